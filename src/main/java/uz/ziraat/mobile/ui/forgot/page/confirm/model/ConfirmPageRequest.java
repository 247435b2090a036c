/*
 * Holds a pair of strings, code and token, as an immutable value with field-wise equality, and
 * pairs it with a kotlinx.serialization serializer. Decoding reads elements by index into locals
 * and sets one bit per field read, then hands that mask to the mask-taking constructor, which
 * throws unless both bits are present. Encoding writes code then token, in the same index order
 * the static descriptor declares, so the descriptor, the switch cases and the encode calls must
 * stay aligned.
 */
package uz.ziraat.mobile.ui.forgot.page.confirm.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class ConfirmPageRequest {
    /**
     * Gives callers the single shared serializer instance created in Serializer's static block.
     */
    public static final Companion Companion = new Companion();
    public final String code;
    public final String token;

    // Used by the generated serializer; the mask marks which fields were read.
    public ConfirmPageRequest(int seenMask, String code, String token) {
        // Bit 1 is code and bit 2 is token; if only code was read the mask is 1, 1 & 3 = 1 differs
        // from 3, so the helper throws and names the missing field.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.descriptor);
            // Ends the branch if the helper ever returned, so the final fields are never assigned
            // from an incomplete read.
            throw null;
        }
        this.code = code;
        this.token = token;
    }

    /**
     * hashCode dereferences both fields, so passing null here makes hashCode throw even though
     * equals tolerates nulls.
     */
    public ConfirmPageRequest(String code, String token) {
        super();
        this.code = code;
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConfirmPageRequest(code=")
                .append(this.code)
                .append(", token=")
                .append(this.token)
                .append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(code) + hash(token), so it agrees with equals,
        // which compares the same two fields.
        int result = this.code.hashCode();
        result = result * 31 + this.token.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmPageRequest)) {
            return false;
        } else {
            ConfirmPageRequest that = (ConfirmPageRequest) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals,
            // comparing code before token.
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }

    public static final class Companion {
        public final KSerializer<ConfirmPageRequest> serializer() {
            return ConfirmPageRequest.Serializer.INSTANCE;
        }
    }

    // Generated serializer for ConfirmPageRequest.
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Created once in the static block, so every caller shares one serializer and one
         * descriptor.
         */
        public static final ConfirmPageRequest.Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ConfirmPageRequest.Serializer serializer = new ConfirmPageRequest.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest", serializer, 2);
            // Passing false marks the element as not optional; element order here fixes index 0 as
            // code and index 1 as token.
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("token", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // The result is not used, so decoding always goes through the index loop and accepts
            // elements in any order.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            String token = null;
            String code = null;
            int seenMask = 0;

            // Runs until the decoder reports -1 for the end of the structure; a repeated key
            // overwrites the earlier value while its bit stays set.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        code = compositeDecoder.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        token = compositeDecoder.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(desc);
            // The mask check in the constructor, not this method, decides whether a missing field
            // fails the read.
            return new ConfirmPageRequest(seenMask, code, token);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ConfirmPageRequest value = (ConfirmPageRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Writes elements in descriptor order, index 0 then 1, matching the indices the
            // decoder expects.
            compositeEncoder.encodeStringElement(desc, 0, value.code);
            compositeEncoder.encodeStringElement(desc, 1, value.token);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; both fields are plain strings.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }
    }
}
