package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

import d2.a_2;

public final class SingleButtonBinding implements a_2 {
    public final AppCompatButton button;

    /**
     * Only the second argument is stored; the first is dropped.
     */
    public SingleButtonBinding(AppCompatButton view, AppCompatButton appCompatButton) {
        this.button = appCompatButton;
    }
}
