/*
 * Swaps two views of the conversion screen's layout when a compound button is toggled: checked
 * shows the second chooser and hides the input field, and unchecked does the reverse.
 */
package ui;

import android.widget.CompoundButton;

import app.ext.ViewUtils;

import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

public final class ConversionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversionScreen conversionScreen;

    public ConversionCheckedListener(ConversionScreen conversionScreen) {
        this.conversionScreen = conversionScreen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConversionScreen conversionScreen = this.conversionScreen;
        // Both views are updated in each branch, so the pair always changes together on every
        // toggle.
        if (isChecked) {
            ViewUtils.show(conversionScreen.getBinding20().chooseSecond);
            ViewUtils.hide(conversionScreen.getBinding20().inputField);
        } else {
            ViewUtils.hide(conversionScreen.getBinding20().chooseSecond);
            ViewUtils.reveal(conversionScreen.getBinding20().inputField);
        }
    }
}
