/*
 * Carries ten optional values for a deposit request: debit and credit sides, each with a type, an
 * integer id, a value and an extra string, plus a product string and a long amount. Like the close
 * DTO beside it, it moves both as an Android Parcel and through kotlinx.serialization.
 * DepositCreateSerializer decodes the elements by index into a bit mask and passes it to the
 * seen-bit constructor. equals, hashCode and toString cover all ten fields in declaration order.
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
public final class DepositCreateDTO implements Parcelable {
    /**
     * Returns the generated serializer through serializer(), the entry point kotlinx.serialization
     * looks for.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android's Parcelable contract requires a public static field named CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<DepositCreateDTO> CREATOR = new DepositCreateParcelCreator();
    public String debitType;
    public Integer debitId;
    public String debit;
    public String debitExt;
    public String creditType;
    public Integer creditId;
    public String credit;
    public String creditExt;
    public String depositProduct;
    public Long amount;

    public DepositCreateDTO() {
        // Delegates to the int constructor, which ignores its argument and sets every field to
        // null.
        this(0);
    }

    public DepositCreateDTO(int mask) {
        // The mask argument has no effect here; every field is null whatever value is passed.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public DepositCreateDTO(
            String debitType,
            Integer debitId,
            String debit,
            String debitExt,
            String creditType,
            Integer creditId,
            String credit,
            String creditExt,
            String depositProduct,
            Long amount
    ) {
        // Values are stored exactly as given, including nulls.
        this.debitType = debitType;
        this.debitId = debitId;
        this.debit = debit;
        this.debitExt = debitExt;
        this.creditType = creditType;
        this.creditId = creditId;
        this.credit = credit;
        this.creditExt = creditExt;
        this.depositProduct = depositProduct;
        this.amount = amount;
    }

    // Used by the serializer; each bit of seen marks a field present in the input
    public DepositCreateDTO(int seen, String debitType, Integer debitId, String debit, String debitExt,
            String creditType, Integer creditId, String credit, String creditExt, String depositProduct,
            Long amount) {
        // Every element is optional, so the required-bit mask is 0 and this branch never runs.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DepositCreateSerializer.descriptor);
            throw null;
        }
        // The bits follow descriptor order from 1 for debitType up to 0x200 for amount; a field
        // whose bit is clear is set to null.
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
        // 0x10 is 16, the bit deserialize sets for creditType at element index 4.
        if ((seen & 0x10) == 0) {
            this.creditType = null;
        } else {
            this.creditType = creditType;
        }
        if ((seen & 0x20) == 0) {
            this.creditId = null;
        } else {
            this.creditId = creditId;
        }
        if ((seen & 0x40) == 0) {
            this.credit = null;
        } else {
            this.credit = credit;
        }
        if ((seen & 0x80) == 0) {
            this.creditExt = null;
        } else {
            this.creditExt = creditExt;
        }
        if ((seen & 0x100) == 0) {
            this.depositProduct = null;
        } else {
            this.depositProduct = depositProduct;
        }
        // 0x200 is 512, the bit for amount at index 9. For example, seenMask 0x201 keeps only
        // debitType and amount.
        if ((seen & 0x200) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order; a null field prints as null.
        StringBuilder sb3 = new StringBuilder();
        sb3.append("DepositCreateDTO(debitType=");
        sb3.append(debitType);
        sb3.append(", debitId=");
        sb3.append(debitId);
        sb3.append(", debit=");
        sb3.append(debit);
        sb3.append(", debitExt=");
        sb3.append(debitExt);
        sb3.append(", creditType=");
        sb3.append(creditType);
        sb3.append(", creditId=");
        sb3.append(creditId);
        sb3.append(", credit=");
        sb3.append(credit);
        sb3.append(", creditExt=");
        sb3.append(creditExt);
        sb3.append(", depositProduct=");
        sb3.append(depositProduct);
        sb3.append(", amount=");
        sb3.append(amount);
        sb3.append(')');
        return sb3.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DepositCreateDTO)) {
            return false;
        }


        DepositCreateDTO depositCreateDTO = (DepositCreateDTO) obj;
        // Fields are compared with null-safe equality in declaration order, stopping at the first
        // mismatch. The amount comparison is between Long objects by value, so two separately
        // boxed equal amounts still match.
        return
                !Intrinsics.areEqual(debitType, depositCreateDTO.debitType)
                        ? false
                        : !Intrinsics.areEqual(debitId, depositCreateDTO.debitId)
                        ? false
                        : !Intrinsics.areEqual(debit, depositCreateDTO.debit)
                        ? false
                        : !Intrinsics.areEqual(debitExt, depositCreateDTO.debitExt)
                        ? false
                        : !Intrinsics.areEqual(creditType, depositCreateDTO.creditType)
                        ? false
                        : !Intrinsics.areEqual(creditId, depositCreateDTO.creditId)
                        ? false
                        : !Intrinsics.areEqual(credit, depositCreateDTO.credit)
                        ? false
                        : !Intrinsics.areEqual(creditExt, depositCreateDTO.creditExt)
                        ? false
                        : !Intrinsics.areEqual(depositProduct, depositCreateDTO.depositProduct)
                        ? false
                        : Intrinsics.areEqual(amount, depositCreateDTO.amount);
    }

    @Override
    public final int hashCode() {
        // Each field is added and then the total is multiplied by 31, with nulls counting as 0.
        // The first field ends up multiplied by 31 nine times, and int overflow wraps silently.
        // For example, all-null fields give 0, and only amount = 7 gives 7.
        int result = (debitType == null ? 0 : debitType.hashCode()) * 31;
        result = (result + (debitId == null ? 0 : debitId.hashCode())) * 31;
        result = (result + (debit == null ? 0 : debit.hashCode())) * 31;
        result = (result + (debitExt == null ? 0 : debitExt.hashCode())) * 31;
        result = (result + (creditType == null ? 0 : creditType.hashCode())) * 31;
        result = (result + (creditId == null ? 0 : creditId.hashCode())) * 31;
        result = (result + (credit == null ? 0 : credit.hashCode())) * 31;
        result = (result + (creditExt == null ? 0 : creditExt.hashCode())) * 31;
        result = (result + (depositProduct == null ? 0 : depositProduct.hashCode())) * 31;
        Long l = amount;

        // amount is the last field, so it is added without a further multiply.
        return result + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order written here is debitType, debitId, debit, debitExt, creditType, creditId,
        // credit, creditExt, depositProduct, amount. createFromParcel reads in the same order, so
        // the two must change together.
        out.writeString(debitType);
        // Each nullable number is written as a presence flag, 0 for null and 1 followed by the
        // value.
        if (debitId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(debitId.intValue());
        }
        out.writeString(debit);
        out.writeString(debitExt);
        out.writeString(creditType);
        if (creditId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(creditId.intValue());
        }
        out.writeString(credit);
        out.writeString(creditExt);
        out.writeString(depositProduct);
        // A present amount follows its flag as a long, taking 8 bytes where the ids take 4, so the
        // reader must use readLong here.
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(amount.longValue());
        }
    }

    public static final class DepositCreateParcelCreator implements Parcelable.Creator<DepositCreateDTO> {
        @Override
        public final DepositCreateDTO createFromParcel(Parcel parcel) {
            DepositCreateDTO depositCreateDTO;
            // This relies on Java evaluating arguments left to right: each flag readInt runs
            // before its value read, matching the order of writeToParcel.
            depositCreateDTO = new DepositCreateDTO(parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            return depositCreateDTO;
        }

        @Override
        public final DepositCreateDTO[] newArray(int i) {
            return new DepositCreateDTO[i];
        }
    }

    public static final class DepositCreateSerializer implements GeneratedSerializer {
        public static final DepositCreateSerializer INSTANCE = new DepositCreateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares ten elements, all optional. Their order sets the index used in serialize
            // and deserialize and the bit in the decode mask, from index 0 and bit 1 for debitType
            // up to index 9 and bit 512 for amount.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("debitType", true);
            pluginGeneratedSerialDescriptor.addElement("debitId", true);
            pluginGeneratedSerialDescriptor.addElement("debit", true);
            pluginGeneratedSerialDescriptor.addElement("debitExt", true);
            pluginGeneratedSerialDescriptor.addElement("creditType", true);
            pluginGeneratedSerialDescriptor.addElement("creditId", true);
            pluginGeneratedSerialDescriptor.addElement("credit", true);
            pluginGeneratedSerialDescriptor.addElement("creditExt", true);
            pluginGeneratedSerialDescriptor.addElement("depositProduct", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositCreateDTO dto = (DepositCreateDTO) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Null fields are written only when the format asks for default values
            if (output.shouldEncodeElementDefault(serialDesc, 0) || dto.debitType != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, dto.debitType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || dto.debitId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, dto.debitId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || dto.debit != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, dto.debit);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || dto.debitExt != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, dto.debitExt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || dto.creditType != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, dto.creditType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || dto.creditId != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, dto.creditId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || dto.credit != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, dto.credit);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || dto.creditExt != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, dto.creditExt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || dto.depositProduct != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, dto.depositProduct);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || dto.amount != null) {
                // The amount is encoded as a long number through LongSerializer, not as text.
                output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, dto.amount);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object debitType = null;
            boolean reading = true;
            Object debitId = null;
            Object debit = null;
            Object debitExt = null;
            Object creditType = null;
            Object creditId = null;
            Object credit = null;
            Object creditExt = null;
            Object depositProduct = null;
            // Collects one bit per element read, using the same bit values the seen-bit
            // constructor tests.
            int seenMask = 0;
            Object amount = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one means a key repeated in
                        // the input ends with its later value.
                        debitType = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, debitType);
                        seenMask |= 1;
                        break;
                    case 1:
                        debitId = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, debitId);
                        seenMask |= 2;
                        break;
                    case 2:
                        debit = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, debit);
                        seenMask |= 4;
                        break;
                    case 3:
                        debitExt = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, debitExt);
                        seenMask |= 8;
                        break;
                    case 4:
                        creditType = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, creditType);
                        seenMask |= 16;
                        break;
                    case 5:
                        creditId = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, creditId);
                        seenMask |= 32;
                        break;
                    case 6:
                        credit = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, credit);
                        seenMask |= 64;
                        break;
                    case 7:
                        creditExt = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, creditExt);
                        seenMask |= 128;
                        break;
                    case 8:
                        depositProduct = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, depositProduct);
                        seenMask |= 256;
                        break;
                    case 9:
                        amount = input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, amount);
                        seenMask |= 512;
                        break;
                    default:
                        // An index beyond 9 matches no field and aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // The casts are unchecked here, but each value came from the serializer for its own
            // index, so the types line up.
            return new DepositCreateDTO(seenMask, (String) debitType, (Integer) debitId, (String) debit,
                    (String) debitExt, (String) creditType, (Integer) creditId, (String) credit,
                    (String) creditExt, (String) depositProduct, (Long) amount);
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
            // Returns a nullable serializer for each element in descriptor order: strings, ints at
            // indices 1 and 5, and a long at index 9.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public final KSerializer<DepositCreateDTO> serializer() {
            // Always the same shared serializer instance.
            return DepositCreateSerializer.INSTANCE;
        }
    }
}
