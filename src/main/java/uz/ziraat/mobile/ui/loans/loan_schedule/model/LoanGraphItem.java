package uz.ziraat.mobile.ui.loans.loan_schedule.model;

import fe.KSerializer;
import fe.Serializable;

import he.SerialDescriptor;

import serial.codec.CompositeDecoder;
import serial.codec.CompositeEncoder;
import serial.codec.Decoder;
import serial.codec.Encoder;

import je.GeneratedSerializer;
import je.IntSerializer;
import je.LongSerializer;
import je.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.Intrinsics;

/**
 * One row of a loan payment schedule. It holds the date, the four amounts, a status text and a
 * state code.
 */
@Serializable
public final class LoanGraphItem {

    public static final Companion Companion = new Companion();

    public final String payDate;
    public final long principalAmount;
    public final long percentAmount;
    public final long payAmount;
    public final long balance;
    public final String status;
    public final int state;

    /**
     * Bit i of seen is set once element i has been decoded, and all seven bits are required.
     * Example: if status (index 5) is missing, seen is 0x5f = 95, and 95 & 0x7f is not 127, so the
     * object is not built.
     */
    public LoanGraphItem(
            int seen,
            String payDate,
            long principalAmount,
            long percentAmount,
            long payAmount,
            long balance,
            String status,
            int state) {
        // All seven fields are required
        if (127 != (seen & 0x7f)) {
            la.b_2.q(seen, 127, Serializer.descriptor);
            throw null;
        }
        this.payDate = payDate;
        this.principalAmount = principalAmount;
        this.percentAmount = percentAmount;
        this.payAmount = payAmount;
        this.balance = balance;
        this.status = status;
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanGraphItem)) {
            return false;
        }
        final LoanGraphItem other = (LoanGraphItem) obj;
        if (!Intrinsics.a(payDate, other.payDate)) {
            return false;
        }
        if (this.principalAmount != other.principalAmount) {
            return false;
        }
        if (this.percentAmount != other.percentAmount) {
            return false;
        }
        if (this.payAmount != other.payAmount) {
            return false;
        }
        if (this.balance != other.balance) {
            return false;
        }
        if (!Intrinsics.a(status, other.status)) {
            return false;
        }
        return state == other.state;
    }

    /**
     * Each long is folded by xoring its high and low 32 bits. Every field compared in equals is
     * mixed in here, which keeps equal objects at equal hashes.
     */
    public int hashCode() {
        int result = payDate.hashCode();
        result = 31 * result + (int) (principalAmount ^ (principalAmount >>> 32));
        result = 31 * result + (int) (percentAmount ^ (percentAmount >>> 32));
        result = 31 * result + (int) (payAmount ^ (payAmount >>> 32));
        result = 31 * result + (int) (balance ^ (balance >>> 32));
        result = 31 * result + status.hashCode();
        return 31 * result + state;
    }

    public String toString() {
        return "LoanGraphItem(payDate=" + payDate + ", " +
                "principalAmount=" + principalAmount + ", " +
                "percentAmount=" + percentAmount + ", " +
                "payAmount=" + payAmount + ", " +
                "balance=" + balance + ", " +
                "status=" + status + ", " +
                "state=" + state + ')';
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 7 must match the number of k calls below and the seven bits the
            // constructor requires.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphItem", serializer, 7);
            // This order fixes the element indices 0 to 6. serialize, deserialize and c() all use
            // these indices, so reordering here means changing all three.
            descriptor.k("payDate", false);
            descriptor.k("principalAmount", false);
            descriptor.k("percentAmount", false);
            descriptor.k("payAmount", false);
            descriptor.k("balance", false);
            descriptor.k("status", false);
            descriptor.k("state", false);
        }

        /**
         * Element serializers in index order. Each type must match its field: String, four longs,
         * String, int.
         */
        @Override
        public KSerializer<?>[] c() {
            return new KSerializer[] {
                    StringSerializer.a,
                    LongSerializer.a,
                    LongSerializer.a,
                    LongSerializer.a,
                    LongSerializer.a,
                    StringSerializer.a,
                    IntSerializer.a,
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LoanGraphItem self = (LoanGraphItem) value;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(self, "value");
            CompositeEncoder output = encoder.c(descriptor);

            output.encodeStringElement(descriptor, 0, self.payDate);
            output.encodeLongElement(descriptor, 1, self.principalAmount);
            output.encodeLongElement(descriptor, 2, self.percentAmount);
            output.encodeLongElement(descriptor, 3, self.payAmount);
            output.encodeLongElement(descriptor, 4, self.balance);
            output.encodeStringElement(descriptor, 5, self.status);
            // X takes the index first and the descriptor last, unlike the calls above.
            output.X(6, self.state, descriptor);

            output.b(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder input = decoder.c_4(descriptor);
            String payDate;
            long principalAmount;
            long percentAmount;
            long payAmount;
            long balance;
            String status;
            int state;

            int mask = 0;

            input.c0();

            // These values are placeholders only. The constructor rejects any mask that lacks a
            // bit, so a default never reaches a built object.
            String payDateValue = null;
            long principalAmountValue = 0L;
            long percentAmountValue = 0L;
            long payAmountValue = 0L;
            long balanceValue = 0L;
            String statusValue = null;
            int stateValue = 0;
            boolean decode = true;

            while (decode) {

                final int index = input.s(descriptor);

                switch (index) {
                    case 0:
                        payDateValue = input.U(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        principalAmountValue = input.q(descriptor, 1);
                        // 1 << index gives the same bit as a literal would. Example: index 4 sets
                        // 16. Case 0 writes the bit as 1 directly.
                        mask |= 1 << index;
                        break;
                    case 2:
                        percentAmountValue = input.q(descriptor, 2);
                        mask |= 1 << index;
                        break;
                    case 3:
                        payAmountValue = input.q(descriptor, 3);
                        mask |= 1 << index;
                        break;
                    case 4:
                        balanceValue = input.q(descriptor, 4);
                        mask |= 1 << index;
                        break;
                    case 5:
                        statusValue = input.U(descriptor, 5);
                        mask |= 1 << index;
                        break;
                    case 6:
                        stateValue = input.j(descriptor, 6);
                        mask |= 1 << index;
                        break;
                    case -1:
                        decode = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            payDate = payDateValue;
            principalAmount = principalAmountValue;
            percentAmount = percentAmountValue;
            payAmount = payAmountValue;
            balance = balanceValue;
            status = statusValue;
            state = stateValue;

            input.b(descriptor);
            // The four long arguments sit next to each other. Swapping two of them still compiles,
            // so their order must follow the constructor.
            return new LoanGraphItem(mask, payDate, principalAmount, percentAmount, payAmount,
                    balance, status, state);
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] b() {
            return v8.b_2.U;
        }

    }

    public static final class Companion {
        public KSerializer<LoanGraphItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
