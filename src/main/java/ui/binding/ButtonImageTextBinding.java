package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d2.a_2;

public final class ButtonImageTextBinding implements a_2 {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * Button, image, then text, each stored in its own field as passed. It has the same fields and
     * argument order as ButtonImageTextAltBinding.
     */
    public ButtonImageTextBinding(AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }
}
