/*
 * Holds one named input field, with its display title, input type and an optional current value,
 * and moves it two ways: as an Android Parcelable through writeToParcel and FieldValueItemCreator,
 * and through kotlinx.serialization via FieldValueItemSerializer, which the Companion returns. The
 * two paths differ: the parcel always carries four strings, while serialization treats value as
 * optional and leaves it out when null unless the encoder asks for defaults. name, title and type
 * are fixed at construction; value is the only mutable field.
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

import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import hash.HashCodes;

@Serializable
public final class FieldValueItem implements Parcelable {
    public static final FieldValueItem.Companion Companion = new FieldValueItem.Companion();
    public static final Parcelable.Creator<FieldValueItem> CREATOR = new FieldValueItemCreator();
    /**
     * Slot 2 holds the FieldInputType serializer from that type's companion, matching the type
     * element's index; the other slots stay null because the string elements use StringSerializer
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, FieldInputType.Companion.serializer(), null};
    public final String name;
    public final String title;
    public final FieldInputType type;
    /**
     * Mutable and part of equals and hashCode, so changing it alters the item's hash; change it
     * only while the item is not a key in a hash-based collection.
     */
    public String value;

    public static final class Companion {
        public final KSerializer<FieldValueItem> serializer() {
            return FieldValueItem.FieldValueItemSerializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode() * 31 and folds in title through HashCodes.combine with 31,
        // then adds type's hash and multiplies by 31 again; a null value adds 0.
        int titleHash = HashCodes.combine(this.title, this.name.hashCode() * 31, 31);
        int hashCode = (this.type.hashCode() + titleHash) * 31;
        String valueText = this.value;
        return hashCode + (valueText == null ? 0 : valueText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("FieldValueItem(name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", value=");
        return LogBuilder.appendAndBuild(builder, this.value, ')');
    }

    public static final class FieldValueItemCreator implements Parcelable.Creator<FieldValueItem> {
        @Override
        public final FieldValueItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in the order writeToParcel wrote: name, title, type as its enum constant
            // name, then value. valueOf throws IllegalArgumentException if the parcel holds a name
            // with no matching FieldInputType constant, and the constructor rejects a null name or
            // title.
            return new FieldValueItem(parcel.readString(), parcel.readString(), FieldInputType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final FieldValueItem[] newArray(int i) {
            return new FieldValueItem[i];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldValueItem)) {
            return false;
        }
        FieldValueItem fieldValueItem = (FieldValueItem) obj;
        if (!Intrinsics.areEqual(this.name, fieldValueItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, fieldValueItem.title)) {
            return false;
        }
        // type is compared by identity, which is exact for enum constants.
        if (this.type != fieldValueItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, fieldValueItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        // The enum goes in by its constant name, which createFromParcel looks up again with
        // valueOf.
        parcel.writeString(this.type.name());
        parcel.writeString(this.value);
    }

    /**
     * Constructor for callers; name, title and type must be non-null, value may be null.
     */
    public FieldValueItem(String name, String title, FieldInputType type, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.title = title;
        this.type = type;
        this.value = value;
    }

    public static final class FieldValueItemSerializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final FieldValueItem.FieldValueItemSerializer INSTANCE;

        static {
            FieldValueItem.FieldValueItemSerializer fieldValueItemSerializer = new FieldValueItem.FieldValueItemSerializer();
            INSTANCE = fieldValueItemSerializer;
            // Declares four elements; only value, index 3, is marked optional, which is why
            // serialize may omit it and deserialize tolerates its absence.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.response.FieldValueItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            // Order matches the descriptor: two plain strings, the enum serializer from slot 2,
            // and a nullable string for value.
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializerArr[2], BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FieldValueItem fieldValueItem = (FieldValueItem) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldValueItem, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, fieldValueItem.name);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, fieldValueItem.title);
            structure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], fieldValueItem.type);
            // value is written only when non-null or when the encoder is set to encode defaults; a
            // null value otherwise produces no key at all.
            if (structure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || fieldValueItem.value != null) {
                structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, fieldValueItem.value);
            }
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            // The decodeSequentially result is not used, so the index loop below always drives
            // decoding and accepts the keys in any order; -1 ends it and unknown indices throw
            // UnknownFieldException.
            structure.decodeSequentially();
            Object fieldInputType = null;
            Object value = null;
            String title = null;
            String name = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        fieldInputType = structure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], fieldInputType);
                        seen |= 4;
                    } else if (index == 3) {
                        value = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            structure.endStructure(pluginGeneratedSerialDescriptor);
            // name and title come from decodeStringElement, so when present they are non-null
            // strings; the enum and value casts rely on the element serializers used above.
            return new FieldValueItem(seen, name, title, (FieldInputType) fieldInputType, (String) value);
        }
    }

    /**
     * Mask 7 requires name, title and type (bits 1, 2 and 4). For example a payload with only name
     * and type gives seen 5, 5 & 7 is 5, not 7, so throwMissingFieldException reports title; one
     * with all three but no value gives seen 7, passes, and value falls to null because bit 8 is
     * clear.
     */
    public FieldValueItem(int seen, String name, String title, FieldInputType type, String value) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FieldValueItem.FieldValueItemSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.title = title;
        this.type = type;
        if ((seen & 8) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
