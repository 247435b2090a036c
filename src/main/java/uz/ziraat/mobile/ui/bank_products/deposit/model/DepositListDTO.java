/*
 * Wraps a list of deposit items so it can travel in two forms. As kotlinx.serialization data, the
 * nested serializer writes and reads one required element, depositList, through a list serializer
 * of items. As an Android Parcel, writeToParcel writes the item count and then each item, and the
 * creator reads them back in the same order. Equality and hash code depend only on the list.
 */
package uz.ziraat.mobile.ui.bank_products.deposit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositListDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<DepositListDTO> CREATOR = new DepositListDTOCreator();
    /**
     * One shared list-of-items serializer is used by childSerializers, serialize and deserialize,
     * so all three always agree on the element type.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            new ArrayListSerializer<>(DepositListItem.DepositListItemSerializer.INSTANCE)};
    public final List<DepositListItem> depositList;

    /**
     * Called by deserialize. seen is a bitmask of decoded elements, and bit 0 stands for
     * depositList. When that bit is clear, the missing-field helper reports the absent element
     * against the descriptor.
     */
    public DepositListDTO(int seen, List depositList) {
        // The single field is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DepositListDTOSerializer.descriptor);
            throw null;
        }
        this.depositList = depositList;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DepositListDTO(depositList=").append(depositList).append(')').toString();
    }

    /**
     * Used by the Parcel creator. It does no presence check, so any list, including an empty one,
     * is accepted.
     */
    public DepositListDTO(ArrayList<DepositListItem> depositList) {
        this.depositList = depositList;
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
        if (!(other instanceof DepositListDTO)) {
            return false;
        }
        DepositListDTO dto = (DepositListDTO) other;
        if (!Objects.equals(depositList, dto.depositList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends on depositList being non-null, while equals compares it null-safely through
        // Objects.equals.
        return depositList.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        List<DepositListItem> items = depositList;
        // The count is written before the items so that createFromParcel knows how many items to
        // read. Both methods must keep the same order: count first, then each item's own layout.
        out.writeInt(items.size());
        for (DepositListItem item : items) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class DepositListDTOSerializer implements GeneratedSerializer<DepositListDTO> {
        public static final DepositListDTOSerializer INSTANCE = new DepositListDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor carries the class's serial name and exactly one element. The element
            // "depositList" is marked non-optional, so a payload without it is rejected.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListDTO",
                    INSTANCE, 1);
            serialDescriptor.addElement("depositList", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{DepositListDTO.childSerializers[0]};
        }

        @Override
        public final void serialize(Encoder encoder, DepositListDTO value) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, DepositListDTO.childSerializers[0], value.depositList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final DepositListDTO deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = DepositListDTO.childSerializers;
            // The loop below reads elements by index, whatever decodeSequentially would report.
            input.decodeSequentially();
            int decoding = 1;
            Object depositList = null;
            int seen = 0;
            while (decoding != 0) {
                // -1 ends the loop and index 0 is depositList; any other index throws
                // UnknownFieldException. A repeated depositList is decoded again, with the earlier
                // value passed in as the previous one.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    depositList = input.decodeSerializableElement(serialDescriptor, 0, serializers[0], depositList);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            input.endStructure(serialDescriptor);
            // seen goes to the checking constructor, which rejects the result when depositList
            // never appeared (seen == 0).
            return new DepositListDTO(seen, (List) depositList);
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

    public static final class Companion {
        public final KSerializer<DepositListDTO> serializer() {
            return DepositListDTOSerializer.INSTANCE;
        }
    }

    public static final class DepositListDTOCreator implements Parcelable.Creator<DepositListDTO> {
        @Override
        public final DepositListDTO createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ArrayList<DepositListItem> list = new ArrayList<>(size);
            // Reads exactly the count written by writeToParcel. With a count of 0 the loop is
            // skipped and an empty list is returned.
            for (int i = 0; i != size; i++) {
                list.add(DepositListItem.CREATOR.createFromParcel(parcel));
            }
            return new DepositListDTO(list);
        }

        @Override
        public final DepositListDTO[] newArray(int size) {
            return new DepositListDTO[size];
        }
    }
}
