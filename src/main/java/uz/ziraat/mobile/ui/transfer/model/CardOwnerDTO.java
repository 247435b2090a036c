/*
 * Holds one nullable owner name and converts it to and from kotlinx.serialization formats through
 * its nested serializer. Decoding walks the input elements, records in a bit mask which ones
 * arrived, and passes that mask to the mask-taking constructor, which keeps only the values it
 * saw. Encoding writes the name only when it is non-null or when the encoder asks for defaults.
 * Because of that, an absent name and a null name both come back as the same object. equals,
 * hashCode and toString depend only on the name.
 */
package uz.ziraat.mobile.ui.transfer.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CardOwnerDTO {
    public static final Companion Companion = new Companion();

    /**
     * Null when the name was missing from decoded input or when the no-argument constructor built
     * the object; being final, it cannot change after construction.
     */
    public final String ownerName;

    public static final class Serializer implements GeneratedSerializer {
        public static final CardOwnerDTO.Serializer INSTANCE = new CardOwnerDTO.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The single element gets index 0, which ties it to bit 1 of the decode mask; the
            // element name must match the key the format reads and writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO", INSTANCE, 1);
            // true marks the element optional, so input without ownerName decodes without a
            // missing-field error.
            pluginGeneratedSerialDescriptor.addElement("ownerName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array follows descriptor index order; the nullable wrapper lets an explicit null
            // be read for the name.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerDTO.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            Object ownerName = null;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted; any index other
                // than 0 cannot belong to this class and aborts with UnknownFieldException.
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // The returned value replaces the held one, so a repeated key keeps the last
                    // value read; the bit is set even when that value is null, since it records
                    // presence only.
                    ownerName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ownerName);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            return new CardOwnerDTO(seen, (String) ownerName);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CardOwnerDTO dto = (CardOwnerDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dto, "value");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerDTO.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CardOwnerDTO.Companion;
            // With default encoding off, a null name is left out entirely; the decoder then sees
            // no element and the constructor restores null, so the result is an equal object.
            if (output.shouldEncodeElementDefault(descriptor, 0) || dto.ownerName != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dto.ownerName);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return CardOwnerDTO.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CardOwnerDTO> serializer() {
            return CardOwnerDTO.Serializer.INSTANCE;
        }
    }

    public CardOwnerDTO() {
        this.ownerName = null;
    }

    // bits of seen mark the fields present in the decoded input; no field is required
    public CardOwnerDTO(int seen, String str) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.ownerName = null;
            } else {
                this.ownerName = str;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CardOwnerDTO.Serializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "CardOwnerDTO(ownerName=" + ownerName + ')';
    }

    @Override
    public final boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof CardOwnerDTO)) {
            return false;
        }
        CardOwnerDTO other = (CardOwnerDTO) instance;
        if (!Intrinsics.areEqual(ownerName, other.ownerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = ownerName;
        // A null name hashes to 0, which matches equals treating two null names as equal.
        return str == null ? 0 : str.hashCode();
    }
}
