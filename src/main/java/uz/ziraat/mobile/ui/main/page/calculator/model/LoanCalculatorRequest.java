/*
 * Holds five numeric values, a long amount and int period, gracePeriod, rate and type, and
 * converts them with kotlinx.serialization. The nested Serializer writes them in descriptor order
 * and reads them in any order, recording each in a bitmask. The mask-taking constructor checks
 * that mask, so all five values must be present in the input. A second constructor takes the five
 * values directly and performs no check. equals and hashCode compare and mix all five primitives.
 */
package uz.ziraat.mobile.ui.main.page.calculator.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.ui.dialog.UiHelper;

import util.LogBuilder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class LoanCalculatorRequest {
    public static final Companion Companion = new Companion();
    public final long amount;
    public final int gracePeriod;
    public final int period;
    public final int rate;
    public final int type;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order matches the descriptor: one long serializer for amount, then int
            // serializers for period, gracePeriod, rate and type.
            return new KSerializer[]{LongSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The indices are amount 0, period 1, gracePeriod 2, rate 3, type 4, and all are
            // non-optional. Both constructors take their parameters in this same order, not the
            // field declaration order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("period", false);
            pluginGeneratedSerialDescriptor.addElement("gracePeriod", false);
            pluginGeneratedSerialDescriptor.addElement("rate", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LoanCalculatorRequest value = (LoanCalculatorRequest) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Values are written strictly in index order, and formats that label by name use the
            // descriptor's name for each index.
            output.encodeLongElement(serialDescriptor, 0, value.amount);
            output.encodeIntElement(serialDescriptor, 1, value.period);
            output.encodeIntElement(serialDescriptor, 2, value.gracePeriod);
            output.encodeIntElement(serialDescriptor, 3, value.rate);
            output.encodeIntElement(serialDescriptor, 4, value.type);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The result is not used. The loop reads elements by reported index, so their order in
            // the input does not matter.
            beginStructure.decodeSequentially();
            boolean reading = true;
            // Bit values 1, 2, 4, 8 and 16 mark amount, period, gracePeriod, rate and type; all
            // five present gives 31.
            int seen = 0;
            int type = 0;
            int period = 0;
            int gracePeriod = 0;
            int rate = 0;
            long amount = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        amount = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        period = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        gracePeriod = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        rate = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        type = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    // An index outside 0..4 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Absent elements leave 0 in their local, but the constructor rejects an incomplete
            // mask before storing them.
            return new LoanCalculatorRequest(seen, amount, period, gracePeriod, rate, type);
        }
    }

    public static final class Companion {
        public final KSerializer<LoanCalculatorRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public LoanCalculatorRequest(int seen1, long amount, int period, int gracePeriod, int rate, int type) {
        super();
        // all five fields are required
        if ((seen1 & 31) != 0x1F) {
            // Example: missing rate leaves bit 8 clear, so seen is 23, and 23 & 31 is not 31; the
            // missing element is reported through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, Serializer.descriptor);
            throw null;
        }
        this.amount = amount;
        this.period = period;
        this.gracePeriod = gracePeriod;
        this.rate = rate;
        this.type = type;
    }

    /**
     * Stores the values as given with no presence or range check, so zero and negative values are
     * accepted.
     */
    public LoanCalculatorRequest(long amount, int period, int gracePeriod, int rate, int type) {
        super();
        this.amount = amount;
        this.period = period;
        this.gracePeriod = gracePeriod;
        this.rate = rate;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanCalculatorRequest)) {
            return false;
        }
        LoanCalculatorRequest request = (LoanCalculatorRequest) other;
        // Every field is a primitive, so plain != compares the values and no null case arises.
        if (this.amount != request.amount) {
            return false;
        }
        if (this.period != request.period) {
            return false;
        }
        if (this.gracePeriod != request.gracePeriod) {
            return false;
        }
        if (this.rate != request.rate) {
            return false;
        }
        if (this.type != request.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long amount = this.amount;
        // amount is folded to an int by xoring its halves, then each int field is added after
        // multiplying by 31. Example: amount 1000, period 12, gracePeriod 0, rate 20, type 1 gives
        // 1000, 31012, 961372, 29802552, then 923879113.
        return ((((int) (amount ^ amount >>> 32) * 31 + this.period) * 31 + this.gracePeriod) * 31 + this.rate) * 31 + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("LoanCalculatorRequest(amount=");
        builder.append(this.amount);
        builder.append(", period=");
        builder.append(this.period);
        builder.append(", gracePeriod=");
        builder.append(this.gracePeriod);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", type=");
        // UiHelper.appendIndexedChar receives the builder, type and ')', and its result is
        // returned as the text.
        return UiHelper.appendIndexedChar(builder, this.type, ')');
    }

}
