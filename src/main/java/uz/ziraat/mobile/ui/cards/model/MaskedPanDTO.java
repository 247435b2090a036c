/*
 * Holds a single masked card number string, read from and written to any kotlinx.serialization
 * format. The class's only constructor takes the seenFields mask, so instances come from decoding
 * with the nested serializer. That serializer writes the string as element 0 and, on reading, sets
 * bit 1 when the element appears. The constructor throws unless that bit is set. The Companion
 * returns the shared serializer instance, and the static descriptor fixes the single element's
 * name and its required flag.
 */
package uz.ziraat.mobile.ui.cards.model;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class MaskedPanDTO {
    public static final MaskedPanDTO.Companion Companion;
    /**
     * Stored exactly as decoded, with no masking or format check performed in this class, and may
     * be null.
     */
    public final String maskedPan;

    // Used by the generated serializer; the property is required.
    public MaskedPanDTO(int seenFields, String maskedPan) {
        super();
        // Mask of 1 for one element: decoding an object without the maskedPan key leaves
        // seenFields at 0 and fails here.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MaskedPanDTOSerializer.descriptor);
            throw null;
        }
        // Null is accepted here as long as the key was present in the input.
        this.maskedPan = maskedPan;
    }

    public String toString() {
        return "MaskedPanDTO(maskedPan=" + this.maskedPan + ')';
    }

    public int hashCode() {
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        return this.maskedPan == null ? 0 : this.maskedPan.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaskedPanDTO)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.maskedPan, ((MaskedPanDTO)other).maskedPan);
        }
    }

    static {
        MaskedPanDTO.Companion companion = new MaskedPanDTO.Companion();
        Companion = companion;
    }

    public static final class Companion {
        public final KSerializer<MaskedPanDTO> serializer() {
            return MaskedPanDTOSerializer.INSTANCE;
        }
    }

    public static final class MaskedPanDTOSerializer implements GeneratedSerializer {
        public static final MaskedPanDTO.MaskedPanDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MaskedPanDTO dto = (MaskedPanDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dto, "value");
            PluginGeneratedSerialDescriptor serialDesc = MaskedPanDTOSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = MaskedPanDTO.Companion;
            // A null value is passed to the format as an explicit null at index 0.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, dto.maskedPan);
            output.endStructure(serialDesc);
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
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = MaskedPanDTOSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            Object maskedPan = null;
            int seenFields = 0;

            // The loop reads element indices until the decoder returns -1; an empty object ends
            // with seenFields 0.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the earlier value back and OR-ing the bit means a repeated key
                        // does not change the mask.
                        maskedPan = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, maskedPan);
                        seenFields |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The cast matches StringSerializer, and the constructor enforces the presence bit.
            return new MaskedPanDTO(seenFields, (String) maskedPan);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The only entry pairs with element 0 and is nullable, as in serialize and
            // deserialize.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            MaskedPanDTO.MaskedPanDTOSerializer serializer = new MaskedPanDTO.MaskedPanDTOSerializer();
            INSTANCE = serializer;
            // Serial name is the fully qualified class name, with one element, which is marked
            // required below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.MaskedPanDTO", serializer, 1);
            serialDesc.addElement("maskedPan", false);
            descriptor = serialDesc;
        }
    }
}
