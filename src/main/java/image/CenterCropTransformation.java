/*
 * Coil transformation that scales a bitmap to cover a fixed width and height, centers it and crops
 * whatever spills over. It draws into a bitmap taken from the pool.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import coil.transform.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CenterCropTransformation implements Transformation {

    public final int width;

    public final int height;

    public CenterCropTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object transform(coil.bitmap.BitmapPool pool, Bitmap bitmap, coil.size.Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        Bitmap.Config config;
        // Some bitmaps report no config; ARGB_8888 is used for them.
        if (bitmap.getConfig() != null) {
            config = bitmap.getConfig();
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        int targetWidth = this.width;
        int targetHeight = this.height;
        Intrinsics.checkNotNullExpressionValue(config, "config");
        Bitmap result = pool.get(targetWidth, targetHeight, config);
        result.setHasAlpha(true);
        // Scale so the source covers the whole target, then center it
        float scale = ((float) targetWidth) / ((float) bitmap.getWidth());
        float heightScale = ((float) targetHeight) / ((float) bitmap.getHeight());
        // Taking the larger factor makes the image cover the target. For a 200x100 source into
        // 100x100, the factors are 0.5 and 1.0, so scale is 1.0. The image is drawn at 200x100
        // with left at -50, so 50 pixels are cut from each side.
        if (scale < heightScale) {
            scale = heightScale;
        }
        float scaledWidth = ((float) bitmap.getWidth()) * scale;
        float scaledHeight = scale * ((float) bitmap.getHeight());
        float divisor = 2;
        float left = (((float) targetWidth) - scaledWidth) / divisor;
        float top = (((float) targetHeight) - scaledHeight) / divisor;
        RectF destination = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        new Canvas(result).drawBitmap(bitmap, null, destination, null);
        // The source goes back to the pool once drawn, so it must not be used after this.
        pool.put(bitmap);
        return result;
    }

    @Override
    public final String key() {
        // Width and height are part of the key, so results at different target sizes are cached
        // separately.
        return CenterCropTransformation.class.getName() + "-" + this.width + "x" + this.height;
    }
}
