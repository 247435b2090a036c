/*
 * Holds one conversion entry of amount, currency and rate, and carries a kotlinx.serialization
 * serializer that reads and writes it as a three-element structure. Decoding walks the elements in
 * whatever order the decoder reports and records each one seen in a bit mask. It then hands the
 * mask to the constructor, which rejects the object unless all three bits are set. equals and
 * hashCode both treat the two doubles by their bit patterns, so the pair stays consistent.
 */
package uz.ziraat.mobile.ui.main.page.asset.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import hash.HashCodes;

import util.LogBuilder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class ConvertDTO {

    public static final Companion Companion = new Companion();

    public final double amount;
    public final String currency;
    public final double rate;

    /**
     * seenMask holds bit 1 for amount, 2 for currency and 4 for rate, matching element indices 0,
     * 1 and 2; for example, a mask of 5 means currency was absent.
     */
    public ConvertDTO(int seenMask, double amount, String currency, double rate) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ConvertDTO.Serializer.descriptor);
            // The helper above throws a MissingFieldException naming the absent fields, so this
            // line is never reached; it only ends the branch before the assignments.
            throw null;
        }
        this.amount = amount;
        this.currency = currency;
        this.rate = rate;
    }

    @Override
    public final int hashCode() {
        long amountBits = Double.doubleToLongBits(this.amount);
        // Folds the 64 amount bits into 32 by XORing the high and low halves, the same value as
        // Double.hashCode, then scales by 31 before mixing in the currency.
        int hash = HashCodes.combine(this.currency, (int) (amountBits ^ (amountBits >>> 32)) * 31, 31);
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
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // doubleToLongBits values used in hashCode.
        if (Double.compare(this.amount, convertDTO.amount) != 0 || !Intrinsics.areEqual(this.currency, convertDTO.currency) || Double.compare(this.rate, convertDTO.rate) != 0) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        /**
         * Returns the single shared Serializer built in its static initializer.
         */
        public final KSerializer<ConvertDTO> serializer() {
            return ConvertDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // Element order here fixes the indices used by serialize, deserialize and
            // childSerializers; false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("rate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ConvertDTO convertDTO = (ConvertDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(convertDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeDoubleElement(desc, 0, convertDTO.amount);
            output.encodeStringElement(desc, 1, convertDTO.currency);
            output.encodeDoubleElement(desc, 2, convertDTO.rate);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The result is not read, so decoding always goes through the index loop below.
            input.decodeSequentially();
            double amount = 0.0;
            double rate = 0.0;
            boolean reading = true;
            String currency = null;
            int seenMask = 0;
            while (reading) {
                // An index of -1 means no elements remain; a repeated key overwrites the earlier
                // value and sets the same bit again.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    amount = input.decodeDoubleElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    currency = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 fails decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                    rate = input.decodeDoubleElement(desc, 2);
                    seenMask |= 4;
                }
            }
            input.endStructure(desc);
            // Missing elements still hold their defaults here, but the constructor throws before
            // they are stored.
            return new ConvertDTO(seenMask, amount, currency, rate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: double, string, double.
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }
    }
}
