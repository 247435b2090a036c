/*
 * Defines a request holding a token and a code, together with its kotlinx.serialization
 * serializer. The serializer writes both as required strings at element indices 0 and 1. On
 * decoding it collects each element in a loop and records the fields it has seen in a bit mask. It
 * hands that mask to the constructor, which throws a missing-field exception unless both bits are
 * set. equals, hashCode and toString all use both fields.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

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

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TransferConfirmRequest {
    /**
     * Companion.serializer() is the entry point that kotlinx.serialization code uses to get
     * TransferConfirmRequestSerializer.
     */
    public static final Companion Companion = new Companion();

    public final String token;
    public final String code;

    public static final class TransferConfirmRequestSerializer
            implements GeneratedSerializer {

        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it into the descriptor; if the order were swapped, the descriptor would receive null.
         */
        public static final TransferConfirmRequestSerializer INSTANCE = new TransferConfirmRequestSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TransferConfirmRequestSerializer transferConfirmRequestSerializer = INSTANCE;
            // The element count of 2 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferConfirmRequest",
                    transferConfirmRequestSerializer,
                    2);
            // Passing false marks each element as not optional. Their positions, token at 0 and
            // code at 1, are the indices that serialize and deserialize use.
            d.addElement("token", false);
            d.addElement("code", false);

            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order here must follow the element indices: index 0 is token and index 1 is
            // code.
            return new KSerializer[]{
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            TransferConfirmRequest value = ((TransferConfirmRequest) o);
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Elements are written by index inside one structure, which must be closed with
            // endStructure for the format to finish the object.
            CompositeEncoder struct = encoder.beginStructure(descriptor);

            struct.encodeStringElement(descriptor, 0, value.token);
            struct.encodeStringElement(descriptor, 1, value.code);

            struct.endStructure(descriptor);
        }

        @Override
        public TransferConfirmRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder struct = decoder.beginStructure(descriptor);
            struct.decodeSequentially();
            boolean input = true;
            int i = 0;
            String token = null;
            String code = null;

            while (input) {
                // A return of -1 is CompositeDecoder.DECODE_DONE, which means the input has no
                // more elements.
                int index = struct.decodeElementIndex(descriptor);

                if (index == -1) {
                    input = false;
                } else if (index == 0) {
                    token = struct.decodeStringElement(
                            descriptor, 0);
                    // Each field sets its own bit: token sets 1 and code sets 2. Input with only a
                    // token ends with i = 1, and input with both ends with i = 3.
                    i |= 1;

                } else if (index == 1) {
                    code = struct.decodeStringElement(
                            descriptor, 1);
                    i |= 2;

                } else {
                    // Any index other than 0 or 1 means the descriptor and the decoder disagree,
                    // so decoding stops here.
                    throw new UnknownFieldException(index);
                }
            }

            struct.endStructure(descriptor);

            // The constructor checks the mask, so an incomplete input fails there and not inside
            // this loop.
            return new TransferConfirmRequest(i, token, code);
        }
    }

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public TransferConfirmRequest(int seen, String token, String code) {
        // The required mask is 3, meaning both fields. For example, seen = 2 (code only) gives 2 &
        // 3 = 2, which is not 3, so the missing-field exception names token.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TransferConfirmRequestSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.code = code;
    }

    @Override
    public String toString() {
        return "TransferConfirmRequest(token=" + token
                + ", code=" + code
                + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransferConfirmRequest)) return false;
        TransferConfirmRequest other = (TransferConfirmRequest) obj;

        // Intrinsics.areEqual treats two nulls as equal, so this comparison cannot throw.
        if (!Intrinsics.areEqual(this.token, other.token)) return false;
        return Intrinsics.areEqual(this.code, other.code);
    }

    @Override
    public int hashCode() {
        // This calls hashCode on both fields directly, so it expects them to be non-null, which is
        // what decodeStringElement returns. The result is token's hash times 31 plus code's hash,
        // consistent with equals.
        return (token.hashCode() * 31) + code.hashCode();
    }

    public static final class Companion {
        public final KSerializer<TransferConfirmRequest> serializer() {
            return TransferConfirmRequestSerializer.INSTANCE;
        }
    }
}
