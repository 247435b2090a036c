/*
 * Wraps a list of MapPoint values, which may itself be null, and moves it through
 * kotlinx.serialization and Android parcels. The serializer has a single required element,
 * "mapPoints", whose value may be null. The parcel form is a presence flag, then the size, then
 * each point written inline by MapPoint itself. equals, hashCode and toString all follow the list,
 * and they treat a null list as a value of its own.
 */
package uz.ziraat.mobile.ui.map.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.observers.MiscUtils;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class MapDTO implements Parcelable {
    public final List<MapPoint> mapPoints;

    /** Used by the serializer; the single field must have been read. */
    public MapDTO(int seen, List mapPoints) {
        // Bit 0 is set whenever the mapPoints element is read, even if its value is null, so only
        // a missing key fails; a mask of 0 throws, while 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MapDTOSerializer.descriptor);
            throw null;
        }
        this.mapPoints = mapPoints;
    }

    /**
     * Takes no null check: a null list is accepted and kept, and the parcel creator passes null
     * for an absent list.
     */
    public MapDTO( ArrayList mapPoints) {
        this.mapPoints = mapPoints;
    }

    public static final MapDTOCreator CREATOR;
    public static final KSerializer[] CHILD_SERIALIZERS;
    public static final Companion Companion = new Companion();

    static {
        // The MapPoint list serializer; childSerializers wraps it as nullable, and serialize and
        // deserialize pass it to the nullable element methods.
        CHILD_SERIALIZERS = new KSerializer[]{new ArrayListSerializer<>(MapPoint.MapPointSerializer.INSTANCE)};


        CREATOR = new MapDTOCreator();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapDTO)) return false;
        return Intrinsics.areEqual(mapPoints, ((MapDTO) other).mapPoints);
    }

    @Override
    public final int hashCode() {
        List<MapPoint> list = mapPoints;
        // A null list hashes to 0; otherwise List.hashCode combines each point's hash in order.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads listMapPoints, which differs from both the field name and the serial
        // name mapPoints.
        return MiscUtils.appendListSeparator(LogBuilder.start("MapDTO(listMapPoints="), mapPoints, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<MapPoint> list = mapPoints;
        // Flag 0 stands for a null list, and nothing more is written. Flag 1 is followed by the
        // size and the points, so an empty list, written as 1 then 0, stays distinct from null
        // after a round trip.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        int size = list.size();
        out.writeInt(size);

        for (int i = 0; i < size; i++) {
            MapPoint mapPoint = list.get(i);
            // Each point writes its own fields with no per-item null marker, so items must be
            // non-null, and MapPoint.CREATOR must read exactly what this writes.
            mapPoint.writeToParcel(out, flags);
        }
    }

    public static final class MapDTOSerializer implements GeneratedSerializer {
        public static final MapDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new MapDTOSerializer();

            // The serial name and the element count 1 match the single addElement call, and false
            // makes the key required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.map.model.MapDTO", INSTANCE, 1);
            serialDescriptor.addElement("mapPoints", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = MapDTO.CHILD_SERIALIZERS;
            // The element is declared nullable here to match the nullable encode and decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0])};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = MapDTOSerializer.descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor);
            KSerializer<Object>[] kSerializerArr = MapDTO.CHILD_SERIALIZERS;
            structDecoder.decodeSequentially();
            Object mapPoints = null;
            int index;
            boolean decoding = true;
            int i = 0;
            // Index 0 is the only known element; -1 ends the loop and any other index throws.
            while (decoding) {
                index = structDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    KSerializer<Object> kSerializer = kSerializerArr[0];
                    // A repeated key decodes again and sets the same bit.
                    mapPoints = structDecoder.decodeNullableSerializableElement(descriptor, 0, kSerializer, mapPoints);
                    i |= 1;
                }
            }
            structDecoder.endStructure(descriptor);
            // The untyped result is cast to List, and the mask constructor throws if the key never
            // appeared.
            return new MapDTO(i, (List) mapPoints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MapDTO mapDTO = (MapDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mapDTO, "value");
            PluginGeneratedSerialDescriptor descriptor = MapDTOSerializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
            KSerializer<Object>[] kSerializerArr = MapDTO.CHILD_SERIALIZERS;
            // The element is always written, and it is written as null when the list is null.
            structEncoder.encodeNullableSerializableElement(descriptor, 0, kSerializerArr[0], mapDTO.mapPoints);
            structEncoder.endStructure(descriptor);
        }
    }

    public static final class MapDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList mapPoints;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the flag that writeToParcel writes first; 0 means the list was null.
            if (parcel.readInt() == 0) {
                mapPoints = null;
            } else {
                int size = parcel.readInt();
                // Pre-sized to the count read from the parcel.
                ArrayList arrayList = new ArrayList(size);
                int i = 0;
                while (true) {
                    // With size 0 this holds at once, giving an empty list rather than null.
                    if (i == size) {
                        mapPoints = arrayList;
                        break;
                    }
                    // The helper receives MapPoint.CREATOR, the parcel, the list and the current
                    // index, and its return value becomes the next index.
                    i = ArgsHasher.addFromParcel(MapPoint.CREATOR, parcel, arrayList, i, 1);
                }
            }
            // Goes through the unchecked constructor, so a null list is kept.
            return new MapDTO(mapPoints);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls of the requested size.
            return new MapDTO[i];
        }
    }

    public static final class Companion {
        public final KSerializer<MapDTO> serializer() {
            // Hands out the single shared serializer instance.
            return MapDTO.MapDTOSerializer.INSTANCE;
        }
    }
}
