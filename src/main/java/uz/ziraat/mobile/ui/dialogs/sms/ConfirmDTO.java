/*
 * Immutable token-and-username pair that is encoded with kotlinx.serialization and exposes its
 * token through TokenHolder. ConfirmDTOSerializer writes the two fields as string elements 0 and
 * 1. On decode it accepts them in any order and sets one bit per field in a mask. The int-first
 * constructor then rejects the result unless both bits are set. Companion.serializer returns the
 * one shared serializer instance.
 */
package uz.ziraat.mobile.ui.dialogs.sms;

import util.LogBuilder;

import auth.TokenHolder;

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
public final class ConfirmDTO implements TokenHolder {
    /**
     * Gives Java callers the same serializer() entry point that Kotlin code finds on the
     * companion.
     */
    public static final Companion Companion = new Companion();
    public final String token;
    public final String username;

    /**
     * The leading int is the seen mask built in deserialize. If only the token was decoded, the
     * mask is 1, and 1 & 3 = 1, which is not 3, so construction throws a missing-field error.
     */
    public ConfirmDTO(int i, String token, String username) {
        // both fields are required: bits 0 and 1 of the seen mask must be set
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ConfirmDTOSerializer.descriptor);
            // Ends the branch so the constructor never falls through to assign fields from
            // incomplete input.
            throw null;
        }
        this.token = token;
        this.username = username;
    }

    @Override
    public final String toString() {
        // Produces text such as ConfirmDTO(token=abc, username=bob).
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
        return Intrinsics.areEqual(this.token, confirmDTO.token) && Intrinsics.areEqual(this.username, confirmDTO.username);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, relying on the decoder's guarantee that both strings were
        // read. For example, the result is username.hashCode() + 31 * token.hashCode().
        return this.username.hashCode() + (this.token.hashCode() * 31);
    }

    public static final class Companion {
        public final KSerializer<ConfirmDTO> serializer() {
            return ConfirmDTOSerializer.instance;
        }
    }

    public static final class ConfirmDTOSerializer implements GeneratedSerializer {
        /**
         * Created once in the static block and shared by Companion.serializer().
         */
        public static final ConfirmDTOSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ConfirmDTOSerializer confirmDTOSerializer = new ConfirmDTOSerializer();
            instance = confirmDTOSerializer;
            // Declares two elements in order, so index 0 is "token" and index 1 is "username". The
            // false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.dialogs.sms.ConfirmDTO", confirmDTOSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("username", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ConfirmDTO confirmDTO = (ConfirmDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(confirmDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Fields are written by index in the order the descriptor declares them, inside one
            // structure that must be closed with endStructure.
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, confirmDTO.token);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, confirmDTO.username);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            String token = null;
            boolean reading = true;
            String username = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1. An index outside 0..1 throws
            // UnknownFieldException. A repeated field overwrites the earlier value and leaves the
            // mask unchanged.
            while (reading) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        token = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        username = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure before construction; the constructor then checks that both bits
            // of the mask are set.
            input.endStructure(pluginGeneratedSerialDescriptor);
            return new ConfirmDTO(seen, token, username);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * One serializer per element, in index order, both for strings.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
