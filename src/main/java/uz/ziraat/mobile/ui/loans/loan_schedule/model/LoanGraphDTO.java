/*
 * Holds a list of LoanGraphItem entries under the single key graph, with a kotlinx.serialization
 * serializer written out by hand. Encoding writes the list through the shared list serializer in
 * $childSerializers. Decoding reads element indices until the end marker, records which ones
 * arrived in a bitmask and passes that mask to the constructor, which throws if graph never
 * appeared. The Companion returns the singleton Serializer, and equals, hashCode and toString
 * depend only on the list.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule.model;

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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanGraphDTO {

    public static final Companion Companion = new Companion();

    public final List<LoanGraphItem> graph;

    /**
     * Used by the deserializer: bit 0 of seen is set once graph has been decoded. Example: an
     * object with no graph key gives seen 0, 0 & 1 is 0, and a missing-field exception is thrown.
     */
    public LoanGraphDTO(int seen, List<LoanGraphItem> list) {
        // The single field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            // Reached only if the helper returned; throw null then raises a NullPointerException,
            // so the field is never set from incomplete input.
            throw null;
        }
        this.graph = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanGraphDTO)) {
            return false;
        }
        return Intrinsics.areEqual(graph, ((LoanGraphDTO) obj).graph);
    }

    public int hashCode() {
        return graph.hashCode();
    }

    public String toString() {
        return "LoanGraphDTO(graph=" + graph + ')';
    }

    /**
     * Shared by childSerializers, serialize and deserialize, so the list is always handled by one
     * ArrayListSerializer built over LoanGraphItem's serializer.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            new ArrayListSerializer(LoanGraphItem.Serializer.INSTANCE)
    };

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the descriptor has one
            // element; false marks graph as not optional, matching the constructor's mask check.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO", serializer, 1);
            descriptor.addElement("graph", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns a fresh array on every call, but it holds the same shared list serializer.
            return new KSerializer[] {$childSerializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LoanGraphDTO self = (LoanGraphDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Index 0 must match the position at which graph was added to the descriptor.
            output.encodeSerializableElement(descriptor, 0, $childSerializers[0], self.graph);

            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = $childSerializers;
            List<LoanGraphItem> graph;

            int mask = 0;

            // The result is ignored, so decoding always goes through the index loop below, which
            // accepts the key in any position.
            input.decodeSequentially();

            Object graphValue = null;
            boolean decode = true;

            while (decode) {

                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        // The earlier value, null on first sight, is passed as the previous value;
                        // if the key repeats, the mask bit simply stays set.
                        graphValue = input.decodeSerializableElement(descriptor, 0, serializers[0], graphValue);
                        mask |= 1;
                        break;
                    // -1 is CompositeDecoder.DECODE_DONE, the end of this object's elements;
                    // continue re-tests the loop flag and leaves the loop.
                    case -1:
                        decode = false;
                        continue;
                    default:
                        // Any other index, including the decoder's code for an unknown key, aborts
                        // decoding.
                        throw new UnknownFieldException(index);

                }
            }
            graph = (List<LoanGraphItem>) graphValue;
            input.endStructure(descriptor);

            // The mask, not the list value, tells the constructor whether graph was present.
            return new LoanGraphDTO(mask, graph);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public KSerializer<LoanGraphDTO> serializer() {
            // Always the same singleton, built once in Serializer's static initialiser.
            return Serializer.INSTANCE;
        }
    }
}
