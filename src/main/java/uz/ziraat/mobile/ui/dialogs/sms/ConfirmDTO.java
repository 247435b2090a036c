package uz.ziraat.mobile.ui.dialogs.sms;

import util.LogBuilder;

import auth.TokenHolder;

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
 * Serializable confirmation reply holding a token and a username, both required. The token is
 * exposed through TokenHolder.getToken.
 */
@e_2
public final class ConfirmDTO implements TokenHolder {
    public static final Companion Companion = new Companion();
    public final String token;
    public final String username;

    /**
     * The decoder passes its seen mask as i. Only 3 passes the check; for example, 1 means the
     * token arrived without the username.
     */
    public ConfirmDTO(int i, String token, String username) {
        // both fields are required: bits 0 and 1 of the seen mask must be set
        if (3 != (i & 3)) {
            b_2.q(i, 3, ConfirmDTOSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.username = username;
    }

    @Override
    public final String toString() {
        return LogBuilder.finish(LogBuilder.start("ConfirmDTO(token=").append(this.token).append(", username="), this.username, ')');
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDTO)) {
            return false;
        }
        ConfirmDTO confirmDTO = (ConfirmDTO) other;
        return g_2.a(this.token, confirmDTO.token) && g_2.a(this.username, confirmDTO.username);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. The token is weighted
        // by 31 and the username is added after.
        return this.username.hashCode() + (this.token.hashCode() * 31);
    }

    public static final class Companion {
        public final fe.b_2<ConfirmDTO> serializer() {
            return ConfirmDTOSerializer.instance;
        }
    }

    public static final class ConfirmDTOSerializer implements z_2 {
        public static final ConfirmDTOSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ConfirmDTOSerializer confirmDTOSerializer = new ConfirmDTOSerializer();
            instance = confirmDTOSerializer;
            // The descriptor declares 2 elements. Their indexes, 0 for "token" and 1 for
            // "username", must match the writes in d and the index checks in e.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.dialogs.sms.ConfirmDTO", confirmDTOSerializer, 2);
            pluginGeneratedSerialDescriptor.k("token", false);
            pluginGeneratedSerialDescriptor.k("username", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object obj) {
            ConfirmDTO confirmDTO = (ConfirmDTO) obj;
            g_2.f(encoder, "encoder");
            g_2.f(confirmDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            ie.b_2 output = encoder.c(pluginGeneratedSerialDescriptor);
            // The token is written at index 0 and the username at index 1, in the order the
            // descriptor registers them.
            output.N(pluginGeneratedSerialDescriptor, 0, confirmDTO.token);
            output.N(pluginGeneratedSerialDescriptor, 1, confirmDTO.username);
            output.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            ie.a_2 input = decoder.c_4(pluginGeneratedSerialDescriptor);
            input.c0();
            String token = null;
            boolean reading = true;
            String username = null;
            // Each decoded field sets its own bit. The constructor rejects any mask other than 3.
            int seen = 0;
            while (reading) {
                int index = input.s(pluginGeneratedSerialDescriptor);
                // An index of -1 ends the loop. Any index other than 0 or 1 throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        token = input.U(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        username = input.U(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.b(pluginGeneratedSerialDescriptor);
            return new ConfirmDTO(seen, token, username);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final fe.b_2<?>[] c() {
            // One serializer per descriptor element, in index order: token, then username. Both
            // use the same string serializer.
            e1_2 stringSerializer = e1_2.a;
            return new fe.b_2[]{stringSerializer, stringSerializer};
        }
    }
}
