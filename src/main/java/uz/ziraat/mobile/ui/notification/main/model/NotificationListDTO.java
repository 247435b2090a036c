/*
 * Carries two nullable strings, general and topic, through kotlinx.serialization and Android
 * Parcels. Both serial elements are required: the generated serializer records in a bit mask which
 * keys it decoded, and the constructor that takes the mask throws when either key is missing. A
 * key that is present with an explicit null value still counts as decoded. In serialized form the
 * topic property is named topic_1. Writing to a Parcel and reading from one both use the same
 * two-string order.
 */
package uz.ziraat.mobile.ui.notification.main.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NotificationListDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks for this exact CREATOR name when rebuilding the object from a Parcel.
     */
    public static final Parcelable.Creator<NotificationListDTO> CREATOR = new NotificationListParcelCreator();
    public final String general;
    public final String topic;

    // Used by the generated serializer; both fields must have been decoded.
    public NotificationListDTO(int seen, String general, String topic) {
        // Masking with 3 keeps bit 1 (general) and bit 2 (topic). For example, seen = 1 gives 1 !=
        // 3, so a MissingFieldException is thrown because topic never arrived.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationListSerializer.descriptor);
            // This line is never reached because the helper above always throws. It only ends the
            // branch.
            throw null;
        }
        this.general = general;
        this.topic = topic;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Both fields are compared with null-safe equality, and both must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListDTO)) {
            return false;
        }
        NotificationListDTO notificationListDTO = (NotificationListDTO) obj;
        return Intrinsics.areEqual(this.general, notificationListDTO.general) && Intrinsics.areEqual(this.topic, notificationListDTO.topic);
    }

    /**
     * The general hash is multiplied by 31 and the topic hash is added, with a null counting as 0.
     * With general "a" and topic null, the result is 97*31 = 3007.
     */
    public final int hashCode() {
        String general = this.general;
        int topicPart = 0;
        int generalPart = (general == null ? 0 : general.hashCode()) * 31;
        String topic = this.topic;
        if (topic != null) {
            topicPart = topic.hashCode();
        }
        return generalPart + topicPart;
    }

    /**
     * Produces text of the form NotificationListDTO(general=…, topic=…).
     */
    public final String toString() {
        StringBuilder sb = LogBuilder.begin("NotificationListDTO(general=");
        sb.append(this.general);
        sb.append(", topic=");
        return LogBuilder.finish(sb, this.topic, ')');
    }

    /**
     * Writes general and then topic. createFromParcel reads them in the same order, so swapping
     * either side would swap the two values.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.general);
        parcel.writeString(this.topic);
    }

    public static final class Companion {
        public final KSerializer<NotificationListDTO> serializer() {
            return NotificationListSerializer.INSTANCE;
        }
    }

    /**
     * Unlike the serializer path, this constructor checks nothing, so both fields may be null or
     * left unset.
     */
    public NotificationListDTO(String general, String topic) {
        this.general = general;
        this.topic = topic;
    }

    public static final class NotificationListParcelCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes general,
            // matching the write order.
            return new NotificationListDTO(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new NotificationListDTO[size];
        }
    }

    public static final class NotificationListSerializer implements GeneratedSerializer {
        public static final NotificationListSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            NotificationListSerializer notificationListSerializer = new NotificationListSerializer();
            INSTANCE = notificationListSerializer;
            // Passing false to addElement marks both elements as required, which is why the
            // constructor that takes the mask checks that both bits are set.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.main.model.NotificationListDTO", notificationListSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("general", false);
            // In the serialized form this element is named topic_1, so a key spelled topic is not
            // matched to the topic property.
            pluginGeneratedSerialDescriptor.addElement("topic_1", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements use nullable string serializers, so an explicit null value is accepted
            // and still sets its bit.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is ignored, so decoding always goes through the
            // index loop below.
            composite.decodeSequentially();
            Object general = null;
            Object topic = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // An index of -1 ends the loop, 0 fills general and 1 fills topic. Any other index
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        seen |= 1;
                        general = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, general);
                    } else if (index == 1) {
                        topic = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, topic);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor checks the mask and throws if either key was absent from the input.
            return new NotificationListDTO(seen, (String) general, (String) topic);
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Object obj) {
            NotificationListDTO notificationListDTO = (NotificationListDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(notificationListDTO, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = NotificationListDTO.Companion;
            // Both elements are written every time, nulls included, so the output always carries
            // the two keys that decoding requires.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, notificationListDTO.general);
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, notificationListDTO.topic);
            composite.endStructure(serialDescriptor);
        }
    }
}
