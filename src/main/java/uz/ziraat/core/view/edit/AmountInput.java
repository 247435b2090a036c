/*
 * An EditText for money amounts that attaches a DecimalInputWatcher when it is built and reads its
 * text in several forms. getValue strips spaces. getAmount parses that result as a double, giving
 * 0.0 when it is not a number. getFixedText turns the text into a digit string in minor units with
 * exactly two fraction digits, and getAmountLong parses that string, giving 0 when parsing fails.
 */
package uz.ziraat.core.view.edit;

import util.LogBuilder;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ui.text.DecimalInputWatcher;


public final class AmountInput extends AppCompatEditText {

    public AmountInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.editTextStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // The watcher is given this view; no reference to it is kept here.
        new DecimalInputWatcher(this);
    }

    public final long getAmountLong() {
        // For example, "1 234.5" becomes "123450" and then 123450. A digit string too long for a
        // long gives null and so 0.
        Long parseLong = StringsKt.toLongOrNull(getFixedText());
        return parseLong != null ? parseLong.longValue() : 0;
    }

    public final double getAmount() {
        double amount = 0.0d;
        String str = getValue();
        if (str != null) {
            Double referenceAmount = null;
            try {
                // Checking first means non-numeric text such as "" or "1,5" yields 0.0 without
                // relying on the exception path.
                if (StringsKt.toDoubleOrNull(str) != null) {
                    referenceAmount = Double.parseDouble(str);
                }
            } catch (NumberFormatException ignored) {
            }
            if (referenceAmount != null) {
                amount = referenceAmount;
            }
        }
        return amount;
    }

    // Returns the amount as digits in minor units, always with two fraction digits.
    public final String getFixedText() {
        Editable text = getText();
        // Returned for empty text; getAmountLong then reads it as 0.
        String str = "000";
        String rawIntegerPart;
        String integerPart;
        String fractionPart;
        if (text == null || text.length() == 0) {
            return str;
        }
        Editable text2 = getText();
        if (text2 != null && StringsKt.contains(text2, ".", false)) {
            rawIntegerPart = StringsKt.substringBefore(String.valueOf(getText()), ".", String.valueOf(getText()));
            fractionPart = StringsKt.substringAfter(String.valueOf(getText()), ".", String.valueOf(getText()));
            // Every non-digit character is dropped, so spaces and other separators inside either
            // part disappear.
            integerPart = new Regex("[\\D]").replace(rawIntegerPart, "");
            fractionPart = new Regex("[\\D]").replace(fractionPart, "");
            // An empty integer part becomes "0", so ".5" gives "050".
            String str2 = integerPart.length() == 0 ? "0" : integerPart;
            // Pads or cuts the fraction to two digits without rounding: "12.5" gives "1250", "5."
            // gives "500" and "12.345" gives "1234".
            switch (fractionPart.length()) {
                case 0:
                    fractionPart = "00";
                    break;
                case 1:
                    fractionPart = fractionPart + "0";
                    break;
                case 2:
                    break;
                default:
                    fractionPart = StringsKt.take(fractionPart, 2);
                    break;
            }
            str = LogBuilder.concat(str2, fractionPart);
        } else {
            str = String.valueOf(getText());
            // Without a dot, all digits are whole units: "1 000" gives "100000".
            return new Regex("[\\D]").replace(str, "") + "00";
        }
        return str;
    }

    public final String getValue() {
        Editable text = getText();
        // Only spaces are removed; commas or other characters remain, which makes getAmount return
        // 0.0 for them.
        return text != null ? new Regex(" ").replace(text, "") : null;
    }
}
