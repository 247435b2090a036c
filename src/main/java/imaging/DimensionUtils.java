package imaging;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** The app-wide coil image loader, as the account rows fetch it. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static ImageLoader getImageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
