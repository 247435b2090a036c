package uz.ziraat.mobile.ui.main.page.asset.model.loan;

import fe.b_2;
import fe.e_2;

import hash.HashCodes;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.List;

import je.e1_2;
import je.n0_2;
import je.t_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.g_2;

import util.LogBuilder;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;

/**
 * Loan entry with six required serialized fields, so decoding fails unless every one is present.
 * Each field's index, and its bit in the seen mask, comes from the descriptor's element order, not
 * from the order the fields are declared.
 */
@e_2
public final class LoanDTO {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 3 (convert) is filled; the other slots stay null
     * because those fields go through primitive encode and decode calls.
     */
    public static final b_2<Object>[] childSerializers;
    public final String branch;
    public final String currency;
    public final long id;
    public final double loanAmount;
    public final double principalAmount;
    public final List<ConvertDTO> convert;

    public static final class Serializer implements z_2 {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final b_2<?>[] c() {
            b_2<Object>[] serializers = childSerializers;
            // Must stay in descriptor order: loanAmount, principalAmount, branch, convert,
            // currency, id. Slot 3 reuses the shared list serializer from childSerializers.
            return new b_2[]{t_2.a, t_2.a, e1_2.a, serializers[3], e1_2.a, n0_2.a};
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
            // The element names and their order here define indices 0 to 5, used by the encoder,
            // the decoder and the bitmask check. Inserting or reordering an entry shifts every
            // later index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.loan.LoanDTO", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.k("loanAmount", false);
            pluginGeneratedSerialDescriptor.k("principalAmount", false);
            pluginGeneratedSerialDescriptor.k("branch", false);
            pluginGeneratedSerialDescriptor.k("convert", false);
            pluginGeneratedSerialDescriptor.k("currency", false);
            pluginGeneratedSerialDescriptor.k("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object obj) {
            LoanDTO value = (LoanDTO) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.b_2 beginStructure = encoder.c(serialDescriptor);
            b_2<Object>[] serializers = childSerializers;
            // Every field is written, in index order, because none has a default.
            beginStructure.R(serialDescriptor, 0, value.loanAmount);
            beginStructure.R(serialDescriptor, 1, value.principalAmount);
            beginStructure.N(serialDescriptor, 2, value.branch);
            beginStructure.i0(serialDescriptor, 3, serializers[3], value.convert);
            beginStructure.N(serialDescriptor, 4, value.currency);
            beginStructure.u0(serialDescriptor, 5, value.id);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            ie.a_2 beginStructure = decoder.c_4(serialDescriptor);
            b_2<Object>[] serializers = childSerializers;
            beginStructure.c0();
            // Bit i is set once element i is read, so reading all six gives 0b111111 = 63.
            int seen = 0;
            Object convert = null;
            // These zeros and nulls are placeholders only; the constructor rejects the object if
            // any field was never read.
            double principalAmount = 0;
            long id = 0;
            double loanAmount = 0;
            String currency = null;
            String branch = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.s(serialDescriptor);
                switch (index) {
                    // An index of -1 marks the end of the structure. Any index outside 0 to 5
                    // throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        loanAmount = beginStructure.Y(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        principalAmount = beginStructure.Y(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        branch = beginStructure.U(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        convert = beginStructure.d0(serialDescriptor, 3, serializers[3], convert);
                        seen |= 8;
                        break;
                    case 4:
                        currency = beginStructure.U(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        id = beginStructure.q(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(serialDescriptor);
            return new LoanDTO(seen, loanAmount, principalAmount, branch, (List) convert, currency, id);
        }
    }

    public static final class Companion {
        public final b_2<LoanDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * seen1 is the decoder's bitmask. A payload missing currency, for example, gives 63 - 16 = 47,
     * and this constructor then never returns normally.
     */
    public LoanDTO(int seen1, double loanAmount, double principalAmount, String branch, List<ConvertDTO> convert, String currency, long id) {
        super();
        // all six fields are required
        if ((seen1 & 63) != 0x3F) {
            la.b_2.q(seen1, 63, Serializer.descriptor);
            throw null;
        }
        this.loanAmount = loanAmount;
        this.principalAmount = principalAmount;
        this.branch = branch;
        this.convert = convert;
        this.currency = currency;
        this.id = id;
    }

    static {
        b_2<Object>[] serializers = new b_2[6];
        serializers[3] = new je.e_2(ConvertDTO.Serializer.INSTANCE);
        childSerializers = serializers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanDTO)) {
            return false;
        }
        LoanDTO dto = (LoanDTO) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values used in hashCode.
        if (Double.compare(this.loanAmount, dto.loanAmount) != 0) {
            return false;
        }
        if (Double.compare(this.principalAmount, dto.principalAmount) != 0) {
            return false;
        }
        if (!g_2.a(this.branch, dto.branch)) {
            return false;
        }
        if (!g_2.a(this.convert, dto.convert)) {
            return false;
        }
        if (!g_2.a(this.currency, dto.currency)) {
            return false;
        }
        if (this.id != dto.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double is folded as bits ^ (bits >>> 32), the same value Double.hashCode gives; >>>
        // binds tighter than ^. Fields enter in the same order equals compares them.
        long loanAmountBits = Double.doubleToLongBits(this.loanAmount);
        long principalAmountBits = Double.doubleToLongBits(this.principalAmount);
        int result = HashCodes.combine(this.branch,
                ((int) (loanAmountBits ^ loanAmountBits >>> 32) * 31
                + (int) (principalAmountBits ^ principalAmountBits >>> 32)) * 31, 31);
        result = (this.convert.hashCode() + result) * 31;
        result = HashCodes.combine(this.currency, result, 31);
        // The long is folded the same way, so for id = 5 the added term is 5.
        long id = this.id;
        return result + (int) (id >>> 32 ^ id);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("LoanDTO(loanAmount=");
        builder.append(this.loanAmount);
        builder.append(", principalAmount=");
        builder.append(this.principalAmount);
        builder.append(", branch=");
        builder.append(this.branch);
        builder.append(", convert=");
        builder.append(this.convert);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }

}
