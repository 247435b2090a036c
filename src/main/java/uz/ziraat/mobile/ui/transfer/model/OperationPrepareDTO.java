/*
 * Carries six optional strings, three optional doubles and a final optional token string, and
 * moves them as an Android Parcelable and through kotlinx.serialization. The fields are declared
 * in a different order from the one that the constructor, toString, the parcel layout and the
 * serial indices all use (sender at 0 through token at 9), and these four must stay in step.
 * writeToParcel writes the strings directly and puts an int presence flag before each Double, and
 * Creator reads them back in the same sequence. The serializer marks all ten elements optional and
 * skips nulls unless defaults are requested. On reading, it sets one bit per index, and the mask
 * constructor uses those bits to null out any field that was not read.
 */
package uz.ziraat.mobile.ui.transfer.model;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OperationPrepareDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so its name and its
     * static modifier must stay.
     */
    public static final Parcelable.Creator<OperationPrepareDTO> CREATOR = new Creator();
    /**
     * The declaration order here does not set any index. Serial index, parcel position and
     * constructor position follow sender, senderBranch, senderOwner, receiver, receiverBranch,
     * receiverOwner, amount, commission, total, token.
     */
    public final Double amount;
    public final Double commission;
    public final String receiver;
    public final String receiverBranch;
    public final String receiverOwner;
    public final String sender;
    public final String senderBranch;
    public final String senderOwner;
    public final Double total;
    public final String token;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so this is the read order: six strings, then
            // for amount, commission and total an int flag followed by a double only when the flag
            // is non-zero, then the token. e.g. amount 100.0, a null commission and total 100.0
            // are read as 1, 100.0, 0, 1, 100.0.
            return new OperationPrepareDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a typed array of the requested size with every slot null.
            return new OperationPrepareDTO[i];
        }
    }

    public OperationPrepareDTO() {
        // Gives the all-null state that deserialize also produces for an empty object.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, not in declaration order.
        StringBuilder sb = new StringBuilder("OperationPrepareDTO(sender=");
        sb.append(this.sender);
        sb.append(", senderBranch=");
        sb.append(this.senderBranch);
        sb.append(", senderOwner=");
        sb.append(this.senderOwner);
        sb.append(", receiver=");
        sb.append(this.receiver);
        sb.append(", receiverBranch=");
        sb.append(this.receiverBranch);
        sb.append(", receiverOwner=");
        sb.append(this.receiverOwner);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", commission=");
        sb.append(this.commission);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The parameters follow the serial and parcel order, so the three Double arguments come after
     * the six strings.
     */
    public OperationPrepareDTO(String str, String str2, String str3, String str4, String str5, String str6, Double d, Double d2, Double d3, String str7) {
        this.sender = str;
        this.senderBranch = str2;
        this.senderOwner = str3;
        this.receiver = str4;
        this.receiverBranch = str5;
        this.receiverOwner = str6;
        this.amount = d;
        this.commission = d2;
        this.total = d3;
        this.token = str7;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationPrepareDTO)) {
            return false;
        }
        OperationPrepareDTO operationPrepareDTO = (OperationPrepareDTO) obj;
        // Compares the fields in constructor order and stops at the first mismatch. The doubles go
        // through Double.equals, so NaN equals NaN, while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.sender, operationPrepareDTO.sender) && Intrinsics.areEqual(this.senderBranch, operationPrepareDTO.senderBranch) && Intrinsics.areEqual(this.senderOwner, operationPrepareDTO.senderOwner) && Intrinsics.areEqual(this.receiver, operationPrepareDTO.receiver) && Intrinsics.areEqual(this.receiverBranch, operationPrepareDTO.receiverBranch) && Intrinsics.areEqual(this.receiverOwner, operationPrepareDTO.receiverOwner) && Intrinsics.areEqual(this.amount, operationPrepareDTO.amount) && Intrinsics.areEqual(this.commission, operationPrepareDTO.commission) && Intrinsics.areEqual(this.total, operationPrepareDTO.total) && Intrinsics.areEqual(this.token, operationPrepareDTO.token);
    }

    @Override
    public final int hashCode() {
        String str = this.sender;
        int i = 0;
        // Builds a base-31 polynomial over the ten fields in constructor order, with null counting
        // as 0. e.g. when only sender is set, with hash h, the result is h * 31^9, wrapping on int
        // overflow.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.senderBranch;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.senderOwner;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.receiver;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.receiverBranch;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.receiverOwner;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d = this.amount;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.commission;
        int hashCode8 = (hashCode7 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.total;
        int hashCode9 = (hashCode8 + (d3 == null ? 0 : d3.hashCode())) * 31;
        String str7 = this.token;
        // The last field is added without a further multiplication by 31.
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString accepts null, so the six strings are written with no flags, in constructor
        // order.
        parcel.writeString(this.sender);
        parcel.writeString(this.senderBranch);
        parcel.writeString(this.senderOwner);
        parcel.writeString(this.receiver);
        parcel.writeString(this.receiverBranch);
        parcel.writeString(this.receiverOwner);
        Double d = this.amount;
        // Parcel has no nullable double, so a 0/1 flag comes first and the value follows only when
        // present; commission and total repeat this pattern, and Creator depends on it.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        Double d2 = this.commission;
        if (d2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d2.doubleValue());
        }
        Double d3 = this.total;
        if (d3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d3.doubleValue());
        }
        // The token is written last, matching the last read in Creator.
        parcel.writeString(this.token);
    }

    // Used by the serializer; bit n of the mask is set when field n was read
    public OperationPrepareDTO(int i, String str, String str2, String str3, String str4, String str5, String str6, Double d, Double d2, Double d3, String str7) {
        // No field is required, so this branch never runs
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.descriptor);
            throw null;
        }
        // Bit n, with value 2^n, belongs to index n: sender is 1, senderBranch 2, and so on up to
        // token at 512. e.g. mask 576 = 512 + 64 keeps only amount and token, and every other
        // field becomes null.
        this.sender = (i & 1) == 0 ? null : str;
        this.senderBranch = (i & 2) == 0 ? null : str2;
        this.senderOwner = (i & 4) == 0 ? null : str3;
        this.receiver = (i & 8) == 0 ? null : str4;
        this.receiverBranch = (i & 16) == 0 ? null : str5;
        this.receiverOwner = (i & 32) == 0 ? null : str6;
        this.amount = (i & 64) == 0 ? null : d;
        this.commission = (i & 128) == 0 ? null : d2;
        this.total = (i & 256) == 0 ? null : d3;
        // The ten fields use bits 0 to 9, so masks range from 0 (nothing read) to 1023 (everything
        // read).
        this.token = (i & 512) == 0 ? null : str7;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 10 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO",
                    INSTANCE, 10);
            // The order of these calls fixes indices 0 to 9, which serialize, deserialize and
            // childSerializers all hard-code.
            pluginDescriptor.addElement("sender", true);
            pluginDescriptor.addElement("senderBranch", true);
            pluginDescriptor.addElement("senderOwner", true);
            pluginDescriptor.addElement("receiver", true);
            pluginDescriptor.addElement("receiverBranch", true);
            pluginDescriptor.addElement("receiverOwner", true);
            pluginDescriptor.addElement("amount", true);
            pluginDescriptor.addElement("commission", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("token", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OperationPrepareDTO value = (OperationPrepareDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = OperationPrepareDTO.Companion;
            // Each element is written only when it is non-null or when the encoder is set to
            // encode defaults, so nulls are left out of the output by default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.sender != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.sender);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.senderBranch != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.senderBranch);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.senderOwner != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.senderOwner);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.receiver != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.receiver);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.receiverBranch != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.receiverBranch);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.receiverOwner != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.receiverOwner);
            }
            // The three numeric elements use DoubleSerializer, and the other seven use
            // StringSerializer.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.amount != null) {
                output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, value.amount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.commission != null) {
                output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, value.commission);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.total != null) {
                output.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.total);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.token != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.token);
            }
            // Closes the structure that beginStructure opened.
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is ignored; the index loop below accepts elements in any order and allows
            // any of them to be missing.
            input.decodeSequentially();
            Object sender = null;
            Object senderBranch = null;
            Object senderOwner = null;
            Object receiver = null;
            Object receiverBranch = null;
            Object receiverOwner = null;
            Object amount = null;
            Object commission = null;
            Object total = null;
            Object token = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the structure, and an index outside 0 to 9 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, and each index read ORs in its bit,
                        // e.g. reading sender and amount gives seen = 1 | 64 = 65.
                        sender = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sender);
                        seen |= 1;
                        break;
                    case 1:
                        senderBranch = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, senderBranch);
                        seen |= 2;
                        break;
                    case 2:
                        senderOwner = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, senderOwner);
                        seen |= 4;
                        break;
                    case 3:
                        receiver = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, receiver);
                        seen |= 8;
                        break;
                    case 4:
                        receiverBranch = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, receiverBranch);
                        seen |= 16;
                        break;
                    case 5:
                        receiverOwner = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, receiverOwner);
                        seen |= 32;
                        break;
                    case 6:
                        // amount sets bit 64, commission 128 and total 256, which match the checks
                        // in the mask constructor.
                        amount = input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, amount);
                        seen |= 64;
                        break;
                    case 7:
                        commission = input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, commission);
                        seen |= 128;
                        break;
                    case 8:
                        total = input.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, total);
                        seen |= 256;
                        break;
                    case 9:
                        token = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, token);
                        // token sets bit 512, the highest bit in use.
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Each slot is filled only by its own element's serializer, so these casts match what
            // was decoded; the mask constructor then sets unseen fields to null.
            return new OperationPrepareDTO(seen, (String) sender, (String) senderBranch, (String) senderOwner, (String) receiver, (String) receiverBranch,
                    (String) receiverOwner, (Double) amount, (Double) commission, (Double) total, (String) token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Serializers of the fields, in declaration order
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot i must hold the serializer for descriptor index i. All ten slots are wrapped as
            // nullable because every element may be null.
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationPrepareDTO> serializer() {
            // Returns the single serializer created when $serializer is loaded.
            return $serializer.INSTANCE;
        }
    }
}
