/*
 * Carries the arguments for a transfer screen: a transfer type, a repeat source and a conversion
 * type, any of which may be null. It travels two ways. As a Parcelable, writeToParcel and
 * TransferArgDataCreator must write and read the same sequence. Through kotlinx.serialization,
 * TransferArgDataSerializer encodes the three properties as optional elements and rebuilds the
 * object through the mask constructor. The Companion hands out the single serializer instance.
 * Serialize and deserialize share the static childSerializers array, so element indexes 0, 1 and 2
 * map to the same properties on both paths.
 */
package uz.ziraat.mobile.ui.transfer.model;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import lang.RepeatData;

import uz.ziraat.mobile.ui.conversion.model.ConversionType;
import uz.ziraat.mobile.ui.money_transfer.TransferType;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public final class TransferArgData implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<TransferArgData> CREATOR = new TransferArgDataCreator();
    /**
     * Per-element serializers in descriptor order. Indexes 0 and 2 are enum serializers built from
     * the enum constants. Index 1 is polymorphic over RepeatData, so the concrete subclass is
     * written and resolved by its serial name at run time. childSerializers() returns them wrapped
     * as nullable, and serialize and deserialize pass them to the nullable element calls.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.money_transfer.TransferType", TransferType.values()), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(RepeatData.class), new Annotation[0]), EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.conversion.model.ConversionType", ConversionType.values())};

    /**
     * Null when absent; in a parcel it is a presence flag followed by the constant name.
     */
    public final TransferType transferType;

    /**
     * Written to the parcel with writeValue, so its runtime class must be one Parcel can write;
     * when serialized it goes through the polymorphic serializer at index 1.
     */
    public final RepeatData repeatData;

    public final ConversionType conversionType;

    // Used by the serializer; the bits of seenMask mark which properties were decoded.
    public TransferArgData(int seenMask, TransferType transferType, RepeatData repeatData, ConversionType conversionType) {
        // The required-field mask is 0, so no element is required and this branch is never taken;
        // any subset of elements may be missing.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, TransferArgDataSerializer.descriptor);
            throw null;
        }
        // Each clear bit leaves its property null. For example, input holding only repeatData
        // gives seenMask 2, so transferType and conversionType stay null.
        if ((seenMask & 1) == 0) {
            this.transferType = null;
        } else {
            this.transferType = transferType;
        }
        if ((seenMask & 2) == 0) {
            this.repeatData = null;
        } else {
            this.repeatData = repeatData;
        }
        if ((seenMask & 4) == 0) {
            this.conversionType = null;
        } else {
            this.conversionType = conversionType;
        }
    }

    public TransferArgData() {
        // Mask 7 is 1|2|4, so every argument falls back to null and all three properties start out
        // null.
        this(null, null, null, 7);
    }

    public TransferArgData(TransferType transferType, RepeatData repeatData, ConversionType conversionType) {
        this.transferType = transferType;
        this.repeatData = repeatData;
        this.conversionType = conversionType;
    }

    /** A transfer of the given type starting from [repeatData] (an operation, or the sending account). */
    public TransferArgData(TransferType transferType, RepeatData repeatData) {
        // Leaves conversionType null, the same as passing defaultMask 4 to the masked constructor.
        this(transferType, repeatData, null);
    }

    // Bits of defaultMask select which arguments fall back to null.
    public TransferArgData(TransferType transferType, RepeatData repeatData, ConversionType conversionType, int defaultMask) {
        // Example: defaultMask 5 (1|4) keeps repeatData and nulls transferType and conversionType,
        // whatever was passed for them.
        this((defaultMask & 1) != 0 ? null : transferType, (defaultMask & 2) != 0 ? null : repeatData, (defaultMask & 4) != 0 ? null : conversionType);
    }

    public String toString() {
        return "TransferArgData(transferType=" + this.transferType + ", repeatData=" + this.repeatData + ", conversionType=" + this.conversionType + ")";
    }

    /** The transfer type (the form pages read it as type). */
    public final TransferType getType() {
        return transferType;
    }

    /** The operation being repeated, if any (the form pages read it as item). */
    public final RepeatData getItem() {
        return repeatData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The enum properties compare by identity and repeatData by null-safe equals, so two
        // instances whose properties are all null are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferArgData)) {
            return false;
        }
        TransferArgData data = (TransferArgData) other;
        if (this.transferType != data.transferType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatData, data.repeatData)) {
            return false;
        }
        return this.conversionType == data.conversionType;
    }

    @Override
    public final int hashCode() {
        TransferType transferType = this.transferType;
        // Null properties contribute 0, so the all-null default instance hashes to 0; the 31
        // multipliers make the result depend on property order.
        int result = (transferType == null ? 0 : transferType.hashCode()) * 31;
        RepeatData repeatData = this.repeatData;
        result = (result + (repeatData == null ? 0 : repeatData.hashCode())) * 31;
        ConversionType conversionType = this.conversionType;
        return result + (conversionType != null ? conversionType.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        TransferType transferType = this.transferType;
        // Each enum is written as an int flag (0 for null, 1 for present), followed by its name
        // only when present. createFromParcel reads in this exact order, so reordering either side
        // breaks unparcelling.
        if (transferType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(transferType.name());
        }
        // writeValue stores a type tag with the value, including for null, which lets readValue in
        // the creator rebuild it with this class's loader.
        out.writeValue(this.repeatData);
        ConversionType conversionType = this.conversionType;
        if (conversionType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(conversionType.name());
        }
    }

    public static final class Companion {
        public final KSerializer<TransferArgData> serializer() {
            return TransferArgDataSerializer.INSTANCE;
        }
    }

    public static final class TransferArgDataCreator implements Parcelable.Creator<TransferArgData> {
        @Override
        public final TransferArgData createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, matching the write order: flag and name for
            // transferType, the tagged repeatData value, then flag and name for conversionType.
            // valueOf throws if a written name no longer matches a constant.
            return new TransferArgData(parcel.readInt() == 0 ? null : TransferType.valueOf(parcel.readString()), (RepeatData) parcel.readValue(TransferArgData.class.getClassLoader()), parcel.readInt() != 0 ? ConversionType.valueOf(parcel.readString()) : null);
        }

        @Override
        public final TransferArgData[] newArray(int size) {
            return new TransferArgData[size];
        }
    }

    public static final class TransferArgDataSerializer implements GeneratedSerializer<TransferArgData> {
        public static final TransferArgDataSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TransferArgDataSerializer serializer = new TransferArgDataSerializer();
            INSTANCE = serializer;
            // Three elements, each marked optional, so a missing element is not an error and ends
            // up null.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.TransferArgData", serializer, 3);
            serialDescriptor.addElement("transferType", true);
            serialDescriptor.addElement("repeatData", true);
            serialDescriptor.addElement("conversionType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = TransferArgData.childSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(childSerializers[0]), BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(childSerializers[2])};
        }

        @Override
        public final void serialize(Encoder encoder, TransferArgData value) {
            PluginGeneratedSerialDescriptor descriptor = TransferArgDataSerializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
            KSerializer<Object>[] childSerializers = TransferArgData.childSerializers;
            // A null property is skipped unless the format asks to encode defaults; a non-null one
            // is always written.
            if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.transferType != null) {
                structEncoder.encodeNullableSerializableElement(descriptor, 0, childSerializers[0], value.transferType);
            }
            if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.repeatData != null) {
                structEncoder.encodeNullableSerializableElement(descriptor, 1, childSerializers[1], value.repeatData);
            }
            if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.conversionType != null) {
                structEncoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], value.conversionType);
            }
            structEncoder.endStructure(descriptor);
        }

        @Override
        public final TransferArgData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = TransferArgDataSerializer.descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor);
            KSerializer<Object>[] childSerializers = TransferArgData.childSerializers;
            // The result of decodeSequentially is ignored, so decoding always goes through the
            // decodeElementIndex loop, which accepts elements in any order.
            structDecoder.decodeSequentially();
            Object conversionType = null;
            boolean decoding = true;
            Object repeatData = null;
            Object transferType = null;
            int seenMask = 0;
            while (decoding) {
                // -1 marks the end of the structure. Each known index sets its bit (1, 2 or 4) in
                // seenMask, and any other index throws UnknownFieldException.
                int index = structDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        transferType = structDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], transferType);
                        seenMask |= 1;
                        break;
                    case 1:
                        repeatData = structDecoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], repeatData);
                        seenMask |= 2;
                        break;
                    case 2:
                        conversionType = structDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], conversionType);
                        seenMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(descriptor);
            // seenMask tells the constructor which decoded values to keep; elements never seen
            // become null.
            return new TransferArgData(seenMask, (TransferType) transferType, (RepeatData) repeatData, (ConversionType) conversionType);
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

}
