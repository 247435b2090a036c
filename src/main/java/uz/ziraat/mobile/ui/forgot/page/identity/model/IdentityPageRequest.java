/*
 * Holds four strings, captcha, phone, pinfl and token, as an immutable value with field-wise
 * equality, and pairs it with a kotlinx.serialization serializer. Decoding loops over element
 * indices, stores each string in a local and sets one bit per field, then passes the mask to the
 * mask-taking constructor, which throws unless all four bits are set. Encoding writes the fields
 * in index order 0 to 3, matching the static descriptor, so adding or reordering a field means
 * changing the descriptor, the switch, the mask width and the encode calls together.
 */
package uz.ziraat.mobile.ui.forgot.page.identity.model;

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
public final class IdentityPageRequest {
    /**
     * Gives callers the single shared serializer instance built in Serializer's static block.
     */
    public static final Companion Companion = new Companion();
    public final String captcha;
    public final String phone;
    public final String pinfl;
    public final String token;

    // Used by the generated serializer; the mask marks which fields were read.
    public IdentityPageRequest(int seenMask, String captcha, String phone, String pinfl, String token) {
        // Bits 1, 2, 4 and 8 stand for captcha, phone, pinfl and token; reading all but pinfl
        // gives 1 | 2 | 8 = 11, and 11 & 15 = 11 differs from 15, so the helper throws naming the
        // missing field.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, Serializer.descriptor);
            // Ends the branch if the helper ever returned, so no final field is set from an
            // incomplete read.
            throw null;
        }
        this.captcha = captcha;
        this.phone = phone;
        this.pinfl = pinfl;
        this.token = token;
    }

    /**
     * hashCode dereferences all four fields, so passing null for any of them makes hashCode throw
     * even though equals accepts nulls.
     */
    public IdentityPageRequest(String captcha, String phone, String pinfl, String token) {
        super();
        this.captcha = captcha;
        this.phone = phone;
        this.pinfl = pinfl;
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IdentityPageRequest(captcha=")
                .append(this.captcha)
                .append(", phone=")
                .append(this.phone)
                .append(", pinfl=")
                .append(this.pinfl)
                .append(", token=")
                .append(this.token)
                .append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in field order with the usual multiplier 31, so reordering the lines
        // changes the result but not its agreement with equals.
        int result = this.captcha.hashCode();
        result = result * 31 + this.phone.hashCode();
        result = result * 31 + this.pinfl.hashCode();
        result = result * 31 + this.token.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentityPageRequest)) {
            return false;
        } else {
            IdentityPageRequest that = (IdentityPageRequest) other;
            // Compares fields in declaration order and stops at the first mismatch;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.captcha, that.captcha)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pinfl, that.pinfl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }

    public static final class Companion {
        public final KSerializer<IdentityPageRequest> serializer() {
            return IdentityPageRequest.Serializer.INSTANCE;
        }
    }

    // Generated serializer for IdentityPageRequest.
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Created once in the static block and shared by every caller together with the
         * descriptor.
         */
        public static final IdentityPageRequest.Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            IdentityPageRequest.Serializer serializer = new IdentityPageRequest.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest", serializer, 4);
            // Each element is registered as not optional; registration order fixes the indices 0
            // to 3 used when decoding and encoding.
            serialDescriptor.addElement("captcha", false);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("pinfl", false);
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
            // The result is ignored, so decoding always uses the index loop below and accepts
            // elements in any order.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            String phone = null;
            String pinfl = null;
            String token = null;
            String captcha = null;
            int seenMask = 0;

            // Continues until the decoder returns -1 for the end of the structure; a key seen
            // twice overwrites its local while its bit stays set.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        captcha = compositeDecoder.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        phone = compositeDecoder.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        pinfl = compositeDecoder.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        token = compositeDecoder.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    default:
                        // Indices outside 0 to 3 fail the read instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure before construction, so the missing-field check runs only after
            // all input for this object is consumed.
            compositeDecoder.endStructure(desc);
            return new IdentityPageRequest(seenMask, captcha, phone, pinfl, token);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            IdentityPageRequest value = (IdentityPageRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Writes all four elements in descriptor order, the same indices the decoder switches
            // on.
            compositeEncoder.encodeStringElement(desc, 0, value.captcha);
            compositeEncoder.encodeStringElement(desc, 1, value.phone);
            compositeEncoder.encodeStringElement(desc, 2, value.pinfl);
            compositeEncoder.encodeStringElement(desc, 3, value.token);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so the empty shared array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; all four fields are strings.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

    }
}
