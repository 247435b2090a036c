/*
 * Request body that pairs a nullable auto-payment id with a nullable AutoPayStatus and is encoded
 * and decoded through the generated serializer. Both elements are required. serialize always
 * writes both, nulls included. deserialize collects a two-bit mask, which the mask constructor
 * checks before it accepts the values. The status goes through a simple enum serializer built from
 * the AutoPayStatus constants, and equality and hashing cover both fields.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus;

@Serializable
public final class AutoPayStatusRequest {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the enum serializer, built once here from AutoPayStatus.values() and reused by
     * childSerializers, deserialize and serialize. Slot 0 is null because the id uses
     * LongSerializer directly.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            null,
            EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus", AutoPayStatus.values())
    };
    public final Long autoPayId;
    public final AutoPayStatus status;

    // Used by the serializer: both bits of i must be set, otherwise a field is missing.
    public AutoPayStatusRequest(int i, Long l, AutoPayStatus autoPayStatus) {
        // Bit 1 is autoPayId and bit 2 is status. For example, input with only autoPayId gives i =
        // 1, and 1 & 3 = 1 differs from 3, so decoding fails with status reported missing. A value
        // that is present but null still sets its bit.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, AutoPayStatusRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.autoPayId = l;
        this.status = autoPayStatus;
    }

    @Override
    public final String toString() {
        return LogBuilder.start("AutoPayStatusRequest(autoPayId=").append(this.autoPayId).append(", status=").append(this.status).append(')').toString();
    }

    /**
     * Direct constructor for code that builds a request; it runs no presence check, and either
     * argument may be null.
     */
    public AutoPayStatusRequest(Long l, AutoPayStatus status) {
        this.autoPayId = l;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPayStatusRequest)) {
            return false;
        }
        AutoPayStatusRequest request = (AutoPayStatusRequest) other;
        // status is compared with == because enum constants are singletons.
        return Intrinsics.areEqual(this.autoPayId, request.autoPayId) && this.status == request.status;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.autoPayId == null ? 0 : this.autoPayId.hashCode()) * 31;
        AutoPayStatus autoPayStatus = this.status;
        // Uses the enum constant's identity hash, so the value may differ between runs but stays
        // consistent with equals within one run.
        return hashCode + (autoPayStatus != null ? autoPayStatus.hashCode() : 0);
    }

    public final static class AutoPayStatusRequestSerializer implements GeneratedSerializer {
        public static final AutoPayStatusRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AutoPayStatusRequestSerializer autoPayStatusRequestSerializer = new AutoPayStatusRequestSerializer();
            INSTANCE = autoPayStatusRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest", autoPayStatusRequestSerializer, 2);
            // false marks both elements required, so decoding input that lacks either key fails in
            // the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("autoPayId", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrappers let an explicit null decode for each element, even though each
            // key itself is required.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable($childSerializers[1])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = $childSerializers;
            beginStructure.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj2 = null;
            Object obj3 = null;
            // Reads indexes until -1, setting bit 1 for the id and bit 2 for the status; any other
            // index throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, obj3);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], obj2);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new AutoPayStatusRequest(i, (Long) obj3, (AutoPayStatus) obj2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AutoPayStatusRequest autoPayStatusRequest = (AutoPayStatusRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPayStatusRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = $childSerializers;
            // There is no shouldEncodeElementDefault check, so both required elements are always
            // written and null values go out as null.
            beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, autoPayStatusRequest.autoPayId);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], autoPayStatusRequest.status);
            beginEncodingStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<AutoPayStatusRequest> serializer() {
            return AutoPayStatusRequestSerializer.INSTANCE;
        }
    }
}
