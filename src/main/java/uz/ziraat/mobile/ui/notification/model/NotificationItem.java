package uz.ziraat.mobile.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.Objects;

import je.e0_2;
import je.e1_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A single notification entry. All six fields are nullable, and the same value is carried both by
 * the serializer and by Parcel.
 */
@e_2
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
     * Deserialization constructor. seen holds one bit per property index, set in
     * NotificationItemSerializer.e.
     */
    public NotificationItem(int seen, Integer id, String title, String shortText, String fullText, String date,
            String time) {
        // all six properties must be present when deserializing
        if (63 != (seen & 0x3f)) {
            // Reached when any of the six bits is absent. For example, with id and title only,
            // seen = 1|2 = 3, which is not 63.
            la.b_2.q(seen, 63, NotificationItemSerializer.descriptor);
            // Throws NullPointerException if the call above returns, so a partially read item is
            // never constructed.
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
     * Used by NotificationItemCreator, with no presence check.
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
        // Same 31-multiplier scheme as NotificationDTO. Example: id = 7 and the rest null gives 7
        // * 31^5 = 200,376,457; a sixth 31 would overflow int and wrap.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (shortText == null ? 0 : shortText.hashCode())) * 31;
        result = (result + (fullText == null ? 0 : fullText.hashCode())) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only id carries a presence flag. The strings are written with Parcel.writeString, which
        // accepts null itself.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        // These five strings must stay in the order createFromParcel reads them.
        out.writeString(title);
        out.writeString(shortText);
        out.writeString(fullText);
        out.writeString(date);
        out.writeString(time);
    }

    public static final class Companion {
        public final fe.b_2<NotificationItem> serializer() {
            return NotificationItemSerializer.instance;
        }
    }

    public static final class NotificationItemSerializer implements z_2 {
        public static final NotificationItemSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public NotificationItemSerializer() {
        }

        @Override
        public final fe.b_2<?>[] c() {
            return new fe.b_2[]{ge.a_2.b(e0_2.a),
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(e1_2.a)};
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final void d(d_2 encoder, Object o) {
            NotificationItem value = (NotificationItem) o;
            PluginGeneratedSerialDescriptor descriptor = NotificationItem.NotificationItemSerializer.descriptor;
            // Writes indices 0 to 5 in declared order, using the Integer serializer for id and the
            // String serializer for the rest.
            ie.b_2 structure = encoder.c(descriptor);
            Companion companion = NotificationItem.Companion;
            structure.E(descriptor, 0, e0_2.a, value.id);
            e1_2 stringSerializer = e1_2.a;
            structure.E(descriptor, 1, stringSerializer, value.title);
            structure.E(descriptor, 2, stringSerializer, value.shortText);
            structure.E(descriptor, 3, stringSerializer, value.fullText);
            structure.E(descriptor, 4, stringSerializer, value.date);
            structure.E(descriptor, 5, stringSerializer, value.time);
            structure.b(descriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor descriptor = NotificationItem.NotificationItemSerializer.descriptor;
            ie.a_2 structure = decoder.c_4(descriptor);
            structure.c0();
            boolean reading = true;
            int seen = 0;
            Object id = null;
            Object shortText = null;
            Object date = null;
            Object time = null;
            Object fullText = null;
            Object title = null;

                // Loops until the index is -1. Each index sets its bit in seen, and a missing bit
                // is caught by the constructor.
                while (reading) {
                    int index = structure.s(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = structure.I(descriptor, 0, e0_2.a, id);
                            seen |= 1;
                            break;
                        case 1:
                            title = structure.I(descriptor, 1, e1_2.a, title);
                            seen |= 2;
                            break;
                        case 2:
                            shortText = structure.I(descriptor, 2, e1_2.a, shortText);
                            seen |= 4;
                            break;
                        case 3:
                            fullText = structure.I(descriptor, 3, e1_2.a, fullText);
                            seen |= 8;
                            break;
                        case 4:
                            date = structure.I(descriptor, 4, e1_2.a, date);
                            seen |= 16;
                            break;
                        case 5:
                            time = structure.I(descriptor, 5, e1_2.a, time);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }

            structure.b(descriptor);
            return new NotificationItem(seen, (Integer) id, (String) title, (String) shortText, (String) fullText, (String) date, (String) time);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        static {
            NotificationItem.NotificationItemSerializer serializer = new NotificationItem.NotificationItemSerializer();
            instance = serializer;
            // Index 4 is registered as "createDate" and fills date, and index 5 as "createTime"
            // and fills time. The JSON names therefore differ from these Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.model.NotificationItem", serializer, 6);
            serialDescriptor.k("id", false);
            serialDescriptor.k("title", false);
            serialDescriptor.k("shortText", false);
            serialDescriptor.k("fullText", false);
            serialDescriptor.k("createDate", false);
            serialDescriptor.k("createTime", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class NotificationItemCreator implements Parcelable.Creator {
        public NotificationItemCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer id = null;
            if (parcel.readInt() != 0) {
                // The value is read only when the preceding flag is nonzero, mirroring
                // writeToParcel.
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
