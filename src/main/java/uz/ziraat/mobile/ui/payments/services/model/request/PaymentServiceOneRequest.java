/*
 * Holds a request made of two required strings, serviceId and serviceType, and converts it to and
 * from any kotlinx.serialization format. The nested serializer writes the two values as elements 0
 * and 1 of one structure. When reading, it accepts them in any order and records each one it meets
 * in a bit mask. That mask goes to a dedicated constructor, which refuses to build the object
 * unless both bits are set. The two-string constructor is for code that builds the request
 * directly, and equals, hashCode and toString are all based on both fields.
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
public final class PaymentServiceOneRequest {
    public static final Companion Companion = new Companion();
    public final String serviceId;
    public final String serviceType;

    public static final class PaymentServiceOneRequestSerializer implements GeneratedSerializer {
        /**
         * A single instance is created in the static block and shared, and the descriptor is built
         * around that same instance, so both are ready before the first call.
         */
        public static final PaymentServiceOneRequestSerializer serializerInstance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PaymentServiceOneRequestSerializer paymentServiceOneRequestSerializer = new PaymentServiceOneRequestSerializer();
            serializerInstance = paymentServiceOneRequestSerializer;
            // The serial name is the full class name and the element count is 2; addElement
            // assigns indices in call order, so serviceId is 0 and serviceType is 1, matching the
            // indices used in serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceOneRequest", paymentServiceOneRequestSerializer, 2);
            // Passing false marks the element as not optional, so input without it fails in the
            // mask constructor.
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            pluginGeneratedSerialDescriptor.addElement("serviceType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            PaymentServiceOneRequest paymentServiceOneRequest = (PaymentServiceOneRequest) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentServiceOneRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Both elements are written in index order between beginStructure and endStructure;
            // formats that write keys take the names from the descriptor.
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, paymentServiceOneRequest.serviceId);
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, paymentServiceOneRequest.serviceType);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String serviceType = null;
            boolean reading = true;
            String serviceId = null;
            // Bit 1 means serviceId was read and bit 2 means serviceType was read; a repeated key
            // overwrites the earlier value and sets the same bit again.
            int seen = 0;
            while (reading) {
                // A return of -1 means the structure has no more elements, and any index other
                // than 0 or 1 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        serviceId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        serviceType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input holding only serviceId leaves seen at 1, so 1 & 3 is not 3 and the
            // constructor throws a missing-field error.
            return new PaymentServiceOneRequest(seen, serviceId, serviceType);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }

    /**
     * Deserialization constructor: seen & 3 must equal 3, meaning both elements arrived; otherwise
     * throwMissingFieldException reports the absent names from the descriptor.
     */
    public PaymentServiceOneRequest(int seen, String serviceId, String serviceType) {
        if (3 == (seen & 3)) {
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, PaymentServiceOneRequestSerializer.descriptor);
        // Not reached when the helper throws; it ends this path without assigning the final
        // fields.
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.builder("PaymentServiceOneRequest(serviceId=");
        builder.append(this.serviceId);
        builder.append(", serviceType=");
        return LogBuilder.finish(builder, this.serviceType, ')');
    }

    /**
     * Constructor for direct use: both arguments are checked, so a null fails here at construction
     * time.
     */
    public PaymentServiceOneRequest(String serviceId, String serviceType) {
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.serviceId = serviceId;
        this.serviceType = serviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentServiceOneRequest)) {
            return false;
        }
        PaymentServiceOneRequest paymentServiceOneRequest = (PaymentServiceOneRequest) obj;
        if (!Intrinsics.areEqual(this.serviceId, paymentServiceOneRequest.serviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.serviceType, paymentServiceOneRequest.serviceType);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(serviceId) + hash(serviceType), which agrees with equals because both
        // use the same two fields.
        return this.serviceType.hashCode() + (this.serviceId.hashCode() * 31);
    }

    public static final class Companion {
        /**
         * Returns the same serializer object on every call.
         */
        public final KSerializer<PaymentServiceOneRequest> serializer() {
            return PaymentServiceOneRequestSerializer.serializerInstance;
        }
    }
}
