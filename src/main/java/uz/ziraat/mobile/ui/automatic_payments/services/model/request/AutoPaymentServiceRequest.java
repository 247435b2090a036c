/*
 * Wraps a single categoryId string as a request body and lets kotlinx.serialization read and write
 * it through the nested Serializer singleton. Companion.serializer hands out that singleton. Its
 * descriptor lists one required element at index 0. Decoding collects the string and a bit mask of
 * what it saw, then passes both to the two-argument constructor, which rejects input that lacked
 * the id. The one-argument constructor builds a request directly and does no checking.
 */
package uz.ziraat.mobile.ui.automatic_payments.services.model.request;

import androidx.annotation.NonNull;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AutoPaymentServiceRequest {

    @NonNull
    public final String categoryId;

    /** Used by the generated serializer; {@code seen} is a bit mask of the decoded properties. */
    public AutoPaymentServiceRequest(int seen, String categoryId) {
        // Bit 0 stands for categoryId. If decoding never saw it, seen is 0 and the library throws
        // an exception that names the missing element using the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            // Not reached when the library call throws; it lets Java treat this path as ended, so
            // the final field is not left unassigned on it.
            throw null;
        }
        this.categoryId = categoryId;
    }

    public AutoPaymentServiceRequest(@NonNull String categoryId) {
        this.categoryId = categoryId;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        /**
         * Returns the one shared Serializer instance, the same object on every call.
         */
        public KSerializer<AutoPaymentServiceRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @NonNull
    @Override public String toString() {
        // For a categoryId of "7" this yields AutoPaymentServiceRequest(categoryId=7).
        final var out = new StringBuilder();
        out.append("AutoPaymentServiceRequest(");
        out.append("categoryId=").append(categoryId).append(')');
        return out.toString();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPaymentServiceRequest co)) return false;
        if (!Objects.equals(this.categoryId, co.categoryId)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Uses only the id's hash, matching equals, which compares only the id.
        int result = categoryId.hashCode();
        return result;
    }

    public final static class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            var serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 1 must match the number of addElement calls. false marks
            // categoryId as required, which is why deserialize's result goes through the mask
            // check.
            var serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest", serializer, 1);
            serialDescriptor.addElement("categoryId", false);
            descriptor = serialDescriptor;
        }

        @Override public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @NonNull
        @Override public KSerializer<?>[] childSerializers() {
            // One entry per element, in index order; categoryId is a plain string.
            return new KSerializer[]{ StringSerializer.INSTANCE };
        }

        @Override public void serialize(@NonNull Encoder encoder, @NonNull Object obj) {
            var self = (AutoPaymentServiceRequest) obj;
            var desc = descriptor;
            var output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, self.categoryId);
            output.endStructure(desc);
        }

        @NonNull
        @Override public Object deserialize(@NonNull Decoder decoder) {
            var desc = descriptor;
            var input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean readAll = true;
            String categoryId = null;
            int seen = 0;
            while (true) {
                if (!readAll) {
                    break;
                }
                // Yields the index of the next element present in the input, or -1 once the
                // structure is exhausted. Any other index is rejected below.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    default -> {
                        throw new UnknownFieldException(index);
                    }
                    case -1 -> {
                        readAll = false;
                    }
                    case 0 -> {
                        categoryId = input.decodeStringElement(desc, 0);
                        // Setting bit 0 is what lets the constructor accept the result. If the key
                        // never appears, seen stays 0 and construction throws.
                        seen |= 1;
                    }
                }
            }
            input.endStructure(desc);
            return new AutoPaymentServiceRequest(seen, categoryId);
        }
    }
}
