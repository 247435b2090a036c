/*
 * Holds one automatic-payment record of thirteen values and moves it between two formats:
 * kotlinx.serialization through the nested Serializer, and Android Parcels through writeToParcel
 * and the nested Creator. Serializer.deserialize reads elements in any order and marks each one in
 * a bit mask. It passes that mask to the checking constructor, which rejects the object unless all
 * thirteen were present; serialize writes them back by fixed index. The Parcel path is positional,
 * so writeToParcel and createFromParcel must agree on field order and on the 0/1 null flag placed
 * before each boxed number. The list of FieldValueItem elements goes through the shared
 * typeSerializers table in one format and through FieldValueItem's own parcel methods in the
 * other.
 */
package uz.ziraat.mobile.ui.automatic_payments.fields.model.response;

import android.os.Parcel;
import android.os.Parcelable;



import app.observers.MiscUtils;
import parcel.ArgsHasher;

import java.util.ArrayList;
import java.util.Iterator;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.LogBuilder;

@Serializable
public final class AutoPaymentCreateDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android's Parcelable contract looks up this static CREATOR field by name to rebuild
     * instances from a Parcel, so it must stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<AutoPaymentCreateDTO> CREATOR = new Creator();
    /**
     * Serializers indexed by element number and shared by deserialize, serialize and
     * childSerializers. Only slot 12 is filled, with a list serializer for FieldValueItem; every
     * other element uses a built-in serializer chosen inline. An added element needs its slot at
     * the matching index, or the lookups by index pick the wrong serializer.
     */
    public static final KSerializer<Object>[] typeSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer<>(FieldValueItem.Serializer.INSTANCE)};

    public final String autoPayId;

    public final String title;

    /**
     * payerId, serviceType, dayOf and amount are boxed so they can be null. In a Parcel each one
     * travels as a 0 flag alone for null, or as a nonzero flag followed by the number.
     */
    public final Long payerId;

    public final String payerNumber;

    public final String payerOwner;

    public final String payerBranch;

    public final String serviceId;

    public final Integer serviceType;

    public final String frequency;

    public final Integer dayOf;

    public final Long amount;

    public final String status;

    /**
     * This is the one element that deserialize, serialize and childSerializers handle without a
     * nullable wrapper; all twelve other fields accept null in the encoded form.
     */
    public final List<FieldValueItem> fieldValues;

    public static final class Creator implements Parcelable.Creator<AutoPaymentCreateDTO> {
        @Override
        public final AutoPaymentCreateDTO createFromParcel(Parcel parcel) {
            // Reads the fields back in exactly the order writeToParcel wrote them. A Parcel
            // carries no keys, so reordering on either side shifts every later read onto the wrong
            // field.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String autoPayId = parcel.readString();
            String title = parcel.readString();
            // A leading int of 0 means the writer stored null and nothing follows; any other value
            // means a long follows. Example: payerId 42 is stored as 1 and then 42L, so reading 1
            // here leads readLong to return 42.
            Long payerId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String payerNumber = parcel.readString();
            String payerOwner = parcel.readString();
            String payerBranch = parcel.readString();
            String serviceId = parcel.readString();
            // Uses the same flag scheme, but the payload is read with readInt to match the Integer
            // type; dayOf below is read the same way.
            Integer serviceType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String frequency = parcel.readString();
            Integer dayOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String status = parcel.readString();
            // This is the item count that writeToParcel wrote just before the items, and the list
            // is pre-sized to it.
            int size = parcel.readInt();
            ArrayList<FieldValueItem> fieldValues = new ArrayList<>(size);
            // The work happens in the update clause: the helper's return value becomes the next
            // index. The loop stops only when that index equals size, so a size of 0 reads no
            // items at all.
            for (int i = 0; i != size; i = ArgsHasher.addFromParcel(FieldValueItem.CREATOR, parcel, fieldValues, i, 1)) {
            }
            // Goes through the plain constructor, so parcel data gets no presence check.
            return new AutoPaymentCreateDTO(autoPayId, title, payerId, payerNumber, payerOwner, payerBranch, serviceId, serviceType, frequency, dayOf, amount, status, fieldValues);
        }

        @Override
        public final AutoPaymentCreateDTO[] newArray(int size) {
            return new AutoPaymentCreateDTO[size];
        }
    }

    /**
     * The descriptor names the thirteen keys, deserialize maps decoded keys back to element
     * indexes, and serialize emits the elements by index.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count of 13 fixes element indexes 0 to 12, which deserialize, serialize,
            // childSerializers and the mask 8191 all depend on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO", INSTANCE, 13);
            // The false argument marks each element as not optional, which matches the checking
            // constructor's demand that all thirteen be present. The string is the key used in the
            // encoded form.
            serialDescriptor.addElement("autoPayId", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("payerId", false);
            serialDescriptor.addElement("payerNumber", false);
            serialDescriptor.addElement("payerOwner", false);
            serialDescriptor.addElement("payerBranch", false);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("serviceType", false);
            serialDescriptor.addElement("frequency", false);
            serialDescriptor.addElement("dayOf", false);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("fieldValues", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] typeSerializers = AutoPaymentCreateDTO.typeSerializers;
            // The return value of decodeSequentially is ignored, so decoding always runs through
            // the index loop below, which accepts keys in any order.
            composite.decodeSequentially();
            Object autoPayId = null;
            Object title = null;
            Object payerId = null;
            Object payerNumber = null;
            Object payerOwner = null;
            Object payerBranch = null;
            Object serviceId = null;
            Object serviceType = null;
            Object frequency = null;
            Object dayOf = null;
            Object amount = null;
            Object status = null;
            Object fieldValues = null;
            // bit n is set once element n has been read
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns the index of the next key it found, or -1 once the structure
                // is exhausted; each index selects which local receives the value.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed back so the decoder can take it into account
                        // if the same key appears twice.
                        autoPayId = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, autoPayId);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        payerId = composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, payerId);
                        seen |= 4;
                        break;
                    case 3:
                        payerNumber = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, payerNumber);
                        seen |= 8;
                        break;
                    case 4:
                        payerOwner = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, payerOwner);
                        seen |= 16;
                        break;
                    case 5:
                        payerBranch = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, payerBranch);
                        seen |= 32;
                        break;
                    case 6:
                        serviceId = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, serviceId);
                        seen |= 64;
                        break;
                    case 7:
                        serviceType = composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, serviceType);
                        seen |= 128;
                        break;
                    case 8:
                        frequency = composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, frequency);
                        seen |= 256;
                        break;
                    case 9:
                        dayOf = composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, dayOf);
                        seen |= 512;
                        break;
                    case 10:
                        amount = composite.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, amount);
                        seen |= 1024;
                        break;
                    case 11:
                        status = composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, status);
                        seen |= 2048;
                        break;
                    case 12:
                        // This call has no nullable wrapper and uses the list serializer from
                        // typeSerializers, the same one serialize writes with, so both directions
                        // agree on the list format.
                        fieldValues = composite.decodeSerializableElement(serialDescriptor, 12, typeSerializers[12], fieldValues);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder closes this object before the
            // caller reads anything after it.
            composite.endStructure(serialDescriptor);
            // Each local was assigned only by its own element's serializer, so every cast matches
            // the declared field type. A key that never appeared leaves its local null and its bit
            // clear, and the constructor then throws.
            return new AutoPaymentCreateDTO(seen, (String) autoPayId, (String) title, (Long) payerId, (String) payerNumber, (String) payerOwner, (String) payerBranch, (String) serviceId, (Integer) serviceType, (String) frequency, (Integer) dayOf, (Long) amount, (String) status, (List) fieldValues);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Writes the elements in index order 0 to 12, each at the index deserialize reads it
            // from, passing null values through the nullable calls.
            AutoPaymentCreateDTO self = (AutoPaymentCreateDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.autoPayId);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.title);
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, self.payerId);
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.payerNumber);
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.payerOwner);
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.payerBranch);
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.serviceId);
            output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, self.serviceType);
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, self.frequency);
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, self.dayOf);
            output.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, self.amount);
            output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, self.status);
            // The list uses the same serializer from typeSerializers that deserialize uses, so
            // encoded output decodes back to an equal list.
            output.encodeSerializableElement(serialDescriptor, 12, AutoPaymentCreateDTO.typeSerializers[12], self.fieldValues);

            output.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns the element serializers in index order, and they must line up with the
            // addElement calls. All are wrapped as nullable except slot 12, which comes straight
            // from typeSerializers, matching the non-nullable call deserialize makes for that
            // element.
            KSerializer[] end = AutoPaymentCreateDTO.typeSerializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), end[12]};
        }
    }

    public static final class Companion {
        /**
         * Hands back the single shared Serializer.INSTANCE, so every caller uses the same
         * descriptor.
         */
        public final KSerializer<AutoPaymentCreateDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * This constructor is used by deserialize, with seen1 holding one bit per element read.
     */
    public AutoPaymentCreateDTO(int seen1, String autoPayId, String title, Long payerId, String payerNumber, String payerOwner, String payerBranch, String serviceId, Integer serviceType, String frequency, Integer dayOf, Long amount, String status, List fieldValues) {
        // all 13 elements are required
        if (8191 != (seen1 & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8191, Serializer.descriptor);
            // The helper throws, so this statement is never reached; it tells the Java compiler
            // that the constructor cannot continue past the failed check.
            throw null;
        }
        this.autoPayId = autoPayId;
        this.title = title;
        this.payerId = payerId;
        this.payerNumber = payerNumber;
        this.payerOwner = payerOwner;
        this.payerBranch = payerBranch;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.frequency = frequency;
        this.dayOf = dayOf;
        this.amount = amount;
        this.status = status;
        this.fieldValues = fieldValues;
    }

    /**
     * Used by createFromParcel and by direct callers, with no presence check; the given list
     * reference is stored as is.
     */
    public AutoPaymentCreateDTO(String autoPayId, String title, Long payerId, String payerNumber, String payerOwner, String payerBranch, String serviceId, Integer serviceType, String frequency, Integer dayOf, Long amount, String status, List<FieldValueItem> fieldValues) {
        this.autoPayId = autoPayId;
        this.title = title;
        this.payerId = payerId;
        this.payerNumber = payerNumber;
        this.payerOwner = payerOwner;
        this.payerBranch = payerBranch;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.frequency = frequency;
        this.dayOf = dayOf;
        this.amount = amount;
        this.status = status;
        this.fieldValues = fieldValues;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because none of the written contents are file descriptors.
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPaymentCreateDTO)) {
            return false;
        }
        AutoPaymentCreateDTO autoPaymentCreateDTO = (AutoPaymentCreateDTO) o;
        // Compares all thirteen fields; areEqual treats two nulls as equal. fieldValues is
        // compared with List equality, so the two lists match only item by item in the same order
        // through FieldValueItem.equals.
        return Intrinsics.areEqual(this.autoPayId, autoPaymentCreateDTO.autoPayId) && Intrinsics.areEqual(this.title, autoPaymentCreateDTO.title) && Intrinsics.areEqual(this.payerId, autoPaymentCreateDTO.payerId) && Intrinsics.areEqual(this.payerNumber, autoPaymentCreateDTO.payerNumber) && Intrinsics.areEqual(this.payerOwner, autoPaymentCreateDTO.payerOwner) && Intrinsics.areEqual(this.payerBranch, autoPaymentCreateDTO.payerBranch) && Intrinsics.areEqual(this.serviceId, autoPaymentCreateDTO.serviceId) && Intrinsics.areEqual(this.serviceType, autoPaymentCreateDTO.serviceType) && Intrinsics.areEqual(this.frequency, autoPaymentCreateDTO.frequency) && Intrinsics.areEqual(this.dayOf, autoPaymentCreateDTO.dayOf) && Intrinsics.areEqual(this.amount, autoPaymentCreateDTO.amount) && Intrinsics.areEqual(this.status, autoPaymentCreateDTO.status) && Intrinsics.areEqual(this.fieldValues, autoPaymentCreateDTO.fieldValues);
    }

    public final int hashCode() {
        String autoPayId = this.autoPayId;
        // Each step adds the next field's hash (0 for null) to the running total and multiplies by
        // 31, in declaration order, so equal objects always produce equal hashes. Example:
        // autoPayId "a" has hash 97, giving 97 * 31 = 3007 before title is added; int overflow
        // simply wraps.
        int afterAutoPayId = (autoPayId == null ? 0 : autoPayId.hashCode()) * 31;
        String title = this.title;
        int afterTitle = (afterAutoPayId + (title == null ? 0 : title.hashCode())) * 31;
        Long payerId = this.payerId;
        int afterPayerId = (afterTitle + (payerId == null ? 0 : payerId.hashCode())) * 31;
        String payerNumber = this.payerNumber;
        int afterPayerNumber = (afterPayerId + (payerNumber == null ? 0 : payerNumber.hashCode())) * 31;
        String payerOwner = this.payerOwner;
        int afterPayerOwner = (afterPayerNumber + (payerOwner == null ? 0 : payerOwner.hashCode())) * 31;
        String payerBranch = this.payerBranch;
        int afterPayerBranch = (afterPayerOwner + (payerBranch == null ? 0 : payerBranch.hashCode())) * 31;
        String serviceId = this.serviceId;
        int afterServiceId = (afterPayerBranch + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        Integer serviceType = this.serviceType;
        int afterServiceType = (afterServiceId + (serviceType == null ? 0 : serviceType.hashCode())) * 31;
        String frequency = this.frequency;
        int afterFrequency = (afterServiceType + (frequency == null ? 0 : frequency.hashCode())) * 31;
        Integer dayOf = this.dayOf;
        int afterDayOf = (afterFrequency + (dayOf == null ? 0 : dayOf.hashCode())) * 31;
        Long amount = this.amount;
        int afterAmount = (afterDayOf + (amount == null ? 0 : amount.hashCode())) * 31;
        String status = this.status;
        // The last field, fieldValues, is added with no multiply after it. List.hashCode combines
        // the FieldValueItem hashes in list order, which keeps this consistent with equals.
        return this.fieldValues.hashCode() + ((afterAmount + (status != null ? status.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Builds the text from each field label and value in declaration order, and the ')' passed
        // at the end closes it.
        StringBuilder builder = LogBuilder.start("AutoPaymentCreateDTO(autoPayId=");
        builder.append(this.autoPayId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", payerId=");
        builder.append(this.payerId);
        builder.append(", payerNumber=");
        builder.append(this.payerNumber);
        builder.append(", payerOwner=");
        builder.append(this.payerOwner);
        builder.append(", payerBranch=");
        builder.append(this.payerBranch);
        builder.append(", serviceId=");
        builder.append(this.serviceId);
        builder.append(", serviceType=");
        builder.append(this.serviceType);
        builder.append(", frequency=");
        builder.append(this.frequency);
        builder.append(", dayOf=");
        builder.append(this.dayOf);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", fieldValues=");
        return LogBuilder.appendLast(builder, this.fieldValues, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the fields in the exact order createFromParcel reads them. Strings are written
        // directly because Parcel.writeString accepts null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.autoPayId);
        parcel.writeString(this.title);
        Long payerId = this.payerId;
        if (payerId == null) {
            // A 0 written alone marks null, and the reader then skips the long.
            parcel.writeInt(0);
        } else {
            // For a present value the reader expects a nonzero int followed by a long, so this
            // call must write 1 and then payerId in that order; amount below uses the same pair.
            MiscUtils.writeIntAndLong(parcel, 1, payerId);
        }
        parcel.writeString(this.payerNumber);
        parcel.writeString(this.payerOwner);
        parcel.writeString(this.payerBranch);
        parcel.writeString(this.serviceId);
        Integer serviceType = this.serviceType;
        if (serviceType == null) {
            parcel.writeInt(0);
        } else {
            // For a present Integer the reader expects a nonzero flag followed by an int; dayOf
            // below follows the same rule.
            ArgsHasher.writeFlaggedInt(parcel, 1, serviceType);
        }
        parcel.writeString(this.frequency);
        Integer dayOf = this.dayOf;
        if (dayOf == null) {
            parcel.writeInt(0);
        } else {
            ArgsHasher.writeFlaggedInt(parcel, 1, dayOf);
        }
        Long amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, amount);
        }
        parcel.writeString(this.status);
        List<FieldValueItem> list = this.fieldValues;
        // The count goes first so createFromParcel can size its list and knows when to stop. Each
        // item then writes itself with the same flags and is read back through
        // FieldValueItem.CREATOR.
        parcel.writeInt(list.size());
        Iterator<FieldValueItem> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }
}
