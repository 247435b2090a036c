/*
 * OperationDTO pairs a list of integer ids with a reference-type string and is moved only through
 * kotlinx.serialization, under the keys "ids" and "reference_type". Its serializer reads and
 * writes element 0 with the list serializer kept in the static childSerializers array.
 * Deserialization takes elements in any order, tracks them in a two-bit mask and builds the object
 * through the mask-checking constructor, which is the only constructor shown.
 */
package uz.ziraat.mobile.ui.map.model;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OperationDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the int-list serializer shared by describe, encode and decode. Slot 1 is null
     * because referenceType is written directly as a string.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE), null};
    public final List<Integer> ids;
    public final String referenceType;

    public static final class Companion {
        public final KSerializer<OperationDTO> serializer() {
            return OperationDTOSerializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationDTO)) {
            return false;
        }
        OperationDTO operationDTO = (OperationDTO) other;
        if (!Intrinsics.areEqual(this.ids, operationDTO.ids) || !Intrinsics.areEqual(this.referenceType, operationDTO.referenceType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are assumed non-null. For example, an empty list hashes to 1, so the result
        // is 31 + referenceType.hashCode().
        return (this.ids.hashCode() * 31) + this.referenceType.hashCode();
    }

    public String toString() {
        StringBuilder sbStart = LogBuilder.start("OperationDTO(ids=");
        sbStart.append(this.ids);
        sbStart.append(", referenceType=");
        sbStart.append(this.referenceType);
        sbStart.append(')');
        return sbStart.toString();
    }

    // Used by the generated serializer; both fields must have been read.
    public OperationDTO(int i, List list, String str) {
        // 3 sets bits 0 and 1, one for each element. If only ids was read, i is 1, and 1 & 3 = 1 ≠
        // 3, so the missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OperationDTOSerializer.INSTANCE.getDescriptor());
        }
        this.ids = list;
        this.referenceType = str;
    }

    public static final class OperationDTOSerializer implements GeneratedSerializer<OperationDTO> {
        public static final OperationDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OperationDTOSerializer operationDTOSerializer = new OperationDTOSerializer();
            INSTANCE = operationDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.map.model.OperationDTO", operationDTOSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            // The order of the addElement calls fixes the indices: ids is 0 and reference_type is
            // 1; both are marked not optional.
            pluginGeneratedSerialDescriptor.addElement("reference_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Puts StringSerializer in place of the null slot 1, so each of the two indices has a
            // serializer.
            return new KSerializer[]{OperationDTO.childSerializers[0], StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, OperationDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
            // Uses the same shared list serializer that deserialize reads with, so the element 0
            // format stays symmetric.
            structuredEncoder.encodeSerializableElement(descriptor2, 0, OperationDTO.childSerializers[0], value.ids);
            structuredEncoder.encodeStringElement(descriptor2, 1, value.referenceType);
            structuredEncoder.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.KSerializer
        public OperationDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder structDecoderBeginStructure = decoder.beginStructure(getDescriptor());
            KSerializer[] kSerializerArr = OperationDTO.childSerializers;
            // The result is ignored; the index loop below handles the elements in any order.
            structDecoderBeginStructure.decodeSequentially();
            boolean z = true;
            // Bit n is set once element n has been read.
            int i2 = 0;
            List list2 = null;
            String strDecodeStringElement = null;
            while (z) {
                int iDecodeElementIndex = structDecoderBeginStructure.decodeElementIndex(getDescriptor());
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    // Passes the earlier list as the previous value in case "ids" appears more
                    // than once.
                    list2 = (List) structDecoderBeginStructure.decodeSerializableElement(getDescriptor(), 0, kSerializerArr[0], list2);
                    i2 |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    strDecodeStringElement = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 1);
                    i2 |= 2;
                }
            }
            structDecoderBeginStructure.endStructure(getDescriptor());
            // The mask goes to the checking constructor, which throws if either element was
            // absent.
            return new OperationDTO(i2, list2, strDecodeStringElement);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
