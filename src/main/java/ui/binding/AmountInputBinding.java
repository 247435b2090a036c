/*
 * Holds an amount screen's button, amount input, text field and toolbar exactly as the constructor
 * receives them, with the button serving as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.edit.AmountInput;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class AmountInputBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AmountInput amountInput;
    public final AppCompatEditText editText;
    public final SampleToolbar toolbar;

    public AmountInputBinding(AppCompatButton appCompatButton, AmountInput amountInput2, AppCompatEditText appCompatEditText, SampleToolbar sampleToolbar) {
        this.button = appCompatButton;
        this.amountInput = amountInput2;
        this.editText = appCompatEditText;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // Callers of getRoot() get the button itself, not a layout holding all four views.
        return button;
    }
}
