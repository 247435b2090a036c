/*
 * Holds one history record of eighteen nullable fields and moves it through kotlinx.serialization
 * and Android Parcels. Four sequences share one index order (NAMES, values(), the Object[]
 * constructor and the serializer's children), so index i is the same field in each. equals,
 * hashCode, toString, writeToParcel and serialize all walk values(), while createFromParcel and
 * deserialize fill an Object[] and hand it to the private constructor. Adding or moving a field
 * means changing all four together, or values land in the wrong field or a cast fails.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

import android.os.Parcel;
import android.os.Parcelable;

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
 * One past transfer or payment of the history lists (POST v1/operation/history/operation and
 * .../payment). It can be repeated, so it is repeat data for the transfer screens. Every key is
 * optional and nullable: an absent key becomes null.
 */
@Serializable
public final class OperationHistoryItem implements RepeatData {
    /**
     * The Android framework uses this to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<OperationHistoryItem> CREATOR = new OperationHistoryItemCreator();
    /**
     * This gives kotlinx.serialization its serializer for this type.
     */
    public static final Companion Companion = new Companion();

    /**
     * These are the key names in element order, and the array's length also sets the element count
     * for the descriptor, the Parcel read loop and the decode buffer.
     */
    private static final String[] NAMES = {"operationId", "operationMode", "sender", "senderId", "senderName",
            "receiver", "receiverId", "receiverName", "receiverOwner", "cardId", "date", "time", "amount",
            "currency", "serviceId", "serviceType", "icon", "fieldValueList"};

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
    /** "yyyy-MM-dd" */
    public final String date;
    public final String time;
    public final Double amount;
    /** Currency id, as CurrencyAmount.getId() ("000", "840" ...). */
    public final String currency;
    public final Long serviceId;
    public final Long serviceType;
    public final String icon;
    /**
     * Each element of this list is decoded with Field's serializer.
     */
    public final List<Field> fieldValueList;

    public OperationHistoryItem(Long operationId, String operationMode, String sender, Long senderId, String senderName,
            String receiver, Long receiverId, String receiverName, String receiverOwner, Long cardId, String date,
            String time, Double amount, String currency, Long serviceId, Long serviceType, String icon,
            List<Field> fieldValueList) {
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

    /**
     * This takes values in NAMES order, and a value of the wrong type fails with
     * ClassCastException, while null passes every cast.
     */
    private OperationHistoryItem(Object[] v) {
        this((Long) v[0], (String) v[1], (String) v[2], (Long) v[3], (String) v[4], (String) v[5], (Long) v[6],
                (String) v[7], (String) v[8], (Long) v[9], (String) v[10], (String) v[11], (Double) v[12],
                (String) v[13], (Long) v[14], (Long) v[15], (String) v[16], (List<Field>) v[17]);
    }

    /**
     * A new array is built on each call, in NAMES order.
     */
    private Object[] values() {
        return new Object[]{operationId, operationMode, sender, senderId, senderName, receiver, receiverId,
                receiverName, receiverOwner, cardId, date, time, amount, currency, serviceId, serviceType, icon,
                fieldValueList};
    }

    /** The receiving card (the transfer pages read it as receiverCard). */
    public final String getReceiverCard() {
        return receiver;
    }

    /** The sending card or account (the transfer pages read it as senderCard). */
    public final String getSenderCard() {
        return sender;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationHistoryItem)) {
            return false;
        }
        // Both arrays have eighteen entries, so comparing by index compares each field with its
        // counterpart, and areEqual treats two nulls as equal.
        Object[] mine = values();
        Object[] theirs = ((OperationHistoryItem) other).values();
        for (int i = 0; i < mine.length; i++) {
            if (!Intrinsics.areEqual(mine[i], theirs[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null counts as 0 but still multiplies the running result by 31, so its position
        // matters, and int overflow wraps silently.
        for (Object value : values()) {
            result = result * 31 + (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OperationHistoryItem(");
        Object[] v = values();
        for (int i = 0; i < v.length; i++) {
            // Each name is paired with the value at the same index, giving for example
            // "OperationHistoryItem(operationId=7, operationMode=null, ...)".
            builder.append(i == 0 ? "" : ", ").append(NAMES[i]).append('=').append(v[i]);
        }
        return builder.append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeValue tags each value with its type, null included, so readValue can rebuild
        // it without a fixed per-field layout.
        for (Object value : values()) {
            out.writeValue(value);
        }
    }

    public static final class OperationHistoryItemCreator implements Parcelable.Creator<OperationHistoryItem> {
        @Override
        public OperationHistoryItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Exactly NAMES.length values are read, in the order writeToParcel wrote them.
            Object[] v = new Object[NAMES.length];
            for (int i = 0; i < v.length; i++) {
                // The class loader is passed so that readValue can load any classes it needs.
                v[i] = parcel.readValue(OperationHistoryItem.class.getClassLoader());
            }
            return new OperationHistoryItem(v);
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

    public static final class OperationHistoryItemSerializer implements GeneratedSerializer<OperationHistoryItem> {
        /**
         * This field is initialised before the static block runs, so the descriptor below receives
         * a non-null serializer.
         */
        public static final OperationHistoryItemSerializer INSTANCE = new OperationHistoryItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;
        /** Element serializers in descriptor order, each nullable. */
        private static final KSerializer<Object>[] children;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem", INSTANCE, NAMES.length);
            for (String name : NAMES) {
                // Every element is optional, so a missing key does not make decoding fail.
                desc.addElement(name, true);
            }
            descriptor = desc;
            KSerializer string = StringSerializer.INSTANCE;
            KSerializer number = LongSerializer.INSTANCE;
            // The base serializers are listed in NAMES order: Long for the ids, String for text,
            // Double for amount, and a list of Field for fieldValueList.
            KSerializer[] raw = {number, string, string, number, string, string, number, string, string, number,
                    string, string, DoubleSerializer.INSTANCE, string, number, number, string,
                    new ArrayListSerializer(Field.FieldSerializer.serializerInstance)};
            KSerializer<Object>[] nullable = new KSerializer[raw.length];
            for (int i = 0; i < raw.length; i++) {
                // Each one is wrapped as nullable so that an explicit null is accepted for every
                // key.
                nullable[i] = BuiltinSerializersKt.getNullable(raw[i]);
            }
            children = nullable;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A copy is returned, so a caller cannot replace entries in the shared array.
            return children.clone();
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, OperationHistoryItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Object[] v = value.values();
            for (int i = 0; i < v.length; i++) {
                // A null value is left out unless the format asks for defaults.
                if (output.shouldEncodeElementDefault(descriptor, i) || v[i] != null) {
                    output.encodeNullableSerializableElement(descriptor, i, children[i], v[i]);
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        public OperationHistoryItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object[] v = new Object[NAMES.length];
            while (true) {
                // A value of -1 ends the structure, and keys may arrive in any order because they
                // are matched by index.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                // An index outside the eighteen elements fails with UnknownFieldException.
                if (index < 0 || index >= v.length) {
                    throw new UnknownFieldException(index);
                }
                // Keys that are never seen stay null because the array starts empty, and the
                // slot's current value is passed in as the old value.
                v[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], v[index]);
            }
            input.endStructure(descriptor);
            return new OperationHistoryItem(v);
        }
    }
}
