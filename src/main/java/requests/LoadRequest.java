package requests;

import android.content.Context;

import coil.request.ImageRequest;

/**
 * The list rows' image request: the rows set the image source as a field, then hand the builder
 * to androidx.activity.ImageRequests, which turns it into a coil ImageRequest.
 */
public final class LoadRequest {

    private LoadRequest() {
    }

    public static final class Builder {
        public final Context context;
        /** Image source: a URL string, a drawable resource id or null. */
        public Object data;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageRequest.Builder toImageRequest() {
            return new ImageRequest.Builder(context).data(data);
        }
    }
}
