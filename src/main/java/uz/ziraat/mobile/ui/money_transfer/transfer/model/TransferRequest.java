package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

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
 * Single-field request carrying the token. The field is required on decode.
 */
@e_2
public final class TransferRequest {
    public static final Companion Companion = new Companion();
    public final String token;

    public static final class Companion {
        public Companion() {
        }

        public final fe.b_2<TransferRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; the token field is required.
    public TransferRequest(int seenFields, String token) {
        // Bit 1 is the only field. A payload without "token" stops here, and throw null ends the
        // path with a NullPointerException if the call before it returns.
        if (1 != (seenFields & 1)) {
            b_2.q(seenFields, 1, Serializer.DESCRIPTOR);
            throw null;
        }
        this.token = token;
    }

    public static final class Serializer implements z_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferRequest",
                    INSTANCE, 1);
            // false makes "token" a required element, matching the bit check in the constructor.
            descriptor.addElement("token", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            TransferRequest request = (TransferRequest) value;
            g_2.f(encoder, "encoder");
            g_2.f(request, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            ie.b_2 output = encoder.c(descriptor);
            output.N(descriptor, 0, request.token);
            output.b(descriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            ie.a_2 input = decoder.c_4(descriptor);
            input.c0();
            boolean reading = true;
            String token = null;
            int seenFields = 0;
            while (reading) {
                int index = input.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The decoded value is kept as a String directly, with no cast needed.
                        token = input.U(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // If the key never appeared, seenFields stays 0 and the constructor rejects it.
            return new TransferRequest(seenFields, token);
        }

        @Override
        public final he.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        /**
         * One entry, for element 0. It must stay in step with the descriptor if fields are added.
         */
        @Override
        public final fe.b_2<?>[] c() {
            return new fe.b_2[]{e1_2.a};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferRequest)) {
            return false;
        }
        return g_2.a(this.token, ((TransferRequest) obj).token);
    }

    /**
     * Reads token.hashCode() directly, so this needs a non-null token. equals compares through
     * g_2.a instead.
     */
    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("TransferRequest(token=");
        builder.append(this.token);
        builder.append(')');
        return builder.toString();
    }
}
