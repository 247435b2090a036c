/*
 * Holds one account record that travels through three channels: kotlinx.serialization via the
 * nested Serializer, Android Parcel via writeToParcel and ParcelCreator, and the CardData,
 * Localized and lang.RepeatData interfaces, whose getters expose some fields under card-style
 * names. The Serializer writes and reads fifteen elements in a fixed index order. On decode it
 * records each element it reads as one bit in an int mask, and the mask-taking constructor checks
 * that mask against the required set before setting absent optional fields to null. The Parcel
 * path writes fields in a sequence that createFromParcel must read back in exactly the same order,
 * then goes through the public constructor, which rejects null for six required strings. equals,
 * hashCode and toString all cover the full set of fifteen fields.
 */
package uz.ziraat.mobile.ui.main.page.account.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import hash.HashCodes;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import lang.Localized;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.models.CardData;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Every field is public and final, so an instance cannot change after it is built, whether it came
 * from serialized input, a Parcel or a direct constructor call.
 */
@Serializable
public final class AccountDTO implements Parcelable, CardData, Localized, lang.RepeatData {

    /**
     * Serial element 0 and decode-mask bit 1; required, so input without it fails the
     * constructor's mask check.
     */
    public final long accGroupId;
    /**
     * Serial element 1, mask bit 2; also exposed through getBalance.
     */
    public final double balance;

    @Override
    public final CurrencyAmount getCurrencyAmount() {
        // The currency field is required and non-null, so a code string is always passed to the
        // lookup; what it returns for an unknown code is decided there.
        return CurrencyAmount.Lookup.fromId(currency);
    }

    @Override
    public final Long getCreationTime() {
        // No creation time is kept in this record, so getCreationTime returns null for every
        // instance.
        return null;
    }

    /**
     * Serial element 2, mask bit 4; written and compared alongside balance but not exposed through
     * any interface getter.
     */
    public final double saldo;
    public final String branch;
    public final String branchName;
    public final String currency;
    /**
     * customerName, dateClose, ldate and stateName are the four optional serial elements (mask
     * bits 64, 128, 512 and 16384); each stays null when decoded input omits it.
     */
    public final String customerName;
    public final String dateClose;
    public final String dateOpen;
    public final String ldate;
    public final String name;
    public final String number;
    /**
     * Serial element 12, mask bit 4096; required on decode.
     */
    public final long sout;
    /**
     * Serial element 13, mask bit 8192; required on decode, while its textual companion stateName
     * is optional.
     */
    public final int state;
    public final String stateName;

    @Override
    public final String getCardId() {
        return "";
    }

    @Override
    public final String getCardType() {
        return "a";
    }

    @Override
    public final String getCardNumber() {
        // The card number slot is filled from the branch field, which the public constructor
        // guarantees is non-null.
        return branch;
    }

    @Override
    public final String getCardAlias() {
        return number;
    }

    @Override
    public final String getStatus() {
        // Returns customerName, which can be null when the serialized input omitted that optional
        // element.
        return customerName;
    }

    @Override
    public final String getHolderName() {
        return null;
    }

