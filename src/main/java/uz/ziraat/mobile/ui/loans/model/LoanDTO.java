/*
 * Holds one loan's summary (amount, branch, currency, dates, rates, target and an overall block)
 * and supports two independent transports. The first is kotlinx.serialization through
 * LoanDTOSerializer; the second is an Android Parcel through writeToParcel and LoanDTOCreator. The
 * serializer maps fields to element indices 0 to 10 and tracks decoded elements in an eleven-bit
 * mask, which the mask-checking constructor verifies. The Parcel path instead uses the plain
 * constructor. Both paths delegate nested values to RateDTO and LoanOvervalDTO, and each reader
 * must consume fields in exactly the order its writer produced them. nextPayDate is the one
 * element the serial descriptor treats as nullable.
 */
package uz.ziraat.mobile.ui.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hash.HashCodes;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lang.RepeatData;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LogBuilder;

@Serializable
public final class LoanDTO implements Parcelable, RepeatData {
    public final double amount;
    public final String branch;
    public final String branchName;
    public final String currency;
    public final String dateClose;
    public final String nextPayDate;
    public final int id;
    public final String ldDate;
    public final List<RateDTO> rates;
    public final String target;
    public final LoanOvervalDTO overall;
    /**
     * Android uses this to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<LoanDTO> CREATOR = new LoanDTOCreator();
    public static final Companion Companion = new Companion();
    // only "rates" needs its own serializer; the other slots are filled in by the generated serializer
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null,
            new ArrayListSerializer<>(RateDTO.Serializer.instance), null, null};

    /**
     * This is the decoding path. Each field owns one bit in index order, from 1 for amount up to
     * 0x400 for overall, so a complete decode gives 0x7ff = 2047. If "target" (bit 0x200) is
     * absent, seen is 2047 - 512 = 1535, the test fails, and the helper reports the missing
     * element from those two masks.
     */
    public LoanDTO(int seen, double amount, String branch, String branchName, String currency, String dateClose,
            String nextPayDate, int id, String ldDate, List rates, String target, LoanOvervalDTO overall) {
        // all eleven fields are required
        if (2047 != (seen & 0x7ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, LoanDTOSerializer.descriptor);
            throw null;
        }
        this.amount = amount;
        this.branch = branch;
        this.branchName = branchName;
        this.currency = currency;
        this.dateClose = dateClose;
        this.nextPayDate = nextPayDate;
        this.id = id;
        this.ldDate = ldDate;
        this.rates = rates;
        this.target = target;
        this.overall = overall;
    }

