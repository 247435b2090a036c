/*
 * Holds one immutable deposit record that can be read from or written to kotlinx.serialization
 * formats through DepositDTOSerializer, and passed between Android components as a Parcel through
 * writeToParcel and DepositDTOCreator. Each path has its own constructor. Deserialization goes
 * through the seenFields constructor, which rejects input unless all 14 elements were seen. The
 * parcel creator uses the constructor that null-checks the strings, type and condition. The
 * descriptor, CHILD_SERIALIZERS, serialize and the deserialize switch all share one element
 * numbering, 0 to 13. Separately, writeToParcel and createFromParcel must move the fields in the
 * same sequence. equals, hashCode and toString cover all 14 fields.
 */
package uz.ziraat.mobile.ui.deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositDTO implements Parcelable {
    public final int id;

    public final String branch;

    public final String branchName;

    public final String name;

    public final String currency;
    public final double saldo;

    public final double sout224;

    public final String dateOpen;

    public final String dateClose;

    public final double interest;

    public final String dep;

    /**
     * Enum value that crosses a Parcel as its name() string and is serialized through
     * CHILD_SERIALIZERS[11].
     */
    public final DepositType type;

    /**
     * Holds the list decoded by CHILD_SERIALIZERS[12] after deserialization, or the ArrayList
     * built by DepositDTOCreator after unparcelling.
     */
    public final List<DepositAccountsData> accounts;

    public final DepositCondition condition;

    /**
     * Singleton whose only job is to hand out DepositDTOSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Slots line up with descriptor element indices 0 to 13. Only slot 11 (an enum serializer
     * built from DepositType.values() under the given serial name) and slot 12 (an
     * ArrayListSerializer over DepositAccountsData.Serializer) are filled. The other elements use
     * primitive serializers or DepositCondition.Serializer directly, so their slots stay null and
     * must not be read.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.deposits.model.DepositType", DepositType.values()), new ArrayListSerializer<>(DepositAccountsData.Serializer.INSTANCE), null};

    public static final class Companion {
        public final KSerializer<DepositDTO> serializer() {
            return DepositDTO.DepositDTOSerializer.INSTANCE;
        }
    }

    /**
     * Only deserialize calls this. Bit n of seenFields is set when element n was decoded, so bits
     * 0 to 13 all set gives 16383 (2^14 - 1).
     */
    public DepositDTO(int seenFields, int id, String branch, String branchName, String name, String currency, double saldo, double sout224, String dateOpen, String dateClose, double interest, String dep, DepositType type, List accounts, DepositCondition condition) {
        // all 14 fields are required
        if (16383 != (seenFields & 16383)) {
            // Throws a missing-field error built from the descriptor. For example, input without
            // condition leaves bit 13 clear, so seenFields is 8191, and 8191 & 16383 = 8191, which
            // is not 16383, so it throws here before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 16383, DepositDTOSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.saldo = saldo;
        this.sout224 = sout224;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.interest = interest;
        this.dep = dep;
        this.type = type;
        this.accounts = accounts;
        this.condition = condition;
    }

    /**
     * Used by the Parcel creator. The string, type and condition arguments each go through Intrinsics.checkNotNullParameter
     * with their field name, while saldo, sout224, interest and accounts do not.
     */
    public DepositDTO(int id, String branch, String branchName, String name, String currency, double saldo, double sout224, String dateOpen, String dateClose, double interest, String dep, DepositType type, ArrayList<DepositAccountsData> accounts, DepositCondition condition) {
        // The first null in this order is the one reported. Because the checks run before any
        // assignment, a null from the parcel fails before the object is built.
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(dateOpen, "dateOpen");
        Intrinsics.checkNotNullParameter(dateClose, "dateClose");
        Intrinsics.checkNotNullParameter(dep, "dep");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.id = id;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.saldo = saldo;
        this.sout224 = sout224;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.interest = interest;
        this.dep = dep;
        this.type = type;
        // The ArrayList from the creator is stored by reference, not copied.
        this.accounts = accounts;
        this.condition = condition;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel written below carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositDTO)) {
            return false;
        }
        DepositDTO depositDTO = (DepositDTO) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // That matches the doubleToLongBits hashing below, so equal objects always hash equally.
        // type is an enum and is compared by reference.
        if (this.id != depositDTO.id || !Intrinsics.areEqual(this.branch, depositDTO.branch) || !Intrinsics.areEqual(this.branchName, depositDTO.branchName) || !Intrinsics.areEqual(this.name, depositDTO.name) || !Intrinsics.areEqual(this.currency, depositDTO.currency) || Double.compare(this.saldo, depositDTO.saldo) != 0 || Double.compare(this.sout224, depositDTO.sout224) != 0 || !Intrinsics.areEqual(this.dateOpen, depositDTO.dateOpen) || !Intrinsics.areEqual(this.dateClose, depositDTO.dateClose) || Double.compare(this.interest, depositDTO.interest) != 0 || !Intrinsics.areEqual(this.dep, depositDTO.dep) || this.type != depositDTO.type || !Intrinsics.areEqual(this.accounts, depositDTO.accounts) || !Intrinsics.areEqual(this.condition, depositDTO.condition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double is folded to an int as (int)(bits ^ bits >>> 32), the same folding
        // Double.hashCode uses. For example, saldo 0.0 has bits 0 and adds 0 before the next
        // multiply by 31.
        long saldoBits = Double.doubleToLongBits(this.saldo);
        long sout224Bits = Double.doubleToLongBits(this.sout224);
        long interestBits = Double.doubleToLongBits(this.interest);
        // Each field is mixed in field order with a multiplier of 31. Every object field is
        // dereferenced, so a null field throws here.
        int result = (((((((((((((((((((((((((this.id * 31) + this.branch.hashCode()) * 31) + this.branchName.hashCode()) * 31) + this.name.hashCode()) * 31) + this.currency.hashCode()) * 31) + (int) (saldoBits ^ (saldoBits >>> 32))) * 31) + (int) (sout224Bits ^ (sout224Bits >>> 32))) * 31) + this.dateOpen.hashCode()) * 31) + this.dateClose.hashCode()) * 31) + (int) (interestBits ^ (interestBits >>> 32))) * 31) + this.dep.hashCode()) * 31) + this.type.hashCode()) * 31) + this.accounts.hashCode()) * 31) + this.condition.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field in declaration order. Doubles use Java's default formatting, for
        // example 1500.0.
        sb.append("DepositDTO(id=").append(this.id).append(", branch=").append(this.branch).append(", branchName=").append(this.branchName).append(", name=").append(this.name).append(", currency=").append(this.currency).append(", saldo=").append(this.saldo).append(", sout224=").append(this.sout224).append(", dateOpen=").append(this.dateOpen).append(", dateClose=").append(this.dateClose).append(", interest=").append(this.interest).append(", dep=").append(this.dep).append(", type=").append(this.type).append(", accounts=").append(this.accounts).append(", condition=").append(this.condition).append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is a contract with DepositDTOCreator.createFromParcel, which reads the
        // same sequence. Reordering either side alone shifts every later value.
        out.writeInt(this.id);
        out.writeString(this.branch);
        out.writeString(this.branchName);
        out.writeString(this.name);
        out.writeString(this.currency);
        out.writeDouble(this.saldo);
        out.writeDouble(this.sout224);
        out.writeString(this.dateOpen);
        out.writeString(this.dateClose);
        out.writeDouble(this.interest);
        out.writeString(this.dep);
        // Writes the enum by constant name. A name that no longer exists on the reading side makes
        // DepositType.valueOf throw.
        out.writeString(this.type.name());
        List<DepositAccountsData> list = this.accounts;
        // The count goes first so the reader knows how many DepositAccountsData entries follow. An
        // empty list writes just 0.
        out.writeInt(list.size());
        Iterator<DepositAccountsData> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        // condition is written last and inline through its own writeToParcel, not as a tagged
        // Parcelable, so the reader must call DepositCondition.CREATOR directly.
        this.condition.writeToParcel(out, flags);
    }

    /**
     * Android looks up this static field by name to rebuild DepositDTO from a Parcel.
     */
    public static final Parcelable.Creator<DepositDTO> CREATOR = new DepositDTOCreator();

    public static final class DepositDTOSerializer implements GeneratedSerializer {

        public static final DepositDTOSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the serializer itself.
            DepositDTOSerializer depositDTOSerializer = new DepositDTOSerializer();
            INSTANCE = depositDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositDTO", depositDTOSerializer, 14);
            // The false flag marks the element as not optional. Call order fixes the element
            // index, so id is 0 and condition is 13, matching the bits tested in the seenFields
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("branchName", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("saldo", false);
            pluginGeneratedSerialDescriptor.addElement("sout224", false);
            pluginGeneratedSerialDescriptor.addElement("dateOpen", false);
            pluginGeneratedSerialDescriptor.addElement("dateClose", false);
            pluginGeneratedSerialDescriptor.addElement("interest", false);
            pluginGeneratedSerialDescriptor.addElement("dep", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("accounts", false);
            pluginGeneratedSerialDescriptor.addElement("condition", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = DepositDTO.CHILD_SERIALIZERS;
            // Returns the element serializers in index order. The enum and list entries come from
            // CHILD_SERIALIZERS slots 11 and 12, and the rest are primitive or DepositCondition
            // singletons.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[11], serializers[12], DepositCondition.Serializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositDTO self = (DepositDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // Every element is written, in index order, between beginStructure and endStructure.
            // Skipping endStructure would leave the format's structure unclosed.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer[] serializers = DepositDTO.CHILD_SERIALIZERS;
            output.encodeIntElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.branch);
            output.encodeStringElement(serialDesc, 2, self.branchName);
            output.encodeStringElement(serialDesc, 3, self.name);
            output.encodeStringElement(serialDesc, 4, self.currency);
            output.encodeDoubleElement(serialDesc, 5, self.saldo);
            output.encodeDoubleElement(serialDesc, 6, self.sout224);
            output.encodeStringElement(serialDesc, 7, self.dateOpen);
            output.encodeStringElement(serialDesc, 8, self.dateClose);
            output.encodeDoubleElement(serialDesc, 9, self.interest);
            output.encodeStringElement(serialDesc, 10, self.dep);
            // type and accounts go through the shared CHILD_SERIALIZERS entries, so encode and
            // decode use the same serializer objects.
            output.encodeSerializableElement(serialDesc, 11, serializers[11], self.type);
            output.encodeSerializableElement(serialDesc, 12, serializers[12], self.accounts);
            output.encodeSerializableElement(serialDesc, 13, DepositCondition.Serializer.INSTANCE, self.condition);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // Each decode call must pass this same descriptor and the element index it belongs to.
            CompositeDecoder deserializer = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = DepositDTO.CHILD_SERIALIZERS;
            // The return value is not used, so decoding always runs through the decodeElementIndex
            // loop below, whatever order the input lists the keys in.
            deserializer.decodeSequentially();
            // These locals start as null or 0. The seenFields mask, not these defaults, decides
            // whether the result is accepted.
            Object accounts = null;
            double saldo = 0.0d;
            double sout224 = 0.0d;
            double interest = 0.0d;
            Object condition = null;
            Object type = null;
            String branch = null;
            String branchName = null;
            String name = null;
            String currency = null;
            String dateOpen = null;
            String dateClose = null;
            String dep = null;
            boolean decoding = true;
            int seenFields = 0;
            int id = 0;
            while (decoding) {
                // Returns the next element index in the input, or -1 once the structure has no
                // more elements.
                int index = deserializer.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = deserializer.decodeIntElement(serialDesc, 0);
                        // Sets bit 0. Each case sets bit n for index n, building the mask the
                        // constructor checks.
                        seenFields |= 1;
                        break;
                    case 1:
                        branch = deserializer.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        branchName = deserializer.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        name = deserializer.decodeStringElement(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        currency = deserializer.decodeStringElement(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        saldo = deserializer.decodeDoubleElement(serialDesc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sout224 = deserializer.decodeDoubleElement(serialDesc, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        dateOpen = deserializer.decodeStringElement(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        dateClose = deserializer.decodeStringElement(serialDesc, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        interest = deserializer.decodeDoubleElement(serialDesc, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        dep = deserializer.decodeStringElement(serialDesc, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        // The value decoded so far is passed back in. A repeated key simply ends
                        // with the later value, and the bit is set again with no effect.
                        type = deserializer.decodeSerializableElement(serialDesc, 11, serializers[11], type);
                        seenFields |= 2048;
                        break;
                    case 12:
                        // Decoded with CHILD_SERIALIZERS[12], the ArrayListSerializer over
                        // DepositAccountsData.
                        accounts = deserializer.decodeSerializableElement(serialDesc, 12, serializers[12], accounts);
                        seenFields |= 4096;
                        break;
                    case 13:
                        // condition has no CHILD_SERIALIZERS slot, so its serializer is named
                        // directly here and in serialize.
                        condition = deserializer.decodeSerializableElement(serialDesc, 13, DepositCondition.Serializer.INSTANCE, condition);
                        seenFields |= 8192;
                        break;
                    // Any index outside 0 to 13 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error comes after
            // the whole input element has been consumed.
            deserializer.endStructure(serialDesc);
            // The casts assume the element serializers returned a DepositType, a List and a
            // DepositCondition. Null values only reach the constructor when the matching bit is
            // clear, and then it throws.
            return new DepositDTO(seenFields, id, branch, branchName, name, currency, saldo, sout224, dateOpen, dateClose, interest, dep, (DepositType) type, (List) accounts, (DepositCondition) condition);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Returns an empty array because DepositDTO has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Rebuilds a DepositDTO from a Parcel by reading the fields in exactly the order writeToParcel
     * wrote them.
     */
    public static final class DepositDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String branch = parcel.readString();
            String branchName = parcel.readString();
            String name = parcel.readString();
            String currency = parcel.readString();
            double saldo = parcel.readDouble();
            double sout224 = parcel.readDouble();
            String dateOpen = parcel.readString();
            String dateClose = parcel.readString();
            double interest = parcel.readDouble();
            String dep = parcel.readString();
            // Reverses name(). A null or unknown name makes valueOf throw, so the parcel must have
            // been written by a matching DepositType.
            DepositType type = DepositType.valueOf(parcel.readString());
            int accountCount = parcel.readInt();
            // The ArrayList is presized to the stored count. A negative count throws here, before
            // the loop runs.
            ArrayList accounts = new ArrayList<>(accountCount);
            // Each iteration reads one inline DepositAccountsData. A count of 0 reads nothing and
            // leaves an empty list.
            for (int i = 0; i != accountCount; i++) {
                accounts.add(DepositAccountsData.CREATOR.createFromParcel(parcel));
            }
            // Reads the inline condition that writeToParcel wrote last.
            DepositCondition condition = DepositCondition.CREATOR.createFromParcel(parcel);
            // Goes through the null-checking constructor. A null string, type or condition read
            // above throws here.
            return new DepositDTO(id, branch, branchName, name, currency, saldo, sout224, dateOpen, dateClose, interest, dep, type, accounts, condition);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the Parcel framework allocate a correctly typed array. Its entries start as
            // null.
            return new DepositDTO[size];
        }
    }

}
