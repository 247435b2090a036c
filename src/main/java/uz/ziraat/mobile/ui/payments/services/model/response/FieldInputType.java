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
