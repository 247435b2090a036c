/*
 * Holds one deposit account's fourteen fields as an immutable value and carries it through two
 * formats: the Android Parcel, via writeToParcel and the nested Creator, and
 * kotlinx.serialization, via the nested Serializer reached through Companion.serializer(). Both
 * formats depend on a fixed field order. The parcel writes and reads fields in the same sequence,
 * and serializer element indices 0 to 13 must match across the descriptor, the encode calls, the
 * decode switch and childSerializers. Decoding gathers fields into locals and sets one mask bit
 * per field read, then passes the mask to a constructor that throws unless all fourteen bits are
 * set. Only dateClose is nullable on the serialization side, and equals and hashCode both cover
 * every field.
 */
package uz.ziraat.mobile.ui.deposits.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import hash.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DepositAccountsData implements Parcelable {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositAccountsData> CREATOR = new DepositAccountsDataCreator();
    public final int accGroupId;
    public final double balance;
    public final String branch;
    public final String branchName;
    public final String currency;
    public final String customerName;
    /**
     * The only element the serializer treats as nullable, and hashCode checks it for null
     * explicitly before hashing.
     */
    public final String dateClose;
    public final String dateOpen;
    public final String ldate;
    public final String name;
    public final String number;
    public final double sout;
    public final int state;
    public final String stateName;
    /**
     * Entry point kotlinx.serialization uses to find this type's serializer.
     */
    public static final Companion Companion = new Companion();

    public static final class DepositAccountsDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads back in exactly the order writeToParcel writes: five strings, balance,
            // accGroupId, three strings, state, stateName, sout, ldate. The argument order also
            // matches the 14-argument constructor, so reordering either side shifts values into
            // the wrong fields.
            return new DepositAccountsData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate typed arrays for parcelled collections; every slot starts as
            // null.
            return new DepositAccountsData[size];
        }
    }

    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    // Used by the serializer; every one of the 14 fields is required.
    public DepositAccountsData(int seenMask, String number, String branch, String branchName, String name, String currency, double balance, int accGroupId, String dateOpen, String dateClose, String customerName, int state, String stateName, double sout, String ldate) {
        // 0x3fff is 16383, the low 14 bits, one per element index; higher bits are masked off.
        // Example: if ldate (index 13, bit 0x2000) never arrived, the mask is 0x1fff = 8191, the
        // test fails, and the exception reports the missing elements using DESCRIPTOR's names.
        if (16383 != (seenMask & 0x3fff)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 16383, Serializer.DESCRIPTOR);
            throw null;
        }
        this.number = number;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.balance = balance;
        this.accGroupId = accGroupId;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.customerName = customerName;
        this.state = state;
        this.stateName = stateName;
        this.sout = sout;
        this.ldate = ldate;
    }

    /**
     * Used by the Parcel creator and performs no null checks; hashCode calls number.hashCode() and
     * ldate.hashCode() directly, so passing null for either makes hashCode throw.
     */
    public DepositAccountsData(String number, String branch, String branchName, String name, String currency, double balance, int accGroupId, String dateOpen, String dateClose, String customerName, int state, String stateName, double sout, String ldate) {
        this.number = number;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.balance = balance;
        this.accGroupId = accGroupId;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.customerName = customerName;
        this.state = state;
        this.stateName = stateName;
        this.sout = sout;
        this.ldate = ldate;
    }

    public int hashCode() {
        // Mixes in every field that equals compares, in constructor order, multiplying by 31
        // between fields.
        int hashCode = this.number.hashCode() * 31;
        int hashCode2 = HashCodes.combine(this.branch, hashCode, 31);
        int hashCode3 = HashCodes.combine(this.branchName, hashCode2, 31);
        int hashCode4 = HashCodes.combine(this.name, hashCode3, 31);
        int hashCode5 = HashCodes.combine(this.currency, hashCode4, 31);
        // Doubles are hashed by bit pattern, XOR-folding the high and low 32 bits. This agrees
        // with Double.compare in equals: NaN hashes consistently, and 0.0 and -0.0 hash
        // differently just as they compare unequal.
        long balanceBits = Double.doubleToLongBits(this.balance);
        // Adds the balance bits, multiplies by 31, adds accGroupId and multiplies again so
        // dateOpen starts in a fresh position.
        int hashCode6 = ((hashCode5 + (int) (balanceBits ^ balanceBits >>> 32)) * 31 + this.accGroupId) * 31;
        int hashCode7 = HashCodes.combine(this.dateOpen, hashCode6, 31);
        String str = this.dateClose;
        // A null dateClose contributes 0 instead of calling hashCode on it.
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        // state is added right after customerName and the sum is multiplied so stateName follows
        // in a new position.
        int hashCode9 = (HashCodes.combine(this.customerName, hashCode8, 31) + this.state) * 31;
        int hashCode10 = HashCodes.combine(this.stateName, hashCode9, 31);
        long soutBits = Double.doubleToLongBits(this.sout);
        // ldate closes the chain with no trailing multiply.
        return this.ldate.hashCode() + (hashCode10 + (int) (soutBits ^ soutBits >>> 32)) * 31;
    }

    public String toString() {
        // Renders every field in constructor order as name=value pairs inside
        // DepositAccountsData(...).
        StringBuilder p = LogBuilder.newBuilder("DepositAccountsData(number=");
        p.append(this.number);
        p.append(", branch=");
        p.append(this.branch);
        p.append(", branchName=");
        p.append(this.branchName);
        p.append(", name=");
        p.append(this.name);
        p.append(", currency=");
        p.append(this.currency);
        p.append(", balance=");
        p.append(this.balance);
        p.append(", accGroupId=");
        p.append(this.accGroupId);
        p.append(", dateOpen=");
        p.append(this.dateOpen);
        p.append(", dateClose=");
        p.append(this.dateClose);
        p.append(", customerName=");
        p.append(this.customerName);
        p.append(", state=");
        p.append(this.state);
        p.append(", stateName=");
        p.append(this.stateName);
        p.append(", sout=");
        p.append(this.sout);
        p.append(", ldate=");
        return LogBuilder.appendAndBuild(p, this.ldate, ')');
    }

    /**
     * Compares fields in constructor order and returns false at the first difference; strings go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test is effectively an exact-class check and
        // stays symmetric.
        if (!(obj instanceof DepositAccountsData)) {
            return false;
        }
        DepositAccountsData depositAccountsData = (DepositAccountsData) obj;
        if (!Intrinsics.areEqual(this.number, depositAccountsData.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, depositAccountsData.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, depositAccountsData.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, depositAccountsData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, depositAccountsData.currency)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, keeping
        // equals consistent with the bit-pattern hash.
        if (Double.compare(this.balance, depositAccountsData.balance) != 0) {
            return false;
        }
        if (this.accGroupId != depositAccountsData.accGroupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOpen, depositAccountsData.dateOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateClose, depositAccountsData.dateClose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, depositAccountsData.customerName)) {
            return false;
        }
        if (this.state != depositAccountsData.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, depositAccountsData.stateName)) {
            return false;
        }
        if (Double.compare(this.sout, depositAccountsData.sout) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ldate, depositAccountsData.ldate)) {
            return false;
        }
        return true;
    }

    /**
     * This write order is the parcel layout that createFromParcel reads back; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.number);
        parcel.writeString(this.branch);
        parcel.writeString(this.branchName);
        parcel.writeString(this.name);
        parcel.writeString(this.currency);
        parcel.writeDouble(this.balance);
        parcel.writeInt(this.accGroupId);
        parcel.writeString(this.dateOpen);
        parcel.writeString(this.dateClose);
        parcel.writeString(this.customerName);
        parcel.writeInt(this.state);
        parcel.writeString(this.stateName);
        parcel.writeDouble(this.sout);
        parcel.writeString(this.ldate);
    }

    /**
     * Stateless singleton mapping the fields to element indices 0 to 13; any index change must be
     * made in DESCRIPTOR, serialize, deserialize and childSerializers together.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // The serial name is the class's fully qualified name and 14 is the element count,
            // which must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositAccountsData",
                    INSTANCE, 14);
            // false marks each element as non-optional, which agrees with the full 16383 mask the
            // serializer constructor demands.
            descriptor.addElement("number", false);
            descriptor.addElement("branch", false);
            descriptor.addElement("branchName", false);
            descriptor.addElement("name", false);
            descriptor.addElement("currency", false);
            descriptor.addElement("balance", false);
            descriptor.addElement("accGroupId", false);
            descriptor.addElement("dateOpen", false);
            descriptor.addElement("dateClose", false);
            descriptor.addElement("customerName", false);
            descriptor.addElement("state", false);
            descriptor.addElement("stateName", false);
            descriptor.addElement("sout", false);
            descriptor.addElement("ldate", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositAccountsData data = (DepositAccountsData) value;
            PluginGeneratedSerialDescriptor descriptor = Serializer.DESCRIPTOR;
            // Elements are written by index between beginStructure and endStructure, and
            // endStructure must come after the last element.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, data.number);
            output.encodeStringElement(descriptor, 1, data.branch);
            output.encodeStringElement(descriptor, 2, data.branchName);
            output.encodeStringElement(descriptor, 3, data.name);
            output.encodeStringElement(descriptor, 4, data.currency);
            output.encodeDoubleElement(descriptor, 5, data.balance);
            output.encodeIntElement(descriptor, 6, data.accGroupId);
            output.encodeStringElement(descriptor, 7, data.dateOpen);
            // dateClose goes through the nullable path with StringSerializer, so a null value is
            // encoded rather than rejected.
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, data.dateClose);
            output.encodeStringElement(descriptor, 9, data.customerName);
            output.encodeIntElement(descriptor, 10, data.state);
            output.encodeStringElement(descriptor, 11, data.stateName);
            output.encodeDoubleElement(descriptor, 12, data.sout);
            output.encodeStringElement(descriptor, 13, data.ldate);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = Serializer.DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Locals start at null or 0. These defaults reach the object only if the mask check
            // passes, which needs every field to have been read.
            String dateClose = null;
            double balance = 0.0;
            double sout = 0.0;
            int reading = 1;
            // One bit per field that has been read.
            int seenMask = 0;
            int accGroupId = 0;
            int state = 0;
            String number = null;
            String branch = null;
            String branchName = null;
            String name = null;
            String currency = null;
            String dateOpen = null;
            String customerName = null;
            String stateName = null;
            String ldate = null;
            while (reading != 0) {
                // The decoder may report elements in any order; -1 means the structure has no more
                // elements.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        number = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        branch = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        branchName = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        name = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        currency = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        balance = input.decodeDoubleElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        accGroupId = input.decodeIntElement(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        dateOpen = input.decodeStringElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        // The current dateClose is passed in as the previous value; an explicit
                        // null yields a null dateClose and still sets bit 0x100.
                        dateClose = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, dateClose);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        customerName = input.decodeStringElement(descriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        state = input.decodeIntElement(descriptor, 10);
                        seenMask |= 0x400;
                        continue;
                    case 11:
                        stateName = input.decodeStringElement(descriptor, 11);
                        seenMask |= 0x800;
                        continue;
                    case 12:
                        sout = input.decodeDoubleElement(descriptor, 12);
                        seenMask |= 0x1000;
                        continue;
                    case 13:
                        ldate = input.decodeStringElement(descriptor, 13);
                        seenMask |= 0x2000;
                        continue;
                    default:
                        // Any index outside 0 to 13 names an element this descriptor does not
                        // have.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask, not the locals, decides whether construction succeeds; a repeated element
            // just overwrites the earlier value and leaves its bit set.
            return new DepositAccountsData(seenMask, number, branch, branchName, name, currency, balance, accGroupId, dateOpen, dateClose, customerName, state, stateName, sout, ldate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists element serializers by index. Slot 8 is wrapped as nullable to mirror how
            // serialize and deserialize handle dateClose.
            KSerializer[] serializers = new KSerializer[14];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[5] = doubleSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[6] = intSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = stringSerializer;
            serializers[10] = intSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = doubleSerializer;
            serializers[13] = stringSerializer;
            return serializers;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared stateless singleton, so all lookups get the same instance.
         */
        public final KSerializer<DepositAccountsData> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
