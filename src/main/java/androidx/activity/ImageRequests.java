package androidx.activity;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Points an image request at a view and queues it, as the card and account lists do for their
 * logos and card backgrounds.
 */
public final class ImageRequests {

    public static void enqueueInto(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    public static void enqueueInto(requests.LoadRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        enqueueInto(builder.toImageRequest(), imageView, imageLoader);
    }
}