    @Override
    public final Double getBalance() {
        // The primitive balance is boxed, so this getter never returns null.
        return balance;
    }

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * below passes it into the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            // The cast throws ClassCastException if anything other than an AccountDTO is passed
            // in.
            AccountDTO accountDTO = (AccountDTO) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(accountDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every element index written below must match its position in the descriptor built in
            // the static block, or formats will attach values to the wrong names.
            CompositeEncoder structEncoder =
                    primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            structEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, accountDTO.accGroupId);
            structEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, accountDTO.balance);
            structEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 2, accountDTO.saldo);
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, accountDTO.branch);
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, accountDTO.branchName);
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, accountDTO.currency);
            // Optional fields are written only when set or when defaults must be encoded
            if (structEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6)
                    || accountDTO.customerName != null) {
                structEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6,
                        StringSerializer.INSTANCE, accountDTO.customerName);
            }
            if (structEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7)
                    || accountDTO.dateClose != null) {
                structEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7,
                        StringSerializer.INSTANCE, accountDTO.dateClose);
            }
            // dateOpen is required, so it is written unconditionally, unlike the nullable elements
            // around it.
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 8, accountDTO.dateOpen);
            if (structEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9)
                    || accountDTO.ldate != null) {
                structEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9,
                        StringSerializer.INSTANCE, accountDTO.ldate);
            }
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 10, accountDTO.name);
            structEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 11, accountDTO.number);
            structEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 12, accountDTO.sout);
            structEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 13, accountDTO.state);
            if (structEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14)
                    || accountDTO.stateName != null) {
                structEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14,
                        StringSerializer.INSTANCE, accountDTO.stateName);
            }
            // endStructure closes what beginStructure opened; a format may leave output incomplete
            // if it is skipped.
            structEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder primitiveDecoder) {
            int flags;
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structEncoder =
                    primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            structEncoder.decodeSequentially();
            // These starting values are placeholders: a required element left unread fails the
            // mask check, and an optional one is replaced by null in the constructor regardless of
            // what is held here.
            long accGroupId = 0;
            long sout = 0;
            double balance = 0.0d;
            double saldo = 0.0d;
            Object ldate = null;
            String branch = null;
            String branchName = null;
            String currency = null;
            Object customerName = null;
            String dateOpen = null;
            String name = null;
            Object dateClose = null;
            String number = null;
            String stateName = null;
            int state = 0;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns -1 once the structure is exhausted; any index outside 0..14
                // reaches the default branch and aborts decoding.
                int decodeElementIndex = structEncoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        accGroupId = structEncoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        balance = structEncoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        saldo = structEncoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        branch = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        branchName = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        currency = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The previous value, null on first sight, is handed back to the decoder,
                        // and the result is held as Object until the constructor call casts it to
                        // String.
                        customerName = structEncoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6,
                                StringSerializer.INSTANCE, customerName);
                        flags = seen | 64;
                        seen = flags;
                        break;
                    case 7:
                        dateClose = structEncoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7,
                                StringSerializer.INSTANCE, dateClose);
                        flags = seen | 128;
                        seen = flags;
                        break;
                    case 8:
                        dateOpen = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                        flags = seen | 256;
                        seen = flags;
                        break;
                    case 9:
                        ldate = structEncoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9,
                                StringSerializer.INSTANCE, ldate);
                        flags = seen | 512;
                        seen = flags;
                        break;
                    case 10:
                        name = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                        flags = seen | 1024;
                        seen = flags;
                        break;
                    case 11:
                        number = structEncoder.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                        flags = seen | 2048;
                        seen = flags;
                        break;
                    case 12:
                        sout = structEncoder.decodeLongElement(pluginGeneratedSerialDescriptor, 12);
                        flags = seen | 4096;
                        seen = flags;
                        break;
                    case 13:
                        state = structEncoder.decodeIntElement(pluginGeneratedSerialDescriptor, 13);
                        flags = seen | 8192;
                        seen = flags;
                        break;
                    case 14:
                        stateName = (String) structEncoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14,
                                StringSerializer.INSTANCE, stateName);
                        flags = seen | 16384;
                        seen = flags;
                        break;
                    default:
                        // An element index not described here stops decoding rather than being
                        // skipped silently.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            structEncoder.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input carrying all eleven required elements and no optional ones gives seen
            // = 15679, which passes; if currency (bit 32) is missing, seen = 15647, and the
            // constructor throws a missing-field exception naming it.
            return new AccountDTO(seen, accGroupId, balance, saldo, branch, branchName, currency,
                    (String) customerName, (String) dateClose, dateOpen, (String) ldate, name, number, sout, state,
                    stateName);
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
            // The array order must follow the descriptor's element order; slots 6, 7, 9 and 14
            // wrap the string serializer as nullable to match the optional string elements.
            KSerializer<Long> longSerializer = LongSerializer.INSTANCE;
            KSerializer<Double> doubleSerializer = DoubleSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<String> customerNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<String> dateCloseSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<String> ldateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<Long> soutSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, doubleSerializer, doubleSerializer, stringSerializer, stringSerializer, stringSerializer, customerNameSerializer, dateCloseSerializer, stringSerializer, ldateSerializer, stringSerializer, stringSerializer, soutSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        static {
            // Fifteen elements are declared; the true flag on customerName, dateClose, ldate and
            // stateName marks them optional, matching the bits the constructor treats as not
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.account.model.AccountDTO", INSTANCE, 15);
            pluginGeneratedSerialDescriptor.addElement("accGroupId", false);
            pluginGeneratedSerialDescriptor.addElement("balance", false);
            pluginGeneratedSerialDescriptor.addElement("saldo", false);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("branchName", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("customerName", true);
            pluginGeneratedSerialDescriptor.addElement("dateClose", true);
            pluginGeneratedSerialDescriptor.addElement("dateOpen", false);
            pluginGeneratedSerialDescriptor.addElement("ldate", true);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("sout", false);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            pluginGeneratedSerialDescriptor.addElement("stateName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    @Override
    public final int describeContents() {
        // The parcel holds only primitives and strings, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is a contract with createFromParcel: long, two doubles, nine strings,
        // long, int, then a final string; reordering either side corrupts every later field.
        parcel.writeLong(this.accGroupId);
        parcel.writeDouble(this.balance);
        parcel.writeDouble(this.saldo);
        parcel.writeString(this.branch);
        parcel.writeString(this.branchName);
        parcel.writeString(this.currency);
        parcel.writeString(this.customerName);
        parcel.writeString(this.dateClose);
        parcel.writeString(this.dateOpen);
        parcel.writeString(this.ldate);
        parcel.writeString(this.name);
        parcel.writeString(this.number);
        parcel.writeLong(this.sout);
        parcel.writeInt(this.state);
        parcel.writeString(this.stateName);
    }

    // Used by the serializer; each bit of seen marks a decoded field
    public AccountDTO(int seen, long accGroupId, double balance, double saldo, String branch, String branchName, String currency, String customerName, String dateClose, String dateOpen, String ldate, String name, String number, long sout, int state, String stateName) {
        // 15679 is the sum of the bits for required elements 0 to 5, 8 and 10 to 13 (63 + 256 +
        // 1024 + 2048 + 4096 + 8192); any of those bits missing from seen fails this test.
        if (15679 != (seen & 15679)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15679, AccountDTO.Serializer.descriptor);
            throw null;
        }
        this.accGroupId = accGroupId;
        this.balance = balance;
        this.saldo = saldo;
        this.branch = branch;
        this.branchName = branchName;
        this.currency = currency;
        // When bit 64 is clear, the decoder never saw customerName, so the field is forced to null
        // whatever value was passed in.
        if ((seen & 64) == 0) {
            this.customerName = null;
        } else {
            this.customerName = customerName;
        }
        if ((seen & 128) == 0) {
            this.dateClose = null;
        } else {
            this.dateClose = dateClose;
        }
        this.dateOpen = dateOpen;
        if ((seen & 512) == 0) {
            this.ldate = null;
        } else {
            this.ldate = ldate;
        }
        this.name = name;
        this.number = number;
        this.sout = sout;
        this.state = state;
        if ((seen & 16384) == 0) {
            this.stateName = null;
        } else {
            this.stateName = stateName;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing mirrors equals: each field contributes in declaration order, and the running
        // value is multiplied by 31 between fields.
        long groupId = this.accGroupId;
        long balanceBits = Double.doubleToLongBits(this.balance);
        long saldoBits = Double.doubleToLongBits(this.saldo);
        // Longs and double bit patterns are folded by XOR-ing their high and low halves. Example:
        // groupId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        int afterCurrency = HashCodes.combine(this.currency, HashCodes.combine(this.branchName, HashCodes.combine(this.branch, ((((((int) (groupId ^ (groupId >>> 32))) * 31) + ((int) (balanceBits ^ (balanceBits >>> 32)))) * 31) + ((int) (saldoBits ^ (saldoBits >>> 32)))) * 31, 31), 31), 31);
        String customerName = this.customerName;
        int stateNameHash = 0;
        // Null optional fields contribute 0, so two records that differ only by one holding null
        // and the other holding a string whose hash is 0 share a hash without being equal.
        int afterCustomerName = (afterCurrency + (customerName == null ? 0 : customerName.hashCode())) * 31;
        String dateClose = this.dateClose;
        int afterDateOpen = HashCodes.combine(this.dateOpen, (afterCustomerName + (dateClose == null ? 0 : dateClose.hashCode())) * 31, 31);
        String ldate = this.ldate;
        int afterLdate = (afterDateOpen + (ldate == null ? 0 : ldate.hashCode())) * 31;
        String name = this.name;
        long sout = this.sout;
        int afterState = ((HashCodes.combine(this.number, HashCodes.combine(name, afterLdate, 31), 31) + ((int) (sout ^ (sout >>> 32)))) * 31 + this.state) * 31;
        String stateName = this.stateName;
        if (stateName != null) {
            stateNameHash = stateName.hashCode();
        }
        return afterState + stateNameHash;
    }

    @Override
    public final String toString() {
        // Produces the form AccountDTO(accGroupId=…, balance=…, …, stateName=…), listing every
        // field in declaration order.
        return LogBuilder.finish(LogBuilder.create("AccountDTO(accGroupId=").append(this.accGroupId).append(", balance=").append(this.balance).append(", saldo=").append(this.saldo).append(", branch=").append(this.branch).append(", branchName=").append(this.branchName).append(", currency=").append(this.currency).append(", customerName=").append(this.customerName).append(", dateClose=").append(this.dateClose).append(", dateOpen=").append(this.dateOpen).append(", ldate=").append(this.ldate).append(", name=").append(this.name).append(", number=").append(this.number).append(", sout=").append(this.sout).append(", state=").append(this.state).append(", stateName="), this.stateName, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDTO)) {
            return false;
        }
        AccountDTO accountDTO = (AccountDTO) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the doubleToLongBits values used in hashCode.
        if (this.accGroupId != accountDTO.accGroupId || Double.compare(this.balance, accountDTO.balance) != 0 || Double.compare(this.saldo, accountDTO.saldo) != 0 || !Intrinsics.areEqual(this.branch, accountDTO.branch) || !Intrinsics.areEqual(this.branchName, accountDTO.branchName) || !Intrinsics.areEqual(this.currency, accountDTO.currency) || !Intrinsics.areEqual(this.customerName, accountDTO.customerName) || !Intrinsics.areEqual(this.dateClose, accountDTO.dateClose) || !Intrinsics.areEqual(this.dateOpen, accountDTO.dateOpen) || !Intrinsics.areEqual(this.ldate, accountDTO.ldate) || !Intrinsics.areEqual(this.name, accountDTO.name) || !Intrinsics.areEqual(this.number, accountDTO.number) || this.sout != accountDTO.sout || this.state != accountDTO.state || !Intrinsics.areEqual(this.stateName, accountDTO.stateName)) {
            return false;
        }
        return true;
    }

    /**
     * Six strings are checked and throw on null; customerName, dateClose, ldate and stateName may
     * be null.
     */
    public AccountDTO(long accGroupId, double balance, double saldo, String branch, String branchName, String currency, String customerName, String dateClose, String dateOpen, String ldate, String name, String number, long sout, int state, String stateName) {
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(dateOpen, "dateOpen");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        this.accGroupId = accGroupId;
        this.balance = balance;
        this.saldo = saldo;
        this.branch = branch;
        this.branchName = branchName;
        this.currency = currency;
        this.customerName = customerName;
        this.dateClose = dateClose;
        this.dateOpen = dateOpen;
        this.ldate = ldate;
        this.name = name;
        this.number = number;
        this.sout = sout;
        this.state = state;
        this.stateName = stateName;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AccountDTO> CREATOR = new ParcelCreator();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same serializer singleton that kotlinx.serialization uses for this class.
         */
        public final KSerializer<AccountDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<AccountDTO> {
        @Override
        public final AccountDTO[] newArray(int size) {
            return new AccountDTO[size];
        }

        @Override
        public final AccountDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel wrote; if a required string comes back null,
            // the public constructor's null checks throw.
            return new AccountDTO(parcel.readLong(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString());
        }
    }
}
