/*
 * Holds four nullable values (two strings, an Integer id and a Long amount) in a mutable object
 * that can pass through an Android Parcel or kotlinx.serialization. writeToParcel and Creator must
 * agree on field order, with a 0/1 presence flag before each Integer and Long. Serializer gives
 * each property a fixed index from 0 to 3. serialize writes properties by that index; deserialize
 * records which indexes it read in a bitmask, and the bitmask constructor builds the object from
 * that mask.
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
public final class DepositWithdrawalDTO implements Parcelable {

    /**
     * Public mutable fields with no validation; since equals and hashCode use them, changing one
     * while the object is a map key or set member makes it unreachable there.
     */
    public String depositProduct;
    public Integer depositId;
    public String depositBranch;
    public Long amount;

    /**
     * All four fields start null, giving a hash of 0 and, by default, an empty serialized
     * structure.
     */
    public DepositWithdrawalDTO() {
        this(null, null, null, null);
    }

    @Override
    public String toString() {
        return "DepositWithdrawalDTO(depositProduct=" + depositProduct + ", depositId=" + depositId +
                ", depositBranch=" + depositBranch + ", amount=" + amount + ')';
    }

    /**
     * Android finds this field by its name when unparceling, so it must stay a public static field
     * named CREATOR.
     */
    public static final Parcelable.Creator<DepositWithdrawalDTO> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DepositWithdrawalDTO> {

        @Override
        public DepositWithdrawalDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right in write order. For amount, a flag of 0 yields null
            // without reading a long, while 1 is followed by the long, for example 1 then 250000L.
            // Changing the field order on one side only makes every later read misaligned.
            return new DepositWithdrawalDTO(parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readString()),
                    (parcel.readInt() == 0) ? null : parcel.readLong());
        }

        @Override
        public DepositWithdrawalDTO[] newArray(int size) {
            // Returns an array of the requested size with all slots null, for Parcel's typed-array
            // support.
            return new DepositWithdrawalDTO[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Strings go through writeString, which handles null itself, so only the boxed numbers
        // need the presence flag.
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
        // Zero says no file descriptors are held in the parcelled contents.
        return 0;
    }

    /**
     * Stores the arguments unchanged; null, zero or negative amounts are all accepted.
     */
    public DepositWithdrawalDTO(String depositProduct, Integer depositId,
                                String depositBranch, Long amount) {
        this.depositProduct = depositProduct;
        this.depositId = depositId;
        this.depositBranch = depositBranch;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositWithdrawalDTO)) {
            return false;
        }

        DepositWithdrawalDTO that = (DepositWithdrawalDTO) other;

        if (!Intrinsics.areEqual(this.depositProduct, that.depositProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositId, that.depositId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositBranch, that.depositBranch)) {
            return false;
        }
        return Intrinsics.areEqual(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        // Standard 31-based polynomial with null as 0. With only depositId = 7 set: 0, then 7,
        // then 31 * 7 = 217, then 31 * 217 = 6727.
        int result = this.depositProduct == null ? 0 : this.depositProduct.hashCode();
        result = 31 * result + (this.depositId == null ? 0 : this.depositId.hashCode());
        result = 31 * result + (this.depositBranch == null ? 0 : this.depositBranch.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        return result;
    }

    /**
     * Gives kotlinx.serialization the single Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<DepositWithdrawalDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Element index 0 to 3 follows the order of the addElement calls and is also the bit position
     * in the seen mask; serialize, deserialize, childSerializers and the mask constructor all
     * depend on it.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        static {
            // The instance exists before the descriptor because the descriptor constructor is
            // given it.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the literal class-path string, and 4 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO", serializer, 4);
            // true marks each element optional, so input that lacks a property still decodes.
            pluginGeneratedSerialDescriptor.addElement("depositProduct", true);
            pluginGeneratedSerialDescriptor.addElement("depositId", true);
            pluginGeneratedSerialDescriptor.addElement("depositBranch", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A non-DepositWithdrawalDTO value throws ClassCastException, and a null encoder or
            // value fails the Kotlin parameter checks.
            DepositWithdrawalDTO self = (DepositWithdrawalDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // null properties are skipped unless the encoder asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) ||
                    self.depositProduct != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.depositProduct);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) ||
                    self.depositId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.depositId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) ||
                    self.depositBranch != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.depositBranch);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) ||
                    self.amount != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.amount);
            }
            // Ends the structure after the last element so the encoder can close it.
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder struct = decoder.beginStructure(serialDesc);
            // Elements are then read through the index loop, which accepts any order.
            struct.decodeSequentially();

            String depositProduct = null;
            Integer depositId = null;
            String depositBranch = null;
            Long amount = null;

            // Collects one bit per index read; input holding only depositBranch and amount gives 4
            // | 8 = 12.
            int i = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 is the decoder's end marker, which ends the loop; a repeated index simply
                // overwrites the earlier local.
                int next = struct.decodeElementIndex(serialDesc);
                switch (next) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        depositProduct = (String) struct.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, depositProduct);
                        i |= 1;
                        break;
                    case 1:
                        depositId = (Integer) struct.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, depositId);
                        i |= 2;
                        break;
                    case 2:
                        depositBranch = (String) struct.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, depositBranch);
                        i |= 4;
                        break;
                    case 3:
                        amount = (Long) struct.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, amount);
                        i |= 8;
                        break;
                    default:
                        // Indexes above 3 throw UnknownFieldException.
                        throw new UnknownFieldException(next);
                }
            }

            // The structure is closed before the object is built.
            struct.endStructure(serialDesc);
            return new DepositWithdrawalDTO(i, depositProduct, depositId, depositBranch, amount);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in element-index order, each made nullable because every field may be null.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            };
        }
    }

    // each bit of seen marks a property that was present in the decoded input
    public DepositWithdrawalDTO(int seen,
                                String depositProduct,
                                Integer depositId,
                                String depositBranch,
                                Long amount) {

        // no property is required, so this never fires
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }

        // Clear bits leave the field null and set bits copy the decoded value, which may be an
        // explicit null, so absent and null input both end as null. For seen = 12, depositProduct
        // and depositId stay null while depositBranch and amount are copied.
        if ((seen & 1) == 0) {
            this.depositProduct = null;
        } else {
            this.depositProduct = depositProduct;
        }

        if ((seen & 2) == 0) {
            this.depositId = null;
        } else {
            this.depositId = depositId;
        }

        if ((seen & 4) == 0) {
            this.depositBranch = null;
        } else {
            this.depositBranch = depositBranch;
        }

        if ((seen & 8) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }
}
