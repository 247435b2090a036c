/*
 * Describes a single notification: a nullable numeric id plus title, short text, full text, date
 * and time strings. NotificationItemSerializer maps it to six keyed elements for
 * kotlinx.serialization, collecting a presence bitmask while decoding that the checking
 * constructor validates. writeToParcel and NotificationItemCreator carry it through Android
 * parcels. NotificationDTO embeds these items in both formats through this class's serializer and
 * parcel methods, so a change here alters the page layout as well.
 */
package uz.ziraat.mobile.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class NotificationItem implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<NotificationItem> CREATOR = new NotificationItemCreator();

    public final Integer id;
    public final String title;
    public final String shortText;
    public final String fullText;
    public final String date;
    public final String time;

    /**
     * Called from deserialize with seen holding one bit per element found (id 1, title 2,
     * shortText 4, fullText 8, date 16, time 32). Anything short of all six bits throws; input
     * without the time key gives 31, and 31 & 63 is not 63. A key present with a null value still
     * sets its bit and is accepted.
     */
    public NotificationItem(int seen, Integer id, String title, String shortText, String fullText, String date,
            String time) {
        // all six properties must be present when deserializing
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, NotificationItemSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.title = title;
        this.shortText = shortText;
        this.fullText = fullText;
        this.date = date;
        this.time = time;
    }

    /**
     * Used by the parcel creator; no field is checked, so each may be null.
     */
    public NotificationItem(Integer id, String title, String shortText, String fullText, String date, String time) {
        this.id = id;
        this.title = title;
        this.shortText = shortText;
        this.fullText = fullText;
        this.date = date;
        this.time = time;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationItem(id=").append(id).append(", title=").append(title)
                .append(", shortText=").append(shortText).append(", fullText=").append(fullText)
                .append(", date=").append(date).append(", time=").append(time).append(')').toString();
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
        if (!(o instanceof NotificationItem)) {
            return false;
        }
        NotificationItem other = (NotificationItem) o;
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(shortText, other.shortText)
                && Objects.equals(fullText, other.fullText)
                && Objects.equals(date, other.date)
                && Objects.equals(time, other.time);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold over the six fields, with null counting as 0; an item with only
        // id 7 set hashes to 7 * 31^5 = 200404057.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (shortText == null ? 0 : shortText.hashCode())) * 31;
        result = (result + (fullText == null ? 0 : fullText.hashCode())) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        out.writeString(title);
        out.writeString(shortText);
        out.writeString(fullText);
        out.writeString(date);
        out.writeString(time);
    }

    public static final class Companion {
        /**
         * Returns the shared serializer; NotificationDTO reaches the same instance directly for
         * its list elements.
         */
        public final KSerializer<NotificationItem> serializer() {
            return NotificationItemSerializer.instance;
        }
    }

    /**
     * Converts items to and from six indexed elements; indices must stay aligned across the
     * descriptor, serialize and deserialize.
     */
    public static final class NotificationItemSerializer implements GeneratedSerializer {
        public static final NotificationItemSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public NotificationItemSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Every element is nullable, so any field may be encoded or decoded as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            NotificationItem value = (NotificationItem) o;
            PluginGeneratedSerialDescriptor descriptor = NotificationItem.NotificationItemSerializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Companion companion = NotificationItem.Companion;
            structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.id);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            structure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.title);
            structure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.shortText);
            structure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.fullText);
            structure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.date);
            structure.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.time);
            structure.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = NotificationItem.NotificationItemSerializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            structure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object id = null;
            Object shortText = null;
            Object date = null;
            Object time = null;
            Object fullText = null;
            Object title = null;

                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = structure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                            seen |= 1;
                            break;
                        case 1:
                            title = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                            break;
                        case 2:
                            shortText = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, shortText);
                            seen |= 4;
                            break;
                        case 3:
                            fullText = structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fullText);
                            seen |= 8;
                            break;
                        case 4:
                            date = structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, date);
                            seen |= 16;
                            break;
                        case 5:
                            time = structure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, time);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

            structure.endStructure(descriptor);
            return new NotificationItem(seen, (Integer) id, (String) title, (String) shortText, (String) fullText, (String) date, (String) time);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Creates the shared instance and its six-element descriptor. The names are the
            // encoded keys by index, so date and time travel as createDate and createTime while
            // the other fields keep their own names; false marks each element as not optional.
            NotificationItem.NotificationItemSerializer serializer = new NotificationItem.NotificationItemSerializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.model.NotificationItem", serializer, 6);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("shortText", false);
            serialDescriptor.addElement("fullText", false);
            serialDescriptor.addElement("createDate", false);
            serialDescriptor.addElement("createTime", false);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Reverses writeToParcel: flag and optional id, then five strings in field order.
     */
    public static final class NotificationItemCreator implements Parcelable.Creator {
        public NotificationItemCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer id = null;
            if (parcel.readInt() != 0) {
                id = parcel.readInt();
            }

            // Java evaluates arguments left to right, so the five readString calls fill title,
            // shortText, fullText, date and time in the order they were written.
            return new NotificationItem(id, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotificationItem[i];
        }
    }
}
