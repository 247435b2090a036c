/*
 * Robolectric checks of AmountInput's conversion: typed text with space grouping and a decimal
 * point becomes an integer string and a long of minor units, and a double of major units.
 */
package uz.ziraat.core.view.edit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount field turns what the user typed into minor units for transfer and payment requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountInputTest {

    private AmountInput input(String text) {
        AmountInput input = new AmountInput(RuntimeEnvironment.getApplication(), null);
        input.setText(text);
        return input;
    }

    @Test
    public void groupedAmountWithFractionBecomesMinorUnits() {
        AmountInput input = input("1 234.5");
        // Spaces are dropped and the single fraction digit is padded: 1 234.5 gives 123450, and
        // dividing by 100 gives back 1234.5.
        assertEquals("123450", input.getFixedText());
        assertEquals(123450L, input.getAmountLong());
        assertEquals(1234.5, input.getAmount(), 0.0);
    }

    @Test
    public void fractionIsCutToTwoDigitsAndWholeAmountsGainThem() {
        // 10.999 is truncated, not rounded, to 10.99, giving 1099; empty text yields three zeros.
        assertEquals("1099", input("10.999").getFixedText());
        assertEquals("500000", input("5 000").getFixedText());
        assertEquals("000", input("").getFixedText());
    }
}
