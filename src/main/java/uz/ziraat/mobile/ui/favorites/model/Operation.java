/*
 * Holds one saved favourite operation as an immutable value that moves three ways: through
 * kotlinx.serialization with the nested OperationSerializer, through an Android Parcel with
 * writeToParcel and ParcelCreator, and directly through the public constructor. The serializer
 * works over 21 named elements in declaration order. It rebuilds objects through the bitmask
 * constructor, which rejects input missing any element other than receiverBranch. fieldValueList
 * has no serial element, so it is null after decoding, while the parcel form carries it. equals
 * and hashCode both cover all 22 fields, the list included.
 */
package uz.ziraat.mobile.ui.favorites.model;

import util.LogBuilder;
import app.observers.MiscUtils;
import hash.HashCodes;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.favorites.model.enum_.FavoriteType;
import uz.ziraat.mobile.ui.favorites.model.enum_.OperationMode;
import uz.ziraat.mobile.ui.favorites.model.enum_.OperationType;
import uz.ziraat.mobile.ui.payments.services.model.response.Field;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adding, removing or reordering a field means updating the descriptor, childSerializers,
 * serialize, deserialize, the bitmask constructor, equals, hashCode and the
 * writeToParcel/createFromParcel pair together, since each depends on the same field order.
 */
@Serializable
public final class Operation implements Favourite {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up CREATOR to rebuild an Operation from a Parcel; it reads values in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Operation> CREATOR = new ParcelCreator();
    /**
     * Indexed by serial element position, and its length of 21 matches the descriptor. Only slots
     * 4, 6 and 7 hold a serializer, one for each of the three enum fields. The other slots stay
     * null because childSerializers, serialize and deserialize use the built-in Long, Int and
     * String serializers directly for those positions.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, FavoriteType.Companion.serializer(), null, OperationMode.Companion.serializer(), OperationType.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null, null, null};
    public final long amount;
    public final String createdAt;
    public final String currency;
    public final int favoriteId;
    public final FavoriteType favoriteType;
    public final String logo;
    public final OperationMode operationMode;
    public final OperationType operationType;
    public final String receiver;
    public final String receiverBranch;
    public final String receiverExpire;
    public final Long receiverId;
    public final String receiverOwner;
    public final String receiverTitle;
    public final String sender;
    public final String senderBranch;
    public final String senderExpire;
    public final Long senderId;
    public final String senderOwner;
    public final String senderTitle;
    public final String title;
    /**
     * Not a serial element, so the serializer neither writes nor reads it. It is set only by the
     * public constructor, which the parcel creator also uses.
     */
    public final List<Field> fieldValueList;

    /**
     * serializer() returns the single shared OperationSerializer instance, so every caller asking
     * for Operation's KSerializer gets the same descriptor and logic.
     */
    public static final class Companion {
        public final KSerializer<Operation> serializer() {
            return OperationSerializer.instance;
        }
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public Operation(int seen, long amount, String createdAt, String currency, int favoriteId, FavoriteType favoriteType, String logo, OperationMode operationMode, OperationType operationType, String receiver, String receiverBranch, String receiverExpire, Long receiverId, String receiverOwner, String receiverTitle, String sender, String senderBranch, String senderExpire, Long senderId, String senderOwner, String senderTitle, String title) {
        // 2096639 is 2^21 - 1 = 2097151 minus 512, which is every bit from 0 to 20 except 0x200.
        // Every element except receiverBranch (index 9) must therefore have been seen, the
        // nullable ones included. For example, a payload lacking title leaves bit 1048576 clear,
        // and throwMissingFieldException reports it against the descriptor.
        if (2096639 != (seen & 2096639)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2096639, OperationSerializer.descriptor);
            throw null;
        }
        this.amount = amount;
        this.createdAt = createdAt;
        this.currency = currency;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.logo = logo;
        this.operationMode = operationMode;
        this.operationType = operationType;
        this.receiver = receiver;
        // receiverBranch is the only optional element, so when its bit is clear it falls back to
        // null instead of failing.
        if ((seen & 0x200) == 0) {
            this.receiverBranch = null;
        } else {
            this.receiverBranch = receiverBranch;
        }
        this.receiverExpire = receiverExpire;
        this.receiverId = receiverId;
        this.receiverOwner = receiverOwner;
        this.receiverTitle = receiverTitle;
        this.sender = sender;
        this.senderBranch = senderBranch;
        this.senderExpire = senderExpire;
        this.senderId = senderId;
        this.senderOwner = senderOwner;
        this.senderTitle = senderTitle;
        this.title = title;
        // With no serial element for the list, a decoded Operation always holds null here. Through
        // equals it therefore differs from an otherwise equal one built with a list.
        this.fieldValueList = null;
    }

