/*
 * Holds eight nullable values (five strings, two Integer ids and a Long amount) in a mutable
 * object that can be passed through an Android Parcel or encoded and decoded with
 * kotlinx.serialization. The Parcel path writes the fields in declaration order, putting a 0/1
 * presence flag before each Integer or Long, and Creator reads them back in that same order. The
 * serialization path runs through Serializer, whose descriptor gives every property a fixed index.
 * serialize writes properties by index; deserialize gathers them into locals and a bitmask, which
 * the bitmask constructor turns into the object. equals, hashCode and toString all cover the same
 * eight fields.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositRefillDTO implements Parcelable {

    /**
     * Fields are public and mutable and are not checked, so any holder can change them after
     * construction. equals and hashCode read the current values, so changing a field while the
     * object is in a HashSet or is a HashMap key makes it unreachable there.
     */
    public String debitType;
    public Integer debitId;
    public String debit;
    public String debitExt;
    public String depositProduct;
    public Integer depositId;
    public String depositBranch;
    public Long amount;

    /**
     * Leaves every field null; such an object hashes to 0 and serializes with no properties unless
     * the encoder asks for defaults.
     */
    public DepositRefillDTO() {
        this(null, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        return "DepositRefillDTO(debitType=" + debitType + ", debitId=" + debitId + ", debit=" + debit +
                ", debitExt=" + debitExt + ", depositProduct=" + depositProduct + ", depositId=" + depositId +
                ", depositBranch=" + depositBranch + ", amount=" + amount + ')';
    }

    /**
     * Android finds this field by its name when it rebuilds the object from a Parcel, so it must
     * stay a public static field named CREATOR.
     */
    public static final Parcelable.Creator<DepositRefillDTO> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DepositRefillDTO> {
        @Override
        public DepositRefillDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote the values. A flag int comes first for each Integer or Long, and
            // the value is read only when the flag is nonzero: debitId 42 was written as 1 then
            // 42, while null was written as a lone 0 and comes back as null without taking another
            // int. Reordering fields on only one side shifts every later read onto the wrong slot.
            return new DepositRefillDTO(parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readString()),
                    (parcel.readString()),
                    (parcel.readString()),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readLong());
        }

        @Override
        public DepositRefillDTO[] newArray(int size) {
            // Returns an array of the requested size with all slots null; Parcel uses it for typed
            // arrays of this class.
            return new DepositRefillDTO[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null and readString gives it back, so string fields need no presence
        // flag, unlike the boxed numbers below.
        out.writeString(this.debitType);
        if (this.debitId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.debitId);
        }
        out.writeString(this.debit);
        out.writeString(this.debitExt);
        out.writeString(this.depositProduct);
        if (this.depositId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.depositId);
        }
        out.writeString(this.depositBranch);
        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.amount);
        }
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-based polynomial over the eight fields in declaration order, with
        // null counting as 0. With only depositBranch set to "a" (hash 97), result is 97 * 31 =
        // 3007 after the final step; with only amount = 5L, the result is 5.
        String debitType = this.debitType;
        int result = (debitType == null ? 0 : debitType.hashCode()) * 31;
        Integer debitId = this.debitId;
        result = (result + (debitId == null ? 0 : debitId.hashCode())) * 31;
        String debit = this.debit;
        result = (result + (debit == null ? 0 : debit.hashCode())) * 31;
        String debitExt = this.debitExt;
        result = (result + (debitExt == null ? 0 : debitExt.hashCode())) * 31;
        String depositProduct = this.depositProduct;
        result = (result + (depositProduct == null ? 0 : depositProduct.hashCode())) * 31;
        Integer depositId = this.depositId;
        result = (result + (depositId == null ? 0 : depositId.hashCode())) * 31;
        String depositBranch = this.depositBranch;
        result = (result + (depositBranch == null ? 0 : depositBranch.hashCode())) * 31;
        Long amount = this.amount;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Compares all eight fields with Kotlin's null-safe areEqual, so two nulls match; it uses
        // the same fields as hashCode, which keeps the two consistent.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositRefillDTO)) {
            return false;
        }
        DepositRefillDTO depositRefillDTO = (DepositRefillDTO) o;
        return Intrinsics.areEqual(this.debitType, depositRefillDTO.debitType) &&
                Intrinsics.areEqual(this.debitId, depositRefillDTO.debitId) &&
                Intrinsics.areEqual(this.debit, depositRefillDTO.debit) &&
                Intrinsics.areEqual(this.debitExt, depositRefillDTO.debitExt) &&
                Intrinsics.areEqual(this.depositProduct, depositRefillDTO.depositProduct) &&
                Intrinsics.areEqual(this.depositId, depositRefillDTO.depositId) &&
                Intrinsics.areEqual(this.depositBranch, depositRefillDTO.depositBranch) &&
                Intrinsics.areEqual(this.amount, depositRefillDTO.amount);
    }

    /**
     * Gives kotlinx.serialization the single Serializer.INSTANCE for this class.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<DepositRefillDTO> serializer() {
            return DepositRefillDTO.Serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments as given, with no range or null checks, so amount can be null, zero or
     * negative.
     */
    public DepositRefillDTO(String debitType, Integer debitId, String debit, String debitExt,
                            String depositProduct, Integer depositId, String depositBranch,
                            Long amount) {
        this.debitType = debitType;
        this.debitId = debitId;
        this.debit = debit;
        this.debitExt = debitExt;
        this.depositProduct = depositProduct;
        this.depositId = depositId;
        this.depositBranch = depositBranch;
        this.amount = amount;
    }

    /**
     * Maps the eight properties to element indexes 0 to 7. The same index drives serialize,
     * deserialize and the bits of the seen mask, so adding, removing or reordering a property
     * means updating all of them together.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is created before the descriptor because the descriptor constructor takes
            // the serializer instance.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is this literal string, and 8 is the element count, which must equal
            // the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositRefillDTO", serializer, 8);
            // The second argument true marks each element optional, so input that lacks a property
            // is not an error.
            pluginGeneratedSerialDescriptor.addElement("debitType", true);
            pluginGeneratedSerialDescriptor.addElement("debitId", true);
            pluginGeneratedSerialDescriptor.addElement("debit", true);
            pluginGeneratedSerialDescriptor.addElement("debitExt", true);
            pluginGeneratedSerialDescriptor.addElement("depositProduct", true);
            pluginGeneratedSerialDescriptor.addElement("depositId", true);
            pluginGeneratedSerialDescriptor.addElement("depositBranch", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException if value is not a DepositRefillDTO, and the
            // Kotlin parameter checks fail fast on null.
            DepositRefillDTO self = (DepositRefillDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(serialDesc);
            // null properties are skipped unless the encoder asks for defaults
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 0) || self.debitType != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.debitType);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 1) || self.debitId != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.debitId);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 2) || self.debit != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.debit);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 3) || self.debitExt != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.debitExt);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 4) || self.depositProduct != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.depositProduct);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 5) || self.depositId != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.depositId);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 6) || self.depositBranch != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.depositBranch);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(serialDesc, 7) || self.amount != null) {
                beginEncodingStructure.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.amount);
            }
            // Closes the structure after the last element; the encoder needs it to finish the
            // object.
            beginEncodingStructure.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // beginStructure and the matching endStructure below frame all element reads.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String debitType = null;
            Integer debitId = null;
            String debit = null;
            String debitExt = null;
            String depositProduct = null;
            Integer depositId = null;
            String depositBranch = null;
            Long amount = null;
            // The loop accepts elements in whatever order the input gives them and stops when
            // decodeElementIndex returns -1, the decoder's end marker.
            boolean decoding = true;
            // Bit n is set once index n has been read. Input with only debitId and amount gives 2
            // | 128 = 130.
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value; if the decoder yields
                        // the same index twice, the later result replaces it, and setting the bit
                        // again changes nothing.
                        debitType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, debitType);
                        seen |= 1;
                        break;
                    case 1:
                        debitId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 1, intSerializer, debitId);
                        seen |= 2;
                        break;
                    case 2:
                        debit = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, debit);
                        seen |= 4;
                        break;
                    case 3:
                        debitExt = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, debitExt);
                        seen |= 8;
                        break;
                    case 4:
                        depositProduct = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, depositProduct);
                        seen |= 16;
                        break;
                    case 5:
                        depositId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 5, intSerializer, depositId);
                        seen |= 32;
                        break;
                    case 6:
                        depositBranch = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, depositBranch);
                        seen |= 64;
                        break;
                    case 7:
                        amount = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 7, longSerializer, amount);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 throws UnknownFieldException instead of being
                        // skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built, so the decoder finishes its
            // input first.
            beginStructure.endStructure(serialDesc);
            // Passes the mask so the constructor can tell which locals were actually read.
            return new DepositRefillDTO(seen, debitType, debitId, debit,
                    debitExt, depositProduct, depositId, depositBranch, amount);
        }
    }

    // each bit of seen marks a property that was present in the decoded input
    public DepositRefillDTO(int seen, String debitType, Integer debitId, String debit, String debitExt, String depositProduct, Integer depositId, String depositBranch, Long amount) {
        // no property is required, so this never fires
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // A clear bit leaves the field null, and a set bit copies the decoded value, which may
        // itself be an explicit null. For seen = 130, debitType here stays null while debitId and
        // amount take their decoded values.
        if ((seen & 1) == 0) {
            this.debitType = null;
        } else {
            this.debitType = debitType;
        }
        if ((seen & 2) == 0) {
            this.debitId = null;
        } else {
            this.debitId = debitId;
        }
        if ((seen & 4) == 0) {
            this.debit = null;
        } else {
            this.debit = debit;
        }
        if ((seen & 8) == 0) {
            this.debitExt = null;
        } else {
            this.debitExt = debitExt;
        }
        if ((seen & 16) == 0) {
            this.depositProduct = null;
        } else {
            this.depositProduct = depositProduct;
        }
        if ((seen & 32) == 0) {
            this.depositId = null;
        } else {
            this.depositId = depositId;
        }
        if ((seen & 64) == 0) {
            this.depositBranch = null;
        } else {
            this.depositBranch = depositBranch;
        }
        if ((seen & 128) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }
}
