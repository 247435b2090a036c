package uz.ziraat.mobile.ui.main.page.last_transactions.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import lang.RepeatData;

import uz.ziraat.mobile.ui.payments.services.model.response.Field;

/**
 * One entry of the transfer or payment history (POST v1/operation/history/operation and
 * .../payment). Every element is optional and nullable; an absent key decodes as null and a null
 * value is left out when encoding. date is "yyyy-MM-dd", amount is in tiyin, currency is the
 * currency id. A transfer or payment can be repeated from it (RepeatData).
 */
@Serializable
public final class OperationHistoryItem implements RepeatData {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<OperationHistoryItem> CREATOR = new Creator();
    /** Only the fields list (index 17) needs a stored serializer. */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(Field.FieldSerializer.serializerInstance)};
    public final Long operationId;
    public final String operationMode;
    public final String sender;
    public final Long senderId;
    public final String senderName;
    public final String receiver;
    public final Long receiverId;
    public final String receiverName;
    public final String receiverOwner;
    public final Long cardId;
    public final String date;
    public final String time;
    public final Double amount;
    public final String currency;
    public final Long serviceId;
    public final Long serviceType;
    public final String icon;
    public final List<Field> fieldValueList;

    public OperationHistoryItem(Long operationId, String operationMode, String sender, Long senderId, String senderName, String receiver, Long receiverId, String receiverName, String receiverOwner, Long cardId, String date, String time, Double amount, String currency, Long serviceId, Long serviceType, String icon, List<Field> fieldValueList) {
        this.operationId = operationId;
        this.operationMode = operationMode;
        this.sender = sender;
        this.senderId = senderId;
        this.senderName = senderName;
        this.receiver = receiver;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.receiverOwner = receiverOwner;
        this.cardId = cardId;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.currency = currency;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.icon = icon;
        this.fieldValueList = fieldValueList;
    }

    // Used by the serializer; bit i of seen marks element i as present, a clear bit leaves null
    public OperationHistoryItem(int seen, Long operationId, String operationMode, String sender, Long senderId, String senderName, String receiver, Long receiverId, String receiverName, String receiverOwner, Long cardId, String date, String time, Double amount, String currency, Long serviceId, Long serviceType, String icon, List<Field> fieldValueList) {
        this.operationId = (seen & 1) == 0 ? null : operationId;
        this.operationMode = (seen & 2) == 0 ? null : operationMode;
        this.sender = (seen & 4) == 0 ? null : sender;
        this.senderId = (seen & 8) == 0 ? null : senderId;
        this.senderName = (seen & 16) == 0 ? null : senderName;
        this.receiver = (seen & 32) == 0 ? null : receiver;
        this.receiverId = (seen & 64) == 0 ? null : receiverId;
        this.receiverName = (seen & 128) == 0 ? null : receiverName;
        this.receiverOwner = (seen & 256) == 0 ? null : receiverOwner;
        this.cardId = (seen & 512) == 0 ? null : cardId;
        this.date = (seen & 1024) == 0 ? null : date;
        this.time = (seen & 2048) == 0 ? null : time;
        this.amount = (seen & 4096) == 0 ? null : amount;
        this.currency = (seen & 8192) == 0 ? null : currency;
        this.serviceId = (seen & 16384) == 0 ? null : serviceId;
        this.serviceType = (seen & 32768) == 0 ? null : serviceType;
        this.icon = (seen & 65536) == 0 ? null : icon;
        this.fieldValueList = (seen & 131072) == 0 ? null : fieldValueList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationHistoryItem)) {
            return false;
        }
        OperationHistoryItem that = (OperationHistoryItem) other;
        return Intrinsics.areEqual(this.operationId, that.operationId)
                && Intrinsics.areEqual(this.operationMode, that.operationMode)
                && Intrinsics.areEqual(this.sender, that.sender)
                && Intrinsics.areEqual(this.senderId, that.senderId)
                && Intrinsics.areEqual(this.senderName, that.senderName)
                && Intrinsics.areEqual(this.receiver, that.receiver)
                && Intrinsics.areEqual(this.receiverId, that.receiverId)
                && Intrinsics.areEqual(this.receiverName, that.receiverName)
                && Intrinsics.areEqual(this.receiverOwner, that.receiverOwner)
                && Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.time, that.time)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.serviceId, that.serviceId)
                && Intrinsics.areEqual(this.serviceType, that.serviceType)
                && Intrinsics.areEqual(this.icon, that.icon)
                && Intrinsics.areEqual(this.fieldValueList, that.fieldValueList);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.operationId == null ? 0 : this.operationId.hashCode());
        result = 31 * result + (this.operationMode == null ? 0 : this.operationMode.hashCode());
        result = 31 * result + (this.sender == null ? 0 : this.sender.hashCode());
        result = 31 * result + (this.senderId == null ? 0 : this.senderId.hashCode());
        result = 31 * result + (this.senderName == null ? 0 : this.senderName.hashCode());
        result = 31 * result + (this.receiver == null ? 0 : this.receiver.hashCode());
        result = 31 * result + (this.receiverId == null ? 0 : this.receiverId.hashCode());
        result = 31 * result + (this.receiverName == null ? 0 : this.receiverName.hashCode());
        result = 31 * result + (this.receiverOwner == null ? 0 : this.receiverOwner.hashCode());
        result = 31 * result + (this.cardId == null ? 0 : this.cardId.hashCode());
        result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
        result = 31 * result + (this.time == null ? 0 : this.time.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.serviceId == null ? 0 : this.serviceId.hashCode());
        result = 31 * result + (this.serviceType == null ? 0 : this.serviceType.hashCode());
        result = 31 * result + (this.icon == null ? 0 : this.icon.hashCode());
        result = 31 * result + (this.fieldValueList == null ? 0 : this.fieldValueList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OperationHistoryItem(operationId=" + operationId + ", operationMode=" + operationMode + ", sender=" + sender + ", senderId=" + senderId + ", senderName=" + senderName + ", receiver=" + receiver + ", receiverId=" + receiverId + ", receiverName=" + receiverName + ", receiverOwner=" + receiverOwner + ", cardId=" + cardId + ", date=" + date + ", time=" + time + ", amount=" + amount + ", currency=" + currency + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", icon=" + icon + ", fieldValueList=" + fieldValueList + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings carry their own null marker; each number and the list are preceded by a flag, 0 for
     * null and 1 when the value follows. Creator reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.operationId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.operationId);
        }
        out.writeString(this.operationMode);
        out.writeString(this.sender);
        if (this.senderId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.senderId);
        }
        out.writeString(this.senderName);
        out.writeString(this.receiver);
        if (this.receiverId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.receiverId);
        }
        out.writeString(this.receiverName);
        out.writeString(this.receiverOwner);
        if (this.cardId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.cardId);
        }
        out.writeString(this.date);
        out.writeString(this.time);
        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.amount);
        }
        out.writeString(this.currency);
        if (this.serviceId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.serviceId);
        }
        if (this.serviceType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.serviceType);
        }
        out.writeString(this.icon);
        if (this.fieldValueList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.fieldValueList.size());
            for (Field field : this.fieldValueList) {
                field.writeToParcel(out, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<OperationHistoryItem> {
        @Override
        public OperationHistoryItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, in the order writeToParcel wrote them.
            return new OperationHistoryItem(parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    readFields(parcel));
        }

        private static List<Field> readFields(Parcel parcel) {
            if (parcel.readInt() == 0) {
                return null;
            }
            int size = parcel.readInt();
            ArrayList<Field> fields = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                fields.add(Field.CREATOR.createFromParcel(parcel));
            }
            return fields;
        }

        @Override
        public OperationHistoryItem[] newArray(int size) {
            return new OperationHistoryItem[size];
        }
    }

    public static final class Companion {
        public final KSerializer<OperationHistoryItem> serializer() {
            return OperationHistoryItemSerializer.INSTANCE;
        }
    }

    public static final class OperationHistoryItemSerializer implements GeneratedSerializer {
        public static final OperationHistoryItemSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OperationHistoryItemSerializer serializer = new OperationHistoryItemSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem", serializer, 18);
            serialDesc.addElement("operationId", true);
            serialDesc.addElement("operationMode", true);
            serialDesc.addElement("sender", true);
            serialDesc.addElement("senderId", true);
            serialDesc.addElement("senderName", true);
            serialDesc.addElement("receiver", true);
            serialDesc.addElement("receiverId", true);
            serialDesc.addElement("receiverName", true);
            serialDesc.addElement("receiverOwner", true);
            serialDesc.addElement("cardId", true);
            serialDesc.addElement("date", true);
            serialDesc.addElement("time", true);
            serialDesc.addElement("amount", true);
            serialDesc.addElement("currency", true);
            serialDesc.addElement("serviceId", true);
            serialDesc.addElement("serviceType", true);
            serialDesc.addElement("icon", true);
            serialDesc.addElement("fieldValueList", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(OperationHistoryItem.childSerializers[17])};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            OperationHistoryItem value = (OperationHistoryItem) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer<Object>[] childSerializers = OperationHistoryItem.childSerializers;
            // null elements are skipped unless the encoder asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.operationId != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, value.operationId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.operationMode != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.operationMode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.sender != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.sender);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.senderId != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.senderId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.senderName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.senderName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.receiver != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.receiver);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.receiverId != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, value.receiverId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.receiverName != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.receiverName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.receiverOwner != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.receiverOwner);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.cardId != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, value.cardId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.date != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.date);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || value.time != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.time);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || value.amount != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, value.amount);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || value.currency != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.currency);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || value.serviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, value.serviceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || value.serviceType != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, value.serviceType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || value.icon != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || value.fieldValueList != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, childSerializers[17], value.fieldValueList);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] childSerializers = OperationHistoryItem.childSerializers;
            Object operationId = null;
            Object operationMode = null;
            Object sender = null;
            Object senderId = null;
            Object senderName = null;
            Object receiver = null;
            Object receiverId = null;
            Object receiverName = null;
            Object receiverOwner = null;
            Object cardId = null;
            Object date = null;
            Object time = null;
            Object amount = null;
            Object currency = null;
            Object serviceId = null;
            Object serviceType = null;
            Object icon = null;
            Object fieldValueList = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        operationId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, operationId);
                        seen |= 1;
                        break;
                    case 1:
                        operationMode = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, operationMode);
                        seen |= 2;
                        break;
                    case 2:
                        sender = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sender);
                        seen |= 4;
                        break;
                    case 3:
                        senderId = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, senderId);
                        seen |= 8;
                        break;
                    case 4:
                        senderName = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, senderName);
                        seen |= 16;
                        break;
                    case 5:
                        receiver = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, receiver);
                        seen |= 32;
                        break;
                    case 6:
                        receiverId = input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, receiverId);
                        seen |= 64;
                        break;
                    case 7:
                        receiverName = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, receiverName);
                        seen |= 128;
                        break;
                    case 8:
                        receiverOwner = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, receiverOwner);
                        seen |= 256;
                        break;
                    case 9:
                        cardId = input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, cardId);
                        seen |= 512;
                        break;
                    case 10:
                        date = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, date);
                        seen |= 1024;
                        break;
                    case 11:
                        time = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, time);
                        seen |= 2048;
                        break;
                    case 12:
                        amount = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, amount);
                        seen |= 4096;
                        break;
                    case 13:
                        currency = input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, currency);
                        seen |= 8192;
                        break;
                    case 14:
                        serviceId = input.decodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, serviceId);
                        seen |= 16384;
                        break;
                    case 15:
                        serviceType = input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, serviceType);
                        seen |= 32768;
                        break;
                    case 16:
                        icon = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, icon);
                        seen |= 65536;
                        break;
                    case 17:
                        fieldValueList = input.decodeNullableSerializableElement(serialDesc, 17, childSerializers[17], fieldValueList);
                        seen |= 131072;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new OperationHistoryItem(seen, (Long) operationId, (String) operationMode, (String) sender, (Long) senderId, (String) senderName, (String) receiver, (Long) receiverId, (String) receiverName, (String) receiverOwner, (Long) cardId, (String) date, (String) time, (Double) amount, (String) currency, (Long) serviceId, (Long) serviceType, (String) icon, (List<Field>) fieldValueList);
        }
    }
}
