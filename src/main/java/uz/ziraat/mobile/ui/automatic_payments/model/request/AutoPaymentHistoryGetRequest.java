/*
 * Request body carrying one nullable history id, encoded and decoded through the generated
 * serializer. The id is a required element whose value may be null: the key must appear in the
 * input, but an explicit null is accepted. deserialize records the key's presence in bit 1 of a
 * mask, and the mask constructor fails when that bit is clear. The plain constructor skips this
 * check entirely.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AutoPaymentHistoryGetRequest {
    public static final Companion Companion = new Companion();
    /**
     * Null is both a valid stored value and a valid encoded value.
     */
    public final Long historyId;

    // Used by the serializer: bit 0 of i must be set, otherwise the field is missing.
    public AutoPaymentHistoryGetRequest(int i, Long l) {
        // Example: an input whose historyId key is present but null sets bit 1, so i = 1 and the
        // object is built with a null id. An input without the key leaves i = 0, and the
        // missing-field exception is thrown.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AutoPaymentHistoryGetRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.historyId = l;
    }

    @Override
    public final String toString() {
        return LogBuilder.start("AutoPaymentHistoryGetRequest(historyId=").append(this.historyId).append(')').toString();
    }

    /**
     * Direct constructor; accepts null and runs no presence check.
     */
    public AutoPaymentHistoryGetRequest(Long l) {
        this.historyId = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPaymentHistoryGetRequest)) {
            return false;
        }
        AutoPaymentHistoryGetRequest autoPaymentHistoryGetRequest = (AutoPaymentHistoryGetRequest) other;
        // The comparison is null-aware, so two requests with null ids are equal.
        return Intrinsics.areEqual(this.historyId, autoPaymentHistoryGetRequest.historyId);
    }

    @Override
    public final int hashCode() {
        // Uses Long's own hash, with 0 for null, which matches equals.
        return this.historyId == null ? 0 : this.historyId.hashCode();
    }

    public final static class AutoPaymentHistoryGetRequestSerializer implements GeneratedSerializer {
        public static final AutoPaymentHistoryGetRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AutoPaymentHistoryGetRequestSerializer autoPaymentHistoryGetRequestSerializer = new AutoPaymentHistoryGetRequestSerializer();
            INSTANCE = autoPaymentHistoryGetRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest", autoPaymentHistoryGetRequestSerializer, 1);
            // false makes the single element required.
            pluginGeneratedSerialDescriptor.addElement("historyId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AutoPaymentHistoryGetRequest autoPaymentHistoryGetRequest = (AutoPaymentHistoryGetRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPaymentHistoryGetRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AutoPaymentHistoryGetRequest.Companion;
            // The id is always written, even when null, because the element is required.
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, autoPaymentHistoryGetRequest.historyId);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets an explicit null decode without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj = null;
            // Loops until -1; index 0 decodes the id and sets bit 1, and any other index throws
            // UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, obj);
                    i |= 1;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentHistoryGetRequest(i, (Long) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<AutoPaymentHistoryGetRequest> serializer() {
            // Returns the shared serializer instance.
            return AutoPaymentHistoryGetRequestSerializer.INSTANCE;
        }
    }
}
