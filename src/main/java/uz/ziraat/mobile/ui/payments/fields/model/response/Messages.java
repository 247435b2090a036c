/*
 * Holds an optional key, title and value string, all nullable and mutable, and moves them two
 * ways: as an Android Parcelable through writeToParcel and MessagesCreator, and through
 * kotlinx.serialization via MessagesSerializer, which the Companion returns. Every element is
 * optional for serialization, so a payload with any subset of the three keys, including none,
 * decodes, and absent keys leave the field null. The no-argument constructor builds an instance
 * with all three fields null.
 */
package uz.ziraat.mobile.ui.payments.fields.model.response;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Messages implements Parcelable {
    public static final Messages.Companion Companion = new Messages.Companion();
    public static final Parcelable.Creator<Messages> CREATOR = new MessagesCreator();
    /**
     * All three fields are public and mutable, and each feeds equals and hashCode.
     */
    public String key;
    public String title;
    public String value;

    public static final class Companion {
        public final KSerializer<Messages> serializer() {
            return Messages.MessagesSerializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("Messages(key=");
        builder.append(this.key);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", value=");
        return LogBuilder.appendAndBuild(builder, this.value, ')');
    }

    public static final class MessagesCreator implements Parcelable.Creator<Messages> {
        @Override
        public final Messages createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads key, title and value back in write order; any of them may be null.
            return new Messages(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Messages[] newArray(int i) {
            return new Messages[i];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Messages)) {
            return false;
        }
        Messages messages = (Messages) obj;
        if (!Intrinsics.areEqual(this.key, messages.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, messages.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, messages.value)) {
            return false;
        }
        return true;
    }

    /**
     * Folds key, then title, then value in the 31 * h + x pattern, each null contributing 0; for
     * example all fields null gives (0 * 31 + 0) * 31 + 0 = 0. Because the fields are mutable, the
     * hash changes when any of them is reassigned.
     */
    @Override
    public final int hashCode() {
        String keyText = this.key;
        int result = 0;
        int hashCode = (keyText == null ? 0 : keyText.hashCode()) * 31;
        String titleText = this.title;
        int hashCode2 = (hashCode + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String valueText = this.value;
        if (valueText != null) {
            result = valueText.hashCode();
        }
        return hashCode2 + result;
    }

    /**
     * Writes key, title and value in the order createFromParcel reads them; Parcel.writeString
     * accepts null, so null fields come back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.key);
        parcel.writeString(this.title);
        parcel.writeString(this.value);
    }

    public static final class MessagesSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Messages.MessagesSerializer INSTANCE;

        static {
            Messages.MessagesSerializer messagesSerializer = new Messages.MessagesSerializer();
            INSTANCE = messagesSerializer;
            // Element 0 is named "name" even though it fills key, so serialized data carries key
            // under "name"; all three elements are marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.response.Messages", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Three nullable string serializers in descriptor order: key, title, value.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The decodeSequentially result is ignored; the loop reads keys in any order until
            // decodeElementIndex returns -1, setting bit 1, 2 or 4 for key, title or value and
            // throwing UnknownFieldException on any other index.
            structure.decodeSequentially();
            int seen = 0;
            boolean decoding = true;
            Object key = null;
            Object title = null;
            Object value = null;
            while (decoding) {
                int index = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, key);
                        seen |= 1;
                    } else if (index == 1) {
                        title = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                    } else if (index == 2) {
                        value = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            structure.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor below keeps only the decoded values whose seen bit is set.
            return new Messages(seen, (String) key, (String) title, (String) value);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Messages messages = (Messages) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messages, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Messages.Companion companion = Messages.Companion;
            // Each element is written only when non-null or when the encoder requests defaults, so
            // an instance with all three fields null encodes as an empty structure unless defaults
            // are on.
            if (structure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || messages.key != null) {
                structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, messages.key);
            }
            if (structure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || messages.title != null) {
                structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, messages.title);
            }
            if (structure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || messages.value != null) {
                structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, messages.value);
            }
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Takes each field as given, null included, with no checks.
     */
    public Messages(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    public Messages() {
        this((String) null, (String) null, (String) null);
    }

    /**
     * The required mask is 0, so seen & 0 is always 0 and the missing-field branch never runs;
     * each field then takes the decoded value when its bit is set and null otherwise. For example
     * seen 5 (bits 1 and 4) keeps key and value and leaves title null.
     */
    public Messages(int seen, String key, String title, String value) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Messages.MessagesSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
