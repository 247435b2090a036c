/*
 * Carries a list of deposit products and an optional count between two formats:
 * kotlinx.serialization through the nested Serializer, and Android Parcel through writeToParcel
 * and ParcelCreator. Decoding collects the fields and passes a seen-mask to a dedicated
 * constructor, which fills any absent field with its default: an empty list for the products and
 * null for the count. Encoding leaves out fields that equal those defaults unless the format asks
 * for defaults to be written. The Parcel layout is the list size, then each product, then a
 * presence flag and the count; ParcelCreator reads it back in exactly that order. equals and
 * hashCode use both fields.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OnlineDepositsDTO implements Parcelable {
    public static final Creator<OnlineDepositsDTO> CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serializes the product list. Index 1 is null because the count element uses
     * IntSerializer directly in serialize, deserialize and childSerializers().
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer<>(ProductBriveLixDTO.Serializer.INSTANCE), null};
    public List<ProductBriveLixDTO> depositProducts;
    public Integer count;

    public static final class Companion {
        public final KSerializer<OnlineDepositsDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<OnlineDepositsDTO> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement fixes the element indices: 0 is "products", which maps to
            // depositProducts, and 1 is "count". Both are marked optional, so a missing key does
            // not fail decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.online_deposits.model.OnlineDepositsDTO", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("products", true);
            pluginGeneratedSerialDescriptor.addElement("count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{OnlineDepositsDTO.childSerializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, OnlineDepositsDTO onlineDepositsDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(onlineDepositsDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = childSerializers;
            // The list is written when the format forces defaults or when it differs from an empty
            // list. For example, an empty list with defaults off omits "products", and decoding
            // then restores an empty list through the seen-mask constructor.
            boolean canDecode = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
            boolean isNull = !Intrinsics.areEqual(onlineDepositsDTO.depositProducts, new ArrayList());
            if (canDecode || isNull) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], onlineDepositsDTO.depositProducts);
            }
            boolean canDecode2 = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            // The count is written only when it is non-null, unless defaults are forced, so a null
            // count is normally omitted.
            boolean isNull2 = onlineDepositsDTO.count != null;
            if (canDecode2 || isNull2) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, onlineDepositsDTO.count);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public OnlineDepositsDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = childSerializers;
            int seenMask = 0;
            input.decodeSequentially();
            boolean reading = true;
            List list = null;
            Integer num = null;
            while (reading) {
                // An index of -1 signals the end of the structure. Indices 0 and 1 are the two
                // known elements, and any other index throws UnknownFieldException.
                int elementIndex = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // The value decoded so far is passed in as the previous value, so a repeated
                    // key is decoded on top of it rather than from scratch.
                    list = (List) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], list);
                    seenMask |= 1;
                } else {
                    if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    num = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, num);
                    seenMask |= 2;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Bit 1 of seenMask means "products" was read and bit 2 means "count" was read; the
            // constructor uses these bits to choose defaults.
            return new OnlineDepositsDTO(seenMask, list, num);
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


    public OnlineDepositsDTO() {
        this(new ArrayList(), null);
    }

    @Override
    public String toString() {
        return LogBuilder.of("OnlineDepositsDTO(depositProducts=").append(this.depositProducts).append(", count=").append(this.count).append(')').toString();
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public OnlineDepositsDTO(int seenMask, List list, Integer num) {
        // The required-field mask is 0 because both elements are optional, so this check never
        // throws.
        if (0 != (seenMask & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.descriptor);
            throw null;
        } else {
            // If "products" was absent the field gets a fresh empty list, matching the no-arg
            // constructor. For example, input {"count":3} gives depositProducts=[] and count=3.
            this.depositProducts = (seenMask & 1) == 0 ? new ArrayList() : list;
            if ((seenMask & 2) == 0) {
                this.count = null;
            } else {
                this.count = num;
            }
        }
    }

    /**
     * The list must be non-null and is stored as given, not copied; the count may be null.
     */
    public OnlineDepositsDTO(List<ProductBriveLixDTO> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "depositProducts");
        this.depositProducts = list;
        this.count = num;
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
        if (!(obj instanceof OnlineDepositsDTO)) {
            return false;
        }
        OnlineDepositsDTO onlineDepositsDTO = (OnlineDepositsDTO) obj;
        if (!Intrinsics.areEqual(this.depositProducts, onlineDepositsDTO.depositProducts)) {
            return false;
        }
        if (Intrinsics.areEqual(this.count, onlineDepositsDTO.count)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, and a null count adds 0, so equal objects
        // under equals get equal hashes.
        int hashCode = this.depositProducts.hashCode() * 31;
        Integer num = this.count;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<ProductBriveLixDTO> list = this.depositProducts;
        // Writes the size first and then each product inline with no per-item null flag. A null
        // element would throw here, so the list must hold only non-null products.
        parcel.writeInt(list.size());
        for (ProductBriveLixDTO product : list) {
            product.writeToParcel(parcel, flags);
        }
        Integer num = this.count;
        // Writes a presence flag followed by the value. For example, count 5 writes 1 then 5, and
        // a null count writes only 0.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the size that writeToParcel wrote first and uses it to presize the list.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // The loop ends only when the index returned by ArgsHasher.addFromParcel equals the
            // size read above.
            while (index != readInt) {
                index = ArgsHasher.addFromParcel(ProductBriveLixDTO.CREATOR, parcel, arrayList, index, 1);
            }
            Integer num = null;
            // A flag of 0 leaves the count null. Otherwise the following int is the count,
            // mirroring writeToParcel.
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            return new OnlineDepositsDTO(arrayList, num);
        }

        @Override
        public Object[] newArray(int size) {
            return new OnlineDepositsDTO[size];
        }
    }
}
