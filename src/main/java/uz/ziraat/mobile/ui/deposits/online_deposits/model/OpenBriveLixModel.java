/*
 * Holds the selections for opening an online deposit: a deposit type, a card type, two CardData
 * values, a chosen ProductBriveLixDTO and an amount, all of them nullable. Like the product list
 * model, it moves through kotlinx.serialization via the nested Serializer and through Android
 * Parcel via writeToParcel and ParcelCreator. The Serializer describes six optional elements in
 * declared order and takes the enum and CardData serializers from the static childSerializers
 * array, which the static block builds. Decoding feeds a seen-mask constructor that sets absent
 * fields to null. ParcelCreator starts from an all-null instance and assigns the fields in the
 * same order writeToParcel wrote them.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import app.observers.MiscUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.core.models.CardData;

@Serializable
public final class OpenBriveLixModel implements Parcelable {
    public static final Parcelable.Creator<OpenBriveLixModel> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();
    /**
     * Filled in by the static block further down. Only indices 0 to 3 are used; 4 and 5 stay null
     * because the product and amount elements use ProductBriveLixDTO.Serializer and LongSerializer
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers;
    public DepositType depositType;
    public DepositCardType cardTypes;
    public CardData cardData;
    public CardData creditCardData;
    public ProductBriveLixDTO productBriveLix;
    public Long amount;

    public static final class Companion {
        public final KSerializer<OpenBriveLixModel> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<OpenBriveLixModel> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel", INSTANCE, 6);
            // Element indices 0 to 5 follow this order, and each one maps to seenMask bit 1, 2, 4,
            // 8, 16 and 32 in deserialize and in the seen-mask constructor.
            pluginGeneratedSerialDescriptor.addElement("depositType", true);
            pluginGeneratedSerialDescriptor.addElement("cardTypes", true);
            pluginGeneratedSerialDescriptor.addElement("cardData", true);
            pluginGeneratedSerialDescriptor.addElement("creditCardData", true);
            pluginGeneratedSerialDescriptor.addElement("productBriveLix", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = OpenBriveLixModel.childSerializers;
            // Each element serializer is wrapped as nullable, so an explicit null in the input
            // decodes to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(ProductBriveLixDTO.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, OpenBriveLixModel openBriveLixModel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(openBriveLixModel, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = childSerializers;
            // Each field is written when the format forces defaults or when the field is non-null.
            // A null field is therefore normally omitted, and decoding restores it as null through
            // the seen-mask constructor, so a round trip keeps the value.
            boolean canDecode = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
            boolean isNull = openBriveLixModel.depositType != null;
            if (canDecode || isNull) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], openBriveLixModel.depositType);
            }
            boolean canDecode2 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            boolean isNull2 = openBriveLixModel.cardTypes != null;
            if (canDecode2 || isNull2) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], openBriveLixModel.cardTypes);
            }
            boolean canDecode3 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
            boolean isNull3 = openBriveLixModel.cardData != null;
            if (canDecode3 || isNull3) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], openBriveLixModel.cardData);
            }
            boolean canDecode4 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            boolean isNull4 = openBriveLixModel.creditCardData != null;
            if (canDecode4 || isNull4) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], openBriveLixModel.creditCardData);
            }
            boolean canDecode5 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
            boolean isNull5 = openBriveLixModel.productBriveLix != null;
            if (canDecode5 || isNull5) {
                // The product and amount elements use their own serializers here rather than
                // childSerializers, which holds null at indices 4 and 5.
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, ProductBriveLixDTO.Serializer.INSTANCE, openBriveLixModel.productBriveLix);
            }
            boolean canDecode6 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
            boolean isNull6 = openBriveLixModel.amount != null;
            if (canDecode6 || isNull6) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, openBriveLixModel.amount);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public OpenBriveLixModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = childSerializers;
            int seenMask = 0;
            input.decodeSequentially();
            DepositType depositType = null;
            boolean reading = true;
            DepositCardType depositCardType = null;
            CardData cardData = null;
            CardData creditCardData = null;
            ProductBriveLixDTO productBriveLixDTO = null;
            Long amount = null;
            while (reading) {
                // Each known index decodes one element, passing the current value as the previous
                // one, and sets that element's bit. An index of -1 ends the loop.
                int elementIndex = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        depositType = (DepositType) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], depositType);
                        seenMask |= 1;
                        break;
                    case 1:
                        depositCardType = (DepositCardType) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], depositCardType);
                        seenMask |= 2;
                        break;
                    case 2:
                        cardData = (CardData) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], cardData);
                        seenMask |= 4;
                        break;
                    case 3:
                        creditCardData = (CardData) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], creditCardData);
                        seenMask |= 8;
                        break;
                    case 4:
                        productBriveLixDTO = (ProductBriveLixDTO) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, ProductBriveLixDTO.Serializer.INSTANCE, productBriveLixDTO);
                        seenMask |= 16;
                        break;
                    case 5:
                        amount = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, amount);
                        seenMask |= 32;
                        break;
                    // Any index outside 0 to 5 means the input does not match the descriptor, so
                    // decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            return new OpenBriveLixModel(seenMask, depositType, depositCardType, cardData, creditCardData, productBriveLixDTO, amount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public OpenBriveLixModel(int seenMask, DepositType depositType, DepositCardType depositCardType, CardData cardData, CardData creditCardData, ProductBriveLixDTO productBriveLixDTO, Long amount) {
        // The required-field mask is 0 because all six elements are optional, so this check never
        // throws.
        if (0 != (seenMask & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        // Each absent element falls back to null, which is the same value the no-arg constructor
        // gives. For example, a seenMask of 33 (bits 1 and 32) keeps only depositType and amount
        // and nulls the rest.
        if ((seenMask & 1) == 0) {
            this.depositType = null;
        } else {
            this.depositType = depositType;
        }
        if ((seenMask & 2) == 0) {
            this.cardTypes = null;
        } else {
            this.cardTypes = depositCardType;
        }
        if ((seenMask & 4) == 0) {
            this.cardData = null;
        } else {
            this.cardData = cardData;
        }
        if ((seenMask & 8) == 0) {
            this.creditCardData = null;
        } else {
            this.creditCardData = creditCardData;
        }
        if ((seenMask & 16) == 0) {
            this.productBriveLix = null;
        } else {
            this.productBriveLix = productBriveLixDTO;
        }
        if ((seenMask & 32) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }

    @Override
    public String toString() {
        return LogBuilder.of("OpenBriveLixModel(depositType=").append(this.depositType).append(", cardTypes=").append(this.cardTypes)
                .append(", cardData=").append(this.cardData).append(", creditCardData=").append(this.creditCardData).append(", productBriveLix=")
                .append(this.productBriveLix).append(", amount=").append(this.amount).append(')').toString();
    }

    // Serializers for the enum and card fields; the last two fields use their own serializers.
    static {
        // Indices 0 and 1 encode the two enums by their constant names, so renaming a constant
        // changes the serialized form and breaks decoding of older data.
        KSerializer[] kSerializerArr = new KSerializer[6];
        kSerializerArr[0] = EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositType", DepositType.values());
        kSerializerArr[1] = EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCardType", DepositCardType.values());
        // CardData is serialized polymorphically, so the concrete subclass is resolved at runtime
        // and must be registered in the format's serializers module.
        kSerializerArr[2] = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CardData.class), new Annotation[0]);
        kSerializerArr[3] = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CardData.class), new Annotation[0]);
        kSerializerArr[4] = null;
        kSerializerArr[5] = null;
        childSerializers = kSerializerArr;
    }

    public OpenBriveLixModel() {
        // 63 has all six bits set, but the delegate reads only bit 1. Since 63 & 1 = 1,
        // depositType becomes null and the result is an all-null instance.
        this((DepositType) null, 63);
    }

    /**
     * Only bit 1 of defaultsMask is read. When it is set, the given depositType is replaced by
     * null; the other five fields are always null here.
     */
    public OpenBriveLixModel(DepositType depositType, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : depositType, (DepositCardType) null, (CardData) null, (CardData) null, (ProductBriveLixDTO) null, (Long) null);
    }

    public OpenBriveLixModel(DepositType depositType, DepositCardType depositCardType, CardData cardData, CardData creditCardData, ProductBriveLixDTO productBriveLixDTO, Long amount) {
        this.depositType = depositType;
        this.cardTypes = depositCardType;
        this.cardData = cardData;
        this.creditCardData = creditCardData;
        this.productBriveLix = productBriveLixDTO;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBriveLixModel)) {
            return false;
        }
        OpenBriveLixModel openBriveLixModel = (OpenBriveLixModel) obj;
        // The enum fields are compared by reference, which is correct for enum constants and also
        // covers two nulls. The other fields use null-tolerant equality.
        if (this.depositType != openBriveLixModel.depositType) {
            return false;
        }
        if (this.cardTypes != openBriveLixModel.cardTypes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardData, openBriveLixModel.cardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCardData, openBriveLixModel.creditCardData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productBriveLix, openBriveLixModel.productBriveLix)) {
            return false;
        }
        if (Intrinsics.areEqual(this.amount, openBriveLixModel.amount)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        DepositType depositType = this.depositType;
        int amountHash = 0;
        // Each field contributes its hash, or 0 when null, in the usual 31-multiplier chain, in
        // the same field order that equals uses.
        int hashCode = (depositType == null ? 0 : depositType.hashCode()) * 31;
        DepositCardType depositCardType = this.cardTypes;
        int hashCode2 = (hashCode + (depositCardType == null ? 0 : depositCardType.hashCode())) * 31;
        CardData cardData = this.cardData;
        int hashCode3 = (hashCode2 + (cardData == null ? 0 : cardData.hashCode())) * 31;
        CardData creditCardData = this.creditCardData;
        int hashCode4 = (hashCode3 + (creditCardData == null ? 0 : creditCardData.hashCode())) * 31;
        ProductBriveLixDTO productBriveLixDTO = this.productBriveLix;
        int hashCode5 = (hashCode4 + (productBriveLixDTO == null ? 0 : productBriveLixDTO.hashCode())) * 31;
        Long amount = this.amount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        return hashCode5 + amountHash;
    }

    /**
     * Parcel order is depositType, cardTypes, cardData, creditCardData, productBriveLix,
     * amount. createFromParcel must read in this same order, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        DepositType depositType = this.depositType;
        // Each enum is written as a presence flag and then its constant name, because
        // createFromParcel rebuilds it with valueOf.
        if (depositType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(depositType.name());
        }
        DepositCardType depositCardType = this.cardTypes;
        if (depositCardType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(depositCardType.name());
        }
        // writeParcelable records the runtime class along with the contents, or a null marker,
        // which lets readParcelable restore either CardData subtype or null.
        parcel.writeParcelable(this.cardData, flags);
        parcel.writeParcelable(this.creditCardData, flags);
        ProductBriveLixDTO productBriveLixDTO = this.productBriveLix;
        // The product is written as a presence flag followed by its inline contents, so
        // ProductBriveLixDTO.CREATOR can read it back without a class name.
        if (productBriveLixDTO == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productBriveLixDTO.writeToParcel(parcel, flags);
        }
        Long amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel reads an int flag and then a long, so this call must write 1
            // followed by the amount in that order.
            MiscUtils.writeIntAndLong(parcel, 1, amount);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            DepositType depositType;
            DepositCardType depositCardType;
            Long amount;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Starts from the all-null instance and overwrites each field in parcel order; a null
            // field reads only its 0 flag or null marker.
            OpenBriveLixModel openBriveLixModel = new OpenBriveLixModel();
            if (parcel.readInt() == 0) {
                depositType = null;
            } else {
                // valueOf throws IllegalArgumentException if the stored name no longer matches a
                // constant, for example after an enum rename between writing and reading.
                depositType = DepositType.valueOf(parcel.readString());
            }
            openBriveLixModel.depositType = depositType;
            if (parcel.readInt() == 0) {
                depositCardType = null;
            } else {
                depositCardType = DepositCardType.valueOf(parcel.readString());
            }
            openBriveLixModel.cardTypes = depositCardType;
            // The class loader of this model is used to resolve the CardData subclass name that
            // writeParcelable stored.
            openBriveLixModel.cardData = (CardData) parcel.readParcelable(OpenBriveLixModel.class.getClassLoader());
            openBriveLixModel.creditCardData = (CardData) parcel.readParcelable(OpenBriveLixModel.class.getClassLoader());
            // A flag of 0 means no product was written. Otherwise the product's own creator reads
            // its inline contents from the current parcel position.
            openBriveLixModel.productBriveLix = parcel.readInt() == 0 ? null : ProductBriveLixDTO.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                amount = null;
            } else {
                amount = Long.valueOf(parcel.readLong());
            }
            openBriveLixModel.amount = amount;
            return openBriveLixModel;
        }

        @Override
        public Object[] newArray(int size) {
            return new OpenBriveLixModel[size];
        }
    }
}
