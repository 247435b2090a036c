/*
 * Holds one payment service and moves it two ways: kotlinx.serialization, through the nested
 * serializer and its descriptor, and Android Parcel, through writeToParcel paired with the nested
 * creator. Both paths carry the same ten values in the same order. The list of Field objects is
 * handed to Field's own serializer or Parcelable code. The Companion returns the single serializer
 * instance. When decoding, infoServiceId and infoServiceFields may be absent, and every other
 * element must be present or construction throws.
 */
package uz.ziraat.mobile.ui.payments.services.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PaymentServiceDTO implements android.os.Parcelable {
    /**
     * Gives callers the serializer through serializer(), the usual entry point that kotlinx
     * formats look up for a serializable class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel, so its reads
     * must follow writeToParcel's write order exactly.
     */
    public static final Creator<PaymentServiceDTO> CREATOR = new PaymentServiceDTOCreator();
    public final long serviceId;
    public final long minAmount;
    public final long maxAmount;
    public final String title;
    public final String logoUrl;
    public final int serviceType;
    public final boolean autoPay;
    public final Integer infoServiceId;
    /**
     * fields is the only non-final field, so it can be reassigned after construction.
     * writeToParcel, hashCode and serialize all call methods on it directly, so it must stay
     * non-null.
     */
    public List<Field> fields;
    public final List<String> infoServiceFields;
    /**
     * Indexed by element position. Null entries mark positions whose built-in serializers are
     * picked directly in the nested serializer. Slots 8 and 9 hold the list serializers for fields
     * and infoServiceFields, shared by childSerializers(), serialize and deserialize.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, new ArrayListSerializer(Field.FieldSerializer.serializerInstance), new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Plain constructor used by the Parcel creator and by the shorter overload. It stores both
     * lists as given.
     */
    public PaymentServiceDTO(long serviceId, long minAmount, long maxAmount, String title, String
            logoUrl, int serviceType, boolean autoPay, Integer infoServiceId, List<Field> fields,
                             List<String> infoServiceFields) {
        super();
        this.serviceId = serviceId;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.title = title;
        this.logoUrl = logoUrl;
        this.serviceType = serviceType;
        this.autoPay = autoPay;
        this.infoServiceId = infoServiceId;
        this.fields = fields;
        this.infoServiceFields = infoServiceFields;
    }

    /**
     * Short form for a service given only id, title, logo, type and fields. It sets minAmount and
     * maxAmount both to 1, autoPay to false, and both info values to null.
     */
    public PaymentServiceDTO(long serviceId, String title, String logoUrl, int serviceType, List fields) {
        this(serviceId, 1L, 1L, title, logoUrl, serviceType, false, (Integer) null, fields, (List) null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // createFromParcel reads three longs, two strings and the ints in this same sequence, so
        // any reordering here must be mirrored there.
        out.writeLong(this.serviceId);
        out.writeLong(this.minAmount);
        out.writeLong(this.maxAmount);
        out.writeString(this.title);
        out.writeString(this.logoUrl);
        out.writeInt(this.serviceType);
        // The boolean goes out as the int 1 or 0. The reader treats any non-zero int as true.
        out.writeInt(this.autoPay ? 1 : 0);
        Integer infoServiceId = this.infoServiceId;
        // A presence flag comes before the nullable id so the reader knows whether a second int
        // follows. For example, id 42 writes 1 then 42, and null writes a lone 0.
        if (infoServiceId != null) {
            out.writeInt(1);
            out.writeInt(infoServiceId);
        } else {
            out.writeInt(0);
        }

        // The count goes first so the reader can size its list and know when to stop. Each Field
        // then writes itself inline, in list order.
        out.writeInt(this.fields.size());
        Iterator<Field> iterator = this.fields.iterator();

        while (iterator.hasNext()) {
            Field field = iterator.next();
            field.writeToParcel(out, flags);
        }

        // writeStringList accepts null, and createStringArrayList on the reading side returns null
        // for it, so this optional list round-trips without its own flag.
        out.writeStringList(this.infoServiceFields);
    }

    @Override
    public final String toString() {
        return "PaymentServiceDTO(serviceId=" + this.serviceId + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", title=" + this.title + ", logoUrl=" + this.logoUrl + ", serviceType=" + this.serviceType + ", autoPay=" + this.autoPay + ", infoServiceId=" + this.infoServiceId + ", fields=" + this.fields + ", infoServiceFields=" + this.infoServiceFields + ")";
    }

    @Override
    public final int hashCode() {
        long serviceId = this.serviceId;
        // Each long is folded to an int by XORing its high 32 bits onto its low 32. For serviceId
        // 4294967301 (2^32 + 5), the halves are 1 and 5, giving 1 ^ 5 = 4. Each later value is
        // added after multiplying the running result by 31.
        int result = (int) (serviceId ^ serviceId >>> 32);
        long minAmount = this.minAmount;
        result = result * 31 + (int) (minAmount ^ minAmount >>> 32);
        long maxAmount = this.maxAmount;
        result = result * 31 + (int) (maxAmount ^ maxAmount >>> 32);
        // title and logoUrl are hashed directly, so they must be non-null here. The two optional
        // values fall back to 0 when null.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.logoUrl.hashCode();
        result = result * 31 + this.serviceType;
        result = result * 31 + (this.autoPay ? 1 : 0);
        Integer infoServiceId = this.infoServiceId;
        result = result * 31 + (infoServiceId != null ? infoServiceId.hashCode() : 0);
        result = result * 31 + this.fields.hashCode();
        List<String> infoServiceFields = this.infoServiceFields;
        return result * 31 + (infoServiceFields != null ? infoServiceFields.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise all ten values are compared in
        // declaration order, and the method returns false at the first mismatch.
        // Intrinsics.areEqual is a null-safe equals, so two null optional values count as equal.
        if (this != other) {
            if (other instanceof PaymentServiceDTO) {
                PaymentServiceDTO dto = (PaymentServiceDTO) other;
                if (this.serviceId == dto.serviceId) {
                    if (this.minAmount == dto.minAmount) {
                        if (this.maxAmount == dto.maxAmount) {
                            if (Intrinsics.areEqual(this.title, dto.title)) {
                                if (Intrinsics.areEqual(this.logoUrl, dto.logoUrl)) {
                                    if (this.serviceType == dto.serviceType) {
                                        if (!(this.autoPay == dto.autoPay)) {
                                            return false;
                                        }

                                        if (Intrinsics.areEqual(this.infoServiceId, dto.infoServiceId)) {
                                            if (Intrinsics.areEqual(this.fields, dto.fields)) {
                                                if (Intrinsics.areEqual(this.infoServiceFields, dto.infoServiceFields)) {
                                                    return true;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }

                                        return false;
                                    }
                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Used by the deserializer. In seen, bit i is set when element i was read, which lets this
     * constructor tell a missing key from a decoded value.
     */
    public PaymentServiceDTO(int seen, long serviceId, long minAmount, long maxAmount, String title, String logoUrl, int serviceType, boolean autoPay, Integer infoServiceId, List fields, List infoServiceFields) {
        // 383 covers every field except the optional infoServiceId and infoServiceFields
        if (383 != (seen & 383)) {
            // For example, if only fields is absent, seen is 127. Then 127 & 383 = 127, not 383,
            // so this throws and names the missing element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 383, PaymentServiceDTOSerializer.descriptor);
        }

        this.serviceId = serviceId;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.title = title;
        this.logoUrl = logoUrl;
        this.serviceType = serviceType;
        this.autoPay = autoPay;
        // Bit 128 is infoServiceId. When it is unset, the argument is only the decoder's
        // placeholder and is replaced by null.
        if ((seen & 128) == 0) {
            this.infoServiceId = (Integer) null;
        } else {
            this.infoServiceId = infoServiceId;
        }

        this.fields = fields;
        // Bit 512 is infoServiceFields and gets the same null default when unset.
        if ((seen & 512) == 0) {
            this.infoServiceFields = (List) null;
        } else {
            this.infoServiceFields = infoServiceFields;
        }

    }

    /**
     * Singleton serializer that reads and writes the ten elements by index. The indices must match
     * the element order added to the descriptor in the static block.
     */
    public static final class PaymentServiceDTOSerializer implements GeneratedSerializer {
        public static final PaymentServiceDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = PaymentServiceDTO.childSerializers;
            KSerializer serviceIdSerializer = (KSerializer) LongSerializer.INSTANCE;
            KSerializer minAmountSerializer = (KSerializer) LongSerializer.INSTANCE;
            KSerializer maxAmountSerializer = (KSerializer) LongSerializer.INSTANCE;
            KSerializer titleSerializer = (KSerializer) StringSerializer.INSTANCE;
            KSerializer logoUrlSerializer = (KSerializer) StringSerializer.INSTANCE;
            KSerializer serviceTypeSerializer = (KSerializer) IntSerializer.INSTANCE;
            KSerializer autoPaySerializer = (KSerializer) BooleanSerializer.INSTANCE;
            // Wrapped as nullable because the Integer property may hold null. The list at index 9
            // is wrapped the same way in the returned array.
            KSerializer infoServiceIdSerializer = (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE);
            KSerializer fieldsSerializer = serializers[8];
            KSerializer infoServiceFieldsSerializer = serializers[9];
            return new KSerializer[]{serviceIdSerializer, minAmountSerializer, maxAmountSerializer, titleSerializer, logoUrlSerializer, serviceTypeSerializer, autoPaySerializer, infoServiceIdSerializer, fieldsSerializer, (KSerializer) BuiltinSerializersKt.getNullable(infoServiceFieldsSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PaymentServiceDTO self = (PaymentServiceDTO) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = PaymentServiceDTO.childSerializers;
            output.encodeLongElement(serialDesc, 0, self.serviceId);
            output.encodeLongElement(serialDesc, 1, self.minAmount);
            output.encodeLongElement(serialDesc, 2, self.maxAmount);
            output.encodeStringElement(serialDesc, 3, self.title);
            output.encodeStringElement(serialDesc, 4, self.logoUrl);
            output.encodeIntElement(serialDesc, 5, self.serviceType);
            output.encodeBooleanElement(serialDesc, 6, self.autoPay);
            // This optional element is written only when it is non-null or the format asks to
            // encode defaults. So a null id is normally left out of the output rather than written
            // as null.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.infoServiceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.infoServiceId);
            }

            // fields is required, so it is always written, using the list serializer from slot 8.
            output.encodeSerializableElement(serialDesc, 8, serializers[8], self.fields);
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.infoServiceFields != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, serializers[9], self.infoServiceFields);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = PaymentServiceDTO.childSerializers;
            composite.decodeSequentially();
            boolean reading = true;
            // Gathers one bit per element, 1 << index, as each is decoded. The seen-constructor
            // then checks it for required elements.
            int seen = 0;
            // These zero and null starting values are placeholders only. A required element still
            // at its placeholder is caught by the mask check in the constructor.
            long serviceId = 0L;
            long minAmount = 0L;
            long maxAmount = 0L;
            String title = null;
            String logoUrl = null;
            int serviceType = 0;
            boolean autoPay = false;
            Object infoServiceId = null;
            Object fields = null;
            Object infoServiceFields = null;

            while (reading) {
                // -1 marks the end of the structure. Any index outside 0 to 9 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        serviceId = composite.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        minAmount = composite.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        maxAmount = composite.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = composite.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        logoUrl = composite.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        serviceType = composite.decodeIntElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        autoPay = composite.decodeBooleanElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        infoServiceId = composite.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, infoServiceId);
                        seen |= 128;
                        break;
                    case 8:
                        // The list is decoded through Field's serializer wrapped by the list
                        // serializer in slot 8.
                        fields = composite.decodeSerializableElement(serialDesc, 8, serializers[8], fields);
                        seen |= 256;
                        break;
                    case 9:
                        infoServiceFields = composite.decodeNullableSerializableElement(serialDesc, 9, serializers[9], infoServiceFields);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDesc);
            // Element order, not key order in the input, fixes argument positions. Casting is safe
            // only because each slot was filled by the matching element serializer or left null.
            return new PaymentServiceDTO(seen, serviceId, minAmount, maxAmount, title, logoUrl, serviceType, autoPay, (Integer) infoServiceId, (List) fields, (List) infoServiceFields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public PaymentServiceDTOSerializer() {
        }

        static {
            INSTANCE = new PaymentServiceDTOSerializer();
            // The third argument, 10, is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO", INSTANCE, 10);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("minAmount", false);
            serialDescriptor.addElement("maxAmount", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("logoUrl", false);
            serialDescriptor.addElement("serviceType", false);
            serialDescriptor.addElement("autoPay", false);
            // Only infoServiceId and infoServiceFields are marked optional. They match bits 128
            // and 512, which are left out of the 383 required mask.
            serialDescriptor.addElement("infoServiceId", true);
            serialDescriptor.addElement("fields", false);
            serialDescriptor.addElement("infoServiceFields", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentServiceDTO> serializer() {
            return PaymentServiceDTOSerializer.INSTANCE;
        }
    }

    /**
     * Rebuilds a DTO by reading exactly the sequence that writeToParcel wrote.
     */
    public static final class PaymentServiceDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            long serviceId = parcel.readLong();
            long minAmount = parcel.readLong();
            long maxAmount = parcel.readLong();
            String title = parcel.readString();
            String logoUrl = parcel.readString();
            int serviceType = parcel.readInt();
            boolean autoPay = parcel.readInt() != 0;
            // Reads the presence flag first. Only when the flag is non-zero does a second int hold
            // the id.
            Integer infoServiceId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            int fieldCount = parcel.readInt();
            ArrayList<Field> fields = new ArrayList<>(fieldCount);
            // The loop body is empty. Each call gets the current index, and its return value
            // becomes the next index. The loop stops only when that value equals fieldCount, so
            // the count written by writeToParcel bounds the reads.
            for (int index = 0; index != fieldCount; index = ArgsHasher.addFromParcel(Field.CREATOR, parcel, fields, index, 1)) {}
            // Returns null when writeStringList was given null, which restores an absent
            // infoServiceFields.
            ArrayList<String> infoServiceFields = parcel.createStringArrayList();
            return new PaymentServiceDTO(serviceId, minAmount, maxAmount, title, logoUrl, serviceType, autoPay, infoServiceId, fields, infoServiceFields);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentServiceDTO[size];
        }
    }
}
