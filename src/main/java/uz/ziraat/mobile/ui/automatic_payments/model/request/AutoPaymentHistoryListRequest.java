/*
 * Builds a request that filters auto-payment history by a nullable id and a nullable
 * AutoPaymentHistoryStatus, and converts it to and from kotlinx.serialization formats. The static
 * childSerializers array supplies the enum serializer. The nested serializer reads that serializer
 * at index 1 for encoding, for decoding and for its own childSerializers. Deserialization collects
 * both fields and a two-bit mask, then the mask constructor rejects input that lacks either key.
 * The no-argument constructor instead sets both fields to null directly. Equality and hashing
 * combine both fields.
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

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AutoPaymentHistoryListRequest {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is null because autoPayId uses LongSerializer directly; only index 1, an enum
     * serializer over PREPARED, PAYED and FAILED, is ever read.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null,
            EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryStatus",
            AutoPaymentHistoryStatus.values())};
    public final Long autoPayId;

    /**
     * Compared with == in equals, since each enum constant has a single instance.
     */
    public final AutoPaymentHistoryStatus status;

    public static final class AutoPaymentHistoryListRequestSerializer implements GeneratedSerializer {
        public static final AutoPaymentHistoryListRequestSerializer INSTANCE = new AutoPaymentHistoryListRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest", INSTANCE, 2);
            // Both elements are added as not optional, so each key must appear in input even when
            // its value is null.
            pluginGeneratedSerialDescriptor.addElement("autoPayId", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = AutoPaymentHistoryListRequest.childSerializers;
            // Both entries are wrapped as nullable to match the nullable fields; the null entry at
            // index 0 is never touched.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
        }

        @Override // fe.KSerializer
        public void serialize(Encoder encoder, Object value) {
            AutoPaymentHistoryListRequest self = (AutoPaymentHistoryListRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = AutoPaymentHistoryListRequest.childSerializers;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, self.autoPayId);
            // Writes status through the same enum serializer that deserialize uses, so encoding
            // and decoding stay symmetric.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], self.status);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // fe.KSerializer
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = AutoPaymentHistoryListRequest.childSerializers;

            compositeDecoder.decodeSequentially();
            Object autoPayId = null;
            Object status = null;
            boolean readingFields = true;
            // Bit 0 marks autoPayId as read and bit 1 marks status as read; input carrying both
            // keys yields i = 3.
            int i = 0;
            while (readingFields) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    readingFields = false;
                } else if (index == 0) {
                    autoPayId = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, autoPayId);
                    i |= 1;
                } else if (index == 1) {
                    status = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], status);
                    i |= 2;
                } else {
                    // Indexes beyond 1 have no element in the two-entry descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentHistoryListRequest(i, (Long) autoPayId, (AutoPaymentHistoryStatus) status);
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
        public final KSerializer<AutoPaymentHistoryListRequest> serializer() {
            return AutoPaymentHistoryListRequestSerializer.INSTANCE;
        }
    }

    public AutoPaymentHistoryListRequest(int i, Long autoPayId, AutoPaymentHistoryStatus autoPaymentHistoryStatus) {
        // Requires both bits. Input with only autoPayId gives i = 1, and 1 & 3 = 1 is not 3, so a
        // missing-field exception built from the descriptor reports the absent element.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, AutoPaymentHistoryListRequestSerializer.descriptor);
            throw null;
        }
        this.autoPayId = autoPayId;
        this.status = autoPaymentHistoryStatus;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("AutoPaymentHistoryListRequest(autoPayId=");
        builder.append(this.autoPayId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Builds an empty filter with no id and no status; serialize still writes both keys, with null
     * values, since neither is optional.
     */
    public AutoPaymentHistoryListRequest() {
        this.autoPayId = null;
        this.status = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentHistoryListRequest)) {
            return false;
        }
        AutoPaymentHistoryListRequest other = (AutoPaymentHistoryListRequest) obj;
        if (!Intrinsics.areEqual(this.autoPayId, other.autoPayId)) {
            return false;
        }
        return this.status == other.status;
    }

    @Override
    public final int hashCode() {
        Long autoPayId = this.autoPayId;
        int i = 0;
        // Combines the fields as 31 * hash(autoPayId) + hash(status), with each null field
        // counting 0; autoPayId = 1 with no status gives 31 * 1 + 0 = 31.
        int hashCode = (autoPayId == null ? 0 : autoPayId.hashCode()) * 31;
        AutoPaymentHistoryStatus status = this.status;
        if (status != null) {
            i = status.hashCode();
        }
        return hashCode + i;
    }
}
