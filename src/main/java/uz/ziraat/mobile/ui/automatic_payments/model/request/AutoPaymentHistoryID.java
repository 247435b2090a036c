/*
 * Carries one nullable auto-payment id as a request body and converts it to and from
 * kotlinx.serialization formats. The nested serializer writes the single element autoPayId, and
 * when reading it records in a bit mask which elements arrived before calling the mask
 * constructor, which rejects input lacking the autoPayId key. Callers reach the serializer through
 * Companion.serializer(). The descriptor built in the static block is shared by encoding, decoding
 * and the missing-field error. equals and hashCode depend only on autoPayId, so two instances with
 * the same id, or both with null, are equal.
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
public final class AutoPaymentHistoryID {
    public static final Companion Companion = new Companion();
    /**
     * Nullable, yet the descriptor marks it required: the key must be present in input, though its
     * value may be null.
     */
    public final Long autoPayId;

    public static final class AutoPaymentHistoryIdSerializer implements GeneratedSerializer {
        public static final AutoPaymentHistoryIdSerializer INSTANCE = new AutoPaymentHistoryIdSerializer();
        /**
         * Describes one element at index 0; the index used in serialize and deserialize must match
         * the addElement order.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID", INSTANCE, 1);
            // false means not optional, so decoding fails if the key is absent.
            pluginGeneratedSerialDescriptor.addElement("autoPayId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets a null autoPayId be written and read rather than rejected.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override // fe.KSerializer
        public void serialize(Encoder encoder, Object value) {
            AutoPaymentHistoryID self = (AutoPaymentHistoryID) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AutoPaymentHistoryID.Companion;
            // Always writes the element, even when null, because a required element has no default
            // to omit.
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
            // Bit mask of decoded elements: bit 0 is set once autoPayId is read, whatever its
            // value.
            int i = 0;
            while (readingFields) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the decoder's signal that the structure has no more elements.
                if (index == -1) {
                    readingFields = false;
                } else if (index == 0) {
                    autoPayId = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, autoPayId);
                    i |= 1;
                } else {
                    // Any index other than 0 is outside the single-element descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentHistoryID(i, (Long) autoPayId);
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
        public final KSerializer<AutoPaymentHistoryID> serializer() {
            return AutoPaymentHistoryIdSerializer.INSTANCE;
        }
    }

    /**
     * Mask constructor used by deserialize: with i = 0 (key absent), 1 & 0 is 0 and a
     * missing-field exception is thrown; with i = 1 the value, possibly null, is stored.
     */
    public AutoPaymentHistoryID(int i, Long autoPayId) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AutoPaymentHistoryIdSerializer.descriptor);
            throw null;
        }
        this.autoPayId = autoPayId;
    }

    @Override
    public final String toString() {
        return LogBuilder.newBuilder("AutoPaymentHistoryID(autoPayId=").append(this.autoPayId).append(')').toString();
    }

    /**
     * Direct constructor for callers building a request; no mask check is needed because the value
     * is given explicitly.
     */
    public AutoPaymentHistoryID(Long autoPayId) {
        this.autoPayId = autoPayId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentHistoryID)) {
            return false;
        }
        AutoPaymentHistoryID other = (AutoPaymentHistoryID) obj;
        if (!Intrinsics.areEqual(this.autoPayId, other.autoPayId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long autoPayId = this.autoPayId;
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        if (autoPayId == null) {
            return 0;
        }
        return autoPayId.hashCode();
    }
}
