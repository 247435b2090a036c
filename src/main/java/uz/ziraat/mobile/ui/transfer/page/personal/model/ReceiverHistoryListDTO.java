/*
 * Describes one page of receiver history: total item count, total page count, the current page
 * number and the ReceiverHistoryItem entries on it. For Parcel it writes the three counters, then
 * the list size, then each item through ReceiverHistoryItem.writeToParcel.
 * ReceiverHistoryListDTOCreator reads them back in that order. ReceiverHistoryListDTOSerializer
 * requires all four elements and takes the list element's serializer from the shared
 * childSerializers array, so the same item serializer handles every entry.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ReceiverHistoryListDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ReceiverHistoryListDTO> CREATOR = new ReceiverHistoryListDTOCreator();
    /**
     * Slots 0 to 2 are null because the integer elements use IntSerializer directly. The
     * serializer reads only slot 3 from here, a list serializer over ReceiverHistoryItem.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer<>(ReceiverHistoryItem.ReceiverHistoryItemSerializer.INSTANCE)};

    public final int totalItems;

    public final int totalPages;

    public final int currentPage;

    public final List<ReceiverHistoryItem> receivers;

    // Used by the serializer; all four properties must have been decoded.
    public ReceiverHistoryListDTO(int seenMask, int totalItems, int totalPages, int currentPage, List receivers) {
        // All four bits must be set, since 15 is 1|2|4|8. Example: input lacking receivers gives
        // seenMask 7, so throwMissingFieldException reports it and throw null is never reached.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ReceiverHistoryListDTOSerializer.descriptor);
            throw null;
        }
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.receivers = receivers;
    }

    /**
     * Stores the counters and list as given; nothing checks that currentPage lies within
     * totalPages or that the list size agrees with totalItems.
     */
    public ReceiverHistoryListDTO(int totalItems, int totalPages, int currentPage, ArrayList<ReceiverHistoryItem> receivers) {
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.receivers = receivers;
    }

    public String toString() {
        return "ReceiverHistoryListDTO(totalItems=" + this.totalItems + ", totalPages=" + this.totalPages + ", currentPage=" + this.currentPage + ", receivers=" + this.receivers + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiverHistoryListDTO)) {
            return false;
        }
        ReceiverHistoryListDTO dto = (ReceiverHistoryListDTO) other;
        // Compares the three counters as primitives first, then the lists with null-safe equality,
        // which for lists compares element by element.
        if (this.totalItems != dto.totalItems) {
            return false;
        }
        if (this.totalPages != dto.totalPages) {
            return false;
        }
        if (this.currentPage != dto.currentPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivers, dto.receivers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: totalItems 1, totalPages 2, currentPage 3 gives ((1*31+2)*31+3)*31 = 31806. An
        // empty receivers list adds its hash of 1, for 31807. A null list throws
        // NullPointerException here.
        int result = ((this.totalItems * 31 + this.totalPages) * 31 + this.currentPage) * 31;
        return this.receivers.hashCode() + result;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalItems);
        out.writeInt(this.totalPages);
        out.writeInt(this.currentPage);
        List<ReceiverHistoryItem> receivers = this.receivers;
        // The size comes before the items so the creator knows how many to read; a null receivers
        // list throws here.
        out.writeInt(receivers.size());
        for (ReceiverHistoryItem item : receivers) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<ReceiverHistoryListDTO> serializer() {
            return ReceiverHistoryListDTOSerializer.INSTANCE;
        }
    }

    public static final class ReceiverHistoryListDTOCreator implements Parcelable.Creator<ReceiverHistoryListDTO> {
        @Override
        public final ReceiverHistoryListDTO createFromParcel(Parcel parcel) {
            // Reads in write order: totalItems, totalPages, currentPage, then the item count.
            int int1 = parcel.readInt();
            int int2 = parcel.readInt();
            int int3 = parcel.readInt();
            int int4 = parcel.readInt();
            ArrayList list = new ArrayList(int4);
            // The loop body is empty. ArgsHasher.addFromParcel receives the item creator, the
            // parcel, the list and the counter, and its return value becomes the next counter.
            // Reading ends once the counter equals the count read above, so with a count of 0 no
            // item is read.
            for (int i = 0; i != int4; i = ArgsHasher.addFromParcel(ReceiverHistoryItem.CREATOR, parcel, list, i, 1)) {
            }
            return new ReceiverHistoryListDTO(int1, int2, int3, list);
        }

        @Override
        public final ReceiverHistoryListDTO[] newArray(int size) {
            return new ReceiverHistoryListDTO[size];
        }
    }

    public static final class ReceiverHistoryListDTOSerializer implements GeneratedSerializer<ReceiverHistoryListDTO> {
        public static final ReceiverHistoryListDTOSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ReceiverHistoryListDTOSerializer helper = new ReceiverHistoryListDTOSerializer();
            INSTANCE = helper;
            // Four elements, all required, matching the 15 mask in the constructor.
            PluginGeneratedSerialDescriptor helper2 = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO", helper, 4);
            helper2.addElement("totalItems", false);
            helper2.addElement("totalPages", false);
            helper2.addElement("currentPage", false);
            helper2.addElement("receivers", false);
            descriptor = helper2;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // IntSerializer fills indexes 0 to 2 and the shared list serializer fills index 3, in
            // descriptor order.
            KSerializer[] childSerializers = ReceiverHistoryListDTO.childSerializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer[] array = new KSerializer[4];
            array[0] = intSerializer;
            array[1] = intSerializer;
            array[2] = intSerializer;
            array[3] = childSerializers[3];
            return array;
        }

        @Override
        public final ReceiverHistoryListDTO deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = ReceiverHistoryListDTOSerializer.descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = ReceiverHistoryListDTO.childSerializers;
            // The result is ignored, so elements are always read through the index loop below.
            structDecoder.decodeSequentially();
            Object list = null;
            boolean decoding = true;
            int seenMask = 0;
            int totalItems = 0;
            int totalPages = 0;
            int currentPage = 0;
            while (decoding) {
                // Indexes 0 to 3 set bits 1, 2, 4 and 8. -1 ends the loop, and any other index
                // throws UnknownFieldException.
                int index = structDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        totalItems = structDecoder.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        totalPages = structDecoder.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        currentPage = structDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // Any list decoded earlier is passed as the previous value for this
                        // element.
                        list = structDecoder.decodeSerializableElement(descriptor, 3, childSerializers[3], list);
                        seenMask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(descriptor);
            // Counters that stayed at 0 because their element was missing are never stored, since
            // the mask check throws first.
            return new ReceiverHistoryListDTO(seenMask, totalItems, totalPages, currentPage, (List) list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, ReceiverHistoryListDTO value) {
            PluginGeneratedSerialDescriptor descriptor = ReceiverHistoryListDTOSerializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
            KSerializer[] childSerializers = ReceiverHistoryListDTO.childSerializers;
            // All four elements are always written in index order, with the list handed to the
            // list serializer from slot 3.
            structEncoder.encodeIntElement(descriptor, 0, value.totalItems);
            structEncoder.encodeIntElement(descriptor, 1, value.totalPages);
            structEncoder.encodeIntElement(descriptor, 2, value.currentPage);
            structEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3], value.receivers);
            structEncoder.endStructure(descriptor);
        }
    }

}
