/*
 * One row of a loan schedule: a payment date, four long amounts (principal, percent, payment and
 * balance), a status string and an integer state, with all seven keys required. The hand-written
 * kotlinx.serialization serializer encodes them in descriptor order 0 to 6. Decoding reads indices
 * in any order and sets bit n of a mask for each index n it sees. The constructor throws unless
 * all seven bits are set. equals and hashCode cover every field, so two rows are equal only when
 * all seven match.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanGraphItem {

    /**
     * Gives callers the singleton serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    public final String payDate;
    public final long principalAmount;
    public final long percentAmount;
    public final long payAmount;
    public final long balance;
    public final String status;
    public final int state;

    /**
     * Called by the deserializer with the mask of decoded indices; 127 is 0b1111111, one bit per
     * field. Example: input lacking status (index 5) gives 127 - 32 = 95, which fails the check,
     * so the helper throws.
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
            PluginExceptionsKt.throwMissingFieldException(seen, 127, Serializer.descriptor);
            // Reached only if the helper returned; throw null then raises a NullPointerException,
            // so no partly filled row is built.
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
        // Strings compare through Intrinsics.areEqual, which treats two nulls as equal; the
        // numbers compare directly, and the first difference returns false.
        if (!Intrinsics.areEqual(payDate, other.payDate)) {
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
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return state == other.state;
    }

    public int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme; payDate and
        // status are dereferenced, so both must be non-null here.
        int result = payDate.hashCode();
        // Each long is folded into an int by XOR of its high and low 32 bits, as Long.hashCode
        // does. Example: 5000000000 is 0x12A05F200, so 0x1 ^ 0x2A05F200 gives 0x2A05F201.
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
            // Seven elements, each added as not optional; their order fixes the indices used by
            // childSerializers, serialize and deserialize.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphItem", serializer, 7);
            descriptor.addElement("payDate", false);
            descriptor.addElement("principalAmount", false);
            descriptor.addElement("percentAmount", false);
            descriptor.addElement("payAmount", false);
            descriptor.addElement("balance", false);
            descriptor.addElement("status", false);
            descriptor.addElement("state", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry n is the serializer for element n: strings at 0 and 5, longs at 1 to 4, and
            // the int at 6.
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LoanGraphItem self = (LoanGraphItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Fields are written in index order with primitive element encoders, so no child
            // serializer lookup is needed.
            output.encodeStringElement(descriptor, 0, self.payDate);
            output.encodeLongElement(descriptor, 1, self.principalAmount);
            output.encodeLongElement(descriptor, 2, self.percentAmount);
            output.encodeLongElement(descriptor, 3, self.payAmount);
            output.encodeLongElement(descriptor, 4, self.balance);
            output.encodeStringElement(descriptor, 5, self.status);
            output.encodeIntElement(descriptor, 6, self.state);

            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String payDate;
            long principalAmount;
            long percentAmount;
            long payAmount;
            long balance;
            String status;
            int state;

            int mask = 0;

            // Its result is ignored; the loop below always drives decoding, element by element.
            input.decodeSequentially();

            String payDateValue = null;
            // Placeholders only: the constructor's mask check rejects the result unless each of
            // these was overwritten by a decoded value, so a real zero is told apart from a
            // missing key.
            long principalAmountValue = 0L;
            long percentAmountValue = 0L;
            long payAmountValue = 0L;
            long balanceValue = 0L;
            String statusValue = null;
            int stateValue = 0;
            boolean decode = true;

            while (decode) {

                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        payDateValue = input.decodeStringElement(descriptor, 0);
                        // Same as 1 << 0; each later case sets bit index, so balance at index 4
                        // sets 16.
                        mask |= 1;
                        break;
                    case 1:
                        principalAmountValue = input.decodeLongElement(descriptor, 1);
                        mask |= 1 << index;
                        break;
                    case 2:
                        percentAmountValue = input.decodeLongElement(descriptor, 2);
                        mask |= 1 << index;
                        break;
                    case 3:
                        payAmountValue = input.decodeLongElement(descriptor, 3);
                        mask |= 1 << index;
                        break;
                    case 4:
                        balanceValue = input.decodeLongElement(descriptor, 4);
                        mask |= 1 << index;
                        break;
                    case 5:
                        statusValue = input.decodeStringElement(descriptor, 5);
                        mask |= 1 << index;
                        break;
                    case 6:
                        stateValue = input.decodeIntElement(descriptor, 6);
                        mask |= 1 << index;
                        break;
                    case -1:
                        // -1 is CompositeDecoder.DECODE_DONE; clearing the flag ends the loop
                        // after this pass.
                        decode = false;
                        break;
                    default:
                        // Unexpected indices, such as the decoder's code for an unknown key, stop
                        // decoding with an exception.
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

            input.endStructure(descriptor);
            // The mask goes along with the values so the constructor can check that all seven were
            // present.
            return new LoanGraphItem(mask, payDate, principalAmount, percentAmount, payAmount,
                    balance, status, state);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    public static final class Companion {
        public KSerializer<LoanGraphItem> serializer() {
            // Returns the same instance built in Serializer's static initialiser.
            return Serializer.INSTANCE;
        }
    }
}
