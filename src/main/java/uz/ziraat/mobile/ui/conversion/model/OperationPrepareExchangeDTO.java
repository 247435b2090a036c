/*
 * Holds the fourteen nullable values of a prepared exchange: sender and receiver with branch and
 * owner, debit and credit amounts with currencies, rate, commission, total and token. The class
 * has two independent wire forms. The nested Serializer writes and reads it through
 * kotlinx.serialization, and the seen-mask constructor turns what was decoded back into an object.
 * Parcelable writeToParcel pairs with ParcelCreator.createFromParcel to pass it between Android
 * components. The field order is the same in both forms: descriptor indices 0–13, the seen bits
 * 1<<0 to 1<<13, and the parcel layout. Any field added or moved must change all of them together.
 */
package uz.ziraat.mobile.ui.conversion.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.observers.MiscUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.LogBuilder;

@Serializable
public final class OperationPrepareExchangeDTO implements Parcelable {
    /**
     * Static access point that returns the serializer singleton, in the way Kotlin callers reach
     * OperationPrepareExchangeDTO.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, so the
     * name and the modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OperationPrepareExchangeDTO> CREATOR = new ParcelCreator();

    /**
     * Every field may be null. The declaration order here is the index order used by the
     * descriptor, the seen mask and the parcel.
     */
    public final String sender;
    public final String senderBranch;
    public final String senderOwner;
    public final String receiver;
    public final String receiverBranch;
    public final String receiverOwner;
    public final Long debit;
    public final String debitCurrency;
    public final Long credit;
    public final String creditCurrency;
    public final Long rate;
    public final Long commission;
    public final Double total;
    public final String token;

    /**
     * Stores each argument as given, with no checks, so any mix of nulls is accepted. This is the
     * constructor the parcel path and the no-argument constructor use.
     */
    public OperationPrepareExchangeDTO(String sender, String senderBranch, String senderOwner, String receiver, String receiverBranch, String receiverOwner, Long debit, String debitCurrency, Long credit, String creditCurrency, Long rate, Long commission, Double total, String token) {
        this.sender = sender;
        this.senderBranch = senderBranch;
        this.senderOwner = senderOwner;
        this.receiver = receiver;
        this.receiverBranch = receiverBranch;
        this.receiverOwner = receiverOwner;
        this.debit = debit;
        this.debitCurrency = debitCurrency;
        this.credit = credit;
        this.creditCurrency = creditCurrency;
        this.rate = rate;
        this.commission = commission;
        this.total = total;
        this.token = token;
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public OperationPrepareExchangeDTO(int seen, String sender, String senderBranch, String senderOwner, String receiver, String receiverBranch, String receiverOwner, Long debit, String debitCurrency, Long credit, String creditCurrency, Long rate, Long commission, Double total, String token) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit n of seen stands for descriptor index n. For example, 1 is sender, 64 is debit, 4096
        // is total and 8192 is token. A cleared bit gives null even if a non-null argument was
        // passed, so the mask alone decides which values are kept.
        if ((seen & 1) == 0) {
            this.sender = null;
        } else {
            this.sender = sender;
        }
        if ((seen & 2) == 0) {
            this.senderBranch = null;
        } else {
            this.senderBranch = senderBranch;
        }
        if ((seen & 4) == 0) {
            this.senderOwner = null;
        } else {
            this.senderOwner = senderOwner;
        }
        if ((seen & 8) == 0) {
            this.receiver = null;
        } else {
            this.receiver = receiver;
        }
        if ((seen & 16) == 0) {
            this.receiverBranch = null;
        } else {
            this.receiverBranch = receiverBranch;
        }
        if ((seen & 32) == 0) {
            this.receiverOwner = null;
        } else {
            this.receiverOwner = receiverOwner;
        }
        if ((seen & 64) == 0) {
            this.debit = null;
        } else {
            this.debit = debit;
        }
        if ((seen & 128) == 0) {
            this.debitCurrency = null;
        } else {
            this.debitCurrency = debitCurrency;
        }
        if ((seen & 256) == 0) {
            this.credit = null;
        } else {
            this.credit = credit;
        }
        if ((seen & 512) == 0) {
            this.creditCurrency = null;
        } else {
            this.creditCurrency = creditCurrency;
        }
        if ((seen & 1024) == 0) {
            this.rate = null;
        } else {
            this.rate = rate;
        }
        if ((seen & 2048) == 0) {
            this.commission = null;
        } else {
            this.commission = commission;
        }
        if ((seen & 4096) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 8192) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
    }

