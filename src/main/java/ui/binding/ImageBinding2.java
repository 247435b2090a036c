package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Wraps a single AppCompatImageView, stored as passed, unchecked.
 */
public final class ImageBinding2 implements d2.a_2 {

    public final AppCompatImageView image;

    public ImageBinding2(AppCompatImageView image) {
        this.image = image;
    }

}
