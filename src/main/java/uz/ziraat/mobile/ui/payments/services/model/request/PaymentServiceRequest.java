/*
 * Holds a request made of one required string, categoryId, and converts it to and from
 * kotlinx.serialization formats. The nested serializer writes categoryId as element 0. When
 * reading, it marks that element in a one-bit mask, which a dedicated constructor checks before
 * building the object. A plain one-argument constructor serves code that creates the request
 * directly. The companion returns the single shared serializer, and equals, hashCode and toString
 * depend on categoryId alone.
 */
package uz.ziraat.mobile.ui.payments.services.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PaymentServiceRequest {
    public static final Companion Companion = new Companion();
    public final String categoryId;

    public static final class PaymentServiceRequestSerializer implements GeneratedSerializer {
        public static final PaymentServiceRequestSerializer serializerInstance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PaymentServiceRequestSerializer paymentServiceRequestSerializer = new PaymentServiceRequestSerializer();
            // The serializer instance and its descriptor are created once in this static block;
            // the descriptor is given that instance and an element count of 1.
            serializerInstance = paymentServiceRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest", paymentServiceRequestSerializer, 1);
            // categoryId becomes element 0 and is marked required, so input without it is rejected
            // by the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("categoryId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            PaymentServiceRequest paymentServiceRequest = (PaymentServiceRequest) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentServiceRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The one element is written with the string encoder at index 0, inside a begin/end
            // structure pair.
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, paymentServiceRequest.categoryId);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            // seen gets bit 1 once categoryId is read; a second occurrence overwrites the earlier
            // value.
            int seen = 0;
            String categoryId = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; index 0 is the only known element, so any other index throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    categoryId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: an empty structure leaves seen at 0, so 0 & 1 is not 1 and the constructor
            // throws a missing-field error for categoryId.
            return new PaymentServiceRequest(seen, categoryId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    /**
     * Deserialization constructor: bit 1 of seen must be set, or the helper throws using the
     * element names from the descriptor.
     */
    public PaymentServiceRequest(int seen, String categoryId) {
        if (1 == (seen & 1)) {
            this.categoryId = categoryId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1, PaymentServiceRequestSerializer.descriptor);
        // Not reached when the helper throws; it closes this path without assigning the final
        // field.
        throw null;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the value and the closing parenthesis to LogBuilder to build the
        // text.
        return LogBuilder.finish(LogBuilder.builder("PaymentServiceRequest(categoryId="), this.categoryId, ')');
    }

    /**
     * Constructor for code that builds the request directly; it stores the argument as given, with
     * no bit mask involved.
     */
    public PaymentServiceRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentServiceRequest)) {
            return false;
        }
        // Equality depends on categoryId alone, compared with areEqual, which treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.categoryId, ((PaymentServiceRequest) obj).categoryId);
    }

    @Override
    public final int hashCode() {
        // Uses the hash of categoryId directly, so it agrees with equals.
        return this.categoryId.hashCode();
    }

    public static final class Companion {
        /**
         * Every call returns the one serializer built in the static block.
         */
        public final KSerializer<PaymentServiceRequest> serializer() {
            return PaymentServiceRequestSerializer.serializerInstance;
        }
    }
}