    /**
     * kotlinx.serialization serializer for this class. The static initializer creates a single
     * INSTANCE and the descriptor that is shared by every encode and decode call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 14 is the element count. It
            // must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO", serializer, 14);
            // The second argument true marks the element as optional. Input that leaves out a key
            // is then accepted, and that field ends up null.
            pluginGeneratedSerialDescriptor.addElement("sender", true);
            pluginGeneratedSerialDescriptor.addElement("senderBranch", true);
            pluginGeneratedSerialDescriptor.addElement("senderOwner", true);
            pluginGeneratedSerialDescriptor.addElement("receiver", true);
            pluginGeneratedSerialDescriptor.addElement("receiverBranch", true);
            pluginGeneratedSerialDescriptor.addElement("receiverOwner", true);
            pluginGeneratedSerialDescriptor.addElement("debit", true);
            pluginGeneratedSerialDescriptor.addElement("debitCurrency", true);
            pluginGeneratedSerialDescriptor.addElement("credit", true);
            pluginGeneratedSerialDescriptor.addElement("creditCurrency", true);
            pluginGeneratedSerialDescriptor.addElement("rate", true);
            pluginGeneratedSerialDescriptor.addElement("commission", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entries in this array are in descriptor index order. Indices 6, 8, 10 and 11 use
            // Long, index 12 uses Double and the rest use String. Each one is wrapped as nullable
            // so that an explicit null in the input decodes without error.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            OperationPrepareExchangeDTO operationPrepareExchangeDTO = (OperationPrepareExchangeDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(operationPrepareExchangeDTO, "value");
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(getDescriptor());
            boolean encodeToken = false;
            // An example: with sender null and an encoder that does not encode defaults, neither
            // condition holds, so index 0 is skipped completely rather than written as null.
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 0) || operationPrepareExchangeDTO.sender != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, operationPrepareExchangeDTO.sender);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 1) || operationPrepareExchangeDTO.senderBranch != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, operationPrepareExchangeDTO.senderBranch);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 2) || operationPrepareExchangeDTO.senderOwner != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, operationPrepareExchangeDTO.senderOwner);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 3) || operationPrepareExchangeDTO.receiver != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, operationPrepareExchangeDTO.receiver);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 4) || operationPrepareExchangeDTO.receiverBranch != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, operationPrepareExchangeDTO.receiverBranch);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 5) || operationPrepareExchangeDTO.receiverOwner != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, operationPrepareExchangeDTO.receiverOwner);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 6) || operationPrepareExchangeDTO.debit != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 6, LongSerializer.INSTANCE, operationPrepareExchangeDTO.debit);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 7) || operationPrepareExchangeDTO.debitCurrency != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, operationPrepareExchangeDTO.debitCurrency);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 8) || operationPrepareExchangeDTO.credit != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 8, LongSerializer.INSTANCE, operationPrepareExchangeDTO.credit);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 9) || operationPrepareExchangeDTO.creditCurrency != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 9, StringSerializer.INSTANCE, operationPrepareExchangeDTO.creditCurrency);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 10) || operationPrepareExchangeDTO.rate != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 10, LongSerializer.INSTANCE, operationPrepareExchangeDTO.rate);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 11) || operationPrepareExchangeDTO.commission != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 11, LongSerializer.INSTANCE, operationPrepareExchangeDTO.commission);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 12) || operationPrepareExchangeDTO.total != null) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 12, DoubleSerializer.INSTANCE, operationPrepareExchangeDTO.total);
            }
            // The token uses the same rule as the other fields, split across a flag. The element
            // is written only when the encoder wants defaults or the token is non-null.
            if (beginEncodingStructure.shouldEncodeElementDefault(getDescriptor(), 13) || operationPrepareExchangeDTO.token != null) {
                encodeToken = true;
            }
            if (encodeToken) {
                beginEncodingStructure.encodeNullableSerializableElement(getDescriptor(), 13, StringSerializer.INSTANCE, operationPrepareExchangeDTO.token);
            }
            // Closing the structure is required. Without it a format such as JSON would leave the
            // object unterminated.
            beginEncodingStructure.endStructure(getDescriptor());
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            String sender = null;
            String senderBranch = null;
            String senderOwner = null;
            String receiver = null;
            String receiverBranch = null;
            String receiverOwner = null;
            Long debit = null;
            String debitCurrency = null;
            Long credit = null;
            String creditCurrency = null;
            Long rate = null;
            Long commission = null;
            Double total = null;
            String token = null;
            // Collects one bit per element that was actually decoded. The constructor uses it to
            // tell a missing key from a decoded value.
            int seen = 0;
            while (reading) {
                // The decoder returns the index of the next element present in the input, or -1
                // when the structure has no more elements.
                int index = beginStructure.decodeElementIndex(getDescriptor());
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. If a key is repeated,
                        // the element is decoded again and the assignment overwrites the earlier
                        // result.
                        sender = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, sender);
                        seen |= 1;
                        break;
                    case 1:
                        senderBranch = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, senderBranch);
                        seen |= 2;
                        break;
                    case 2:
                        senderOwner = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, senderOwner);
                        seen |= 4;
                        break;
                    case 3:
                        receiver = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, receiver);
                        seen |= 8;
                        break;
                    case 4:
                        receiverBranch = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, receiverBranch);
                        seen |= 16;
                        break;
                    case 5:
                        receiverOwner = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, receiverOwner);
                        seen |= 32;
                        break;
                    case 6:
                        debit = (Long) beginStructure.decodeNullableSerializableElement(getDescriptor(), 6, LongSerializer.INSTANCE, debit);
                        seen |= 64;
                        break;
                    case 7:
                        debitCurrency = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, debitCurrency);
                        seen |= 128;
                        break;
                    case 8:
                        credit = (Long) beginStructure.decodeNullableSerializableElement(getDescriptor(), 8, LongSerializer.INSTANCE, credit);
                        seen |= 256;
                        break;
                    case 9:
                        creditCurrency = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 9, StringSerializer.INSTANCE, creditCurrency);
                        seen |= 512;
                        break;
                    case 10:
                        rate = (Long) beginStructure.decodeNullableSerializableElement(getDescriptor(), 10, LongSerializer.INSTANCE, rate);
                        seen |= 1024;
                        break;
                    case 11:
                        commission = (Long) beginStructure.decodeNullableSerializableElement(getDescriptor(), 11, LongSerializer.INSTANCE, commission);
                        seen |= 2048;
                        break;
                    case 12:
                        total = (Double) beginStructure.decodeNullableSerializableElement(getDescriptor(), 12, DoubleSerializer.INSTANCE, total);
                        seen |= 4096;
                        break;
                    case 13:
                        token = (String) beginStructure.decodeNullableSerializableElement(getDescriptor(), 13, StringSerializer.INSTANCE, token);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0–13 is rejected with an exception instead of being
                        // ignored.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder has read the
            // whole input before construction.
            beginStructure.endStructure(serialDescriptor);
            return new OperationPrepareExchangeDTO(seen, sender, senderBranch, senderOwner, receiver, receiverBranch, receiverOwner, debit, debitCurrency, credit, creditCurrency, rate, commission, total, token);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String sender = parcel.readString();
            String senderBranch = parcel.readString();
            String senderOwner = parcel.readString();
            String receiver = parcel.readString();
            String receiverBranch = parcel.readString();
            String receiverOwner = parcel.readString();
            // Each nullable number is stored as an int flag first. A flag of 0 means null with no
            // value after it. Any other flag is followed by a long, which is read here.
            Long debit = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String debitCurrency = parcel.readString();
            Long credit = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String creditCurrency = parcel.readString();
            Long rate = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long commission = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // The total uses the same flag scheme, but the value after the flag is a double
            // instead of a long.
            Double total = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String token = parcel.readString();
            return new OperationPrepareExchangeDTO(sender, senderBranch, senderOwner, receiver, receiverBranch, receiverOwner, debit, debitCurrency, credit, creditCurrency, rate, commission, total, token);
        }

        @Override
        public final Object[] newArray(int i) {
            return new OperationPrepareExchangeDTO[i];
        }
    }

    @Override
    public final String toString() {
        // Builds text of the form "OperationPrepareExchangeDTO(sender=…, …, token=…)". Null fields
        // appear through StringBuilder's own handling of null, and LogBuilder.finish receives the
        // token and the closing ')' to end the text.
        StringBuilder builder = LogBuilder.start("OperationPrepareExchangeDTO(sender=").append(this.sender).append(", senderBranch=");
        builder.append(this.senderBranch).append(", senderOwner=").append(this.senderOwner).append(", receiver=");
        builder.append(this.receiver).append(", receiverBranch=").append(this.receiverBranch).append(", receiverOwner=");
        builder.append(this.receiverOwner).append(", debit=").append(this.debit).append(", debitCurrency=");
        builder.append(this.debitCurrency).append(", credit=").append(this.credit).append(", creditCurrency=");
        builder.append(this.creditCurrency).append(", rate=").append(this.rate).append(", commission=");
        builder.append(this.commission).append(", total=").append(this.total).append(", token=");
        return LogBuilder.finish(builder, this.token, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.sender);
        parcel.writeString(this.senderBranch);
        parcel.writeString(this.senderOwner);
        parcel.writeString(this.receiver);
        parcel.writeString(this.receiverBranch);
        parcel.writeString(this.receiverOwner);
        if (this.debit == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel reads this as an int that is not 0 followed by a long.
            // MiscUtils.writeIntAndLong therefore has to write 1 and then the long value in that
            // order.
            MiscUtils.writeIntAndLong(parcel, 1, this.debit);
        }
        // The currency goes after the debit block and before the credit block. This placement
        // matches the order of reads in createFromParcel.
        parcel.writeString(this.debitCurrency);
        if (this.credit == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, this.credit);
        }
        parcel.writeString(this.creditCurrency);
        if (this.rate == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, this.rate);
        }
        if (this.commission == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, this.commission);
        }
        // The total is the only double. Its flag and value are written inline here, and the read
        // side uses readDouble to match.
        if (this.total == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.total.doubleValue());
        }
        parcel.writeString(this.token);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds an instance with every field null. It is equal to what the serializer produces from
     * an empty input object.
     */
    public OperationPrepareExchangeDTO() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Long) null, (String) null, (Long) null, (String) null, (Long) null, (Long) null, (Double) null, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationPrepareExchangeDTO)) {
            return false;
        }
        OperationPrepareExchangeDTO operationPrepareExchangeDTO = (OperationPrepareExchangeDTO) obj;
        if (!Intrinsics.areEqual(this.sender, operationPrepareExchangeDTO.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderBranch, operationPrepareExchangeDTO.senderBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderOwner, operationPrepareExchangeDTO.senderOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, operationPrepareExchangeDTO.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverBranch, operationPrepareExchangeDTO.receiverBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverOwner, operationPrepareExchangeDTO.receiverOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debit, operationPrepareExchangeDTO.debit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitCurrency, operationPrepareExchangeDTO.debitCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credit, operationPrepareExchangeDTO.credit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCurrency, operationPrepareExchangeDTO.creditCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, operationPrepareExchangeDTO.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commission, operationPrepareExchangeDTO.commission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, operationPrepareExchangeDTO.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, operationPrepareExchangeDTO.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String sender = this.sender;
        int tokenHash = 0;
        int hashAfterSender = (sender == null ? 0 : sender.hashCode()) * 31;
        String senderBranch = this.senderBranch;
        int hashAfterSenderBranch = (hashAfterSender + (senderBranch == null ? 0 : senderBranch.hashCode())) * 31;
        String senderOwner = this.senderOwner;
        int hashAfterSenderOwner = (hashAfterSenderBranch + (senderOwner == null ? 0 : senderOwner.hashCode())) * 31;
        String receiver = this.receiver;
        int hashAfterReceiver = (hashAfterSenderOwner + (receiver == null ? 0 : receiver.hashCode())) * 31;
        String receiverBranch = this.receiverBranch;
        int hashAfterReceiverBranch = (hashAfterReceiver + (receiverBranch == null ? 0 : receiverBranch.hashCode())) * 31;
        String receiverOwner = this.receiverOwner;
        int hashAfterReceiverOwner = (hashAfterReceiverBranch + (receiverOwner == null ? 0 : receiverOwner.hashCode())) * 31;
        Long debit = this.debit;
        int hashAfterDebit = (hashAfterReceiverOwner + (debit == null ? 0 : debit.hashCode())) * 31;
        String debitCurrency = this.debitCurrency;
        int hashAfterDebitCurrency = (hashAfterDebit + (debitCurrency == null ? 0 : debitCurrency.hashCode())) * 31;
        Long credit = this.credit;
        int hashAfterCredit = (hashAfterDebitCurrency + (credit == null ? 0 : credit.hashCode())) * 31;
        String creditCurrency = this.creditCurrency;
        int hashAfterCreditCurrency = (hashAfterCredit + (creditCurrency == null ? 0 : creditCurrency.hashCode())) * 31;
        Long rate = this.rate;
        int hashAfterRate = (hashAfterCreditCurrency + (rate == null ? 0 : rate.hashCode())) * 31;
        Long commission = this.commission;
        int hashAfterCommission = (hashAfterRate + (commission == null ? 0 : commission.hashCode())) * 31;
        Double total = this.total;
        int hashAfterTotal = (hashAfterCommission + (total == null ? 0 : total.hashCode())) * 31;
        String token = this.token;
        // The token is the last field, so its hash is added without a further multiplication by
        // 31.
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return hashAfterTotal + tokenHash;
    }

    /**
     * Holder for the static serializer() accessor reached through the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<OperationPrepareExchangeDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
