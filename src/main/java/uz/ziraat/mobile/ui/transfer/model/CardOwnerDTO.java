package uz.ziraat.mobile.ui.transfer.model;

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
 * Model with one optional field, ownerName. A missing or null value decodes as null and is dropped
 * when encoding.
 */
@e_2
public final class CardOwnerDTO {
    public static final Companion Companion = new Companion();

    public final String ownerName;

    public static final class Serializer implements z_2 {
        public static final CardOwnerDTO.Serializer INSTANCE = new CardOwnerDTO.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 1 and the name "ownerName" must stay in step with the index check
            // in e() and bit 1 of seen in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.k("ownerName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final fe.b_2<?>[] c() {
            return new fe.b_2[]{ge.a_2.b(e1_2.a)};
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerDTO.Serializer.descriptor;
            ie.a_2 input = decoder.c_4(descriptor);
            input.c0();
            boolean reading = true;
            Object ownerName = null;
            int seen = 0;
            while (reading) {
                int elementIndex = input.s(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    // Only element 0 exists. Any other index raises UnknownFieldException instead
                    // of being skipped.
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    ownerName = input.I(descriptor, 0, e1_2.a, ownerName);
                    // A repeated ownerName replaces the earlier value and sets the same bit again,
                    // so seen stays 1.
                    seen |= 1;
                }
            }
            input.b(descriptor);
            return new CardOwnerDTO(seen, (String) ownerName);
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            CardOwnerDTO dto = (CardOwnerDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(dto, "value");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerDTO.Serializer.descriptor;
            ie.b_2 output = encoder.c(descriptor);
            Companion companion = CardOwnerDTO.Companion;
            // A null ownerName is left out of the output unless q0 returns true for this
            // descriptor.
            if (output.q0(descriptor) || dto.ownerName != null) {
                output.E(descriptor, 0, e1_2.a, dto.ownerName);
            }
            output.b(descriptor);
        }

        @Override
        public final he.e_2 a() {
            return CardOwnerDTO.Serializer.descriptor;
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }
    }

    public static final class Companion {
        public final fe.b_2<CardOwnerDTO> serializer() {
            return CardOwnerDTO.Serializer.INSTANCE;
        }
    }

    /**
     * Gives the same state as decoding input with no fields: ownerName is null.
     */
    public CardOwnerDTO() {
        this.ownerName = null;
    }

    // bits of seen mark the fields present in the decoded input; no field is required
    public CardOwnerDTO(int seen, String str) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.ownerName = null;
            } else {
                this.ownerName = str;
            }
        } else {
            b_2.q(seen, 0, CardOwnerDTO.Serializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "CardOwnerDTO(ownerName=" + ownerName + ')';
    }

    @Override
    public final boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof CardOwnerDTO)) {
            return false;
        }
        CardOwnerDTO other = (CardOwnerDTO) instance;
        if (!g_2.a(ownerName, other.ownerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = ownerName;
        // Null hashes to 0, matching equals, where two null owners compare equal.
        return str == null ? 0 : str.hashCode();
    }
}
