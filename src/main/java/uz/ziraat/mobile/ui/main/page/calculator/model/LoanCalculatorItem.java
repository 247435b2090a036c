package uz.ziraat.mobile.ui.main.page.calculator.model;

import fe.b_2;
import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import je.e1_2;
import je.t_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.g_2;

import util.LogBuilder;

/**
 * One calculator row. Every element is optional and nullable, and a key absent from the input
 * leaves its field null.
 */
@e_2
public final class LoanCalculatorItem {
    public static final Companion Companion = new Companion();
    public final String date;
    public final Double interestAmount;
    public final Double principalAmount;
    public final Double saldo;
    public final Double totalAmount;

    public static final class Serializer implements z_2 {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final b_2<?>[] c() {
            t_2 doubleSerializer = t_2.a;
            // Order follows the descriptor (date, principalAmount, interestAmount, totalAmount,
            // saldo), which differs from the order the fields are declared.
            return new b_2[]{ge.a_2.b(e1_2.a), ge.a_2.b(doubleSerializer), ge.a_2.b(doubleSerializer), ge.a_2.b(doubleSerializer), ge.a_2.b(doubleSerializer)};
        }

        @Override
        public final b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 to 4 come from this order, and so do bits 1, 2, 4, 8 and 16 in the seen
            // mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.k("date", true);
            pluginGeneratedSerialDescriptor.k("principalAmount", true);
            pluginGeneratedSerialDescriptor.k("interestAmount", true);
            pluginGeneratedSerialDescriptor.k("totalAmount", true);
            pluginGeneratedSerialDescriptor.k("saldo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object obj) {
            LoanCalculatorItem self = (LoanCalculatorItem) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.b_2 output = encoder.c(serialDescriptor);
            // null fields are skipped unless defaults must be encoded
            if (output.q0(serialDescriptor) || self.date != null) {
                output.E(serialDescriptor, 0, e1_2.a, self.date);
            }
            if (output.q0(serialDescriptor) || self.principalAmount != null) {
                output.E(serialDescriptor, 1, t_2.a, self.principalAmount);
            }
            if (output.q0(serialDescriptor) || self.interestAmount != null) {
                output.E(serialDescriptor, 2, t_2.a, self.interestAmount);
            }
            if (output.q0(serialDescriptor) || self.totalAmount != null) {
                output.E(serialDescriptor, 3, t_2.a, self.totalAmount);
            }
            if (output.q0(serialDescriptor) || self.saldo != null) {
                output.E(serialDescriptor, 4, t_2.a, self.saldo);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.a_2 beginStructure = decoder.c_4(serialDescriptor);
            beginStructure.c0();
            boolean reading = true;
            Object date = null;
            // A row carrying only date and saldo, for example, gives seen = 1 | 16 = 17, so
            // principalAmount, interestAmount and totalAmount stay null.
            int seen = 0;
            Object principalAmount = null;
            Object interestAmount = null;
            Object totalAmount = null;
            Object saldo = null;
            while (reading) {
                int index = beginStructure.s(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        date = beginStructure.I(serialDescriptor, 0, e1_2.a, date);
                        seen |= 1;
                        break;
                    case 1:
                        principalAmount = beginStructure.I(serialDescriptor, 1, t_2.a, principalAmount);
                        seen |= 2;
                        break;
                    case 2:
                        interestAmount = beginStructure.I(serialDescriptor, 2, t_2.a, interestAmount);
                        seen |= 4;
                        break;
                    case 3:
                        totalAmount = beginStructure.I(serialDescriptor, 3, t_2.a, totalAmount);
                        seen |= 8;
                        break;
                    case 4:
                        saldo = beginStructure.I(serialDescriptor, 4, t_2.a, saldo);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(serialDescriptor);
            return new LoanCalculatorItem(seen, (String) date, (Double) principalAmount, (Double) interestAmount, (Double) totalAmount, (Double) saldo);
        }
    }

    public static final class Companion {
        public final b_2<LoanCalculatorItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Gives the same result as decoding an empty object (seen = 0), so the two compare equal.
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
        // No element is required, so the mask is 0 and this branch is never taken.
        if ((seen1 & 0) != 0) {
            la.b_2.q(seen1, 0, Serializer.descriptor);
            throw null;
        }
        // A missing bit forces null even when a non-null argument is passed, so callers must set
        // the bit for every value they supply.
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
        if (!g_2.a(this.date, item.date)) {
            return false;
        }
        if (!g_2.a(this.principalAmount, item.principalAmount)) {
            return false;
        }
        if (!g_2.a(this.interestAmount, item.interestAmount)) {
            return false;
        }
        if (!g_2.a(this.totalAmount, item.totalAmount)) {
            return false;
        }
        if (!g_2.a(this.saldo, item.saldo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String date = this.date;
        // A null field contributes 0. Fields enter in the same order equals checks them, so adding
        // or removing a field means changing both methods.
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
