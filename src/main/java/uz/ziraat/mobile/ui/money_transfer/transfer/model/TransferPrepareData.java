/*
 * Holds seven optional values from preparing a transfer: the strings senderPan, receiverPan and
 * receiverName, three Double amounts (amount, comission, total) and a token string. The nested
 * Serializer converts it to and from kotlinx.serialization formats, and writeToParcel with
 * ParcelCreator moves it through an Android Parcel. Every field may be null. The bitmask
 * constructor nulls any field the input did not contain, and serialize skips null fields unless
 * the format asks for defaults. The serializer's element indices and the Parcel field order are
 * two separate orderings, and each must match between its writing and reading side.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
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

/**
 * Every field is public final and set only in a constructor, so an instance cannot change after it
 * is built.
 */
@Serializable
public final class TransferPrepareData implements Parcelable {
    /**
     * Companion.serializer() hands out the single Serializer instance, which is the entry point
     * for any code that needs a KSerializer for this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android's Parcelable contract looks up a static field named CREATOR to rebuild instances, so
     * this name must not change.
     */
    public static final Parcelable.Creator<TransferPrepareData> CREATOR = new ParcelCreator();
    public final Double amount;
    /**
     * This field is serialized under the name "commission" (descriptor element 4), so encoded keys
     * follow the descriptor spelling, not the field name.
     */
    public final Double comission;
    public final String receiverName;
    public final String receiverPan;
    public final String senderPan;
    public final String token;
    public final Double total;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<TransferPrepareData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public TransferPrepareData(int seenFields, String senderPan, String receiverPan, String receiverName, Double amount, Double comission, Double total, String token) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.DESCRIPTOR);
            throw null;
        }
        // Bit 1 stands for descriptor element 0 (senderPan), and each later element uses the next
        // power of two, up to 64 for token. Example: input holding only senderPan and total gives
        // seenFields = 1 | 32 = 33, so those two fields keep their decoded values and the other
        // five become null.
        if ((seenFields & 1) == 0) {
            this.senderPan = null;
        } else {
            this.senderPan = senderPan;
        }
        if ((seenFields & 2) == 0) {
            this.receiverPan = null;
        } else {
            this.receiverPan = receiverPan;
        }
        if ((seenFields & 4) == 0) {
            this.receiverName = null;
        } else {
            this.receiverName = receiverName;
        }
        if ((seenFields & 8) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seenFields & 16) == 0) {
            this.comission = null;
        } else {
            this.comission = comission;
        }
        if ((seenFields & 32) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seenFields & 64) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
    }

    /**
     * Singleton serializer whose DESCRIPTOR element order (0 senderPan through 6 token) is shared
     * by serialize, deserialize and childSerializers. Reordering any one of them without the
     * others would send values into the wrong fields.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // The first argument is the serial name and 7 is the element count, which must equal
            // the number of addElement calls below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferPrepareData",
                    INSTANCE, 7);
            // The second argument true marks each element optional, so decoding accepts input that
            // leaves it out and the bitmask constructor stores null for it.
            descriptor.addElement("senderPan", true);
            descriptor.addElement("receiverPan", true);
            descriptor.addElement("receiverName", true);
            descriptor.addElement("amount", true);
            // The serial name here is "commission", although the Java field is spelled comission.
            descriptor.addElement("commission", true);
            descriptor.addElement("total", true);
            descriptor.addElement("token", true);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TransferPrepareData data = (TransferPrepareData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A field is written when it is non-null or when the format asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || data.senderPan != null) {
                // Each element is written with a nullable serializer, so when the format asks for
                // defaults a null field is written as an explicit null rather than left out.
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, data.senderPan);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || data.receiverPan != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.receiverPan);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || data.receiverName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.receiverName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || data.amount != null) {
                // The three amounts use DoubleSerializer, so each is encoded as a floating-point
                // number.
                output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, data.amount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || data.comission != null) {
                output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, data.comission);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || data.total != null) {
                output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, data.total);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || data.token != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, data.token);
            }
            // endStructure has to follow the last element so the format can close the encoded
            // object.
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Each accumulator starts as null and holds the latest decoded value for its element.
            // It is passed back as the previous value on every decode, so a repeated key
            // overwrites the earlier value.
            Object total = null;
            int seenFields = 0;
            boolean reading = true;
            Object senderPan = null;
            Object receiverPan = null;
            Object amount = null;
            Object comission = null;
            Object token = null;
            Object receiverName = null;
            while (reading) {
                // decodeElementIndex returns the descriptor index of the next element found in the
                // input, or -1 once there are no more.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        senderPan = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, senderPan);
                        seenFields |= 1;
                        continue;
                    case 1:
                        receiverPan = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, receiverPan);
                        seenFields |= 2;
                        continue;
                    case 2:
                        receiverName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, receiverName);
                        seenFields |= 4;
                        continue;
                    case 3:
                        amount = input.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, amount);
                        seenFields |= 8;
                        continue;
                    case 4:
                        comission = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, comission);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        total = input.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, total);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        token = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, token);
                        seenFields |= 0x40;
                        continue;
                    default:
                        // An index outside 0..6 has no matching field, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Each slot is filled only by the serializer of its own type, so these casts match.
            // The seenFields mask then decides which values the constructor keeps.
            return new TransferPrepareData(seenFields, (String) senderPan, (String) receiverPan, (String) receiverName,
                    (Double) amount, (Double) comission, (Double) total, (String) token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so it needs no type-argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The returned serializers follow descriptor order, and each is made nullable to match
            // how serialize and deserialize handle nulls.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(doubleSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 tells Android the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferPrepareData)) {
            return false;
        }
        TransferPrepareData transferPrepareData = (TransferPrepareData) obj;
        // Intrinsics.areEqual compares null-safely. For Double fields it uses Double.equals, so
        // NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.senderPan, transferPrepareData.senderPan) && Intrinsics.areEqual(this.receiverPan, transferPrepareData.receiverPan) && Intrinsics.areEqual(this.receiverName, transferPrepareData.receiverName) && Intrinsics.areEqual(this.amount, transferPrepareData.amount) && Intrinsics.areEqual(this.comission, transferPrepareData.comission) && Intrinsics.areEqual(this.total, transferPrepareData.total) && Intrinsics.areEqual(this.token, transferPrepareData.token);
    }

    @Override
    public final int hashCode() {
        String senderPan = this.senderPan;
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. An
        // all-null instance hashes to 0, and because these are the same fields equals compares,
        // equal objects get equal hashes.
        int senderPanHash = (senderPan == null ? 0 : senderPan.hashCode()) * 31;
        String receiverPan = this.receiverPan;
        int receiverPanHash = (senderPanHash + (receiverPan == null ? 0 : receiverPan.hashCode())) * 31;
        String receiverName = this.receiverName;
        int receiverNameHash = (receiverPanHash + (receiverName == null ? 0 : receiverName.hashCode())) * 31;
        Double amount = this.amount;
        int amountHash = (receiverNameHash + (amount == null ? 0 : amount.hashCode())) * 31;
        Double comission = this.comission;
        int comissionHash = (amountHash + (comission == null ? 0 : comission.hashCode())) * 31;
        Double total = this.total;
        int totalHash = (comissionHash + (total == null ? 0 : total.hashCode())) * 31;
        String token = this.token;
        return totalHash + (token != null ? token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists every field, with the token value under the label "tokenTransfer"; the
        // token and the closing ')' are handed to LogBuilder.finish, which returns the result.
        StringBuilder builder = LogBuilder.newBuilder("TransferPrepareData(senderPan=");
        builder.append(this.senderPan);
        builder.append(", receiverPan=");
        builder.append(this.receiverPan);
        builder.append(", receiverName=");
        builder.append(this.receiverName);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", comission=");
        builder.append(this.comission);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", tokenTransfer=");
        return LogBuilder.finish(builder, this.token, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The Parcel layout is three strings, then for each Double an int flag (0 for null, or 1
        // followed by the double), then the token string. Example: amount 1500.0 and comission
        // null write writeInt(1), writeDouble(1500.0), writeInt(0). createFromParcel reads in
        // exactly this order, so changing one side alone would shift every value read after it.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.senderPan);
        parcel.writeString(this.receiverPan);
        parcel.writeString(this.receiverName);
        Double amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(amount.doubleValue());
        }
        Double comission = this.comission;
        if (comission == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(comission.doubleValue());
        }
        Double total = this.total;
        if (total == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(total.doubleValue());
        }
        // The token goes last, and createFromParcel reads it last as the final constructor
        // argument.
        parcel.writeString(this.token);
    }

    public static final class ParcelCreator implements Parcelable.Creator<TransferPrepareData> {
        @Override // android.os.Parcelable.Creator
        public final TransferPrepareData createFromParcel(Parcel parcel) {
            Double amount;
            Double comission;
            Double total;
            // Reads fields in the same order writeToParcel wrote them.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String senderPan = parcel.readString();
            String receiverPan = parcel.readString();
            String receiverName = parcel.readString();
            // A 0 flag means null and no double follows, so the next read starts at the next
            // field.
            if (parcel.readInt() == 0) {
                amount = null;
            } else {
                amount = Double.valueOf(parcel.readDouble());
            }
            if (parcel.readInt() == 0) {
                comission = null;
            } else {
                comission = Double.valueOf(parcel.readDouble());
            }
            if (parcel.readInt() == 0) {
                total = null;
            } else {
                total = Double.valueOf(parcel.readDouble());
            }
            // The token is read inline as the last argument, after the three Doubles, which
            // matches its place at the end of the written layout.
            return new TransferPrepareData(senderPan, receiverPan, receiverName, amount, comission, total, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TransferPrepareData[] newArray(int size) {
            // Gives Android a typed array of the requested size, with every slot null.
            return new TransferPrepareData[size];
        }
    }

    public TransferPrepareData() {
        // Produces an instance with all seven fields null, the same as decoding an empty object.
        this(null, null, null, null, null, null, null);
    }

    public TransferPrepareData(String senderPan, String receiverPan, String receiverName, Double amount, Double comission, Double total, String token) {
        // Stores each argument as given, with no checks, so any field can be null.
        this.senderPan = senderPan;
        this.receiverPan = receiverPan;
        this.receiverName = receiverName;
        this.amount = amount;
        this.comission = comission;
        this.total = total;
        this.token = token;
    }
}
