/*
 * Keeps a button, an image view and a text view as passed in, with the button as the root returned
 * by getRoot().
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonImageTextBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * The arguments arrive as button, image, text, each stored unchanged in its matching field.
     */
    public ButtonImageTextBinding(AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // The button is returned as root; none of the three views is looked up again.
        return button;
    }
}
