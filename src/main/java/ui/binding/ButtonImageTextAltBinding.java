/*
 * Keeps a button, an image view and a text view as given, and exposes the button as the
 * view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonImageTextAltBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * The arguments go to their fields in the same order: button, then image, then text.
     */
    public ButtonImageTextAltBinding(AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // The root is the button, so the image and text views are reached only through their
        // fields.
        return button;
    }
}
