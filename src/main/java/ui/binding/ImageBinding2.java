/*
 * Wraps a single image view that serves as both the only field and the root returned by getRoot.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageBinding2 implements ViewBinding {

    public final AppCompatImageView image;

    public ImageBinding2(AppCompatImageView image) {
        this.image = image;
    }

    @Override
    public View getRoot() {
        return image;
    }
}
