/*
 * Holds an int count and a list of LoanDTO values, and converts it to and from
 * kotlinx.serialization formats. It follows the same pattern as the statement response type, but
 * with the element order reversed: count is element 0 and the list is element 1. The static
 * childSerializers array therefore keeps its list serializer at index 1. Decoding collects both
 * elements into locals and a seen mask, and the constructor checks the mask before storing the
 * values.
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
public final class LoansDTO {
    public static final Companion Companion = new Companion();
    /**
     * Array index matches element index. Slot 0 is null because count is written as a primitive
     * int, and slot 1 holds an ArrayListSerializer over the LoanDTO serializer.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(LoanDTO.LoanDTOSerializer.INSTANCE)};
    public final int count;
    public final List<LoanDTO> loans;

    // Used by the serializer; seen holds one bit per decoded field
    public  LoansDTO(int seen, int count, List loans) {
        // Bit 1 is count and bit 2 is loans. Input with both elements gives seen 3 and stores
        // them; input with loans only gives seen 2, which fails the check.
        if (3 == (seen & 3)) {
            this.count = count;
            this.loans = loans;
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
        if (!(other instanceof LoansDTO)) {
            return false;
        }
        LoansDTO loansDTO = (LoansDTO) other;
        // Compares the int counts first and reaches the list comparison only when the counts
        // match.
        if (this.count != loansDTO.count) {
            return false;
        }
        return Intrinsics.areEqual(this.loans, loansDTO.loans);
    }

    public int hashCode() {
        // For a count of 2 and an empty list (List hash 1), this returns 2 * 31 + 1 = 63.
        return (this.count * 31) + this.loans.hashCode();
    }

    public String toString() {
        return "LoansDTO(count=" + this.count + ", loans=" + this.loans + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoansDTO", serializer, 2);
            serialDescriptor.addElement("count", false);
            serialDescriptor.addElement("loans", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers;
            serializers = LoansDTO.childSerializers;
            // Puts IntSerializer in slot 0, which is null in the static array, and keeps the list
            // serializer from slot 1.
            return new KSerializer[]{IntSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoansDTO value = (LoansDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = LoansDTO.childSerializers;
            composite.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.count);
            // Writes count as an int element first, then the list through the ArrayListSerializer
            // at index 1 of the shared array, following descriptor order.
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], value.loans);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            KSerializer<Object>[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            serializers = LoansDTO.childSerializers;
            composite.decodeSequentially();
            Object loans = null;
            int count = 0;
            int seen = 0;
            boolean reading = true;
            // read fields in any order until the end marker
            while (reading) {
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    count = composite.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Passes the list decoded so far, which is null on the first read, as the
                    // previous value for decodeSerializableElement.
                    loans = composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], loans);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // The decoded list arrives as an Object and is cast to List here; the constructor then
            // checks that both seen bits are set.
            return new LoansDTO(seen, count, (List) loans);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<LoansDTO> serializer() {
            // Returns the shared Serializer singleton.
            return Serializer.instance;
        }
    }
}
