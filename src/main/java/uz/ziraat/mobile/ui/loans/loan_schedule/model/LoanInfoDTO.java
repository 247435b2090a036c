/*
 * An eleven-field record: an int requestId, a branch string and nine int amounts, all required.
 * Its one constructor takes the mask of decoded fields, so instances come from the deserializer or
 * from a caller passing the full mask 2047. The hand-written kotlinx.serialization serializer
 * encodes fields in index order 0 to 10. Decoding reads indices in any order and sets bit n for
 * each index n. It hands the mask to the constructor, which throws unless all eleven bits are set.
 * equals and hashCode cover every field.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanInfoDTO {

    /**
     * Gives callers the singleton serializer through serializer().
     */
    public static final Companion Companion = new Companion();

    public final int requestId;
    public final String branch;
    /**
     * The amounts below are int, so each decoded value has to fit in 32 bits and carries no
     * fractional part.
     */
    public final int mainAccBalance;
    public final int principalBalance;
    public final int arrearsOnPrincipal;
    public final int overdueDebt;
    public final int termDebtInterest;
    public final int overdueInterest;
    public final int arrearsInterest;
    public final int recommendedAmount;
    public final int maxAmount;

    /**
     * 2047 is 0x7ff, the low eleven bits, one per field in descriptor order. Example: input
     * without maxAmount (index 10) gives 2047 - 1024 = 1023, which fails the check, so the helper
     * throws.
     */
    public LoanInfoDTO(int seen, int requestId, String branch, int mainAccBalance, int principalBalance,
                       int arrearsOnPrincipal, int overdueDebt, int termDebtInterest,
                       int overdueInterest, int arrearsInterest, int recommendedAmount,
                       int maxAmount) {
        // All eleven fields are required
        if (2047 != (seen & 0x7ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, Serializer.descriptor);
            // Reached only if the helper returned; throw null then raises a NullPointerException,
            // so no partly filled object exists.
            throw null;
        }
        this.requestId = requestId;
        this.branch = branch;
        this.mainAccBalance = mainAccBalance;
        this.principalBalance = principalBalance;
        this.arrearsOnPrincipal = arrearsOnPrincipal;
        this.overdueDebt = overdueDebt;
        this.termDebtInterest = termDebtInterest;
        this.overdueInterest = overdueInterest;
        this.arrearsInterest = arrearsInterest;
        this.recommendedAmount = recommendedAmount;
        this.maxAmount = maxAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanInfoDTO)) {
            return false;
        }
        final LoanInfoDTO other = (LoanInfoDTO) obj;
        // Fields are compared in declaration order, ints directly and branch through
        // Intrinsics.areEqual, which treats two nulls as equal; the first difference returns
        // false.
        if (this.requestId != other.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, other.branch)) {
            return false;
        }
        if (this.mainAccBalance != other.mainAccBalance) {
            return false;
        }
        if (this.principalBalance != other.principalBalance) {
            return false;
        }
        if (this.arrearsOnPrincipal != other.arrearsOnPrincipal) {
            return false;
        }
        if (this.overdueDebt != other.overdueDebt) {
            return false;
        }
        if (this.termDebtInterest != other.termDebtInterest) {
            return false;
        }
        if (this.overdueInterest != other.overdueInterest) {
            return false;
        }
        if (this.arrearsInterest != other.arrearsInterest) {
            return false;
        }
        if (this.recommendedAmount != other.recommendedAmount) {
            return false;
        }
        return this.maxAmount == other.maxAmount;
    }

    public int hashCode() {
        // Starts from requestId and folds in each later field with the multiply-by-31 scheme, in
        // the same order that equals compares them. branch is dereferenced, so it must be
        // non-null. Example: requestId 7 and a branch hash h give 31 * 7 + h = 217 + h after the
        // first step.
        int result = requestId;
        result = 31 * result + (branch.hashCode());
        result = 31 * result + mainAccBalance;
        result = 31 * result + principalBalance;
        result = 31 * result + arrearsOnPrincipal;
        result = 31 * result + overdueDebt;
        result = 31 * result + termDebtInterest;
        result = 31 * result + overdueInterest;
        result = 31 * result + arrearsInterest;
        result = 31 * result + recommendedAmount;
        return 31 * result + maxAmount;
    }

    public String toString() {
        return "LoanInfoDTO(requestId=" + requestId + ", branch=" + branch + ", " +
                "mainAccBalance=" + mainAccBalance + ", " +
                "principalBalance=" + principalBalance + ", " +
                "arrearsOnPrincipal=" + arrearsOnPrincipal + ", " +
                "overdueDebt=" + overdueDebt + ", " +
                "termDebtInterest=" + termDebtInterest + ", " +
                "overdueInterest=" + overdueInterest + ", " +
                "arrearsInterest=" + arrearsInterest + ", " +
                "recommendedAmount=" + recommendedAmount + ", " +
                "maxAmount=" + maxAmount + ')';
    }

    /**
     * Singleton serializer; its descriptor order, its childSerializers entries and the indices in
     * serialize and deserialize must all agree.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; eleven elements, each added as
            // not optional.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanInfoDTO", serializer, 11);
            descriptor.addElement("requestId", false);
            descriptor.addElement("branch", false);
            descriptor.addElement("mainAccBalance", false);
            descriptor.addElement("principalBalance", false);
            descriptor.addElement("arrearsOnPrincipal", false);
            descriptor.addElement("overdueDebt", false);
            descriptor.addElement("termDebtInterest", false);
            descriptor.addElement("overdueInterest", false);
            descriptor.addElement("arrearsInterest", false);
            descriptor.addElement("recommendedAmount", false);
            descriptor.addElement("maxAmount", false);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry n serializes element n: only index 1, branch, is a string, and the rest are
            // ints.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            LoanInfoDTO self = (LoanInfoDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Written in index order; each index must match the position at which its field was
            // added to the descriptor.
            output.encodeIntElement(descriptor, 0, self.requestId);
            output.encodeStringElement(descriptor, 1, self.branch);
            output.encodeIntElement(descriptor, 2, self.mainAccBalance);
            output.encodeIntElement(descriptor, 3, self.principalBalance);
            output.encodeIntElement(descriptor, 4, self.arrearsOnPrincipal);
            output.encodeIntElement(descriptor, 5, self.overdueDebt);
            output.encodeIntElement(descriptor, 6, self.termDebtInterest);
            output.encodeIntElement(descriptor, 7, self.overdueInterest);
            output.encodeIntElement(descriptor, 8, self.arrearsInterest);
            output.encodeIntElement(descriptor, 9, self.recommendedAmount);
            output.encodeIntElement(descriptor, 10, self.maxAmount);

            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            int requestId;
            String branch;
            int mainAccBalance;
            int principalBalance;
            int arrearsOnPrincipal;
            int overdueDebt;
            int termDebtInterest;
            int overdueInterest;
            int arrearsInterest;
            int recommendedAmount;
            int maxAmount;

            int mask = 0;

            // The result is ignored: the loop below always does the decoding, whatever order the
            // keys arrive in.
            input.decodeSequentially();
            // Zero and null are placeholders; the constructor's mask check rejects the object
            // unless each was replaced by a decoded value, so a real zero is told apart from a
            // missing key.
            int requestIdValue = 0;
            String branchValue = null;
            int mainAccBalanceValue = 0;
            int principalBalanceValue = 0;
            int arrearsOnPrincipalValue = 0;
            int overdueDebtValue = 0;
            int termDebtInterestValue = 0;
            int overdueInterestValue = 0;
            int arrearsInterestValue = 0;
            int recommendedAmountValue = 0;
            int maxAmountValue = 0;
            boolean decode = true;

            while (decode) {

                final int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        requestIdValue = input.decodeIntElement(descriptor, 0);
                        // Same as 1 << 0; later cases set 1 << index, so overdueDebt at index 5
                        // sets 32.
                        mask |= 1;
                        break;
                    case 1:
                        branchValue = input.decodeStringElement(descriptor, 1);
                        mask |= 1 << index;
                        break;
                    case 2:
                        mainAccBalanceValue = input.decodeIntElement(descriptor, 2);
                        mask |= 1 << index;
                        break;
                    case 3:
                        principalBalanceValue = input.decodeIntElement(descriptor, 3);
                        mask |= 1 << index;
                        break;
                    case 4:
                        arrearsOnPrincipalValue = input.decodeIntElement(descriptor, 4);
                        mask |= 1 << index;
                        break;
                    case 5:
                        overdueDebtValue = input.decodeIntElement(descriptor, 5);
                        mask |= 1 << index;
                        break;
                    case 6:
                        termDebtInterestValue = input.decodeIntElement(descriptor, 6);
                        mask |= 1 << index;
                        break;
                    case 7:
                        overdueInterestValue = input.decodeIntElement(descriptor, 7);
                        mask |= 1 << index;
                        break;
                    case 8:
                        arrearsInterestValue = input.decodeIntElement(descriptor, 8);
                        mask |= 1 << index;
                        break;
                    case 9:
                        recommendedAmountValue = input.decodeIntElement(descriptor, 9);
                        mask |= 1 << index;
                        break;
                    case 10:
                        maxAmountValue = input.decodeIntElement(descriptor, 10);
                        mask |= 1 << index;
                        break;
                    // -1 is CompositeDecoder.DECODE_DONE, the end of this object's elements.
                    case -1:
                        decode = false;
                        break;
                    default:
                        // Any other index, such as the decoder's code for an unknown key, stops
                        // decoding with an exception.
                        throw new UnknownFieldException(index);

                }
            }
            requestId = requestIdValue;
            branch = branchValue;
            mainAccBalance = mainAccBalanceValue;
            principalBalance = principalBalanceValue;
            arrearsOnPrincipal = arrearsOnPrincipalValue;
            overdueDebt = overdueDebtValue;
            termDebtInterest = termDebtInterestValue;
            overdueInterest = overdueInterestValue;
            arrearsInterest = arrearsInterestValue;
            recommendedAmount = recommendedAmountValue;
            maxAmount = maxAmountValue;

            input.endStructure(descriptor);
            // Arguments follow the constructor's parameter order, which matches descriptor order;
            // swapping two int arguments would still compile but would mix up the amounts.
            return new LoanInfoDTO(mask, requestId, branch, mainAccBalance, principalBalance, arrearsOnPrincipal,
                    overdueDebt, termDebtInterest, overdueInterest, arrearsInterest, recommendedAmount, maxAmount);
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
        public KSerializer<LoanInfoDTO> serializer() {
            // Returns the singleton built in Serializer's static initialiser.
            return Serializer.INSTANCE;
        }
    }
}
