/*
 * Represents one payment category together with the services that matched a search, and moves it
 * through two independent channels: an Android Parcel (writeToParcel and CREATOR) and
 * kotlinx.serialization (the nested Serializer, reached through Companion.serializer()). Both
 * channels use the same element order: categoryId, categoryTitle, categoryLogoUrl,
 * filteredServices. The list itself is handled by PaymentServiceDTO's own parcel and serializer
 * code. The static childSerializers array holds the list serializer, so serialize, deserialize and
 * Serializer.childSerializers all share one instance, and decoded input must contain all four
 * elements.
 */
package uz.ziraat.mobile.ui.payments.search.model.response;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hash.HashCodes;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;
import app.observers.MiscUtils;

@Serializable
public final class PaymentServiceFilterDTO implements Parcelable {
    /**
     * Lets kotlinx.serialization callers reach the shared Serializer.INSTANCE through
     * serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by name to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<PaymentServiceFilterDTO> CREATOR = new Creator();

    /**
     * Indexed like the descriptor. Only slot 3 is filled, because the other three elements use
     * primitive encode and decode calls directly; the list is handled as an ArrayList whose
     * elements go through PaymentServiceDTO's serializer.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(PaymentServiceDTO.PaymentServiceDTOSerializer.INSTANCE)};

    public final long categoryId;

    public final String categoryTitle;

    public final String categoryLogoUrl;

    public final List<PaymentServiceDTO> filteredServices;

    /**
     * Only the two strings are null-checked. The list reference is stored as given, not copied.
     */
    public PaymentServiceFilterDTO(long categoryId, String categoryTitle, String categoryLogoUrl, ArrayList<PaymentServiceDTO> filteredServices) {
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(categoryLogoUrl, "categoryLogoUrl");

        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.categoryLogoUrl = categoryLogoUrl;
        this.filteredServices = filteredServices;
    }

    /**
     * Folds categoryId into an int (upper half XOR lower half, times 31), mixes in categoryTitle
     * and then categoryLogoUrl with HashCodes.combine, and adds the list's hashCode, which depends
     * on each PaymentServiceDTO's hashCode. Example: categoryId = 5 gives a seed of (5 ^ 0) * 31 =
     * 155.
     */
    public final int hashCode() {
        long id = this.categoryId;

        int hash = HashCodes.combine(categoryTitle, (((int) (id ^ (id >>> 32))) * 31), 31);
        return this.filteredServices.hashCode() + HashCodes.combine(categoryLogoUrl, hash, 31);
    }

    /**
     * Lists the fields in declaration order; the services list and ')' are handed to
     * MiscUtils.appendListSeparator to finish the string.
     */
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("PaymentServiceFilterDTO(categoryId=");

        builder.append(this.categoryId);
        builder.append(", categoryTitle=");
        builder.append(this.categoryTitle);
        builder.append(", categoryLogoUrl=");
        builder.append(this.categoryLogoUrl);
        builder.append(", filteredServices=");

