/*
 * Holds a pair of strings, unit and unitTerm, as an immutable value that can travel through an
 * Android Parcel or kotlinx.serialization. The parcel writes unit and then unitTerm, and the
 * Creator reads them back in that order; the Serializer uses element indices 0 and 1 for the same
 * two fields. Deserialization sets one bit per field read and hands the mask to a constructor that
 * throws a missing-field exception unless both bits are set.
 */
package uz.ziraat.mobile.ui.deposits.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DepositCondition implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositCondition> CREATOR = new DepositConditionCreator();
    public final String unit;
    public final String unitTerm;
    public static final Companion Companion = new Companion();

    public static final class DepositConditionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Argument order matches writeToParcel: unit first, then unitTerm.
            return new DepositCondition(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DepositCondition[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    // Used by the serializer; both fields are required.
    public DepositCondition(int seenMask, String unit, String unitTerm) {
        // 3 means both low bits are set. A mask of 1 (only unit read) or 2 (only unitTerm read)
        // fails, and DESCRIPTOR supplies the missing element's name.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.DESCRIPTOR);
            throw null;
        }
        this.unit = unit;
        this.unitTerm = unitTerm;
    }

    /**
     * Performs no null checks; hashCode dereferences both fields, so a null here makes hashCode
     * throw.
     */
    public DepositCondition(String unit, String unitTerm) {
        this.unit = unit;
        this.unitTerm = unitTerm;
    }

    public String toString() {
        // Produces DepositCondition(unit=..., unitTerm=...).
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("DepositCondition(unit=").append(this.unit).append(", unitTerm="), this.unitTerm, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositCondition)) {
            return false;
        }
        DepositCondition depositCondition = (DepositCondition) obj;
        if (!Intrinsics.areEqual(this.unit, depositCondition.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitTerm, depositCondition.unitTerm)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same two fields equals compares, using the 31 multiplier, so equal objects
        // hash alike.
        return (this.unit.hashCode() * 31) + this.unitTerm.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.unit);
        parcel.writeString(this.unitTerm);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositCondition",
                    INSTANCE, 2);
            // Both elements are non-optional, which agrees with the mask value 3 checked in the
            // constructor.
            descriptor.addElement("unit", false);
            descriptor.addElement("unitTerm", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DepositCondition condition = (DepositCondition) value;
            PluginGeneratedSerialDescriptor descriptor = Serializer.DESCRIPTOR;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, condition.unit);
            output.encodeStringElement(descriptor, 1, condition.unitTerm);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = Serializer.DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String unitTerm = null;
            int reading = 1;
            String unit = null;
            // One bit per field that has been read.
            int seenMask = 0;
            // The nested ifs act as a switch: -1 ends the loop, 0 reads unit, 1 reads unitTerm,
            // and anything else throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        unitTerm = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    unit = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // If an element repeats, the later value wins and its bit stays set; only a never-read
            // field makes construction fail.
            return new DepositCondition(seenMask, unit, unitTerm);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots share the plain string serializer because neither field is nullable here.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<DepositCondition> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
