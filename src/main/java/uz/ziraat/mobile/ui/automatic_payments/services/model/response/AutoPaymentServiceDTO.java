/*
 * Describes one automatic-payment service as received in a response: its list of input Field
 * objects, a logoUrl and title string, three long values and an int serviceType. The nested
 * Serializer reads and writes all seven properties, each required, and feeds a seven-bit mask into
 * the mask-checking constructor. The fields list goes through a list serializer built from Field's
 * own serializer. The object can also travel through an Android Parcel. writeToParcel and
 * ParcelCreator must agree on one fixed order: the field count, each Field, then logoUrl,
 * maxAmount, minAmount, serviceId, title and serviceType.
 */
package uz.ziraat.mobile.ui.automatic_payments.services.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AutoPaymentServiceDTO  implements Parcelable  {

    /** Serializers of the properties that are not primitives, by property index. */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(Field.Serializer.INSTANCE), null, null, null, null, null, null};

    @NonNull
    public final List<Field> fields;

    @NonNull
    public final String logoUrl;

    public final long maxAmount;

    public final long minAmount;

    public final long serviceId;

    @NonNull
    public final String title;

    public final int serviceType;

    /** Used by the generated serializer; {@code seen} is a bit mask of the decoded properties. */
    public AutoPaymentServiceDTO(
            int seen,
            List<Field> fields,
            String logoUrl,
            long maxAmount,
            long minAmount,
            long serviceId,
            String title,
            int serviceType) {
        // 127 is 0x7f, bits 0 to 6, one per property in descriptor order, so every property must
        // have been decoded. For example, a payload lacking title leaves bit 5 (32) clear. seen is
        // then 95, and the library throws, naming the absent element.
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, Serializer.descriptor);
            throw null;
        }
        this.fields = fields;
        this.logoUrl = logoUrl;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.serviceId = serviceId;
        this.title = title;
        this.serviceType = serviceType;
    }

    /**
     * Builds an instance directly, as ParcelCreator does, with no presence check. The list
     * reference is stored as given.
     */
    public AutoPaymentServiceDTO(
            @NonNull ArrayList<Field> fields,
            @NonNull String logoUrl,
            long maxAmount,
            long minAmount,
            long serviceId,
            @NonNull String title,
            int serviceType) {
        this.fields = fields;
        this.logoUrl = logoUrl;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.serviceId = serviceId;
        this.title = title;
        this.serviceType = serviceType;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public KSerializer<AutoPaymentServiceDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            var serializer = new Serializer();
            INSTANCE = serializer;
            // Seven elements, all added with false and so all required. Their order fixes the
            // indices 0 to 6 used by serialize, deserialize and the mask bits.
            var serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO", serializer, 7);
            serialDescriptor.addElement("fields", false);
            serialDescriptor.addElement("logoUrl", false);
            serialDescriptor.addElement("maxAmount", false);
            serialDescriptor.addElement("minAmount", false);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("serviceType", false);
            descriptor = serialDescriptor;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @NonNull
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @NonNull
        @Override public KSerializer<?>[] childSerializers() {
            // Index 0 reuses the shared list serializer from the static childSerializers array, so
            // encoding and decoding use the same instance. The rest are plain serializers matching
            // each property's type.
            return new KSerializer[]{ AutoPaymentServiceDTO.childSerializers[0], StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE };
        }
        @Override public void serialize(@NonNull Encoder encoder, @NonNull Object obj) {
            var self = (AutoPaymentServiceDTO) obj;
            var desc = descriptor;
            var output = encoder.beginStructure(desc);
            // Elements are written in index order 0 to 6, matching the descriptor.
            output.encodeSerializableElement(desc, 0, AutoPaymentServiceDTO.childSerializers[0], self.fields);
            output.encodeStringElement(desc, 1, self.logoUrl);
            output.encodeLongElement(desc, 2, self.maxAmount);
            output.encodeLongElement(desc, 3, self.minAmount);
            output.encodeLongElement(desc, 4, self.serviceId);
            output.encodeStringElement(desc, 5, self.title);
            output.encodeIntElement(desc, 6, self.serviceType);
            output.endStructure(desc);
        }
        @NonNull
        @Override public Object deserialize(@NonNull Decoder decoder) {
            var desc = descriptor;
            var input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean readAll = true;
            // Held as Object because the list serializer comes from a raw array; it is cast back
            // when the instance is built.
            Object fields = null;
            String logoUrl = null;
            long maxAmount = 0;
            long minAmount = 0;
            long serviceId = 0;
            String title = null;
            int serviceType = 0;
            int seen = 0;
            while (true) {
                if (!readAll) {
                    break;
                }
                // -1 marks the end of the object. An index outside 0 to 6 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    default -> {
                        throw new UnknownFieldException(index);
                    }
                    case -1 -> {
                        readAll = false;
                    }
                    case 0 -> {
                        // The value read so far is passed back in as the previous value; index 0
                        // sets bit 1.
                        fields = input.decodeSerializableElement(desc, 0, AutoPaymentServiceDTO.childSerializers[0], fields);
                        seen |= 1;
                    }
                    case 1 -> {
                        logoUrl = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                    // Each case sets bit 1 << index, so index 2 sets 4 and index 6 sets 64.
                    case 2 -> {
                        maxAmount = input.decodeLongElement(desc, 2);
                        seen |= 4;
                    }
                    case 3 -> {
                        minAmount = input.decodeLongElement(desc, 3);
                        seen |= 8;
                    }
                    case 4 -> {
                        serviceId = input.decodeLongElement(desc, 4);
                        seen |= 16;
                    }
                    case 5 -> {
                        title = input.decodeStringElement(desc, 5);
                        seen |= 32;
                    }
                    case 6 -> {
                        serviceType = input.decodeIntElement(desc, 6);
                        seen |= 64;
                    }
                }
            }
            input.endStructure(desc);
            // The cast relies on childSerializers[0] producing a list of Field.
            return new AutoPaymentServiceDTO(seen, (List<Field>) fields, logoUrl, maxAmount, minAmount, serviceId, title, serviceType);
        }
    }

    @Override
    @NonNull
    public String toString() {
        final var out = new StringBuilder();
        out.append("AutoPaymentServiceDTO(");
        // The list prints through its own toString, so each element appears in its Field(...)
        // form.
        out.append("fields=").append(fields).append(", ");
        out.append("logoUrl=").append(logoUrl).append(", ");
        out.append("maxAmount=").append(maxAmount).append(", ");
        out.append("minAmount=").append(minAmount).append(", ");
        out.append("serviceId=").append(serviceId).append(", ");
        out.append("title=").append(title).append(", ");
        out.append("serviceType=").append(serviceType).append(')');
        return out.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPaymentServiceDTO co)) return false;
        if (!Objects.equals(this.fields, co.fields)) return false;
        if (!Objects.equals(this.logoUrl, co.logoUrl)) return false;
        if (!(this.maxAmount == co.maxAmount)) return false;
        if (!(this.minAmount == co.minAmount)) return false;
        if (!(this.serviceId == co.serviceId)) return false;
        if (!Objects.equals(this.title, co.title)) return false;
        if (!(this.serviceType == co.serviceType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same seven properties that equals compares, in the same order, with the
        // usual multiply-by-31 step. The longs and the int go through their wrapper-type hash
        // helpers.
        int result = fields.hashCode();
        result = 31 * result + logoUrl.hashCode();
        result = 31 * result + Long.hashCode(maxAmount);
        result = 31 * result + Long.hashCode(minAmount);
        result = 31 * result + Long.hashCode(serviceId);
        result = 31 * result + title.hashCode();
        result = 31 * result + Integer.hashCode(serviceType);
        return result;
    }
    public static final Parcelable.Creator<AutoPaymentServiceDTO> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<AutoPaymentServiceDTO> {
        @NonNull
        @Override
        public AutoPaymentServiceDTO createFromParcel(@NonNull Parcel parcel) {
            // The first int is the list size written by writeToParcel. Each Field is then read by
            // its own creator, which consumes exactly what Field.writeToParcel wrote.
            int size = parcel.readInt();
            var fields = new ArrayList<Field>(size);
            for (var index = 0; index != size; index++) {
                fields.add(Field.CREATOR.createFromParcel(parcel));
            }
            // The remaining reads must follow the write order exactly. A swapped pair, or a string
            // read where a long was written, would misread every later value.
            var logoUrl = parcel.readString();
            var maxAmount = parcel.readLong();
            var minAmount = parcel.readLong();
            var serviceId = parcel.readLong();
            var title = parcel.readString();
            var serviceType = parcel.readInt();
            return new AutoPaymentServiceDTO(fields, logoUrl, maxAmount, minAmount, serviceId, title, serviceType);
        }
        @NonNull
        @Override
        public AutoPaymentServiceDTO[] newArray(int count) {
            // Returns an empty array of the requested length, as Parcelable.Creator requires.
            return new AutoPaymentServiceDTO[count];
        }
    }

    /**
     * 0 means the written contents include no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        var list = fields;
        // Writing the size first lets the reader know how many Field records follow before
        // logoUrl.
        parcel.writeInt(list.size());
        for (var field : list) {
            field.writeToParcel(parcel, flags);
        }
        parcel.writeString(logoUrl);
        parcel.writeLong(maxAmount);
        parcel.writeLong(minAmount);
        parcel.writeLong(serviceId);
        parcel.writeString(title);
        parcel.writeInt(serviceType);
    }
}
