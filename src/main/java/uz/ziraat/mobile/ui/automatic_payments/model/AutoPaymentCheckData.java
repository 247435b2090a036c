/*
 * Bundles five optional values (a category, a service, a create DTO, a card and service arguments)
 * into one object that can be passed as an Android Parcelable and encoded with
 * kotlinx.serialization. writeToParcel and the Creator's createFromParcel must write and read the
 * fields in the same order with the same presence flags, so any change to one needs the same
 * change in the other. The nested serializer marks all five elements optional. serialize leaves
 * out null fields unless the format asks for defaults. deserialize records which elements it saw
 * in a bit mask, and the mask constructor uses that mask to null the rest. equals, hashCode and
 * toString cover all five fields in declaration order.
 */
package uz.ziraat.mobile.ui.automatic_payments.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO;
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO;
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg;

@Serializable
public final class AutoPaymentCheckData implements Parcelable {
    /**
     * Companion hands out the shared generated serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks this static field up by the name CREATOR when unparcelling, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<AutoPaymentCheckData> CREATOR = new AutoPaymentCheckDataCreator();
    /**
     * All five fields are public, mutable and may be null; parceling and serialization both treat
     * null as absent.
     */
    public AutoPaymentCategoryDTO autoPaymentCategoryDTO;
    public AutoPaymentServiceDTO autoPaymentServiceDTO;
    public AutoPaymentCreateDTO createDTO;
    public CardData cardData;
    public ServicesArg args;

    /**
     * Per-element serializers indexed like the descriptor elements. Only index 3 is filled, with a
     * polymorphic serializer, so a CardData value is written together with its concrete runtime
     * type and read back as that subtype. The null slots belong to fields whose serializers are
     * referenced directly in childSerializers, deserialize and serialize.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            null,
            null,
            null,
            new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CardData.class), new Annotation[0]),
            null
    };

    @Override
    public final String toString() {
        // Produces data-class style text, Name(field=value, ...), using each nested object's own
        // toString.
        return LogBuilder.start("AutoPaymentCheckData(autoPaymentCategoryDTO=").append(this.autoPaymentCategoryDTO).append(", autoPaymentServiceDTO=").append(this.autoPaymentServiceDTO).append(", createDTO=").append(this.createDTO).append(", cardData=").append(this.cardData).append(", args=").append(this.args).append(')').toString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents such as file descriptors are reported.
        return 0;
    }

    /**
     * Rebuilds an instance by reading in exactly the order that writeToParcel writes.
     */
    public static final class AutoPaymentCheckDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each DTO slot starts with an int flag: 0 means null and nothing more follows, and
            // any other value means the DTO's own CREATOR reads the bytes that come next. cardData
            // has no flag because readParcelable handles null and the concrete class itself,
            // resolving the class with this class's loader. For example, a parcel holding only a
            // service reads 0, then 1 followed by the service, then 0, then the card entry, then
            // 0.
            return new AutoPaymentCheckData(parcel.readInt() == 0 ? null : AutoPaymentCategoryDTO.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AutoPaymentServiceDTO.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AutoPaymentCreateDTO.CREATOR.createFromParcel(parcel), (CardData) parcel.readParcelable(AutoPaymentCheckData.class.getClassLoader()), parcel.readInt() != 0 ? ServicesArg.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed array, so Parcel code that builds arrays of this class gets the
            // right element type.
            return new AutoPaymentCheckData[size];
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order of the five writes below is the layout that createFromParcel reads back.
        Intrinsics.checkNotNullParameter(out, "out");
        AutoPaymentCategoryDTO autoPaymentCategoryDTO = this.autoPaymentCategoryDTO;
        // A flag of 0 alone marks null; a flag of 1 is followed by the DTO's own parceled form.
        if (autoPaymentCategoryDTO == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            autoPaymentCategoryDTO.writeToParcel(out, flags);
        }

        AutoPaymentServiceDTO autoPaymentServiceDTO = this.autoPaymentServiceDTO;
        if (autoPaymentServiceDTO == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            autoPaymentServiceDTO.writeToParcel(out, flags);
        }

        AutoPaymentCreateDTO autoPaymentCreateDTO = this.createDTO;
        if (autoPaymentCreateDTO == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            autoPaymentCreateDTO.writeToParcel(out, flags);
        }

        // writeParcelable stores the concrete class name before the content, or a null marker, so
        // the card gets no separate presence flag.
        out.writeParcelable(this.cardData, flags);

        ServicesArg servicesArg = this.args;
        if (servicesArg == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            servicesArg.writeToParcel(out, flags);
        }
    }


