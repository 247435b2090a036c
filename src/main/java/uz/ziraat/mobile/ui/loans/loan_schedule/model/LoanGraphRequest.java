/*
 * Pairs two strings, id and branch, with a hand-written kotlinx.serialization serializer. App code
 * builds it through the two-argument constructor, which rejects nulls. The deserializer uses the
 * mask constructor, which throws unless both keys were read. Serialization writes id at index 0
 * and branch at index 1. Decoding accepts them in either order and sets one mask bit per index.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule.model;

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
public final class LoanGraphRequest {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String branch;

    /**
     * Deserializer path: bit 0 marks id and bit 1 marks branch, so 3 means both. Example: input
     * with only id gives seen 1, 1 & 3 is 1, and the helper throws.
     */
    public LoanGraphRequest(int seen, String id, String branch) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // Reached only if the helper returned; throw null then stops construction with a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.branch = branch;
    }

    /**
     * Construction path for app code; each argument is checked before any field is set, so a null
     * id or branch throws and no object is made.
     */
    public LoanGraphRequest(String id, String branch) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(branch, "branch");
        this.id = id;
        this.branch = branch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanGraphRequest)) {
            return false;
        }
        LoanGraphRequest loanGraphRequest = (LoanGraphRequest) obj;
        if (!Intrinsics.areEqual(id, loanGraphRequest.id)) {
            return false;
        }
        return Intrinsics.areEqual(branch, loanGraphRequest.branch);
    }

    /**
     * Both fields are dereferenced, so this expects non-null strings, which the checked
     * constructor guarantees on its path. Example: id "a" (hash 97) and branch "b" (hash 98) give
     * 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        return (id.hashCode() * 31) + branch.hashCode();
    }

    public String toString() {
        return "LoanGraphRequest(id=" + id + ", branch=" + branch + ')';
    }

    public static final class Companion {
        public KSerializer<LoanGraphRequest> serializer() {
            // Returns the singleton built in Serializer's static initialiser.
            return Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor, element order and mask bits must stay aligned: id is
     * element 0 and branch is element 1.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; two elements, each added as not
            // optional.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest", serializer, 2);
            descriptor.addElement("id", false);
            descriptor.addElement("branch", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LoanGraphRequest self = (LoanGraphRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Indices 0 and 1 must match the order in which the elements were added to the
            // descriptor.
            output.encodeStringElement(descriptor, 0, self.id);
            output.encodeStringElement(descriptor, 1, self.branch);

            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            String id;
            String branch;
            int mask = 0;

            // The result is ignored: decoding always goes through the index loop, which accepts
            // the keys in any order.
            input.decodeSequentially();

            String idValue = null;
            String branchValue = null;
            boolean decode = true;

            while (decode) {

                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        idValue = input.decodeStringElement(descriptor, 0);
                        // Same bit as 1 << 0; the branch case below sets 1 << 1, which is 2.
                        mask |= 1;
                        break;
                    case 1:
                        branchValue = input.decodeStringElement(descriptor, 1);
                        mask |= 1 << index;
                        break;
                    // -1 is CompositeDecoder.DECODE_DONE, the end of this object.
                    case -1:
                        decode = false;
                        break;
                    default:
                        // Any other index, including an unknown key code, aborts with an
                        // exception.
                        throw new UnknownFieldException(index);

                }
            }
            id = idValue;
            branch = branchValue;

            input.endStructure(descriptor);
            // A missing key leaves its value null and its bit clear; the constructor's mask check
            // catches that before the nulls are stored.
            return new LoanGraphRequest(mask, id, branch);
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
}