        return MiscUtils.appendListSeparator(builder, this.filteredServices, ')');
    }

    /**
     * Checks categoryId first, then both strings, then the list, which for standard List types is
     * equal only when the elements are equal pairwise in order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PaymentServiceFilterDTO)) {
            return false;
        }

        PaymentServiceFilterDTO paymentServiceFilterDTO = (PaymentServiceFilterDTO) obj;
        if (this.categoryId != paymentServiceFilterDTO.categoryId) {
            return false;
        }

        if (!Intrinsics.areEqual(categoryTitle, paymentServiceFilterDTO.categoryTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(categoryLogoUrl, paymentServiceFilterDTO.categoryLogoUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(filteredServices, paymentServiceFilterDTO.filteredServices)) {
            return false;
        }

        return true;
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the three scalars, then the list size, then each service in list order.
     * Creator.createFromParcel reads this same sequence, so the size must come before the
     * elements. Each element is written inline with no per-element null marker.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.categoryId);
        parcel.writeString(this.categoryTitle);
        parcel.writeString(this.categoryLogoUrl);
        List<PaymentServiceDTO> list = this.filteredServices;
        parcel.writeInt(list.size());
        for (PaymentServiceDTO service : list) {
            service.writeToParcel(parcel, i);
        }
    }

    /**
     * Descriptor indices 0 to 3 stand for categoryId, categoryTitle, categoryLogoUrl and
     * filteredServices; every method below uses these same indices.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = INSTANCE;

            // The serial name is the fully qualified class name, and 4 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO", serializer, 4);

            // false makes every element required, including the list.
            pluginGeneratedSerialDescriptor.addElement("categoryId", false);
            pluginGeneratedSerialDescriptor.addElement("categoryTitle", false);
            pluginGeneratedSerialDescriptor.addElement("categoryLogoUrl", false);
            pluginGeneratedSerialDescriptor.addElement("filteredServices", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            // Takes the list serializer from the shared static array, so the declared child
            // serializers match the one used to encode and decode.
            KSerializer<Object> kSerializer = PaymentServiceFilterDTO.childSerializers[3];

            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializer};
        }

        public final void serialize(Encoder encoder, Object obj) {
            PaymentServiceFilterDTO paymentServiceFilterDTO = (PaymentServiceFilterDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentServiceFilterDTO, "value");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);

            KSerializer<Object>[] kSerializerArr = PaymentServiceFilterDTO.childSerializers;
            structure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, paymentServiceFilterDTO.categoryId);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, paymentServiceFilterDTO.categoryTitle);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, paymentServiceFilterDTO.categoryLogoUrl);
            // The list goes through the shared ArrayListSerializer, which encodes each element
            // with PaymentServiceDTO's serializer.
            structure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], paymentServiceFilterDTO.filteredServices);
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);

            KSerializer<Object>[] kSerializerArr = PaymentServiceFilterDTO.childSerializers;
            structure.decodeSequentially();
            // Bits of i: 1 for categoryId, 2 for categoryTitle, 4 for categoryLogoUrl, 8 for
            // filteredServices.
            int i = 0;
            Object filteredServices = null;
            String categoryTitle = null;
            String categoryLogoUrl = null;
            long categoryId = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    categoryId = structure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    categoryTitle = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    categoryLogoUrl = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // The value read so far (null the first time) is passed as the previous value,
                    // which the decoder may use if the key appears again.
                    filteredServices = structure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], filteredServices);
                    i |= 8;
                } else {
                    // Any index beyond 3 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }

            structure.endStructure(pluginGeneratedSerialDescriptor);

            // The cast restores the list type; the mask check happens in the constructor.
            return new PaymentServiceFilterDTO(i, categoryId, categoryTitle, categoryLogoUrl, (List<PaymentServiceDTO>) filteredServices);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so this array is empty.
         */
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentServiceFilterDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Reads fields in writeToParcel's order: the id, the two strings, the count, then that many
     * services through PaymentServiceDTO.CREATOR. A null string read from the parcel fails the
     * public constructor's null check.
     */
    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            long readLong = parcel.readLong();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();

            // The list is pre-sized to the count. A count of 0 skips the read steps and yields an
            // empty list, and the loop ends only when i equals readInt exactly.
            ArrayList<PaymentServiceDTO> arrayList = new ArrayList<>(readInt);
            // each step reads one service from the parcel into the list and advances the index
            for (int i = 0; i != readInt; i = ArgsHasher.addFromParcel(PaymentServiceDTO.CREATOR, parcel, arrayList, i, 1)) {
            }
            return new PaymentServiceFilterDTO(readLong, readString, readString2, arrayList);
        }

        public final Object[] newArray(int i) {
            return new PaymentServiceFilterDTO[i];
        }
    }

    /**
     * Decoding-only constructor, and all four mask bits must be set. Example: input without
     * filteredServices gives i = 1 | 2 | 4 = 7, and 7 & 15 = 7 ≠ 15, so the missing-field
     * exception is thrown. No null checks apply here.
     */
    public PaymentServiceFilterDTO(int i, long categoryId, String categoryTitle, String categoryLogoUrl, List<PaymentServiceDTO> filteredServices) {
        // all four fields are required in the decoded input
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.descriptor);

            throw null;
        }

        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.categoryLogoUrl = categoryLogoUrl;
        this.filteredServices = filteredServices;
    }
}
