package uz.ziraat.mobile.ui.forgot.page.identity.model;

import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import je.e1_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import la.b_2;

import nd.g_2;

/**
 * Request body for the identity page. All four string fields are required on the wire, and
 * equality and hashing cover all four.
 */
@e_2
public final class IdentityPageRequest {
    public static final Companion Companion = new Companion();
    public final String captcha;
    public final String phone;
    public final String pinfl;
    public final String token;

    // Used by the generated serializer; the mask marks which fields were read.
    public IdentityPageRequest(int seenMask, String captcha, String phone, String pinfl, String token) {
        // Bit i marks the field at element index i: captcha 1, phone 2, pinfl 4, token 8, so 15
        // means all were read. A payload missing pinfl gives 1 | 2 | 8 = 11, and 11 & 15 = 11
        // fails. Higher bits are ignored, and the constructor never completes normally on failure.
        if (15 != (seenMask & 0xf)) {
            b_2.q(seenMask, 15, Serializer.descriptor);
            throw null;
        }
        this.captcha = captcha;
        this.phone = phone;
        this.pinfl = pinfl;
        this.token = token;
    }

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
        // Fields are folded in declaration order with multiplier 31, and int overflow wraps. Every
        // field must be non-null here, or String.hashCode throws NullPointerException.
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
            if (!g_2.a(this.captcha, that.captcha)) {
                return false;
            } else if (!g_2.a(this.phone, that.phone)) {
                return false;
            } else if (!g_2.a(this.pinfl, that.pinfl)) {
                return false;
            } else {
                return g_2.a(this.token, that.token);
            }
        }
    }

    public static final class Companion {
        public final fe.b_2<IdentityPageRequest> serializer() {
            return IdentityPageRequest.Serializer.INSTANCE;
        }
    }

    // Generated serializer for IdentityPageRequest.
    public static final class Serializer implements z_2 {
        public static final IdentityPageRequest.Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor is built around it.
            IdentityPageRequest.Serializer serializer = new IdentityPageRequest.Serializer();
            INSTANCE = serializer;
            // The serial name, the element names and their order define the encoded form. The
            // count 4 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest", serializer, 4);
            // false marks each element as not optional.
            serialDescriptor.addElement("captcha", false);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("pinfl", false);
            serialDescriptor.addElement("token", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.a_2 compositeDecoder = decoder.c_4(desc);
            compositeDecoder.c0();
            int reading = 1;
            String phone = null;
            String pinfl = null;
            String token = null;
            String captcha = null;
            int seenMask = 0;

            // Fields may arrive in any order, and -1 ends the loop. A repeated field overwrites
            // the earlier value without changing the mask.
            while (reading != 0) {
                int index = compositeDecoder.s(desc);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        captcha = compositeDecoder.U(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        phone = compositeDecoder.U(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        pinfl = compositeDecoder.U(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        token = compositeDecoder.U(desc, 3);
                        seenMask |= 8;
                        break;
                    default:
                        // Indices outside 0..3 are rejected, not skipped.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.b(desc);
            return new IdentityPageRequest(seenMask, captcha, phone, pinfl, token);
        }

        @Override
        public final void d(d_2 encoder, Object obj) {
            IdentityPageRequest value = (IdentityPageRequest) obj;
            g_2.f(encoder, "encoder");
            g_2.f(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.b_2 compositeEncoder = encoder.c(desc);
            // Element indices 0 to 3 must follow the order declared in the static block, or
            // decoding puts values into the wrong fields.
            compositeEncoder.N(desc, 0, value.captcha);
            compositeEncoder.N(desc, 1, value.phone);
            compositeEncoder.N(desc, 2, value.pinfl);
            compositeEncoder.N(desc, 3, value.token);
            compositeEncoder.b(desc);
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final fe.b_2<?>[] c() {
            // One child serializer per element, in element order, all strings.
            fe.b_2[] serializers = new fe.b_2[4];
            e1_2 stringSerializer = e1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

    }
}
