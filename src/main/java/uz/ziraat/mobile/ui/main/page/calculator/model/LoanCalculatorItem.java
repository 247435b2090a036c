/*
 * Holds one entry made of a date string and four nullable double amounts, and converts it with
 * kotlinx.serialization. Unlike the loan DTOs, every element is optional and nullable. The
 * descriptor marks all five as optional, serialize omits a null field unless the encoder asks for
 * defaults, and deserialize records in a bitmask which elements arrived. The mask-taking
 * constructor keeps decoded values only for set bits and uses null for the rest, which matches
 * what the no-argument constructor produces. equals, hashCode and toString each handle null fields
 * explicitly.
 */
package uz.ziraat.mobile.ui.main.page.calculator.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import util.LogBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class LoanCalculatorItem {
    public static final Companion Companion = new Companion();
    public final String date;
    public final Double interestAmount;
    public final Double principalAmount;
    public final Double saldo;
    public final Double totalAmount;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Each element's serializer is wrapped by getNullable, so a null in the input decodes
            // to null instead of failing. The order follows the descriptor: date, then the four
            // doubles.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem", INSTANCE, 5);
            // true marks each element optional, so input may omit any of them. The indices are
            // date 0, principalAmount 1, interestAmount 2, totalAmount 3, saldo 4. They follow the
            // descriptor, not the field declaration order.
            pluginGeneratedSerialDescriptor.addElement("date", true);
            pluginGeneratedSerialDescriptor.addElement("principalAmount", true);
            pluginGeneratedSerialDescriptor.addElement("interestAmount", true);
            pluginGeneratedSerialDescriptor.addElement("totalAmount", true);
            pluginGeneratedSerialDescriptor.addElement("saldo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LoanCalculatorItem self = (LoanCalculatorItem) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // null fields are skipped unless defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.date != null) {
                // shouldEncodeElementDefault reports whether the format wants default values
                // written. Since the default here is null, a null field is written, as an explicit
                // null, only in that case.
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.date);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || self.principalAmount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, self.principalAmount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.interestAmount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, self.interestAmount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.totalAmount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, self.totalAmount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.saldo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, self.saldo);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The result is not used. Elements are read by reported index, so they may come in any
            // order and any subset may be present.
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object date = null;
            // seen gets bit value 1, 2, 4, 8 or 16 as date, principalAmount, interestAmount,
            // totalAmount or saldo is read.
            int seen = 0;
            Object principalAmount = null;
            Object interestAmount = null;
            Object totalAmount = null;
            Object saldo = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in the input decodes to null here but still sets the
                        // bit, so the constructor keeps it as a present null.
                        date = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, date);
                        seen |= 1;
                        break;
                    case 1:
                        principalAmount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, principalAmount);
                        seen |= 2;
                        break;
                    case 2:
                        interestAmount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, interestAmount);
                        seen |= 4;
                        break;
                    case 3:
                        totalAmount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, totalAmount);
                        seen |= 8;
                        break;
                    case 4:
                        saldo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, saldo);
                        seen |= 16;
                        break;
                    default:
                        // Any index beyond 4 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The locals are typed Object so the nullable decode results fit; they are cast back
            // to String and Double for the constructor.
            return new LoanCalculatorItem(seen, (String) date, (Double) principalAmount, (Double) interestAmount, (Double) totalAmount, (Double) saldo);
        }
    }

    public static final class Companion {
        public final KSerializer<LoanCalculatorItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Sets every field to null, the same result the mask constructor gives when no element was
     * present.
     */
    public LoanCalculatorItem() {
        this.date = null;
        this.principalAmount = null;
        this.interestAmount = null;
        this.totalAmount = null;
        this.saldo = null;
    }

    public LoanCalculatorItem(int seen1, String date, Double principalAmount, Double interestAmount, Double totalAmount, Double saldo) {
        super();
        // The required mask is 0, so seen1 & 0 is 0 and this branch is not taken; no element is
        // mandatory.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.descriptor);
            throw null;
        }
        // Each field takes its decoded value only if its bit is set, and is null otherwise. For
        // example, input with just date and saldo gives seen 17, so principalAmount,
        // interestAmount and totalAmount become null.
        if ((seen1 & 1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seen1 & 2) == 0) {
            this.principalAmount = null;
        } else {
            this.principalAmount = principalAmount;
        }
        if ((seen1 & 4) == 0) {
            this.interestAmount = null;
        } else {
            this.interestAmount = interestAmount;
        }
        if ((seen1 & 8) == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = totalAmount;
        }
        if ((seen1 & 16) == 0) {
            this.saldo = null;
        } else {
            this.saldo = saldo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanCalculatorItem)) {
            return false;
        }
        LoanCalculatorItem item = (LoanCalculatorItem) other;
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and Double values are
        // compared with Double.equals.
        if (!Intrinsics.areEqual(this.date, item.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalAmount, item.principalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestAmount, item.interestAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, item.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saldo, item.saldo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String date = this.date;
        // A null field contributes 0. Each step multiplies the running value by 31 before adding
        // the next field, in the order date, principalAmount, interestAmount, totalAmount, saldo.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        Double principalAmount = this.principalAmount;
        result = (result + (principalAmount == null ? 0 : principalAmount.hashCode())) * 31;
        Double interestAmount = this.interestAmount;
        result = (result + (interestAmount == null ? 0 : interestAmount.hashCode())) * 31;
        Double totalAmount = this.totalAmount;
        result = (result + (totalAmount == null ? 0 : totalAmount.hashCode())) * 31;
        Double saldo = this.saldo;
        return result + (saldo != null ? saldo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null, since StringBuilder.append renders a null reference that way.
        StringBuilder builder = LogBuilder.newBuilder("LoanCalculatorItem(date=");
        builder.append(this.date);
        builder.append(", principalAmount=");
        builder.append(this.principalAmount);
        builder.append(", interestAmount=");
        builder.append(this.interestAmount);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", saldo=");
        builder.append(this.saldo);
        builder.append(')');
        return builder.toString();
    }
}
