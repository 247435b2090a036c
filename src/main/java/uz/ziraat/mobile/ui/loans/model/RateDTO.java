/*
 * Holds a name and an int rate, and can carry them in two forms. One is kotlinx.serialization,
 * through the nested Serializer; the other is an Android Parcel, through writeToParcel and the
 * Creator held in CREATOR. The Parcel path writes and reads name first, then rate, so the two
 * methods must keep the same order. The serialization path decodes the elements into a seen mask,
 * which the three-argument constructor checks before building an instance. Other callers use the
 * two-argument constructor, which rejects a null name.
 */
package uz.ziraat.mobile.ui.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class RateDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android reads the static CREATOR field of a Parcelable class to rebuild its objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<RateDTO> CREATOR = new Creator();
    public final String name;
    public final int rate;

    // Used by the serializer; seen holds one bit per decoded field
    public  RateDTO(int seen, String name, int rate) {
        // Bit 1 is name and bit 2 is rate. In deserialize, rate starts at 0, so without the mask a
        // missing rate could not be told apart from a rate of 0.
        if (3 == (seen & 3)) {
            this.name = name;
            this.rate = rate;
            return;
        }
        // reports the fields missing from seen and does not return
        PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
        throw null;
    }

    /**
     * Rejects a null name; rate may be any int, negative values included.
     */
    public  RateDTO(String name, int rate) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and an int, and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateDTO)) {
            return false;
        }
        RateDTO rateDTO = (RateDTO) other;
        // Compares name first, counting two nulls as equal, and compares rate only when the names
        // match.
        if (!Intrinsics.areEqual(this.name, rateDTO.name)) {
            return false;
        }
        return this.rate == rateDTO.rate;
    }

    public int hashCode() {
        // For name "a" (hash 97) and rate 5, this returns 97 * 31 + 5 = 3012.
        return (this.name.hashCode() * 31) + this.rate;
    }

    public String toString() {
        return "RateDTO(name=" + this.name + ", rate=" + this.rate + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes name and then rate; createFromParcel reads a string and then an int, so changing
        // this order would mix up the values.
        out.writeString(this.name);
        out.writeInt(this.rate);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // Declares name as element 0 and rate as element 1; both are required and their
            // indices match the seen bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.RateDTO", serializer, 2);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("rate", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            RateDTO value = (RateDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.name);
            // Writes rate as an int element after name, in descriptor order.
            composite.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.rate);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            composite.decodeSequentially();
            String name = null;
            int rate = 0;
            int seen = 0;
            boolean reading = true;
            // read fields in any order until the end marker
            while (reading) {
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If name appears twice in the input, the later value replaces the earlier
                    // one.
                    name = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    rate = composite.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor checks seen, so a missing name or rate fails here instead of
            // producing a null name or a rate of 0.
            return new RateDTO(seen, name, rate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns a string serializer and then an int serializer, in element index order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final KSerializer<RateDTO> serializer() {
            return Serializer.instance;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads name and then rate, the order writeToParcel writes them. A null string from
            // the parcel is rejected by the two-argument constructor's null check.
            return new RateDTO(parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the Parcel machinery to
            // fill.
            return new RateDTO[size];
        }
    }
}
