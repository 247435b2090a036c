/*
 * Carries a single search string for filtering payment services and makes it encodable through
 * kotlinx.serialization, using the nested Serializer that Companion.serializer() returns. Unlike
 * the response types it is not Parcelable. Encoding writes its one element. Decoding loops over
 * element indices, records what it sees in a bit mask, and passes the mask to a second constructor
 * that rejects input without search. equals and hashCode depend only on search.
 */
package uz.ziraat.mobile.ui.payments.search.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PaymentServiceFilterRequest {
    public static final Companion Companion = new Companion();

    public final String search;

    /**
     * search must be non-null or the Kotlin null check throws; an empty string is accepted.
     */
    public PaymentServiceFilterRequest(String search) {
        Intrinsics.checkNotNullParameter(search, "search");

        this.search = search;
    }

    /**
     * Yields PaymentServiceFilterRequest(search=...); the search text and ')' are handed to
     * LogBuilder.build to finish the string.
     */
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("PaymentServiceFilterRequest(search=");

        return LogBuilder.build(builder, this.search, ')');
    }

    /**
     * Value equality on search alone, which keeps it consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PaymentServiceFilterRequest)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.search, ((PaymentServiceFilterRequest) obj).search)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.search.hashCode();
    }

    /**
     * Singleton serializer whose descriptor declares one element, search, at index 0.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = INSTANCE;

            // The serial name is the fully qualified class name, and 1 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest", serializer, 1);

            // false marks search as required, so decoding fails without it.
            pluginGeneratedSerialDescriptor.addElement("search", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final KSerializer<?>[] childSerializers() {
            // One string serializer, at the same index 0 as the descriptor element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, Object obj) {
            PaymentServiceFilterRequest paymentServiceFilterRequest = (PaymentServiceFilterRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentServiceFilterRequest, "value");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);

            // search is written every time, even when empty.
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, paymentServiceFilterRequest.search);
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            structure.decodeSequentially();

            // Bit 1 of i records that search was read; it stays 0 if the input has no search key.
            int i = 0;
            String search = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    // 0 is the only valid element index; any other value except the end marker -1
                    // throws.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    search = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else {
                    reading = false;
                }
            }

            structure.endStructure(pluginGeneratedSerialDescriptor);
            // This step does no mask check; the constructor below does it.
            return new PaymentServiceFilterRequest(i, search);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentServiceFilterRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Decoding-only constructor. If bit 1 is clear, for example input {} leaves i = 0 and 0 & 1 =
     * 0, then the missing-field exception is thrown and no object is made.
     */
    public PaymentServiceFilterRequest(int i, String search) {
        // the single field is required in the decoded input
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);

            throw null;
        }

        this.search = search;
    }
}
