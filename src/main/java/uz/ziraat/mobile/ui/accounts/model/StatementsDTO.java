/*
 * Wraps a count and a list of Statement objects for kotlinx.serialization. StatementsDTOSerializer
 * reads and writes two elements, count at index 0 and statements at index 1. It encodes each list
 * entry with Statement's own serializer, taken from $childSerializers. Decoding tracks which
 * elements appeared in a two-bit mask, and the constructor rejects the result unless both did.
 * count is stored as received and is never compared with the list size.
 */
package uz.ziraat.mobile.ui.accounts.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class StatementsDTO {
    /**
     * Index 0 is null because count uses IntSerializer directly. Index 1 wraps
     * Statement.StatementCoolImpl.INSTANCE in an ArrayListSerializer, so initialising this class
     * also initialises Statement's serializer.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(Statement.StatementCoolImpl.INSTANCE)};
    public final int count;
    /**
     * The constructor stores the list reference exactly as the decoder built it, with no size
     * check.
     */
    public final List<Statement> statements;

    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seen marks one decoded field
    public StatementsDTO(int seen, int count, List statements) {
        // Mask 3 covers bit 1 for count and bit 2 for statements. For example, input holding only
        // statements gives seen 2, and 2 & 3 = 2 ≠ 3, so a missing-field exception is thrown for
        // count.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StatementsDTOSerializer.descriptor);
            throw null;
        }
        this.count = count;
        this.statements = statements;
    }

    @Override
    public final String toString() {
        // The list is appended with its own toString, so each Statement's full field listing
        // appears inside the result.
        StringBuilder builder = (new StringBuilder("StatementsDTO(count=")).append(this.count).append(", statements=");
        return builder.append(this.statements).append(')').toString();
    }

    /**
     * count is compared first as an int. The lists go through Intrinsics.areEqual and List.equals,
     * so element order matters and each Statement is compared field by field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatementsDTO) {
                StatementsDTO dto = (StatementsDTO) other;
                if (this.count != dto.count) {
                    return false;
                } else if (!Intrinsics.areEqual(this.statements, dto.statements)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, count 2 with a list hash of 10 gives 2*31+10 = 72. statements.hashCode() is
        // called directly, so a null list throws here.
        return this.count * 31 + this.statements.hashCode();
    }

    /**
     * Singleton serializer whose descriptor has two required elements, count and statements.
     */
    public static final class StatementsDTOSerializer implements GeneratedSerializer {
        public static final StatementsDTO.StatementsDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = StatementsDTO.$childSerializers;
            // Reuses the list serializer stored in $childSerializers, so this method, deserialize
            // and serialize all share one instance.
            return new KSerializer[]{IntSerializer.INSTANCE, serializers[1]};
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
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = StatementsDTO.$childSerializers;
            // The return value is ignored, and elements are always read through decodeElementIndex
            // in the loop.
            input.decodeSequentially();
            int count = 0;
            Object statements = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        count = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current statements value is passed in as the previous value, as the
                        // decoder call expects.
                        statements = input.decodeSerializableElement(desc, 1, serializers[1], statements);
                        seen |= 2;
                        break;
                    // Any index other than 0 or 1 throws UnknownFieldException with that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The mask check in this constructor throws if either element was absent.
            return new StatementsDTO(seen, count, (List) statements);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            StatementsDTO dto = (StatementsDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dto, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer<Object>[] serializers = StatementsDTO.$childSerializers;
            // Always writes count before statements and writes both, so a round trip through
            // deserialize sets both mask bits.
            output.encodeIntElement(desc, 0, dto.count);
            output.encodeSerializableElement(desc, 1, serializers[1], dto.statements);
            output.endStructure(desc);
        }

        static {
            // Runs once when the class is initialised. It creates INSTANCE and a two-element
            // descriptor, and false marks each element as required.
            StatementsDTO.StatementsDTOSerializer instance = new StatementsDTO.StatementsDTOSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.accounts.model.StatementsDTO", instance, 2);
            serialDescriptor.addElement("count", false);
            serialDescriptor.addElement("statements", false);
            descriptor = serialDescriptor;
        }

    }

    /**
     * serializer() returns the shared StatementsDTOSerializer instance for callers.
     */
    public static final class Companion {
        public final KSerializer<StatementsDTO> serializer() {
            return StatementsDTO.StatementsDTOSerializer.INSTANCE;
        }
    }

}
