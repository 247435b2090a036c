package uz.ziraat.mobile.ui.automatic_payments.services.model.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Input kind of an auto-payment field. The wire value and the parcel value are the constant's
 * name; STRING is the default of Field.type.
 */
@Serializable
public enum FieldInputType {
    STRING,
    MONEY,
    PHONE,
    SELECT;

    /** A value as it is shown: money and phone numbers keep their digits only. */
    public String format(String text) {
        if (this == MONEY || this == PHONE) {
            return text.replaceAll("[^0-9]", "");
        }
        return text;
    }

    /** The keyboard an edit field of this type opens. */
    public int getInputType() {
        switch (this) {
            case MONEY:
                return android.text.InputType.TYPE_CLASS_NUMBER;
            case PHONE:
                return android.text.InputType.TYPE_CLASS_PHONE;
            default:
                return android.text.InputType.TYPE_CLASS_TEXT;
        }
    }

    /**
     * Adds to an edit field of this type the watcher that keeps money and phone text to its
     * digits, and returns it, so a recycled row can remove it.
     */
    public android.text.TextWatcher attachFormatter(android.widget.EditText view) {
        if (this == PHONE) {
            view.setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789"));
        }
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                String kept = format(s.toString());
                if (!kept.contentEquals(s)) {
                    s.replace(0, s.length(), kept);
                }
            }
        };
        view.addTextChangedListener(watcher);
        return watcher;
    }

    /** The typed text as the server takes it: money in hundredths (tiyin), phone digits only. */
    public String normalize(String text) {
        String kept = format(text);
        if (this == MONEY && !kept.isEmpty()) {
            return kept + "00";
        }
        return kept;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static KSerializer<FieldInputType> serializer;

        @SuppressWarnings("unchecked")
        public final synchronized KSerializer<FieldInputType> serializer() {
            if (serializer == null) {
                serializer = (KSerializer<FieldInputType>) EnumsKt.createSimpleEnumSerializer(
                        "uz.ziraat.mobile.ui.automatic_payments.services.model.response.FieldInputType", values());
            }
            return serializer;
        }
    }
}
