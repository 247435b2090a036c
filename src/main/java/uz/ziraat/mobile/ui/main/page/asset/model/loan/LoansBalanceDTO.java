package uz.ziraat.mobile.ui.main.page.asset.model.loan;

import fe.b_2;
import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.List;

import je.e0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.observers.MiscUtils;

import nd.g_2;

import util.LogBuilder;

/**
 * Holds a loan count and the loan list, and both elements are required. count is decoded
 * independently of loans, and nothing here checks it against loans.size().
 */
@e_2
public final class LoansBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 stays null because count is written as a plain int. Slot 1 holds the list serializer
     * that the serializer methods below reuse.
     */
    public static final b_2<Object>[] childSerializers;
    public final int count;
    public final List<LoanDTO> loans;

    public static final class Serializer implements z_2 {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final b_2<?>[] c() {
            return new b_2[]{e0_2.a, LoansBalanceDTO.childSerializers[1]};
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.k("count", false);
            pluginGeneratedSerialDescriptor.k("loans", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object obj) {
            LoansBalanceDTO value = (LoansBalanceDTO) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.b_2 beginStructure = encoder.c(serialDescriptor);
            b_2<Object>[] serializers = childSerializers;
            beginStructure.X(0, value.count, serialDescriptor);
            beginStructure.i0(serialDescriptor, 1, serializers[1], value.loans);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.a_2 beginStructure = decoder.c_4(serialDescriptor);
            b_2<Object>[] serializers = childSerializers;
            beginStructure.c0();
            boolean reading = true;
            // Bit 1 marks count and bit 2 marks loans, so reading both gives 3.
            int seen = 0;
            Object loans = null;
            int count = 0;
            while (reading) {
                int index = beginStructure.s(serialDescriptor);
                // Works like a switch: -1 ends reading, 0 is count, 1 is loans, and any other
                // index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            loans = beginStructure.d0(serialDescriptor, 1, serializers[1], loans);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        count = beginStructure.j(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.b(serialDescriptor);
            return new LoansBalanceDTO(seen, count, (List) loans);
        }
    }

    public static final class Companion {
        public final b_2<LoansBalanceDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public LoansBalanceDTO(int seen1, int count, List<LoanDTO> loans) {
        super();
        // both fields are required
        if ((seen1 & 3) != 3) {
            la.b_2.q(seen1, 3, Serializer.descriptor);
            throw null;
        }
        this.count = count;
        this.loans = loans;
    }

    static {
        childSerializers = new b_2[]{null, new je.e_2(LoanDTO.Serializer.INSTANCE)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoansBalanceDTO)) {
            return false;
        }
        LoansBalanceDTO dto = (LoansBalanceDTO) other;
        if (this.count != dto.count) {
            return false;
        }
        if (!g_2.a(this.loans, dto.loans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, count 2 with an empty list gives 1 + 2 * 31 = 63, since an empty List
        // hashes to 1.
        return this.loans.hashCode() + (this.count * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("LoansBalanceDTO(count=");
        builder.append(this.count);
        builder.append(", loans=");
        return MiscUtils.appendListSeparator(builder, this.loans, ')');
    }

}
