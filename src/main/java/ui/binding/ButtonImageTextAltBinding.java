package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d2.a_2;

public final class ButtonImageTextAltBinding implements a_2 {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * Same fields and argument order as ButtonImageTextBinding: button, image, text. Each is
     * stored as passed.
     */
    public ButtonImageTextAltBinding(AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }
}
