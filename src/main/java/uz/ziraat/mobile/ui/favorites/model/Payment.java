/*
 * Holds one saved payment favourite as an immutable value and moves it in two ways:
 * kotlinx.serialization through the nested PaymentSerializer and its 21-element descriptor, and
 * Android Parcel through writeToParcel paired with PaymentCreator. The serializer writes
 * properties in descriptor index order. When reading, it records which indices it saw in a
 * bitmask, and the mask-checking constructor uses that mask to reject missing required properties
 * and fill defaults for the two optional ones. The parcel path writes fields in a fixed order that
 * createFromParcel reads back the same way, then rebuilds the object through the null-checking
 * constructor. equals and hashCode cover all 21 properties, so copies from either path compare by
 * value.
 */
package uz.ziraat.mobile.ui.favorites.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import hash.HashCodes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.observers.MiscUtils;

import uz.ziraat.mobile.ui.favorites.model.enum_.FavoriteType;
import uz.ziraat.mobile.ui.favorites.model.enum_.OperationMode;
import uz.ziraat.mobile.ui.favorites.model.enum_.OperationType;
import uz.ziraat.mobile.ui.payments.services.model.response.Field;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The kotlinx.serialization plugin pairs this annotation with the nested PaymentSerializer, which
 * Companion.serializer() hands out.
 */
@Serializable
public final class Payment implements Favourite {
    /**
     * Compared exactly in equals; hashCode folds its high and low 32 bits together before mixing
     * it in.
     */
    public final long amount;
    public final String createdAt;
    public final String currency;
    /**
     * Also what getType returns, so it doubles as the type value seen through the Favourite
     * interface.
     */
    public final int favoriteId;
    /**
     * The only enum property that may be null; both the serializer and the parcel code carry an
     * explicit absent state for it.
     */
    public final FavoriteType favoriteType;
    public final String fieldData;
    /**
     * Becomes Kotlin's EmptyList when the serialized form omits it; the parcel path always
     * supplies an ArrayList, possibly empty.
     */
    public final List<Field> fieldValueList;
    /**
     * Returned by getLogoUrl.
     */
    public final String logo;
    public final OperationMode operationMode;
    public final OperationType operationType;
    public final String sender;
    public final String senderExpire;
    public final long senderId;
    /**
     * Optional and nullable; null is both its default and the value that lets the serializer leave
     * it out.
     */
    public final String senderBranch;
    public final String senderOwner;
    public final String senderTitle;
    /**
     * Boxed so it can be null; the parcel code writes it behind an int presence flag.
     */
    public final Long serviceCategory;
    /**
     * Nullable but required in the serialized form, so it is always written, as null when absent.
     */
    public final String serviceId;
    public final String serviceTitle;
    public final int serviceType;
    public final String title;
    /**
     * Indexed by descriptor position. Only slots 4, 6, 8 and 9 (the three enums and the Field
     * list) hold serializers; the remaining elements are encoded with primitive or built-in String
     * and Long calls that need no entry here. Slot 6 wraps the Field serializer in an
     * ArrayListSerializer.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, FavoriteType.Companion.serializer(), null, new ArrayListSerializer(Field.FieldSerializer.serializerInstance), null, OperationMode.Companion.serializer(), OperationType.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null};
    /**
     * Static holder whose serializer() returns the shared PaymentSerializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static field by name when recreating Payment objects from a Parcel.
     */
    public static final Parcelable.Creator<Payment> CREATOR = new PaymentCreator();

