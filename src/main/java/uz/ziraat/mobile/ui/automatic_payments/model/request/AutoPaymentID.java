/*
 * Wraps one nullable auto-payment id as a request body with its own kotlinx.serialization
 * serializer, reached through Companion.serializer(). Encoding always writes autoPayId. Decoding
 * gathers the value with a one-bit mask that the mask constructor checks, so input without the
 * autoPayId key fails even though a null value is accepted. The only constructor is the
 * mask-checking one, so code building an instance directly must pass 1 as the mask. equals and
 * hashCode use only autoPayId.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AutoPaymentID {
    public static final Companion Companion = new Companion();
    /**
     * Null is a valid stored value: a key that is present but null passes construction, just as a
     * non-null key does.
     */
    public final Long autoPayId;

    public static final class AutoPaymentIdSerializer implements GeneratedSerializer {
        public static final AutoPaymentIdSerializer INSTANCE = new AutoPaymentIdSerializer();
        /**
         * Shared by serialize, deserialize and the missing-field error; its one element must stay
         * at index 0.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentID", INSTANCE, 1);
            // Marked not optional, so the key is required in input.
            pluginGeneratedSerialDescriptor.addElement("autoPayId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override // fe.KSerializer
        public void serialize(Encoder encoder, Object value) {
            AutoPaymentID self = (AutoPaymentID) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AutoPaymentID.Companion;
            // Written unconditionally, null included, since the element is required.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, self.autoPayId);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // fe.KSerializer
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);

            compositeDecoder.decodeSequentially();
            Object autoPayId = null;
            boolean readingFields = true;
            // Set to 1 once index 0 is decoded; it stays 0 if the key never appears.
            int i = 0;
            while (readingFields) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; the decoder returns it when the structure has no more
                // elements.
                if (index == -1) {
                    readingFields = false;
                } else if (index == 0) {
                    autoPayId = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, autoPayId);
                    i |= 1;
                } else {
                    // Only index 0 exists in this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentID(i, (Long) autoPayId);
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // fe.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<AutoPaymentID> serializer() {
            return AutoPaymentIdSerializer.INSTANCE;
        }
    }

    public AutoPaymentID(int i, Long autoPayId) {
        // A mask of 0, as produced by a decode without the key, gives 0 & 1 = 0 and raises a
        // missing-field exception; a mask of 1 stores autoPayId as given.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AutoPaymentIdSerializer.descriptor);
            throw null;
        }
        this.autoPayId = autoPayId;
    }

    @Override
    public final String toString() {
        return LogBuilder.newBuilder("AutoPaymentID(autoPayId=").append(this.autoPayId).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentID)) {
            return false;
        }
        AutoPaymentID other = (AutoPaymentID) obj;
        if (!Intrinsics.areEqual(this.autoPayId, other.autoPayId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long autoPayId = this.autoPayId;
        // A null id hashes to 0, consistent with equals, which treats two null ids as equal
        // through Intrinsics.areEqual.
        if (autoPayId == null) {
            return 0;
        }
        return autoPayId.hashCode();
    }
}
