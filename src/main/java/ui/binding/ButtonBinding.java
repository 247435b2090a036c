/*
 * Holds a single button and uses that button as its own root view, so the root and the only field
 * are the same object.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;

public final class ButtonBinding implements ViewBinding {

    public final AppCompatButton button;

    public ButtonBinding(AppCompatButton button) {
        this.button = button;
    }

    @Override
    public View getRoot() {
        return button;
    }
}
