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
