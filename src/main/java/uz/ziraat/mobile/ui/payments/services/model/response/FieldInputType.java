package uz.ziraat.mobile.ui.payments.services.model.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Input kind of a payment field. The wire value and the parcel value are the constant's name;
 * STRING is the default of Field.type.
 */
@Serializable
public enum FieldInputType {
    STRING,
    MONEY,
    PHONE,
    SELECT;

    /** The keyboard an edit field of this type opens. */
    public int inputType() {
        switch (this) {
            case MONEY:
                return android.text.InputType.TYPE_CLASS_NUMBER;
            case PHONE:
                return android.text.InputType.TYPE_CLASS_PHONE;
            default:
                return android.text.InputType.TYPE_CLASS_TEXT;
        }
    }

    /** The keyboard an edit field of this type opens (same as inputType()). */
    public int toInputType() {
        return inputType();
    }

    /**
     * Prepares an edit field of this type and returns the watcher it adds, so a recycled row can
     * remove it: the watcher keeps money and phone text to its digits.
     */
    public android.text.TextWatcher attachWatcher(android.widget.EditText view) {
        bind(view);
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                String kept = digits(s.toString());
                if (!kept.contentEquals(s)) {
                    s.replace(0, s.length(), kept);
                }
            }
        };
        view.addTextChangedListener(watcher);
        return watcher;
    }

    /** Prepares an edit field of this type; phone numbers are typed as digits only. */
    public void bind(android.widget.EditText view) {
        if (this == PHONE) {
            view.setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789"));
        }
    }

    /**
     * The text as it is shown: money, kept in tiyin, as an amount ("2200000" -> "22 000,00");
     * otherwise as it is kept.
     */
    public String format(String text) {
        if (this == MONEY && text.matches("-?[0-9]+")) {
            return app.money.AmountFormatKt.formatStringAmount(text);
        }
        return digits(text);
    }

    /** The text as it is kept: money and phone numbers keep their digits only. */
    public String digits(String text) {
        if (this == MONEY || this == PHONE) {
            return text.replaceAll("[^0-9]", "");
        }
        return text;
    }

    /** The typed text as the server takes it: money in hundredths (tiyin), phone digits only. */
    public String parse(String text) {
        String kept = digits(text);
        if (this == MONEY && !kept.isEmpty()) {
            return kept + "00";
        }
        return kept;
    }

    public static final Companion Companion = new Companion();

    /** The enum serializer, built once by FieldInputTypeCompanion1 on first use. */
    private static final Lazy<Object> $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FieldInputTypeCompanion1.INSTANCE);

    public static final class Companion {
        @SuppressWarnings("unchecked")
        public final KSerializer<FieldInputType> serializer() {
            return (KSerializer<FieldInputType>) $cachedSerializer$delegate.getValue();
        }
    }
}