    public AutoPaymentCheckData() {
        // Passes mask 31 (binary 11111), which sets every bit the mask-taking constructor checks,
        // so all fields start null.
        this(null, null, null, null, 31);
    }

    /**
     * Primary constructor; stores each argument as given, nulls included.
     */
    public AutoPaymentCheckData(AutoPaymentCategoryDTO autoPaymentCategoryDTO, AutoPaymentServiceDTO autoPaymentServiceDTO, AutoPaymentCreateDTO autoPaymentCreateDTO, CardData cardData, ServicesArg servicesArg) {
        this.autoPaymentCategoryDTO = autoPaymentCategoryDTO;
        this.autoPaymentServiceDTO = autoPaymentServiceDTO;
        this.createDTO = autoPaymentCreateDTO;
        this.cardData = cardData;
        this.args = servicesArg;
    }

    // Used by the serializer: each bit of i marks a field that was present in the input.
    public AutoPaymentCheckData(int i, AutoPaymentCategoryDTO autoPaymentCategoryDTO, AutoPaymentServiceDTO autoPaymentServiceDTO, AutoPaymentCreateDTO autoPaymentCreateDTO, CardData cardData, ServicesArg servicesArg) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, AutoPaymentCheckDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is the category, 2 the service, 4 the create DTO, 8 the card and 16 the args. For
        // example, mask 5 (1+4) keeps the category and the create DTO and nulls the other three,
        // even if non-null values were passed for them.
        if ((i & 1) == 0) {
            this.autoPaymentCategoryDTO = null;
        } else {
            this.autoPaymentCategoryDTO = autoPaymentCategoryDTO;
        }
        if ((i & 2) == 0) {
            this.autoPaymentServiceDTO = null;
        } else {
            this.autoPaymentServiceDTO = autoPaymentServiceDTO;
        }
        if ((i & 4) == 0) {
            this.createDTO = null;
        } else {
            this.createDTO = autoPaymentCreateDTO;
        }
        if ((i & 8) == 0) {
            this.cardData = null;
        } else {
            this.cardData = cardData;
        }
        if ((i & 16) == 0) {
            this.args = null;
        } else {
            this.args = servicesArg;
        }
    }

    // Each set bit of i replaces the matching argument with null; the card is always null.
    public AutoPaymentCheckData(AutoPaymentCategoryDTO autoPaymentCategoryDTO, AutoPaymentServiceDTO autoPaymentServiceDTO, AutoPaymentCreateDTO autoPaymentCreateDTO, ServicesArg servicesArg, int i) {
        this((i & 1) != 0 ? null : autoPaymentCategoryDTO, (i & 2) != 0 ? null : autoPaymentServiceDTO, (i & 4) != 0 ? null : autoPaymentCreateDTO, null, (i & 16) != 0 ? null : servicesArg);
    }

   /**
    * Generated serializer shared through INSTANCE. Its descriptor lists five elements in field
    * order, all optional.
    */
   public static final class AutoPaymentCheckDataSerializer implements GeneratedSerializer {
        public static final AutoPaymentCheckDataSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AutoPaymentCheckDataSerializer autoPaymentCheckDataSerializer = new AutoPaymentCheckDataSerializer();
            INSTANCE = autoPaymentCheckDataSerializer;
            // The serial name is the fully qualified class name; changing it or any element name
            // changes the encoded form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData", autoPaymentCheckDataSerializer, 5);
            // true marks the element optional, so decoding does not fail when it is absent.
            pluginGeneratedSerialDescriptor.addElement("autoPaymentCategoryDTO", true);
            pluginGeneratedSerialDescriptor.addElement("autoPaymentServiceDTO", true);
            pluginGeneratedSerialDescriptor.addElement("createDTO", true);
            pluginGeneratedSerialDescriptor.addElement("cardData", true);
            pluginGeneratedSerialDescriptor.addElement("args", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each element serializer is wrapped as nullable so an explicit null in the input
            // decodes as null. Element 3 uses the polymorphic CardData serializer from
            // $childSerializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AutoPaymentCategoryDTO.AutoPaymentCategoryDTOSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AutoPaymentServiceDTO.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(AutoPaymentCreateDTO.Serializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[3]), BuiltinSerializersKt.getNullable(ServicesArg.Serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = $childSerializers;
            beginStructure.decodeSequentially();
            Object obj2 = null;
            int i2 = 1;
            int i3 = 0;
            Object obj3 = null;
            Object obj4 = null;
            CardData cardData2 = null;
            ServicesArg servicesArg2 = null;
            // Reads element indexes until decodeElementIndex returns -1. Each index decodes into
            // its local, passing the earlier local back as the previous value, and sets that
            // field's mask bit.
            while (i2 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    i2 = 0;
                } else if (decodeElementIndex == 0) {
                    obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, AutoPaymentCategoryDTO.AutoPaymentCategoryDTOSerializer.INSTANCE, obj3);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, AutoPaymentServiceDTO.Serializer.INSTANCE, obj4);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, AutoPaymentCreateDTO.Serializer.INSTANCE, obj2);
                    i3 |= 4;
                } else if (decodeElementIndex == 3) {
                    cardData2 = (CardData) beginStructure.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], cardData2);
                    i3 |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index other than -1 or 0 to 4 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    servicesArg2 = (ServicesArg) beginStructure.decodeNullableSerializableElement(descriptor2, 4, ServicesArg.Serializer.INSTANCE, servicesArg2);
                    i3 |= 16;
                }
            }
            beginStructure.endStructure(descriptor2);
            // For example, input holding only the category and args gives i3 = 1 | 16 = 17, so the
            // mask constructor keeps those two and nulls the rest.
            return new AutoPaymentCheckData(i3, (AutoPaymentCategoryDTO) obj3, (AutoPaymentServiceDTO) obj4, (AutoPaymentCreateDTO) obj2, cardData2, servicesArg2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPaymentCheckData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = $childSerializers;
            // A null field is written only when the encoder asks for default values at that index.
            // Otherwise it is left out, and on decoding its clear mask bit restores null.
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor2, 0) || autoPaymentCheckData.autoPaymentCategoryDTO != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 0, AutoPaymentCategoryDTO.AutoPaymentCategoryDTOSerializer.INSTANCE, autoPaymentCheckData.autoPaymentCategoryDTO);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor2, 1) || autoPaymentCheckData.autoPaymentServiceDTO != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 1, AutoPaymentServiceDTO.Serializer.INSTANCE, autoPaymentCheckData.autoPaymentServiceDTO);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor2, 2) || autoPaymentCheckData.createDTO != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 2, AutoPaymentCreateDTO.Serializer.INSTANCE, autoPaymentCheckData.createDTO);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor2, 3) || autoPaymentCheckData.cardData != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], autoPaymentCheckData.cardData);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor2, 4) || autoPaymentCheckData.args != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor2, 4, ServicesArg.Serializer.INSTANCE, autoPaymentCheckData.args);
            }
            beginEncodingStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Entry point that other code uses to get the shared serializer.
         */
        public final KSerializer<AutoPaymentCheckData> serializer() {
            return AutoPaymentCheckDataSerializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        AutoPaymentCategoryDTO autoPaymentCategoryDTO = this.autoPaymentCategoryDTO;
        // Standard multiply-by-31 chain over the five fields in declaration order, counting null
        // as 0; an instance with every field null hashes to 0.
        int hashCode = (autoPaymentCategoryDTO == null ? 0 : autoPaymentCategoryDTO.hashCode()) * 31;
        AutoPaymentServiceDTO autoPaymentServiceDTO = this.autoPaymentServiceDTO;
        int hashCode2 = (hashCode + (autoPaymentServiceDTO == null ? 0 : autoPaymentServiceDTO.hashCode())) * 31;
        AutoPaymentCreateDTO autoPaymentCreateDTO = this.createDTO;
        int hashCode3 = (hashCode2 + (autoPaymentCreateDTO == null ? 0 : autoPaymentCreateDTO.hashCode())) * 31;
        CardData cardData = this.cardData;
        int hashCode4 = (hashCode3 + (cardData == null ? 0 : cardData.hashCode())) * 31;
        ServicesArg servicesArg = this.args;
        return hashCode4 + (servicesArg != null ? servicesArg.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in the same order as hashCode, each with null-aware equality, so two
        // all-null instances are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPaymentCheckData)) {
            return false;
        }
        AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) other;
        if (!Intrinsics.areEqual(this.autoPaymentCategoryDTO, autoPaymentCheckData.autoPaymentCategoryDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoPaymentServiceDTO, autoPaymentCheckData.autoPaymentServiceDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDTO, autoPaymentCheckData.createDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardData, autoPaymentCheckData.cardData)) {
            return false;
        }
        return Intrinsics.areEqual(this.args, autoPaymentCheckData.args);
    }
}
