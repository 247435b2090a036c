/*
 * Holds the three strings id, from and to as an immutable value compared field by field, and
 * converts it to and from kotlinx.serialization formats. Callers build it through the checked
 * three-argument constructor. Encoding goes through Companion.serializer(), whose Serializer
 * writes the three values in descriptor order. Decoding accepts them in any order, records each
 * one in a bit mask and hands the mask to the four-argument constructor, which builds an instance
 * only when all three were read. That constructor and every Serializer method share the one static
 * descriptor.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanStatementRequest {
    public static final Companion Companion = new Companion();
    public final String from;
    public final String id;
    public final String to;

    // Used by the serializer; seen holds one bit per decoded field
    public  LoanStatementRequest(int seen, String id, String from, String to) {
        // Bits 1, 2 and 4 mark id, from and to as read by deserialize, and masking with 7 ignores
        // any higher bits. For input with id and to only, seen is 1 | 4 = 5, and 5 & 7 is not 7,
        // so no instance is built.
        if (7 == (seen & 7)) {
            this.id = id;
            this.from = from;
            this.to = to;
            return;
        }
        // reports the fields missing from seen and does not return
        PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
        throw null;
    }

    /**
     * Rejects a null argument for any of the three values before assigning, so every instance
     * built here holds three non-null strings.
     */
    public  LoanStatementRequest(String id, String from, String to) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.id = id;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanStatementRequest)) {
            return false;
        }
        LoanStatementRequest loanStatementRequest = (LoanStatementRequest) other;
        // Compares id, then from, then to, and stops at the first mismatch; Intrinsics.areEqual
        // counts two nulls as equal.
        if (!Intrinsics.areEqual(this.id, loanStatementRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, loanStatementRequest.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, loanStatementRequest.to)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result;
        // Combines the hashes as ((id * 31) + from) * 31 + to, wrapping on int overflow. For id
        // "a", from "b" and to "c" (hashes 97, 98, 99) this is (3007 + 98) * 31 + 99 = 96354.
        int result2 = ((this.id.hashCode() * 31) + this.from.hashCode()) * 31;
        result = this.to.hashCode();
        return result2 + result;
    }

    public String toString() {
        return "LoanStatementRequest(id=" + this.id + ", from=" + this.from + ", to=" + this.to + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // Gives the descriptor the class's full name and a size of 3. Each addElement call
            // takes the next index (0, 1, 2), and serialize and deserialize use those same
            // indices; the false argument marks the element as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanStatementRequest", serializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("to", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanStatementRequest value = (LoanStatementRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Writes id, from and to as elements 0, 1 and 2. This follows the descriptor order,
            // not the order in which the fields are declared.
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.from);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.to);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            composite.decodeSequentially();
            String id = null;
            String from = null;
            String to = null;
            int seen = 0;
            boolean reading = true;
            // read fields in any order until the end marker
            while (reading) {
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If id appears twice in the input, the later value replaces the earlier one,
                    // and bit 1 simply stays set.
                    id = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    from = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    to = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 2 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor checks seen, so a field missing from the input fails here instead of
            // leaving a null in the object.
            return new LoanStatementRequest(seen, id, from, to);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to return for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one string serializer per element, in element index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }
    }

    public static final class Companion {
        /**
         * Returns the single Serializer instance, which is created once when Serializer is first
         * loaded.
         */
        public final KSerializer<LoanStatementRequest> serializer() {
            return Serializer.instance;
        }
    }
}