    /** The receiving card (the transfer pages read it as receiverCard). */
    public final String getReceiverCard() {
        return receiver;
    }

    /** The sender card's id (the transfer pages read it as cardId). */
    public final Long getCardId() {
        return senderId;
    }

    @Override
    public final int getType() {
        return this.favoriteId;
    }

    @Override
    public final long getAmount() {
        return amount;
    }

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the 22 fields one at a time and returns at the first difference. Primitives are
     * compared by value, enums by identity, and nullable objects and the list through
     * Intrinsics.areEqual, which counts two nulls as equal. The set of fields must match the one
     * hashCode uses.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation operation = (Operation) other;
        if (amount != operation.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, operation.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, operation.currency)) {
            return false;
        }
        if (favoriteId != operation.favoriteId) {
            return false;
        }
        if (favoriteType != operation.favoriteType) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, operation.logo)) {
            return false;
        }
        if (operationMode != operation.operationMode) {
            return false;
        }
        if (operationType != operation.operationType) {
            return false;
        }
        if (!Intrinsics.areEqual(receiver, operation.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverBranch, operation.receiverBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverExpire, operation.receiverExpire)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverId, operation.receiverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverOwner, operation.receiverOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverTitle, operation.receiverTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, operation.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderBranch, operation.senderBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderExpire, operation.senderExpire)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderId, operation.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderOwner, operation.senderOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderTitle, operation.senderTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, operation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(fieldValueList, operation.fieldValueList)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getCurrencyCode() {
        return this.currency;
    }

    @Override
    public final String getLogoUrl() {
        return this.logo;
    }

    /**
     * Serializes Operation for kotlinx.serialization. The static descriptor names the 21 elements,
     * and every index used in childSerializers, serialize and deserialize refers to that order.
     */
    public static final class OperationSerializer implements GeneratedSerializer {
        /**
         * instance must be initialised before the static block below, because the descriptor is
         * built with it; in the other order the descriptor would receive null.
         */
        public static final OperationSerializer instance = new OperationSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 21 passed here must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.Operation", instance, 21);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("favoriteId", false);
            serialDescriptor.addElement("favoriteType", false);
            serialDescriptor.addElement("logo", false);
            serialDescriptor.addElement("operationMode", false);
            serialDescriptor.addElement("operationType", false);
            serialDescriptor.addElement("receiver", false);
            // true marks this element optional. It is the only one, which is why bit 0x200 is left
            // out of the constructor's required mask.
            serialDescriptor.addElement("receiverBranch", true);
            serialDescriptor.addElement("receiverExpire", false);
            serialDescriptor.addElement("receiverId", false);
            serialDescriptor.addElement("receiverOwner", false);
            serialDescriptor.addElement("receiverTitle", false);
            serialDescriptor.addElement("sender", false);
            serialDescriptor.addElement("senderBranch", false);
            serialDescriptor.addElement("senderExpire", false);
            serialDescriptor.addElement("senderId", false);
            serialDescriptor.addElement("senderOwner", false);
            serialDescriptor.addElement("senderTitle", false);
            serialDescriptor.addElement("title", false);
            descriptor = serialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor order. amount, currency, favoriteId,
         * logo, title and the three enums are non-null; createdAt and indices 8 to 19 are wrapped
         * with getNullable. The enum entries come from the shared serializers array.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] operationSerializers = Operation.serializers;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, operationSerializers[4], stringSerializer, operationSerializers[6], operationSerializers[7], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Operation operation = (Operation) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(operation, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Writes each element by index in descriptor order. Non-null fields use the typed
            // encode calls, and nullable ones go through encodeNullableSerializableElement with
            // the String or Long serializer, so a null value is handed to the format rather than
            // skipped here.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] operationSerializers = Operation.serializers;
            compositeEncoder.encodeLongElement(serialDescriptor, 0, operation.amount);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, operation.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, operation.currency);
            compositeEncoder.encodeIntElement(serialDescriptor, 3, operation.favoriteId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, operationSerializers[4], operation.favoriteType);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, operation.logo);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, operationSerializers[6], operation.operationMode);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, operationSerializers[7], operation.operationType);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, operation.receiver);
            // receiverBranch is optional: written only when required by the format or not null
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || operation.receiverBranch != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, operation.receiverBranch);
            }
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, operation.receiverExpire);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, longSerializer, operation.receiverId);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, operation.receiverOwner);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, operation.receiverTitle);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, operation.sender);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, operation.senderBranch);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, operation.senderExpire);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, longSerializer, operation.senderId);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, operation.senderOwner);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, operation.senderTitle);
            compositeEncoder.encodeStringElement(serialDescriptor, 20, operation.title);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] operationSerializers = Operation.serializers;
            compositeDecoder.decodeSequentially();
            // seen collects one bit per element read, bit i for index i, so index 3 sets 8 and
            // index 20 sets 1048576; the constructor checks it against the required mask. The
            // locals start at null or zero, so an absent element reaches the constructor with that
            // default.
            int seen = 0;
            int fieldIndex;
            long amount = 0L;
            String createdAt = null;
            String currency = null;
            int favoriteId = 0;
            FavoriteType favoriteType = null;
            String logo = null;
            OperationMode operationMode = null;
            OperationType operationType = null;
            String receiver = null;
            String receiverBranch = null;
            String receiverExpire = null;
            Long receiverId = null;
            String receiverOwner = null;
            String receiverTitle = null;
            String sender = null;
            String senderBranch = null;
            String senderExpire = null;
            Long senderId = null;
            String senderOwner = null;
            String senderTitle = null;
            String title = null;
            // Loops until the decoder reports the end of the structure, accepting elements in any
            // order. A repeated element overwrites the earlier value, and the nullable and enum
            // cases pass the current value in as the previous one.
            while (true) {
                fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (fieldIndex) {
                    case 0:
                        amount = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createdAt);
                        seen |= 2;
                        break;
                    case 2:
                        currency = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        favoriteId = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        favoriteType = (FavoriteType) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, operationSerializers[4], favoriteType);
                        seen |= 16;
                        break;
                    case 5:
                        logo = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        operationMode = (OperationMode) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, operationSerializers[6], operationMode);
                        seen |= 64;
                        break;
                    case 7:
                        operationType = (OperationType) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, operationSerializers[7], operationType);
                        seen |= 128;
                        break;
                    case 8:
                        receiver = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, receiver);
                        seen |= 256;
                        break;
                    case 9:
                        receiverBranch = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, receiverBranch);
                        seen |= 512;
                        break;
                    case 10:
                        receiverExpire = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, receiverExpire);
                        seen |= 1024;
                        break;
                    case 11:
                        receiverId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, receiverId);
                        seen |= 2048;
                        break;
                    case 12:
                        receiverOwner = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, receiverOwner);
                        seen |= 4096;
                        break;
                    case 13:
                        receiverTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, receiverTitle);
                        seen |= 8192;
                        break;
                    case 14:
                        sender = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, sender);
                        seen |= 16384;
                        break;
                    case 15:
                        senderBranch = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, senderBranch);
                        seen |= 32768;
                        break;
                    case 16:
                        senderExpire = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, senderExpire);
                        seen |= 65536;
                        break;
                    case 17:
                        senderId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, senderId);
                        seen |= 131072;
                        break;
                    case 18:
                        senderOwner = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, senderOwner);
                        seen |= 262144;
                        break;
                    case 19:
                        senderTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, senderTitle);
                        seen |= 524288;
                        break;
                    case 20:
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 20);
                        seen |= 1048576;
                        break;
                    // -1 ends this structure. endStructure runs before building, and then the
                    // constructor decides whether a required element is missing.
                    case -1:
                        compositeDecoder.endStructure(serialDescriptor);
                        return new Operation(seen, amount, createdAt, currency, favoriteId, favoriteType, logo, operationMode, operationType, receiver, receiverBranch, receiverExpire, receiverId, receiverOwner, receiverTitle, sender, senderBranch, senderExpire, senderId, senderOwner, senderTitle, title);
                    // Any other index means the input and this switch disagree, and decoding stops
                    // with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(fieldIndex);
                }
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Operation has no type parameters, so there are none to report.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Builds an Operation directly, as ParcelCreator does. Only the six arguments checked below
     * must be non-null; the rest, the list included, may be null.
     */
    public Operation(long amount, String createdAt, String currency, int favoriteId, FavoriteType favoriteType, String logo, OperationMode operationMode, OperationType operationType, String receiver, String receiverBranch, String receiverExpire, Long receiverId, String receiverOwner, String receiverTitle, String sender, String senderBranch, String senderExpire, Long senderId, String senderOwner, String senderTitle, String title, ArrayList fieldValueList) {
        // A null currency, favoriteType, logo, operationMode, operationType or title throws here,
        // before any field is set. hashCode and writeToParcel call methods on the three enums
        // without null checks.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(favoriteType, "favoriteType");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(operationMode, "operationMode");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.amount = amount;
        this.createdAt = createdAt;
        this.currency = currency;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.logo = logo;
        this.operationMode = operationMode;
        this.operationType = operationType;
        this.receiver = receiver;
        this.receiverBranch = receiverBranch;
        this.receiverExpire = receiverExpire;
        this.receiverId = receiverId;
        this.receiverOwner = receiverOwner;
        this.receiverTitle = receiverTitle;
        this.sender = sender;
        this.senderBranch = senderBranch;
        this.senderExpire = senderExpire;
        this.senderId = senderId;
        this.senderOwner = senderOwner;
        this.senderTitle = senderTitle;
        this.title = title;
        // The list is stored as passed, not copied, so later changes by the caller show up in
        // equals, hashCode and parceling.
        this.fieldValueList = fieldValueList;
    }

    /**
     * Folds the same 22 fields as equals, in declaration order, multiplying by 31 between steps,
     * so equal Operations hash alike. A null nullable field adds 0, and HashCodes.combine takes
     * currency, logo and title together with the running value.
     */
    @Override
    public final int hashCode() {
        long amount = this.amount;
        String createdAt = this.createdAt;
        // amount is reduced as Long.hashCode does, the high 32 bits XOR the low 32 bits. For
        // example, an amount of 2^32 + 5 gives 1 XOR 5 = 4 before the multiply.
        int result = ((int) (amount ^ amount >>> 32) * 31 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (HashCodes.combine(this.currency, result, 31) + this.favoriteId) * 31;
        result = (this.favoriteType.hashCode() + result) * 31;
        result = HashCodes.combine(this.logo, result, 31);
        result = (this.operationMode.hashCode() + result) * 31;
        result = (this.operationType.hashCode() + result) * 31;
        result = (result + (this.receiver == null ? 0 : this.receiver.hashCode())) * 31;
        result = (result + (this.receiverBranch == null ? 0 : this.receiverBranch.hashCode())) * 31;
        result = (result + (this.receiverExpire == null ? 0 : this.receiverExpire.hashCode())) * 31;
        result = (result + (this.receiverId == null ? 0 : this.receiverId.hashCode())) * 31;
        result = (result + (this.receiverOwner == null ? 0 : this.receiverOwner.hashCode())) * 31;
        result = (result + (this.receiverTitle == null ? 0 : this.receiverTitle.hashCode())) * 31;
        result = (result + (this.sender == null ? 0 : this.sender.hashCode())) * 31;
        result = (result + (this.senderBranch == null ? 0 : this.senderBranch.hashCode())) * 31;
        result = (result + (this.senderExpire == null ? 0 : this.senderExpire.hashCode())) * 31;
        result = (result + (this.senderId == null ? 0 : this.senderId.hashCode())) * 31;
        result = (result + (this.senderOwner == null ? 0 : this.senderOwner.hashCode())) * 31;
        result = (result + (this.senderTitle == null ? 0 : this.senderTitle.hashCode())) * 31;
        result = HashCodes.combine(this.title, result, 31);
        List<Field> list = this.fieldValueList;
        // The list's own hashCode is added last with no trailing multiply, and a null list adds 0.
        return result + (list == null ? 0 : list.hashCode());
    }

    /**
     * Labels every field by name in declaration order with fieldValueList last. The closing ')' is
     * handed to MiscUtils.appendListSeparator together with the list.
     */
    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.newBuilder("Operation(amount=");
        sb.append(this.amount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", favoriteId=");
        sb.append(this.favoriteId);
        sb.append(", favoriteType=");
        sb.append(this.favoriteType);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", operationMode=");
        sb.append(this.operationMode);
        sb.append(", operationType=");
        sb.append(this.operationType);
        sb.append(", receiver=");
        sb.append(this.receiver);
        sb.append(", receiverBranch=");
        sb.append(this.receiverBranch);
        sb.append(", receiverExpire=");
        sb.append(this.receiverExpire);
        sb.append(", receiverId=");
        sb.append(this.receiverId);
        sb.append(", receiverOwner=");
        sb.append(this.receiverOwner);
        sb.append(", receiverTitle=");
        sb.append(this.receiverTitle);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(", senderBranch=");
        sb.append(this.senderBranch);
        sb.append(", senderExpire=");
        sb.append(this.senderExpire);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", senderOwner=");
        sb.append(this.senderOwner);
        sb.append(", senderTitle=");
        sb.append(this.senderTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", fieldValueList=");
        return MiscUtils.appendListSeparator(sb, this.fieldValueList, ')');
    }

    /**
     * Writes fields in declaration order, and createFromParcel must read them back in the same
     * order and types, so a change must be made on both sides. Enums are written as their name()
     * strings and rebuilt with valueOf, so renaming a constant breaks reading a parcel written
     * with the old name.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.amount);
        out.writeString(this.createdAt);
        out.writeString(this.currency);
        out.writeInt(this.favoriteId);
        out.writeString(this.favoriteType.name());
        out.writeString(this.logo);
        out.writeString(this.operationMode.name());
        out.writeString(this.operationType.name());
        out.writeString(this.receiver);
        out.writeString(this.receiverBranch);
        out.writeString(this.receiverExpire);
        Long l = this.receiverId;
        // Each nullable Long is preceded by a presence int: 0 for null, or 1 followed by the
        // value, which the creator reads back as readInt and then readLong.
        if (l == null) {
            out.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(out, 1, l);
        }
        out.writeString(this.receiverOwner);
        out.writeString(this.receiverTitle);
        out.writeString(this.sender);
        out.writeString(this.senderBranch);
        out.writeString(this.senderExpire);
        Long l2 = this.senderId;
        if (l2 == null) {
            out.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(out, 1, l2);
        }
        out.writeString(this.senderOwner);
        out.writeString(this.senderTitle);
        out.writeString(this.title);
        List<Field> list = this.fieldValueList;
        // The list gets its own presence int: 0 for null, or 1 followed by the size and then each
        // Field through its own writeToParcel. An empty list therefore writes 1 and 0 and comes
        // back empty, not null.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        Iterator<Field> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(in, "parcel");
            long readLong = in.readLong();
            String readString = in.readString();
            String readString2 = in.readString();
            int readInt = in.readInt();
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for a null string. The same holds for the two enums read below.
            FavoriteType valueOf = FavoriteType.valueOf(in.readString());
            String readString3 = in.readString();
            OperationMode valueOf2 = OperationMode.valueOf(in.readString());
            OperationType valueOf3 = OperationType.valueOf(in.readString());
            String readString4 = in.readString();
            String readString5 = in.readString();
            String readString6 = in.readString();
            // The presence int decides whether a long follows; 0 yields null without reading
            // further.
            Long l = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            String readString7 = in.readString();
            String readString8 = in.readString();
            String readString9 = in.readString();
            String readString10 = in.readString();
            String readString11 = in.readString();
            Long l2 = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            String readString12 = in.readString();
            String readString13 = in.readString();
            String readString14 = in.readString();
            // A 0 flag restores a null list; otherwise the next int is the element count.
            if (in.readInt() == 0) {
                arrayList = null;
            } else {
                int size = in.readInt();
                // The loop below ends when the index returned by ArgsHasher.addFromParcel equals
                // size, so a size of 0 reads no Field and leaves an empty list.
                ArrayList arrayList2 = new ArrayList(size);
                // each step reads one Field into the list and advances the index
                for (int i = 0; i != size; i = ArgsHasher.addFromParcel(Field.CREATOR, in, arrayList2, i, 1)) {
                }
                arrayList = arrayList2;
            }
            return new Operation(readLong, readString, readString2, readInt, valueOf, readString3, valueOf2, valueOf3, readString4, readString5, readString6, l, readString7, readString8, readString9, readString10, readString11, l2, readString12, readString13, readString14, arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Operation[size];
        }
    }
}
