/*
 * Carries three optional values: a product string, an integer id and a branch string. They move
 * two ways: as an Android Parcel through writeToParcel and DepositCloseParcelCreator, and through
 * kotlinx.serialization through DepositCloseSerializer, which Companion.serializer() returns.
 * Equality and hashing cover all three fields. The serializer records each element it decodes in a
 * bit mask and passes it to the four-argument constructor, which keeps only the marked values and
 * leaves the rest null.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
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
public final class DepositCloseDTO implements Parcelable {
    /**
     * Gives Java callers the serializer that the kotlinx.serialization plugin conventions expect
     * to find on the class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositCloseDTO> CREATOR = new DepositCloseParcelCreator();
    public String depositProduct;
    public Integer depositId;
    public String depositBranch;

    public static final class Companion {
        public final KSerializer<DepositCloseDTO> serializer() {
            return DepositCloseSerializer.INSTANCE;
        }
    }

    /**
     * A single shared instance that serializes and deserializes by element index; indices 0, 1 and
     * 2 are product, id and branch in the order the descriptor declares them.
     */
    public static final class DepositCloseSerializer implements GeneratedSerializer {
        public static final DepositCloseSerializer INSTANCE = new DepositCloseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes each element's index and its bit in the decode
            // mask. The true flag marks each element optional, so input missing any of them still
            // decodes. Reordering here without changing serialize, deserialize and the seen-bit
            // constructor would mix up the fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("depositProduct", true);
            pluginGeneratedSerialDescriptor.addElement("depositId", true);
            pluginGeneratedSerialDescriptor.addElement("depositBranch", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositCloseDTO dto = (DepositCloseDTO) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Null fields are written only when the format asks for default values
            if (output.shouldEncodeElementDefault(serialDesc, 0) || dto.depositProduct != null) {
                // A non-null field is always written; a null one is written only when the encoder
                // asks for defaults.
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, dto.depositProduct);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || dto.depositId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, dto.depositId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || dto.depositBranch != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, dto.depositBranch);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object depositProduct = null;
            boolean reading = true;
            Object depositBranch = null;
            Object depositId = null;
            // Bit 1 means product was read, 2 means id, 4 means branch. For example, input holding
            // only depositId ends with seenMask 2, so the constructor keeps the id and nulls the
            // other two.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous value, so a repeated key
                        // in the input takes the later occurrence.
                        depositProduct = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, depositProduct);
                        seenMask |= 1;
                        break;
                    case 1:
                        depositId = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, depositId);
                        seenMask |= 2;
                        break;
                    case 2:
                        depositBranch = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, depositBranch);
                        seenMask |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 cannot be mapped to a field, so decoding stops
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            return new DepositCloseDTO(seenMask, (String) depositProduct, (Integer) depositId, (String) depositBranch);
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
            // One nullable serializer for each element, in descriptor order, matching the element
            // types used in serialize and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DepositCloseDTO() {
        // Every field starts null.
        this(null, null, null);
    }

    public DepositCloseDTO(String depositProduct, Integer depositId, String depositBranch) {
        this.depositProduct = depositProduct;
        this.depositId = depositId;
        this.depositBranch = depositBranch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DepositCloseDTO)) {
            return false;
        }

        DepositCloseDTO depositCloseDTO = (DepositCloseDTO) obj;
        // Fields are compared with null-safe equality in declaration order, and the first mismatch
        // returns false.
        return !Intrinsics.areEqual(this.depositProduct, depositCloseDTO.depositProduct) ? false : !Intrinsics.areEqual(this.depositId, depositCloseDTO.depositId) ? false : Intrinsics.areEqual(this.depositBranch, depositCloseDTO.depositBranch);
    }

    @Override
    public final int hashCode() {
        String product = this.depositProduct;
        // Each step multiplies by 31 and counts a null field as 0. For example, with only
        // depositId = 5 set: (0 + 5) * 31 = 155, then 155 + 0 = 155.
        int result = (product == null ? 0 : product.hashCode()) * 31;
        Integer id = this.depositId;
        int result2 = (result + (id == null ? 0 : id.hashCode())) * 31;
        String branch = this.depositBranch;
        return result2 + (branch != null ? branch.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order is product, id, branch and must match createFromParcel exactly, or
        // values are read into the wrong fields.
        out.writeString(this.depositProduct);
        Integer num = this.depositId;
        if (num == null) {
            // A nullable Integer is stored as a presence flag, 0 for null and 1 followed by the
            // value, because a plain int cannot hold null.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.depositBranch);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepositCloseDTO(depositProduct=");
        sb.append(this.depositProduct);
        sb.append(", depositId=");
        sb.append(this.depositId);
        sb.append(", depositBranch=");
        sb.append(this.depositBranch);
        sb.append(')');
        return sb.toString();
    }

    public static final class DepositCloseParcelCreator implements Parcelable.Creator<DepositCloseDTO> {
        @Override
        public final DepositCloseDTO createFromParcel(Parcel parcel) {
            String product = parcel.readString();
            // The flag is read first; the value is read only when the flag is non-zero, so the
            // reads stay in step with writeToParcel.
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new DepositCloseDTO(product, id, parcel.readString());
        }

        @Override
        public final DepositCloseDTO[] newArray(int size) {
            return new DepositCloseDTO[size];
        }
    }

    // Used by the serializer; each bit of seen marks a field present in the input
    public DepositCloseDTO(int seen, String depositProduct, Integer depositId, String depositBranch) {
        // No element is required, so the required-bit mask is 0 and this check never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DepositCloseSerializer.descriptor);
            throw null;
        }
        // A field whose bit is clear gets null, whatever value was passed for it.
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
    }
}
