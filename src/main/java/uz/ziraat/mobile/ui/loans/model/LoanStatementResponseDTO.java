/*
 * Carries a list of LoanStatementItem values together with an int count, and converts it to and
 * from kotlinx.serialization formats. The static childSerializers array supplies the list
 * serializer for element 0. serialize, deserialize and the serializer's own childSerializers() all
 * read that array. deserialize records which of the two elements it read in a bit mask and passes
 * the mask to the only constructor, which builds an instance only when both were present.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanStatementResponseDTO {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 holds an ArrayListSerializer over the item serializer, for the statements list.
     * Index 1 is null because count is a primitive int, written with encodeIntElement;
     * childSerializers() fills that slot with IntSerializer.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(LoanStatementItem.LoanStatementItemSerializer.instance), null};
    public final int count;
    public final List<LoanStatementItem> statements;

    // Used by the serializer; seen holds one bit per decoded field
    public  LoanStatementResponseDTO(int seen, int count, List statements) {
        // Bit 1 is statements and bit 2 is count. For input with count only, seen is 2, and 2 & 3
        // is not 3, so construction fails through throwMissingFieldException.
        if (3 == (seen & 3)) {
            this.statements = statements;
            this.count = count;
            return;
        }
        // reports the fields missing from seen and does not return
        PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanStatementResponseDTO)) {
            return false;
        }
        LoanStatementResponseDTO loanStatementResponseDTO = (LoanStatementResponseDTO) other;
        // Compares the lists element by element through List.equals, and compares count only when
        // the lists match.
        if (!Intrinsics.areEqual(this.statements, loanStatementResponseDTO.statements)) {
            return false;
        }
        return this.count == loanStatementResponseDTO.count;
    }

    public int hashCode() {
        // For an empty list (List hash 1) and a count of 0, this returns 1 * 31 + 0 = 31.
        return (this.statements.hashCode() * 31) + this.count;
    }

    public String toString() {
        return "LoanStatementResponseDTO(statements=" + this.statements + ", count=" + this.count + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // Declares statements as element 0 and count as element 1; both are required. These
            // indices must agree with the slots of the static childSerializers array.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO", serializer, 2);
            serialDescriptor.addElement("statements", false);
            serialDescriptor.addElement("count", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanStatementResponseDTO value = (LoanStatementResponseDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Encodes the list with the serializer stored at index 0 of the shared array, then
            // encodes count as a plain int element.
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, LoanStatementResponseDTO.childSerializers[0], value.statements);
            composite.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.count);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            KSerializer<Object>[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Reads the shared array once, so every decode of element 0 uses the same list
            // serializer.
            serializers = LoanStatementResponseDTO.childSerializers;
            composite.decodeSequentially();
            Object statements = null;
            int count = 0;
            int seen = 0;
            boolean reading = true;
            // read fields in any order until the end marker
            while (reading) {
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passes the list decoded so far, which is null on the first read, as the
                    // previous-value argument of decodeSerializableElement.
                    statements = composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], statements);
                    seen |= 1;
                } else if (index == 1) {
                    count = composite.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // decodeSerializableElement returns the list as an Object, so it is cast to List here;
            // the constructor then checks that both bits are set.
            return new LoanStatementResponseDTO(seen, count, (List) statements);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers;
            serializers = LoanStatementResponseDTO.childSerializers;
            // Fills the null slot at index 1 with IntSerializer, so the returned array has a
            // serializer for each element.
            return new KSerializer[]{serializers[0], IntSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final KSerializer<LoanStatementResponseDTO> serializer() {
            // Returns the shared Serializer singleton.
            return Serializer.instance;
        }
    }
}