    /**
     * This is the Parcel and direct-construction path. It checks the required strings and overall
     * for null, while nextPayDate (str) may be null and rates is stored as given.
     */
    public LoanDTO(double d, String branch, String branchName, String currency, String dateClose, String str, int i,
            String ldDate, ArrayList rates, String target, LoanOvervalDTO overall) {
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(dateClose, "dateClose");
        Intrinsics.checkNotNullParameter(ldDate, "ldDate");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(overall, "overall");
        this.amount = d;
        this.branch = branch;
        this.branchName = branchName;
        this.currency = currency;
        this.dateClose = dateClose;
        this.nextPayDate = str;
        this.id = i;
        this.ldDate = ldDate;
        this.rates = rates;
        this.target = target;
        this.overall = overall;
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanDTO)) {
            return false;
        }
        LoanDTO loanDTO = (LoanDTO) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching the
        // bit-based hash of amount in hashCode.
        return Double.compare(this.amount, loanDTO.amount) == 0 && Intrinsics.areEqual(this.branch, loanDTO.branch) && Intrinsics.areEqual(this.branchName, loanDTO.branchName) && Intrinsics.areEqual(this.currency, loanDTO.currency) && Intrinsics.areEqual(this.dateClose, loanDTO.dateClose) && Intrinsics.areEqual(this.nextPayDate, loanDTO.nextPayDate) && this.id == loanDTO.id && Intrinsics.areEqual(this.ldDate, loanDTO.ldDate) && Intrinsics.areEqual(this.rates, loanDTO.rates) && Intrinsics.areEqual(this.target, loanDTO.target) && Intrinsics.areEqual(this.overall, loanDTO.overall);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with amount's bits, folding the high half into the low half with XOR as
        // Double.hashCode does; for amount 0.0 the bits are 0, so the seed is 0 * 31 = 0.
        long doubleToLongBits = Double.doubleToLongBits(amount);
        int afterBranch = HashCodes.combine(branch, (int) (doubleToLongBits ^ doubleToLongBits >>> 32) * 31, 31);
        int afterBranchName = HashCodes.combine(branchName, afterBranch, 31);
        int afterCurrency = HashCodes.combine(currency, afterBranchName, 31);
        int afterDateClose = HashCodes.combine(dateClose, afterCurrency, 31);
        String str = this.nextPayDate;
        // nextPayDate may be null, so a null value adds 0 instead of calling hashCode; id is then
        // added directly as an int.
        int afterId = ((afterDateClose + (str == null ? 0 : str.hashCode())) * 31 + id) * 31;
        int afterLdDate = HashCodes.combine(ldDate, afterId, 31);
        // rates and overall enter through their own hashCode, so their equals must agree with it
        // for LoanDTO to keep the equals/hashCode contract.
        int afterRates = (rates.hashCode() + afterLdDate) * 31;
        int afterTarget = HashCodes.combine(target, afterRates, 31);
        return overall.hashCode() + afterTarget;
    }

    @Override
    public final String toString() {
        return LogBuilder.start("LoanDTO(amount=").append(amount).append(", branch=").append(branch)
                .append(", branchName=").append(branchName).append(", currency=").append(currency)
                .append(", dateClose=").append(dateClose).append(", nextPayDate=").append(nextPayDate)
                .append(", id=").append(id).append(", ldDate=").append(ldDate).append(", rates=").append(rates)
                .append(", target=").append(target).append(", overall=").append(overall).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order defines the Parcel layout and must stay identical to the read order in
        // LoanDTOCreator.createFromParcel; inserting or moving a field breaks the reading of every
        // field after it.
        out.writeDouble(this.amount);
        out.writeString(this.branch);
        out.writeString(this.branchName);
        out.writeString(this.currency);
        out.writeString(this.dateClose);
        out.writeString(this.nextPayDate);
        out.writeInt(this.id);
        out.writeString(this.ldDate);
        List<RateDTO> rates = this.rates;
        // The list is written as a count followed by each rate, which lets the creator size its
        // list and know when to stop.
        out.writeInt(rates.size());
        for (RateDTO rate : rates) {
            rate.writeToParcel(out, flags);
        }
        out.writeString(this.target);
        // overall writes itself inline, matching the LoanOvervalDTO.CREATOR call at the end of the
        // read.
        this.overall.writeToParcel(out, flags);
    }

    public static final class LoanDTOSerializer implements GeneratedSerializer {
        public static final LoanDTOSerializer INSTANCE = new LoanDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used by childSerializers, serialize and
            // deserialize, the bit each index sets, and the 2047 mask in the constructor. Adding a
            // field means updating all of them together.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanDTO",
                    INSTANCE, 11);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("branch", false);
            serialDescriptor.addElement("branchName", false);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("dateClose", false);
            serialDescriptor.addElement("nextPayDate", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("ldDate", false);
            serialDescriptor.addElement("rates", false);
            serialDescriptor.addElement("target", false);
            serialDescriptor.addElement("overall", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot 8 comes from LoanDTO.serializers, so encoding, decoding and this list share one
            // list serializer for rates.
            KSerializer<Object>[] serializers = LoanDTO.serializers;
            KSerializer[] children = new KSerializer[11];
            children[0] = DoubleSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            children[3] = stringSerializer;
            children[4] = stringSerializer;
            // Only nextPayDate is wrapped as nullable, matching encodeNullableSerializableElement
            // in serialize.
            children[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[6] = IntSerializer.INSTANCE;
            children[7] = stringSerializer;
            children[8] = serializers[8];
            children[9] = stringSerializer;
            children[10] = LoanOvervalDTO.LoanOvervalDTOSerializer.INSTANCE;
            return children;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LoanDTO loanDTO = (LoanDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loanDTO, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanDTOSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = LoanDTO.serializers;
            output.encodeDoubleElement(descriptor, 0, loanDTO.amount);
            output.encodeStringElement(descriptor, 1, loanDTO.branch);
            output.encodeStringElement(descriptor, 2, loanDTO.branchName);
            output.encodeStringElement(descriptor, 3, loanDTO.currency);
            output.encodeStringElement(descriptor, 4, loanDTO.dateClose);
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, loanDTO.nextPayDate);
            output.encodeIntElement(descriptor, 6, loanDTO.id);
            output.encodeStringElement(descriptor, 7, loanDTO.ldDate);
            output.encodeSerializableElement(descriptor, 8, serializers[8], loanDTO.rates);
            output.encodeStringElement(descriptor, 9, loanDTO.target);
            output.encodeSerializableElement(descriptor, 10, LoanOvervalDTO.LoanOvervalDTOSerializer.INSTANCE, loanDTO.overall);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanDTOSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = LoanDTO.serializers;
            input.decodeSequentially();
            // Primitives start at 0 and references at null. These defaults never reach a LoanDTO
            // for missing fields, because the constructor rejects any incomplete mask.
            Object rates = null;
            double amount = 0.0;
            Object nextPayDate = null;
            Object overall = null;
            String branch = null;
            String branchName = null;
            String currency = null;
            String dateClose = null;
            String ldDate = null;
            String target = null;
            int reading = 1;
            int seen = 0;
            int id = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Cases end with either continue or break; both return to the while test, since
                // break only leaves the switch.
                switch (index) {
                    // -1 means the decoder has no more elements.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        amount = input.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        branch = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        branchName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        currency = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        dateClose = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        // The current value is passed in as previousValue, as the CompositeDecoder
                        // API expects; the result is an Object and is cast to String at
                        // construction.
                        nextPayDate = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nextPayDate);
                        seen |= 0x20;
                        continue;
                    case 6:
                        id = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        ldDate = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        rates = input.decodeSerializableElement(descriptor, 8, serializers[8], rates);
                        seen |= 0x100;
                        break;
                    case 9:
                        target = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        overall = input.decodeSerializableElement(descriptor, 10, LoanOvervalDTO.LoanOvervalDTOSerializer.INSTANCE, overall);
                        seen |= 0x400;
                        continue;
                    default:
                        // Indices beyond 10 cannot be mapped to a field and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts recover types from the Object locals, and the constructor then checks the
            // mask.
            return new LoanDTO(seen, amount, branch, branchName, currency, dateClose, (String) nextPayDate, id, ldDate,
                    (List) rates, target, (LoanOvervalDTO) overall);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // LoanDTO is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the single shared serializer.
         */
        public final KSerializer<LoanDTO> serializer() {
            return LoanDTOSerializer.INSTANCE;
        }
    }

    public static final class LoanDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel one for one: amount, five strings, id, ldDate, the rates
            // count and items, target, then overall.
            double readDouble = parcel.readDouble();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            int readInt = parcel.readInt();
            String readString6 = parcel.readString();
            int readInt2 = parcel.readInt();
            // The count sizes the list. Each loop step asks ArgsHasher.addFromParcel for the next
            // index, and reading stops when that index equals the count, so a count of 0 reads no
            // rates.
            ArrayList arrayList = new ArrayList<>(readInt2);
            for (int i = 0; i != readInt2; i = ArgsHasher.addFromParcel(RateDTO.CREATOR, parcel, arrayList, i, 1)) {}
            String readString7 = parcel.readString();
            LoanOvervalDTO overall = LoanOvervalDTO.CREATOR.createFromParcel(parcel);
            // Uses the checking constructor, so a null string read for a required field fails here
            // rather than later.
            return new LoanDTO(readDouble, readString, readString2, readString3, readString4, readString5, readInt, readString6, arrayList, readString7, overall);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate typed arrays when a Parcel holds an array of loans.
            return new LoanDTO[size];
        }
    }
}
