/*
 * Holds a list of DepositStatementItem entries together with an int count, and reads or writes
 * them through kotlinx.serialization with DepositStatementDTOSerializer. deserialize collects both
 * elements in any input order, recording each in a two-bit mask. The constructor then rejects the
 * result unless both bits are set. Unlike DepositDTO it is not Parcelable. equals and hashCode use
 * both fields.
 */
package uz.ziraat.mobile.ui.deposits.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositStatementDTO {

    /**
     * Element index 0. It is decoded with CHILD_SERIALIZERS[0], an ArrayListSerializer over
     * DepositStatementItem.
     */
    public final List<DepositStatementItem> statements;

    /**
     * Element index 1. Nothing here ties it to the size of statements, so the two can differ.
     */
    public final int count;

    public static final Companion Companion = new Companion();

    /**
     * Slot 0 serves statements. Slot 1 is null because count uses IntSerializer directly.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {new ArrayListSerializer<>(DepositStatementItem.DepositStatementItemSerializer.INSTANCE), null};

    public static final class Companion {
        public final KSerializer<DepositStatementDTO> serializer() {
            return DepositStatementDTO.DepositStatementDTOSerializer.INSTANCE;
        }
    }

    /**
     * The arguments come as count then statements, while the element indices run statements (0)
     * then count (1). Callers must follow the parameter order, not the element order.
     */
    public DepositStatementDTO(int seenFields, int count, List statements) {
        // both fields are required
        if (3 != (seenFields & 3)) {
            // A mask of 3 needs bits 0 and 1. For example, input with only statements gives
            // seenFields 1, and 1 & 3 = 1, which is not 3, so the missing-field error is thrown
            // here.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DepositStatementDTOSerializer.descriptor);
            throw null;
        }
        this.statements = statements;
        this.count = count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DepositStatementDTO(statements=").append(this.statements).append(", count=").append(this.count).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositStatementDTO)) {
            return false;
        }
        DepositStatementDTO depositStatementDTO = (DepositStatementDTO) other;
        // statements is compared by content through Intrinsics.areEqual, and count by value.
        return Intrinsics.areEqual(this.statements, depositStatementDTO.statements) && this.count == depositStatementDTO.count;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list (List hashCode 1) with count 0 gives 31, and with count 5
        // gives 36. A null statements throws here.
        return (this.statements.hashCode() * 31) + this.count;
    }

    public static final class DepositStatementDTOSerializer implements GeneratedSerializer {

        public static final DepositStatementDTOSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DepositStatementDTOSerializer depositStatementDTOSerializer = new DepositStatementDTOSerializer();
            INSTANCE = depositStatementDTOSerializer;
            // The descriptor has two elements. Their addElement order fixes statements at index 0
            // and count at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO", depositStatementDTOSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("statements", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = DepositStatementDTO.CHILD_SERIALIZERS;
            // Returns serializers in element index order: the list serializer from slot 0, then
            // IntSerializer.
            return new KSerializer[]{serializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositStatementDTO self = (DepositStatementDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes statements then count, both always, so decode always finds both bits when
            // reading its own output.
            output.encodeSerializableElement(serialDesc, 0, DepositStatementDTO.CHILD_SERIALIZERS[0], self.statements);
            output.encodeIntElement(serialDesc, 1, self.count);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder deserializer = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = DepositStatementDTO.CHILD_SERIALIZERS;
            // The return value is ignored, so the loop below handles both elements whatever their
            // order in the input.
            deserializer.decodeSequentially();
            Object statements = null;
            boolean decoding = true;
            int count = 0;
            int seenFields = 0;
            while (decoding) {
                int index = deserializer.decodeElementIndex(serialDesc);
                // -1 means the structure has no more elements and ends the loop.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The earlier value is passed back in, so a repeated statements key leaves the
                    // later list in place.
                    statements = deserializer.decodeSerializableElement(serialDesc, 0, serializers[0], statements);
                    seenFields |= 1;
                } else {
                    // Any index other than 0, 1 or -1 stops decoding with UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    count = deserializer.decodeIntElement(serialDesc, 1);
                    seenFields |= 2;
                }
            }
            deserializer.endStructure(serialDesc);
            // Closes the structure first, then passes count before statements to match the
            // constructor's parameter order.
            return new DepositStatementDTO(seenFields, count, (List) statements);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Returns an empty array because DepositStatementDTO has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
