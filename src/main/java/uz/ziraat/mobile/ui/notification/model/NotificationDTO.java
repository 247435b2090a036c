/*
 * Holds one page of notifications: the item list plus paging counters, each of them nullable. It
 * crosses two boundaries: kotlinx.serialization decodes it through NotificationDTOSerializer,
 * which records in a bitmask which of the six elements arrived and hands that mask to the checking
 * constructor, while Android parcels carry it through writeToParcel and NotificationDTOCreator.
 * Each list element is written and read by NotificationItem's own serializer or parcel code, so
 * the two classes' formats change together. In both formats the writing and reading sides depend
 * on the same element order.
 */
package uz.ziraat.mobile.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class NotificationDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<NotificationDTO> CREATOR = new NotificationDTOCreator();
    /**
     * Per-element serializers indexed like the descriptor; only slot 0, the item list built on
     * NotificationItem's serializer, is ever read, because serialize and deserialize use
     * BooleanSerializer and IntSerializer directly for the scalar elements.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(NotificationItem.NotificationItemSerializer.instance), null, null, null, null, null};
    public final List<NotificationItem> listNotification;
    public final Boolean last;
    public final Integer totalElements;
    public final Integer totalPages;
    public final Integer size;
    public final Integer numberOfElements;

    /**
     * Used by deserialize: seen has bit i set for each element index i found in the input, and all
     * six low bits must be set (63 is 0b111111). If the size key is missing, bit 4 (16) stays
     * clear, seen is 47 and a missing-field exception is thrown. A key that arrived as explicit
     * null still sets its bit, so null values pass while absent keys do not.
     */
    public NotificationDTO(int seen, List<NotificationItem> listNotification, Boolean last, Integer totalElements,
            Integer totalPages, Integer size, Integer numberOfElements) {
        // all six properties must be present when deserializing
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, NotificationDTOSerializer.descriptor);
            throw null;
        }
        this.listNotification = listNotification;
        this.last = last;
        this.totalElements = totalElements;
        this.totalPages = totalPages;
        this.size = size;
        this.numberOfElements = numberOfElements;
    }

    /**
     * Used when rebuilding from a parcel; nothing is checked, so any argument may be null.
     */
    public NotificationDTO(ArrayList<NotificationItem> listNotification, Boolean last, Integer totalElements,
            Integer totalPages, Integer size, Integer numberOfElements) {
        this.listNotification = listNotification;
        this.last = last;
        this.totalElements = totalElements;
        this.totalPages = totalPages;
        this.size = size;
        this.numberOfElements = numberOfElements;
    }

    @Override
    public final String toString() {
        // Prints every property in declaration order; list elements print through
        // NotificationItem.toString.
        return new StringBuilder("NotificationDTO(listNotification=").append(listNotification).append(", last=").append(last)
                .append(", totalElements=").append(totalElements).append(", totalPages=").append(totalPages)
                .append(", size=").append(size).append(", numberOfElements=").append(numberOfElements).append(')')
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (listNotification == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(listNotification.size());
            for (NotificationItem item : listNotification) {
                item.writeToParcel(out, flags);
            }
        }
        if (last == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A Boolean is stored as an int: true writes the pair 1, 1 and false writes 1, 0, both
            // distinct from null's single 0.
            out.writeInt(last ? 1 : 0);
        }
        writeNullableInt(out, totalElements);
        writeNullableInt(out, totalPages);
        writeNullableInt(out, size);
        writeNullableInt(out, numberOfElements);
    }

    // presence flag followed by the value
    private static void writeNullableInt(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }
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
        if (!(o instanceof NotificationDTO)) {
            return false;
        }
        NotificationDTO other = (NotificationDTO) o;
        return Objects.equals(listNotification, other.listNotification)
                && Objects.equals(last, other.last)
                && Objects.equals(totalElements, other.totalElements)
                && Objects.equals(totalPages, other.totalPages)
                && Objects.equals(size, other.size)
                && Objects.equals(numberOfElements, other.numberOfElements);
    }

    @Override
    public final int hashCode() {
        // Folds the six property hashes with multiplier 31, counting null as 0, so equal objects
        // hash alike; with every property null the result is 0, and with only numberOfElements set
        // to 5 it is 5.
        int result = (listNotification == null ? 0 : listNotification.hashCode()) * 31;
        result = (result + (last == null ? 0 : last.hashCode())) * 31;
        result = (result + (totalElements == null ? 0 : totalElements.hashCode())) * 31;
        result = (result + (totalPages == null ? 0 : totalPages.hashCode())) * 31;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        return result + (numberOfElements != null ? numberOfElements.hashCode() : 0);
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<NotificationDTO> serializer() {
            return NotificationDTO.NotificationDTOSerializer.instance;
        }
    }

    /**
     * Maps NotificationDTO to six indexed elements; the order in the descriptor, serialize and
     * deserialize must agree.
     */
    public static final class NotificationDTOSerializer implements GeneratedSerializer {
        public static final NotificationDTO.NotificationDTOSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public NotificationDTOSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = NotificationDTO.childSerializers;
            // One serializer per element in index order, each wrapped to accept null, so every
            // element may be encoded or decoded as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there is nothing to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            NotificationDTO value = (NotificationDTO) o;
            PluginGeneratedSerialDescriptor descriptor = NotificationDTO.NotificationDTOSerializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            structure.encodeNullableSerializableElement(descriptor, 0, NotificationDTO.childSerializers[0], value.listNotification);
            structure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.last);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            structure.encodeNullableSerializableElement(descriptor, 2, intSerializer, value.totalElements);
            structure.encodeNullableSerializableElement(descriptor, 3, intSerializer, value.totalPages);
            structure.encodeNullableSerializableElement(descriptor, 4, intSerializer, value.size);
            structure.encodeNullableSerializableElement(descriptor, 5, intSerializer, value.numberOfElements);
            structure.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = NotificationDTO.NotificationDTOSerializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = NotificationDTO.childSerializers;
            structure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object listNotification = null;
            Object last = null;
            Object totalElements = null;
            Object totalPages = null;
            Object size = null;
            Object numberOfElements = null;

                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            listNotification = structure.decodeNullableSerializableElement(descriptor, 0, serializers[0], listNotification);
                            seen |= 1;
                            break;
                        case 1:
                            last = structure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, last);
                            seen |= 2;
                            break;
                        case 2:
                            totalElements = structure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalElements);
                            seen |= 4;
                            break;
                        case 3:
                            totalPages = structure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, totalPages);
                            seen |= 8;
                            break;
                        case 4:
                            size = structure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, size);
                            seen |= 16;
                            break;
                        case 5:
                            numberOfElements = structure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, numberOfElements);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

            structure.endStructure(descriptor);
            // The casts rely on the element serializers: slot 0 yields a list of NotificationItem,
            // the others Boolean or Integer, and any of them may be null.
            return new NotificationDTO(seen, (List) listNotification, (Boolean) last, (Integer) totalElements,
                    (Integer) totalPages, (Integer) size, (Integer) numberOfElements);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Builds the shared instance and a six-element descriptor; each name is the encoded
            // key for the property at that index, so listNotification is read and written as
            // content. Passing false marks no element optional, in line with the constructor's
            // demand for all six bits.
            NotificationDTO.NotificationDTOSerializer serializer = new NotificationDTO.NotificationDTOSerializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.model.NotificationDTO", serializer, 6);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("first", false);
            serialDescriptor.addElement("totalElements", false);
            serialDescriptor.addElement("totalPages", false);
            serialDescriptor.addElement("size", false);
            serialDescriptor.addElement("numberOfElements", false);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Rebuilds a NotificationDTO from parcel data written by writeToParcel, reading the same flags
     * and values in the same order.
     */
    public static final class NotificationDTOCreator implements Parcelable.Creator {
        public NotificationDTOCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<NotificationItem> listNotification = null;
            if (parcel.readInt() != 0) {
                // The loop reads exactly count items through NotificationItem.CREATOR, which must
                // consume exactly what NotificationItem.writeToParcel wrote; a negative count
                // makes the ArrayList constructor throw before the loop starts.
                int count = parcel.readInt();
                listNotification = new ArrayList<>(count);

                for (int index = 0; index != count; ++index) {
                    listNotification.add(NotificationItem.CREATOR.createFromParcel(parcel));
                }
            }

            Boolean last = null;
            if (parcel.readInt() != 0) {
                // Any nonzero int reads as true, mirroring the 1 and 0 written for true and false.
                last = parcel.readInt() != 0;
            }

            Integer totalElements = null;
            if (parcel.readInt() != 0) {
                totalElements = parcel.readInt();
            }

            Integer totalPages = null;
            if (parcel.readInt() != 0) {
                totalPages = parcel.readInt();
            }

            Integer size = null;
            if (parcel.readInt() != 0) {
                size = parcel.readInt();
            }

            Integer numberOfElements = null;
            if (parcel.readInt() != 0) {
                numberOfElements = parcel.readInt();
            }

            return new NotificationDTO(listNotification, last, totalElements, totalPages, size, numberOfElements);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotificationDTO[i];
        }
    }
}