    /**
     * Called by PaymentSerializer.deserialize: seen has bit (1 shl index) set for each descriptor
     * element that was decoded. The mask 0x1fdfbf equals all 21 bits (0x1fffff) minus 0x40 and
     * 0x2000, so the test passes only when every required bit is present. For example, input
     * without title leaves 0x100000 clear and the missing-field exception is raised.
     */
    public Payment(int seen, long amount, String createdAt, String currency, int favoriteId, FavoriteType favoriteType, String fieldData, List fieldValueList, String logo, OperationMode operationMode, OperationType operationType, String sender, String senderExpire, long senderId, String senderBranch, String senderOwner, String senderTitle, Long serviceCategory, String serviceId, String serviceTitle, int serviceType, String title) {
        // Every property is required except fieldValueList (0x40) and senderBranch (0x2000).
        if (2088895 != (seen & 0x1fdfbf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2088895, PaymentSerializer.descriptor);
            // Not reached, because the call above throws.
            throw null;
        }
        this.amount = amount;
        this.createdAt = createdAt;
        this.currency = currency;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.fieldData = fieldData;
        // If the 0x40 bit is missing, the decoded local is still null. The absent list therefore
        // becomes EmptyList, so later size() and hashCode() calls always find a list.
        this.fieldValueList = (seen & 0x40) == 0 ? EmptyList.INSTANCE : fieldValueList;
        this.logo = logo;
        this.operationMode = operationMode;
        this.operationType = operationType;
        this.sender = sender;
        this.senderExpire = senderExpire;
        this.senderId = senderId;
        // When the element was absent the decoder's local is already null, so both branches give
        // null in that case.
        this.senderBranch = (seen & 0x2000) == 0 ? null : senderBranch;
        this.senderOwner = senderOwner;
        this.senderTitle = senderTitle;
        this.serviceCategory = serviceCategory;
        this.serviceId = serviceId;
        this.serviceTitle = serviceTitle;
        this.serviceType = serviceType;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Throws NullPointerException naming "out" when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.amount);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.currency);
        parcel.writeInt(this.favoriteId);
        FavoriteType favoriteType = this.favoriteType;
        // Nullable enum: 0 marks null, while 1 is followed by the constant's name, which the
        // reader maps back with valueOf.
        if (favoriteType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(favoriteType.name());
        }
        parcel.writeString(this.fieldData);
        List<Field> fieldValueList = this.fieldValueList;
        // The count prefix tells the reader how many Field entries follow and lets it presize its
        // list; an empty list writes just 0.
        parcel.writeInt(fieldValueList.size());
        for (Field field : fieldValueList) {
            field.writeToParcel(parcel, n);
        }
        parcel.writeString(this.logo);
        // Both constructors require operationMode and operationType to be non-null, so they are
        // written by name with no presence flag; the reader's valueOf needs the same constant
        // names.
        parcel.writeString(this.operationMode.name());
        parcel.writeString(this.operationType.name());
        parcel.writeString(this.sender);
        parcel.writeString(this.senderExpire);
        parcel.writeLong(this.senderId);
        // Parcel.writeString accepts null and readString returns it, so senderBranch and serviceId
        // need no separate flag.
        parcel.writeString(this.senderBranch);
        parcel.writeString(this.senderOwner);
        parcel.writeString(this.senderTitle);
        Long serviceCategory = this.serviceCategory;
        // Same presence pattern as favoriteType: 0 for null, otherwise the helper is given 1 and
        // the value, to match the readInt-then-readLong pair in createFromParcel.
        if (serviceCategory == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, serviceCategory);
        }
        parcel.writeString(this.serviceId);
        parcel.writeString(this.serviceTitle);
        parcel.writeInt(this.serviceType);
        parcel.writeString(this.title);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcelled form holds no file descriptors.
        return 0;
    }

    /**
     * Used by PaymentCreator and by direct callers. Each checked parameter throws
     * NullPointerException with its name when null. favoriteType, senderBranch, serviceCategory
     * and serviceId are nullable and unchecked, and fieldValueList is stored as given.
     */
    public Payment(long amount, String createdAt, String currency, int favoriteId, FavoriteType favoriteType, String fieldData, ArrayList<Field> fieldValueList, String logo, OperationMode operationMode, OperationType operationType, String sender, String senderExpire, long senderId, String senderBranch, String senderOwner, String senderTitle, Long serviceCategory, String serviceId, String serviceTitle, int serviceType, String title) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(fieldData, "fieldData");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(operationMode, "operationMode");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(senderExpire, "senderExpire");
        Intrinsics.checkNotNullParameter(senderOwner, "senderOwner");
        Intrinsics.checkNotNullParameter(senderTitle, "senderTitle");
        Intrinsics.checkNotNullParameter(serviceTitle, "serviceTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.amount = amount;
        this.createdAt = createdAt;
        this.currency = currency;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.fieldData = fieldData;
        this.fieldValueList = fieldValueList;
        this.logo = logo;
        this.operationMode = operationMode;
        this.operationType = operationType;
        this.sender = sender;
        this.senderExpire = senderExpire;
        this.senderId = senderId;
        this.senderBranch = senderBranch;
        this.senderOwner = senderOwner;
        this.senderTitle = senderTitle;
        this.serviceCategory = serviceCategory;
        this.serviceId = serviceId;
        this.serviceTitle = serviceTitle;
        this.serviceType = serviceType;
        this.title = title;
    }

    @Override
    public final int getType() {
        // Returns favoriteId, not favoriteType.
        return this.favoriteId;
    }

    @Override
    public final long getAmount() {
        return this.amount;
    }

    @Override
    public final int hashCode() {
        long amount = this.amount;
        // Seeds the chain with the folded amount times 31. For example, amount 5 folds to 5, and
        // 155 is passed with createdAt into HashCodes.combine.
        int result = HashCodes.combine(this.createdAt, (int) (amount ^ amount >>> 32) * 31, 31);
        result = (HashCodes.combine(this.currency, result, 31) + this.favoriteId) * 31;
        FavoriteType favoriteType = this.favoriteType;
        result = (result + (favoriteType == null ? 0 : favoriteType.hashCode())) * 31;
        result = HashCodes.combine(this.fieldData, result, 31);
        result = (this.fieldValueList.hashCode() + result) * 31;
        result = HashCodes.combine(this.logo, result, 31);
        result = (this.operationMode.hashCode() + result) * 31;
        result = (this.operationType.hashCode() + result) * 31;
        result = HashCodes.combine(this.sender, result, 31);
        result = HashCodes.combine(this.senderExpire, result, 31);
        long senderId = this.senderId;
        String senderBranch = this.senderBranch;
        // senderId is folded the same way as amount; senderBranch is added after another multiply
        // by 31.
        result = ((result + (int) (senderId >>> 32 ^ senderId)) * 31 + (senderBranch == null ? 0 : senderBranch.hashCode())) * 31;
        result = HashCodes.combine(this.senderOwner, result, 31);
        result = HashCodes.combine(this.senderTitle, result, 31);
        Long serviceCategory = this.serviceCategory;
        result = (result + (serviceCategory == null ? 0 : serviceCategory.hashCode())) * 31;
        String serviceId = this.serviceId;
        result = (result + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        result = (HashCodes.combine(this.serviceTitle, result, 31) + this.serviceType) * 31;
        // title is added last with no trailing multiply.
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return LogBuilder.finish(LogBuilder.start("Payment(amount=").append(this.amount).append(", createdAt=").append(this.createdAt).append(", currency=").append(this.currency)
                .append(", favoriteId=").append(this.favoriteId).append(", favoriteType=").append(this.favoriteType).append(", fieldData=")
                .append(this.fieldData).append(", fieldValueList=").append(this.fieldValueList).append(", logo=").append(this.logo).append(", operationMode=")
                .append(this.operationMode).append(", operationType=").append(this.operationType).append(", sender=").append(this.sender).append(", senderExpire=")
                .append(this.senderExpire).append(", senderId=").append(this.senderId).append(", senderBranch=").append(this.senderBranch).append(", senderOwner=")
                .append(this.senderOwner).append(", senderTitle=").append(this.senderTitle).append(", serviceCategory=").append(this.serviceCategory)
                .append(", serviceId=").append(this.serviceId).append(", serviceTitle=").append(this.serviceTitle).append(", serviceType=").append(this.serviceType)
                .append(", title="), this.title, ')');
    }

    @Override
    public final String getCurrencyCode() {
        return this.currency;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Payment)) {
            return false;
        }
        Payment payment = (Payment) object;
        if (this.amount != payment.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, payment.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, payment.currency)) {
            return false;
        }
        if (this.favoriteId != payment.favoriteId) {
            return false;
        }
        if (this.favoriteType != payment.favoriteType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldData, payment.fieldData)) {
            return false;
        }
        // List equality goes element by element, so an EmptyList from deserialization equals an
        // empty ArrayList from a parcel.
        if (!Intrinsics.areEqual(this.fieldValueList, payment.fieldValueList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, payment.logo)) {
            return false;
        }
        if (this.operationMode != payment.operationMode) {
            return false;
        }
        if (this.operationType != payment.operationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, payment.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderExpire, payment.senderExpire)) {
            return false;
        }
        if (this.senderId != payment.senderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderBranch, payment.senderBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderOwner, payment.senderOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderTitle, payment.senderTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceCategory, payment.serviceCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, payment.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceTitle, payment.serviceTitle)) {
            return false;
        }
        if (this.serviceType != payment.serviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, payment.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getLogoUrl() {
        return this.logo;
    }

    /**
     * Maps Payment to and from any kotlinx format through the descriptor built below. The position
     * given by addElement order is the index used everywhere: encode calls, the decode switch, the
     * seen bits and the child serializer slots.
     */
    public static final class PaymentSerializer implements GeneratedSerializer {
        public static final PaymentSerializer serializerInstance = new PaymentSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name; 21 is the element count and must
            // match the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.Payment",
                    serializerInstance, 21);
            // The second argument marks an element optional. Only fieldValueList and senderBranch
            // pass true, which matches the defaults the mask-checking constructor fills in.
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("favoriteId", false);
            serialDescriptor.addElement("favoriteType", false);
            serialDescriptor.addElement("fieldData", false);
            serialDescriptor.addElement("fieldValueList", true);
            serialDescriptor.addElement("logo", false);
            serialDescriptor.addElement("operationMode", false);
            serialDescriptor.addElement("operationType", false);
            serialDescriptor.addElement("sender", false);
            serialDescriptor.addElement("senderExpire", false);
            serialDescriptor.addElement("senderId", false);
            serialDescriptor.addElement("senderBranch", true);
            serialDescriptor.addElement("senderOwner", false);
            serialDescriptor.addElement("senderTitle", false);
            serialDescriptor.addElement("serviceCategory", false);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("serviceTitle", false);
            serialDescriptor.addElement("serviceType", false);
            serialDescriptor.addElement("title", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = Payment.childSerializers;
            KSerializer[] result = new KSerializer[21];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            result[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[1] = stringSerializer;
            result[2] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            result[3] = intSerializer;
            result[4] = BuiltinSerializersKt.getNullable(serializers[4]);
            result[5] = stringSerializer;
            result[6] = serializers[6];
            result[7] = stringSerializer;
            result[8] = serializers[8];
            result[9] = serializers[9];
            result[10] = stringSerializer;
            result[11] = stringSerializer;
            result[12] = longSerializer;
            result[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[14] = stringSerializer;
            result[15] = stringSerializer;
            result[16] = BuiltinSerializersKt.getNullable(longSerializer);
            result[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[18] = stringSerializer;
            result[19] = intSerializer;
            result[20] = stringSerializer;
            return result;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Payment payment = (Payment) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(payment, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = Payment.childSerializers;
            output.encodeLongElement(serialDescriptor, 0, payment.amount);
            output.encodeStringElement(serialDescriptor, 1, payment.createdAt);
            output.encodeStringElement(serialDescriptor, 2, payment.currency);
            output.encodeIntElement(serialDescriptor, 3, payment.favoriteId);
            output.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], payment.favoriteType);
            output.encodeStringElement(serialDescriptor, 5, payment.fieldData);
            // Optional properties are written only when asked to or when they differ from the default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(payment.fieldValueList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 6, serializers[6], payment.fieldValueList);
            }
            output.encodeStringElement(serialDescriptor, 7, payment.logo);
            output.encodeSerializableElement(serialDescriptor, 8, serializers[8], payment.operationMode);
            output.encodeSerializableElement(serialDescriptor, 9, serializers[9], payment.operationType);
            output.encodeStringElement(serialDescriptor, 10, payment.sender);
            output.encodeStringElement(serialDescriptor, 11, payment.senderExpire);
            output.encodeLongElement(serialDescriptor, 12, payment.senderId);
            // A null senderBranch equals its default, so it is dropped unless the format asks for
            // defaults; on decode the missing 0x2000 bit turns it back into null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || payment.senderBranch != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, payment.senderBranch);
            }
            output.encodeStringElement(serialDescriptor, 14, payment.senderOwner);
            output.encodeStringElement(serialDescriptor, 15, payment.senderTitle);
            // serviceCategory and serviceId are nullable but not optional, so they are always
            // written, as null when absent.
            output.encodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, payment.serviceCategory);
            output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, payment.serviceId);
            output.encodeStringElement(serialDescriptor, 18, payment.serviceTitle);
            output.encodeIntElement(serialDescriptor, 19, payment.serviceType);
            output.encodeStringElement(serialDescriptor, 20, payment.title);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = Payment.childSerializers;
            // Its result is ignored, so the index loop below runs for every format.
            input.decodeSequentially();
            // Locals start as null or 0. Any still unset after the loop belongs to an absent
            // element, which the constructor either rejects or replaces with its default.
            Object fieldValueList = null;
            long amount = 0L;
            long senderId = 0L;
            Object operationMode = null;
            Object senderBranch = null;
            Object operationType = null;
            Object favoriteType = null;
            Object serviceCategory = null;
            Object serviceId = null;
            String createdAt = null;
            String currency = null;
            String fieldData = null;
            String logo = null;
            String sender = null;
            String senderExpire = null;
            String senderOwner = null;
            String senderTitle = null;
            String serviceTitle = null;
            String title = null;
            boolean reading = true;
            int seen = 0;
            int favoriteId = 0;
            int serviceType = 0;
            while (reading) {
                // -1 ends the structure; any index outside 0..20 reaches the default branch and
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        amount = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        currency = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        favoriteId = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value, and a repeated
                        // element replaces it with the newly decoded result.
                        favoriteType = input.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], favoriteType);
                        seen |= 0x10;
                        break;
                    case 5:
                        fieldData = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        fieldValueList = input.decodeSerializableElement(serialDescriptor, 6, serializers[6], fieldValueList);
                        seen |= 0x40;
                        break;
                    case 7:
                        logo = input.decodeStringElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        operationMode = input.decodeSerializableElement(serialDescriptor, 8, serializers[8], operationMode);
                        seen |= 0x100;
                        break;
                    case 9:
                        operationType = input.decodeSerializableElement(serialDescriptor, 9, serializers[9], operationType);
                        seen |= 0x200;
                        break;
                    case 10:
                        sender = input.decodeStringElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        senderExpire = input.decodeStringElement(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        senderId = input.decodeLongElement(serialDescriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        senderBranch = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, senderBranch);
                        seen |= 0x2000;
                        break;
                    case 14:
                        senderOwner = input.decodeStringElement(serialDescriptor, 14);
                        seen |= 0x4000;
                        break;
                    case 15:
                        senderTitle = input.decodeStringElement(serialDescriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        serviceCategory = input.decodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, serviceCategory);
                        seen |= 0x10000;
                        break;
                    case 17:
                        serviceId = input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, serviceId);
                        seen |= 0x20000;
                        break;
                    case 18:
                        serviceTitle = input.decodeStringElement(serialDescriptor, 18);
                        seen |= 0x40000;
                        break;
                    case 19:
                        serviceType = input.decodeIntElement(serialDescriptor, 19);
                        seen |= 0x80000;
                        break;
                    case 20:
                        title = input.decodeStringElement(serialDescriptor, 20);
                        seen |= 0x100000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder finishes reading
            // first.
            input.endStructure(serialDescriptor);
            // The Object locals are cast to the types that the serializer used for each index
            // yields; absent ones stay null and are handled by the mask check.
            return new Payment(seen, amount, createdAt, currency, favoriteId, (FavoriteType) favoriteType, fieldData, (List) fieldValueList, logo, (OperationMode) operationMode,
                    (OperationType) operationType, sender, senderExpire, senderId, (String) senderBranch, senderOwner, senderTitle, (Long) serviceCategory, (String) serviceId, serviceTitle, serviceType, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared PaymentSerializer; no new instance is made per call.
         */
        public final KSerializer<Payment> serializer() {
            return PaymentSerializer.serializerInstance;
        }
    }

    public static final class PaymentCreator implements Parcelable.Creator<Payment> {
        @Override
        public final Payment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long amount = parcel.readLong();
            String createdAt = parcel.readString();
            String currency = parcel.readString();
            int favoriteId = parcel.readInt();
            // The presence int comes first; only when it is non-zero does a name follow, which
            // valueOf maps back to the constant.
            FavoriteType favoriteType = parcel.readInt() == 0 ? null : FavoriteType.valueOf(parcel.readString());
            String fieldData = parcel.readString();
            int size = parcel.readInt();
            // Presized with the written count; for a count of 0 the loop below does nothing.
            ArrayList<Field> arrayList = new ArrayList<Field>(size);
            // ArgsHasher.addFromParcel receives Field.CREATOR, the parcel, the list, the current
            // index and a step of 1. Its return value becomes the next index, and the loop stops
            // when that equals size.
            for (int index = 0; index != size; index = ArgsHasher.addFromParcel(Field.CREATOR, parcel, arrayList, index, 1)) {}
            String logo = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null name.
            OperationMode operationMode = OperationMode.valueOf(parcel.readString());
            OperationType operationType = OperationType.valueOf(parcel.readString());
            String sender = parcel.readString();
            String senderExpire = parcel.readString();
            long senderId = parcel.readLong();
            String senderBranch = parcel.readString();
            String senderOwner = parcel.readString();
            String senderTitle = parcel.readString();
            // Reads the presence int, then the long, matching the flag-and-long written for
            // serviceCategory.
            Long serviceCategory = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String serviceId = parcel.readString();
            String serviceTitle = parcel.readString();
            int serviceType = parcel.readInt();
            String title = parcel.readString();
            // Goes through the null-checking constructor, so a null read for any checked string
            // parameter throws there.
            return new Payment(amount, createdAt, currency, favoriteId, favoriteType, fieldData, arrayList, logo, operationMode, operationType, sender, senderExpire, senderId, senderBranch, senderOwner, senderTitle, serviceCategory, serviceId, serviceTitle, serviceType, title);
        }

        @Override
        public final Payment[] newArray(int n) {
            return new Payment[n];
        }
    }
}
