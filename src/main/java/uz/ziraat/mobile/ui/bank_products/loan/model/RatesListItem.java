/*
 * Holds one loan rate band: an id, a minimum and a maximum term each with a unit string, and a
 * rate, all nullable. Instances are passed between Android components as a Parcelable through
 * CREATOR and writeToParcel, which must keep the same field order and null markers. They are
 * encoded and decoded through RatesListItemSerializer, reached via Companion.serializer(). The
 * serializer records each decoded field in a bit mask and hands it to the mask-checking
 * constructor, which rejects input that lacks any of the six keys. equals and hashCode both use
 * all six fields.
 */
package uz.ziraat.mobile.ui.bank_products.loan.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import parcel.ArgsHasher;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class RatesListItem implements Parcelable {

    /**
     * Rebuilds an item in exactly the order writeToParcel wrote it: id, minTerm, minTermUnit,
     * maxTerm, maxTermUnit, rate. Java evaluates constructor arguments left to right, so each
     * readInt marker is consumed just before the value it guards.
     */
    public static final Creator<RatesListItem> CREATOR = new Creator<RatesListItem>() {
        @Override
        public final RatesListItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nullable number is preceded by an int marker, and 0 means null with no value
            // following, so the next read belongs to the next field. For example, a null id
            // followed by minTerm 12 is read as marker 0, then a non-zero marker, then 12.
            return new RatesListItem(
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? parcel.readFloat() : null
            );
        }

        @Override
        public final RatesListItem[] newArray(int size) {
            return new RatesListItem[size];
        }
    };

    public static final Companion Companion = new Companion();

    /**
     * All six properties are final and nullable, and the public constructor accepts null for any
     * of them.
     */
    public final Integer id;
    public final Integer minTerm;
    public final String minTermUnit;
    public final Integer maxTerm;
    public final String maxTermUnit;
    public final Float rate;

    public RatesListItem(
            Integer id,
            Integer minTerm,
            String minTermUnit,
            Integer maxTerm,
            String maxTermUnit,
            Float rate
    ) {
        this.id = id;
        this.minTerm = minTerm;
        this.minTermUnit = minTermUnit;
        this.maxTerm = maxTerm;
        this.maxTermUnit = maxTermUnit;
        this.rate = rate;
    }

    @Override
    public final String toString() {
        return LogBuilder.newBuilder("RatesListItem(id=").append(this.id).append(", minTerm=").append(this.minTerm)
                .append(", minTermUnit=").append(this.minTermUnit).append(", maxTerm=").append(this.maxTerm)
                .append(", maxTermUnit=").append(this.maxTermUnit).append(", rate=").append(this.rate)
                .append(')').toString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order createFromParcel reads them. Changing the order or a marker in
     * one method without the other misaligns every later field.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.id;
        // A null Integer is written as the single marker 0 with no value, matching the readInt()
        // == 0 test on the reading side.
        if (id == null) {
            out.writeInt(0);
        } else {
            // The reader expects a non-zero marker followed by the int value here.
            ArgsHasher.writeFlaggedInt(out, 1, id);
        }
        Integer minTerm = this.minTerm;
        if (minTerm == null) {
            out.writeInt(0);
        } else {
            ArgsHasher.writeFlaggedInt(out, 1, minTerm);
        }
        // Strings need no marker because Parcel.writeString and readString carry null themselves.
        out.writeString(this.minTermUnit);
        Integer maxTerm = this.maxTerm;
        if (maxTerm == null) {
            out.writeInt(0);
        } else {
            ArgsHasher.writeFlaggedInt(out, 1, maxTerm);
        }
        out.writeString(this.maxTermUnit);
        Float rate = this.rate;
        // rate uses the same marker scheme, but the marker and the float are written inline here.
        if (rate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(rate);
        }
    }

    /**
     * Maps the six properties to elements 0 to 5 by index. The descriptor, childSerializers,
     * serialize and deserialize must all agree on that index order.
     */
    public static final class RatesListItemSerializer implements GeneratedSerializer {

        public static final RatesListItemSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RatesListItemSerializer ratesListItemSerializer = new RatesListItemSerializer();
            INSTANCE = ratesListItemSerializer;
            // The 6 is the element count. The names added below become the keys in the encoded
            // form, and false marks each as not optional, so every key must be present when
            // decoding even though its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.bank_products.loan.model.RatesListItem", ratesListItemSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("minTerm", false);
            pluginGeneratedSerialDescriptor.addElement("minTermUnit", false);
            pluginGeneratedSerialDescriptor.addElement("maxTerm", false);
            pluginGeneratedSerialDescriptor.addElement("maxTermUnit", false);
            pluginGeneratedSerialDescriptor.addElement("rate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each element serializer is wrapped as nullable so that an explicit null is accepted
            // for any field. The array order follows the element indices.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RatesListItem value = (RatesListItem) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every element is passed to the encoder in index order, including null values.
            CompositeEncoder encodeStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, value.id);
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, value.minTerm);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.minTermUnit);
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, value.maxTerm);
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, value.maxTermUnit);
            encodeStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, value.rate);
            encodeStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            Object id = null;
            boolean reading = true;
            int seenFields = 0;
            Object minTerm = null;
            Object minTermUnit = null;
            Object maxTerm = null;
            Object maxTermUnit = null;
            Object rate = null;
            // Reads elements in whatever order the input supplies them. decodeElementIndex returns
            // -1 once the structure has no more elements, which ends the loop.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, id);
                        // Each case sets its own bit, 1, 2, 4, 8, 16 and 32 for indices 0 to 5, so
                        // the constructor can tell which keys appeared. A repeated key sets the
                        // same bit again and reassigns the variable.
                        seenFields |= 1;
                        break;
                    case 1:
                        minTerm = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, minTerm);
                        seenFields |= 2;
                        break;
                    case 2:
                        minTermUnit = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, minTermUnit);
                        seenFields |= 4;
                        break;
                    case 3:
                        maxTerm = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, maxTerm);
                        seenFields |= 8;
                        break;
                    case 4:
                        maxTermUnit = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, maxTermUnit);
                        seenFields |= 16;
                        break;
                    case 5:
                        rate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, rate);
                        seenFields |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 means the decoder reported an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The Object slots are cast back to their field types. A key that never appeared
            // leaves its slot null and its bit clear, and the constructor then reports it.
            return new RatesListItem(seenFields, (Integer) id, (Integer) minTerm, (String) minTermUnit, (Integer) maxTerm, (String) maxTermUnit, (Float) rate);
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance built in the static block.
         */
        public final KSerializer<RatesListItem> serializer() {
            return RatesListItemSerializer.INSTANCE;
        }
    }

    // Used by the serializer; seenFields is a bit mask of the properties that were decoded.
    public RatesListItem(
            int seenFields,
            Integer id,
            Integer minTerm,
            String minTermUnit,
            Integer maxTerm,
            String maxTermUnit,
            Float rate
    ) {
        // 63 is binary 111111, one bit per element, and all six bits must be set. For example,
        // input without "rate" gives a mask of 31, and 31 & 63 = 31, so the missing-field
        // exception is thrown with that mask and the descriptor.
        if ((seenFields & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenFields,
                    63,
                    RatesListItem.RatesListItemSerializer.descriptor
            );
            throw null;
        }

        // No null checks follow, because every property accepts null once its key was present.
        this.id = id;
        this.minTerm = minTerm;
        this.minTermUnit = minTermUnit;
        this.maxTerm = maxTerm;
        this.maxTermUnit = maxTermUnit;
        this.rate = rate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, counting a null field as
        // 0. For example, id 1 with all other fields null gives 1 × 31^5 = 28629151, and all
        // fields null gives 0.
        Integer id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        Integer minTerm = this.minTerm;
        result = (result + (minTerm != null ? minTerm.hashCode() : 0)) * 31;
        String minTermUnit = this.minTermUnit;
        result = (result + (minTermUnit != null ? minTermUnit.hashCode() : 0)) * 31;
        Integer maxTerm = this.maxTerm;
        result = (result + (maxTerm != null ? maxTerm.hashCode() : 0)) * 31;
        String maxTermUnit = this.maxTermUnit;
        result = (result + (maxTermUnit != null ? maxTermUnit.hashCode() : 0)) * 31;
        Float rate = this.rate;
        return result + (rate != null ? rate.hashCode() : 0);
    }

    /**
     * Compares all six fields with null-safe equality, so two items whose fields are all null are
     * equal. This agrees with hashCode, which reads the same fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatesListItem)) {
            return false;
        }
        RatesListItem ratesListItem = (RatesListItem) other;
        if (Intrinsics.areEqual(this.id, ratesListItem.id) && Intrinsics.areEqual(this.minTerm, ratesListItem.minTerm) && Intrinsics.areEqual(this.minTermUnit, ratesListItem.minTermUnit) && Intrinsics.areEqual(this.maxTerm, ratesListItem.maxTerm) && Intrinsics.areEqual(this.maxTermUnit, ratesListItem.maxTermUnit) && Intrinsics.areEqual(this.rate, ratesListItem.rate)) {
            return true;
        }
        return false;
    }
}
