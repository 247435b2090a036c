/*
 * Lifecycle observer for the conversion screen whose constructor integer picks its behaviour: one
 * type hides the exchange progress bar and the others write a formatted amount into the amount
 * text.
 */
package ui;

import androidx.lifecycle.Observer;

import app.ext.ViewUtils;
import app.money.AmountFormatKt;

import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

public final class ConversionObserver implements Observer {

    public final int observerType;
    public final ConversionScreen conversionScreen;

    public ConversionObserver(ConversionScreen conversionScreen, int i) {
        this.observerType = i;
        this.conversionScreen = conversionScreen;
    }

    // Type 0 hides the progress bar; any other type shows the received value (hundredths) as money.
    @Override
    public final void onChanged(Object obj) {
        // Type 0 never reads the emitted value, so it can observe a source of any payload type.
        switch (observerType) {
            case 0:
                ConversionScreen conversionScreen = this.conversionScreen;
                ViewUtils.hide(conversionScreen.getBinding20().progressBarEx);
                return;
            default:
                ConversionScreen conversionScreen2 = this.conversionScreen;
                // Non-zero types expect a Double payload; a null value would throw when unboxed by
                // doubleValue.
                Double it2 = (Double) obj;
                double doubleValue = it2.doubleValue();
                // 12345.0 becomes "123.45" and 500.0 "5.00" (grouped, two decimals).
                conversionScreen2.getBinding20().amountText.setText(AmountFormatKt.formatAmount(doubleValue));
                return;
        }
    }
}
