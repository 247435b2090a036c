/*
 * Holds three strings, newPassword, repeatPassword and token, as an immutable value with
 * field-wise equality, and pairs it with a kotlinx.serialization serializer. Decoding reads
 * elements by index into locals and records one bit per field, then passes the mask to the
 * mask-taking constructor, which throws unless all three bits are set. Encoding writes the fields
 * in index order 0 to 2, matching the static descriptor. The two password strings are stored as
 * given; nothing here compares them with each other.
 */
package uz.ziraat.mobile.ui.forgot.page.password.model;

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
public final class PasswordPageRequest {
    /**
     * Gives callers the single shared serializer instance built in Serializer's static block.
     */
    public static final Companion Companion = new Companion();
    public final String newPassword;
    public final String repeatPassword;
    public final String token;

    // Used by the generated serializer; the mask marks which fields were read.
    public PasswordPageRequest(int seenMask, String newPassword, String repeatPassword, String token) {
        // Bits 1, 2 and 4 stand for newPassword, repeatPassword and token; input without
        // repeatPassword gives 1 | 4 = 5, and 5 & 7 = 5 differs from 7, so the helper throws
        // naming the missing field.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, Serializer.descriptor);
            // Ends the branch if the helper ever returned, so the final fields are never set from
            // an incomplete read.
            throw null;
        }
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.token = token;
    }

    /**
     * hashCode dereferences all three fields, so a null argument makes hashCode throw even though
     * equals accepts nulls.
     */
    public PasswordPageRequest(String newPassword, String repeatPassword, String token) {
        super();
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PasswordPageRequest(newPassword=")
                .append(this.newPassword)
                .append(", repeatPassword=")
                .append(this.repeatPassword)
                .append(", token=")
                .append(this.token)
                .append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order with multiplier 31, staying consistent with equals
        // over the same fields.
        int result = this.newPassword.hashCode();
        result = result * 31 + this.repeatPassword.hashCode();
        result = result * 31 + this.token.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PasswordPageRequest)) {
            return false;
        } else {
            PasswordPageRequest that = (PasswordPageRequest) other;
            // Checks fields in declaration order and returns false at the first difference;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.newPassword, that.newPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.repeatPassword, that.repeatPassword)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }

    public static final class Companion {
        public final KSerializer<PasswordPageRequest> serializer() {
            return PasswordPageRequest.Serializer.INSTANCE;
        }
    }

    // Generated serializer for PasswordPageRequest.
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Created once in the static block and shared, together with the descriptor, by every
         * caller.
         */
        public static final PasswordPageRequest.Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PasswordPageRequest.Serializer serializer = new PasswordPageRequest.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest", serializer, 3);
            // Each element is registered as not optional; this order fixes index 0 as newPassword,
            // 1 as repeatPassword and 2 as token.
            serialDescriptor.addElement("newPassword", false);
            serialDescriptor.addElement("repeatPassword", false);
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
            // The result is ignored, so decoding always goes through the index loop and tolerates
            // any element order.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            int seenMask = 0;
            String repeatPassword = null;
            String token = null;
            String newPassword = null;

            // Loops until the decoder returns -1 for the end of the structure; a repeated key
            // overwrites its local while its bit stays set.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        newPassword = compositeDecoder.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        repeatPassword = compositeDecoder.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        token = compositeDecoder.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    default:
                        // Indices outside 0 to 2 fail the read rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(desc);
            // Whether a missing field fails the read is decided by the mask check in the
            // constructor.
            return new PasswordPageRequest(seenMask, newPassword, repeatPassword, token);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PasswordPageRequest value = (PasswordPageRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Writes elements in descriptor order so the indices match what deserialize expects.
            compositeEncoder.encodeStringElement(desc, 0, value.newPassword);
            compositeEncoder.encodeStringElement(desc, 1, value.repeatPassword);
            compositeEncoder.encodeStringElement(desc, 2, value.token);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; all three fields are strings.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }
    }
}
