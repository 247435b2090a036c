package uz.ziraat.mobile.ui.main.page.asset.model;

import fe.b_2;
import fe.e_2;

import json.JsonCodec;

import util.LogBuilder;

import serial.codec.c_2;
import serial.codec.d_2;

import je.e1_2;
import je.t_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serial.SerialHelper;

import nd.g_2;

import dimension.DimensionUtils;

@e_2
public final class ConvertDTO {

    public static final Companion Companion = new Companion();

    public final double amount;
    public final String currency;
    public final double rate;

    /**
     * seenMask uses bit 0 for amount, bit 1 for currency and bit 2 for rate, so 7 (binary 111)
     * means all three were read.
     */
    public ConvertDTO(int seenMask, double amount, String currency, double rate) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            SerialHelper.throwMissingFields(seenMask, 7, ConvertDTO.Serializer.descriptor);
            // If the helper ever returns, throw null still aborts with a NullPointerException, so
            // no instance is built from partial input.
            throw null;
        }
        this.amount = amount;
        this.currency = currency;
        this.rate = rate;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern into an int. For 1.0 the bits are 0x3FF0000000000000, so high ^
        // low gives 0x3FF00000.
        long amountBits = Double.doubleToLongBits(this.amount);
        // Combines amount, then currency, then rate with factor 31. Keep this in step with equals,
        // which compares the same three fields.
        int hash = JsonCodec.hashWith(this.currency, (int) (amountBits ^ (amountBits >>> 32)) * 31, 31);
        long rateBits = Double.doubleToLongBits(this.rate);
        return hash + ((int) (rateBits ^ (rateBits >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.start("ConvertDTO(amount=");
        builder.append(this.amount);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvertDTO)) {
            return false;
        }
        ConvertDTO convertDTO = (ConvertDTO) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches the
        // bit patterns hashed in hashCode.
        if (Double.compare(this.amount, convertDTO.amount) != 0 || !g_2.a(this.currency, convertDTO.currency) || Double.compare(this.rate, convertDTO.rate) != 0) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final b_2<ConvertDTO> serializer() {
            return ConvertDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements z_2 {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The element names and their order fix indexes 0, 1 and 2. The encoder, the decoder
            // loop and the seenMask bits all depend on these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO", serializer, 3);
            pluginGeneratedSerialDescriptor.k("amount", false);
            pluginGeneratedSerialDescriptor.k("currency", false);
            pluginGeneratedSerialDescriptor.k("rate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            ConvertDTO convertDTO = (ConvertDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(convertDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.b_2 output = encoder.c(desc);
            output.R(desc, 0, convertDTO.amount);
            output.N(desc, 1, convertDTO.currency);
            output.R(desc, 2, convertDTO.rate);
            output.b(desc);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.a_2 input = decoder.c_4(desc);
            input.c0();
            double amount = 0.0;
            double rate = 0.0;
            boolean reading = true;
            String currency = null;
            int seenMask = 0;
            while (reading) {
                int index = input.s(desc);
                // Index -1 ends reading. Any index outside 0 to 2 raises UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    amount = input.Y(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    currency = input.U(desc, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    rate = input.Y(desc, 2);
                    seenMask |= 4;
                }
            }
            input.b(desc);
            // Missing keys are caught by the constructor. For example, input without rate leaves
            // seenMask at 3, and 3 & 7 is not 7.
            return new ConvertDTO(seenMask, amount, currency, rate);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            return DimensionUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final b_2<?>[] c() {
            // One entry per element, in descriptor order: amount, currency, rate.
            return new b_2[]{t_2.a, e1_2.a, t_2.a};
        }
    }
}
