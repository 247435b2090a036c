package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Wraps a single AppCompatButton, stored as passed with no null check.
 */
public final class ButtonBinding implements d2.a_2 {

    public final AppCompatButton button;

    public ButtonBinding(AppCompatButton button) {
        this.button = button;
    }

}
