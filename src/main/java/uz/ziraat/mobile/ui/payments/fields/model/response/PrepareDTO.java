/*
 * Carries a payment's optional amount, commission, total, sender PAN, token and two lists of
 * FieldValueItem entries as one immutable value. It moves between processes through Parcelable,
 * where writeToParcel is paired with PrepareDTOCreator.createFromParcel. It is converted to and
 * from structured formats through kotlinx.serialization, using PrepareDTOSerializer reached via
 * Companion.serializer(). Both paths use one fixed order: amount, commission, senderPan, token,
 * total, fieldValues, details, which are also serial element indexes 0 to 6. equals, hashCode and
 * toString cover all seven fields in that order.
 */
package uz.ziraat.mobile.ui.payments.fields.model.response;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.observers.MiscUtils;
import parcel.ArgsHasher;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PrepareDTO implements Parcelable {
    /**
     * Boxed so it may be null; the parcel form writes a presence marker for it and the serial form
     * encodes it through the nullable path.
     */
    public final Long amount;
    public final long commission;
    /**
     * Declared after amount but serialized last: in both the parcel and serial order, fieldValues
     * (index 5) comes before details (index 6).
     */
    public final List<FieldValueItem> details;
    public final List<FieldValueItem> fieldValues;
    public final String senderPan;
    public final String token;
    public final long total;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<PrepareDTO> CREATOR = new PrepareDTOCreator();
    /**
     * Indexed by serial element number. The five null slots are the scalar elements, which the
     * serializer handles with built-in serializers directly. Slots 5 and 6 hold the list
     * serializers for fieldValues and details.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(FieldValueItem.FieldValueItemSerializer.INSTANCE), new ArrayListSerializer(FieldValueItem.FieldValueItemSerializer.INSTANCE)};

    // Used by the generated serializer; each bit of seen marks a decoded field, all seven are required.
    public PrepareDTO(int seen, Long amount, long commission, String senderPan, String token, long total, List<FieldValueItem> fieldValues, List<FieldValueItem> details) {
        // 127 has its low seven bits set, one per element. Example: if token (bit value 8) never
        // appeared, seen is 127 - 8 = 119, and 119 & 127 = 119 is not 127, so the missing-field
        // exception is raised with the descriptor before any field is assigned.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, PrepareDTOSerializer.descriptor);
            throw null;
        }
        this.amount = amount;
        this.commission = commission;
        this.senderPan = senderPan;
        this.token = token;
        this.total = total;
        this.fieldValues = fieldValues;
        this.details = details;
    }

    /**
     * Direct constructor for app code and the parcel creator. Only senderPan and token are
     * null-checked; amount may be null, and the two lists are stored as given.
     */
    public PrepareDTO(Long amount, long commission, String senderPan, String token, long total, ArrayList<FieldValueItem> fieldValues, ArrayList<FieldValueItem> details) {
        Intrinsics.checkNotNullParameter(senderPan, "senderPan");
        Intrinsics.checkNotNullParameter(token, "token");
        this.amount = amount;
        this.commission = commission;
        this.senderPan = senderPan;
        this.token = token;
        this.total = total;
        this.fieldValues = fieldValues;
        this.details = details;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long amount = this.amount;
        // Presence marker: 0 means null and no value follows. Otherwise MiscUtils.writeIntAndLong
        // is called with marker 1 and the value, which createFromParcel reads back as an int
        // followed by a long.
        if (amount == null) {
            out.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(out, 1, amount);
        }
        out.writeLong(this.commission);
        out.writeString(this.senderPan);
        out.writeString(this.token);
        out.writeLong(this.total);
        List<FieldValueItem> fieldValues = this.fieldValues;
        // Each list is written as its size followed by its items, so the reader can size the
        // ArrayList and read exactly that many.
        out.writeInt(fieldValues.size());
        Iterator<FieldValueItem> it = fieldValues.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, i);
        }
        List<FieldValueItem> details = this.details;
        out.writeInt(details.size());
        Iterator<FieldValueItem> it2 = details.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, i);
        }
    }


    public static final class PrepareDTOCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            Long amount = null;

            // Reads must mirror writeToParcel field for field; any nonzero marker means a long
            // follows.
            if (in.readInt() != 0) {
                amount = Long.valueOf(in.readLong());
            }
            long commission = in.readLong();
            String senderPan = in.readString();
            String token = in.readString();
            long total = in.readLong();
            int fieldCount = in.readInt();
            ArrayList fieldValues = new ArrayList<>(fieldCount);
            // Empty body: the loop advances only by the index ArgsHasher.addFromParcel returns and
            // stops once that equals fieldCount. A count of 0 leaves the list empty.
            for (int i = 0; i != fieldCount; i = ArgsHasher.addFromParcel(FieldValueItem.CREATOR, in, fieldValues, i, 1)) {}

            int detailCount = in.readInt();
            ArrayList details = new ArrayList<>(detailCount);
            // Same scheme for details, which the parcel holds after fieldValues, so the two loops
            // cannot swap places.
            for (int i = 0; i != detailCount; i = ArgsHasher.addFromParcel(FieldValueItem.CREATOR, in, details, i, 1)) {}
            return new PrepareDTO(amount, commission, senderPan, token, total, fieldValues, details);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Lets Parcel build typed arrays of this class.
            return new PrepareDTO[i];
        }
    }

    @Override
    public final String toString() {
        // The text is built up to ", details=", then MiscUtils.appendListSeparator is given the
        // builder, the details list and the closing ')' to finish it.
        return MiscUtils.appendListSeparator(LogBuilder.start("PrepareDTO(amount=").append(this.amount).append(", commission=").append(this.commission).append(", senderPan=").append(this.senderPan).append(", token=").append(this.token).append(", total=").append(this.total).append(", fieldValues=").append(this.fieldValues).append(", details="), this.details, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareDTO)) {
            return false;
        }
        PrepareDTO prepareDTO = (PrepareDTO) obj;
        // Intrinsics.areEqual accepts nulls, so two null amounts are equal; the lists compare with
        // List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.amount, prepareDTO.amount)) {
            return false;
        }
        if (this.commission != prepareDTO.commission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPan, prepareDTO.senderPan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, prepareDTO.token)) {
            return false;
        }
        if (this.total != prepareDTO.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldValues, prepareDTO.fieldValues)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, prepareDTO.details);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return hash code integer.
     */
    @Override
    public final int hashCode() {
        Long amount = this.amount;
        // A 31-multiplier fold over the same fields equals checks, with each long folded as (v ^
        // (v >>> 32)). Example: amount null gives 0; commission 5 then gives 0*31 + 5 = 5; that is
        // multiplied by 31 and senderPan's hash is added.
        int hashCode = amount == null ? 0 : amount.hashCode();
        long commission = this.commission;
        int hashCode2 = (((hashCode * 31) + ((int) (commission ^ (commission >>> 32)))) * 31) + this.senderPan.hashCode();
        int hashCode3 = hashCode2 * 31;
        String token = this.token;
        long total = this.total;
        return ((((((hashCode3 + token.hashCode()) * 31) + ((int) (total ^ (total >>> 32)))) * 31) + this.fieldValues.hashCode()) * 31) + this.details.hashCode();
    }

    public final static class PrepareDTOSerializer implements GeneratedSerializer {
        public static final PrepareDTOSerializer INSTANCE = new PrepareDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Seven elements, none marked optional (false), which is why the constructor used by
            // deserialize demands mask 127.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("commission", false);
            pluginGeneratedSerialDescriptor.addElement("senderPan", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("total", false);
            pluginGeneratedSerialDescriptor.addElement("fieldValues", false);
            pluginGeneratedSerialDescriptor.addElement("details", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = PrepareDTO.serializers;
            structDecoder.decodeSequentially();
            long total = 0;
            long commission = 0;
            int reading = 1;
            int flag = 0;
            Object amountObject = null;
            String senderPan = null;
            String tokenStr = null;
            Object fieldsObject = null;
            Object detailsObject = null;
            // decodeElementIndex returns a descriptor index per element until -1 ends the loop.
            // Each case sets its bit in flag so the constructor can detect absent elements; any
            // other index raises UnknownFieldException.
            while (reading != 0) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The current value is passed as the previous one, so if the key appears
                        // again it is decoded over it.
                        amountObject = structDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, amountObject);
                        flag |= 1;
                        continue;
                    case 1:
                        commission = structDecoder.decodeLongElement(descriptor2, 1);
                        flag |= 2;
                        continue;
                    case 2:
                        senderPan = structDecoder.decodeStringElement(descriptor2, 2);
                        flag |= 4;
                        continue;
                    case 3:
                        tokenStr = structDecoder.decodeStringElement(descriptor2, 3);
                        flag |= 8;
                        continue;
                    case 4:
                        total = structDecoder.decodeLongElement(descriptor2, 4);
                        flag |= 16;
                        continue;
                    case 5:
                        fieldsObject = structDecoder.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], fieldsObject);
                        flag |= 32;
                        continue;
                    case 6:
                        detailsObject = structDecoder.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], detailsObject);
                        flag |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(descriptor2);
            // Only casts here; the required-field check happens in the constructor.
            return new PrepareDTO(flag, (Long) amountObject, commission, senderPan, tokenStr, total, (List) fieldsObject, (List) detailsObject);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PrepareDTO dto = (PrepareDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] kSerializerArr = PrepareDTO.serializers;
            // Elements are written in descriptor order 0 to 6, and amount uses the nullable path
            // so a null amount is encoded as null.
            structEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, dto.amount);

            structEncoder.encodeLongElement(serialDescriptor, 1, dto.commission);
            structEncoder.encodeStringElement(serialDescriptor, 2, dto.senderPan);
            structEncoder.encodeStringElement(serialDescriptor, 3, dto.token);
            structEncoder.encodeLongElement(serialDescriptor, 4, dto.total);

            structEncoder.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], dto.fieldValues);
            structEncoder.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], dto.details);
            structEncoder.endStructure(serialDescriptor);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = PrepareDTO.serializers;
            // Same order as the descriptor; only index 0 is wrapped with getNullable, matching the
            // nullable amount.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, kSerializerArr[5], kSerializerArr[6]};
        }
    }

    public static final class Companion {
        public final KSerializer<PrepareDTO> serializer() {
            // Entry point for code that needs this class's serializer.
            return PrepareDTOSerializer.INSTANCE;
        }
    }

}
