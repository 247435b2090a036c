/*
 * Wraps a map of string keys to string values and carries it through kotlinx.serialization and
 * Android Parcels. One LinkedHashMapSerializer is built in the class's static block and shared
 * through childSerializers by serialize, deserialize and childSerializers(), which treat the map
 * as a single required element at index 0. The Parcel form is the entry count followed by each key
 * and value string in the map's iteration order. ParcelCreator reads that form back into a
 * LinkedHashMap in the same order. Equality and hashing defer entirely to the map.
 */
package uz.ziraat.mobile.ui.payments.info.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ServicesArg implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ServicesArg> CREATOR = new ParcelCreator();

    /**
     * Shared by the nested Serializer, so the map serializer is built once and reused for both
     * encoding and decoding.
     */
    public static final KSerializer<Object>[] childSerializers;

    public final Map<String, String> fields;

    static {
        StringSerializer stringSerializer;
        // The same StringSerializer handles both keys and values, giving a map of strings to
        // strings.
        childSerializers = new KSerializer[]{new LinkedHashMapSerializer<>(stringSerializer = StringSerializer.INSTANCE, stringSerializer)};
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public ServicesArg(int seen, Map fields) {
        // The map is required. If the input had no fields element, seen is 0 and construction
        // fails with a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            // The helper throws. This statement closes the path so that the final field is not
            // left unassigned.
            throw null;
        }
        this.fields = fields;
    }

    @Override
    public final String toString() {
        // Renders as ServicesArg(fields={...}) using the map's own text form.
        return LogBuilder.newBuilder("ServicesArg(fields=").append(fields).append(')').toString();
    }

    /**
     * The parameter is a HashMap. ParcelCreator passes a LinkedHashMap, a HashMap subclass, which
     * keeps the entries in the order they were read.
     */
    public ServicesArg(HashMap fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServicesArg)) {
            return false;
        }
        ServicesArg arg = (ServicesArg) o;
        // Map equality compares entries regardless of their order.
        if (!Intrinsics.areEqual(fields, arg.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A map hash is the sum of its entry hashes, so two maps with the same entries in
        // different orders hash alike, matching equals.
        return fields.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<String, String> fields = this.fields;
        // Writes the count first, then key and value alternately. For example, {"a":"1","b":"2"}
        // becomes 2, "a", "1", "b", "2".
        out.writeInt(fields.size());
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // The count read first sizes the map and bounds the loop below.
            LinkedHashMap map = new LinkedHashMap<>(size);

            for (int i = 0; i != size; i++) {
                // Left-to-right argument evaluation makes the first string the key and the second
                // the value, mirroring writeToParcel.
                map.put(parcel.readString(), parcel.readString());
            }

            return new ServicesArg(map);
        }

        @Override
        public final Object[] newArray(int size) {
            // Supplies Android with a typed array of the requested length.
            return new ServicesArg[size];
        }
    }

    public static final class Companion {
        public final KSerializer<ServicesArg> serializer() {
            return ServicesArg.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns the shared map serializer so the format sees the same element type that
            // serialize and deserialize use.
            return new KSerializer[]{ServicesArg.childSerializers[0]};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            ServicesArg value = (ServicesArg) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = ServicesArg.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The whole map is written as element 0 through the shared map serializer.
            output.encodeSerializableElement(desc, 0, ServicesArg.childSerializers[0], value.fields);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = ServicesArg.childSerializers;
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object fields = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 signals the end of the structure and stops the loop.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // The map is the only declared element, so any other index is rejected.
                        throw new UnknownFieldException(index);
                    }

                    // The previous value is passed in, and bit 1 records that the map arrived.
                    fields = input.decodeSerializableElement(desc, 0, serializers[0], fields);
                    seen |= 1;
                }
            }

            input.endStructure(desc);
            // The required-field check happens in this constructor, after the loop.
            return new ServicesArg(seen, (Map) fields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is created before the descriptor so that the descriptor can take it as its
            // serializer.
            ServicesArg.Serializer serializer = new ServicesArg.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.info.model.ServicesArg", serializer, 1);
            // The false flag makes fields a required element at index 0.
            serialDescriptor.addElement("fields", false);
            descriptor = serialDescriptor;
        }
    }
}
