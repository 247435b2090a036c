/*
 * Describes one input field of a service form: a name, read-only and required flags, a nullable
 * title, and an optional mask, defaultValue and type. The nested Serializer requires the name,
 * readOnly, required and title keys and treats mask, defaultValue and type as optional. The
 * mask-checking constructor fills absent optional ones with null, null and FieldInputType.STRING.
 * On output, the Serializer skips optional properties still holding those defaults unless the
 * format asks for defaults. A Parcel path carries the same seven properties in a fixed order,
 * storing the flags as ints and type by its name() string.
 */
package uz.ziraat.mobile.ui.automatic_payments.services.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Field  implements Parcelable  {

    /** Serializers of the properties that are not primitives, by property index. */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null,
            FieldInputType.Companion.serializer()};

    @Nullable
    public final String mask;

    @NonNull
    public final String name;

    public final boolean readOnly;

    public final boolean required;

    @Nullable
    public final String title;

    @Nullable
    public final String defaultValue;

    @NonNull
    public final FieldInputType type;

    /**
     * Used by the generated serializer; {@code seen} is a bit mask of the decoded properties,
     * the missing optional ones take their defaults.
     */
    public Field(
            int seen,
            String mask,
            String name,
            boolean readOnly,
            boolean required,
            String title,
            String defaultValue,
            FieldInputType type) {
        // 0x1e is 30, bits 1 to 4: name, readOnly, required and title must all be present, even
        // though title may be null. Bits 0, 5 and 6 are left out of the check. For example, a
        // payload with only those four keys gives seen = 30 and passes, while one missing readOnly
        // gives 26 and throws.
        if (30 != (seen & 0x1e)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, Serializer.descriptor);
            throw null;
        }
        // Bit 0 clear means no mask key was read, so the default null applies instead of the
        // passed value.
        if ((seen & 1) == 0) {
            this.mask = null;
        } else {
            this.mask = mask;
        }
        this.name = name;
        this.readOnly = readOnly;
        this.required = required;
        this.title = title;
        if ((seen & 0x20) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        // Bit 6 (64) clear means no type key was read, so STRING applies. A decoded type replaces
        // it.
        if ((seen & 0x40) == 0) {
            this.type = FieldInputType.STRING;
        } else {
            this.type = type;
        }
    }

    /**
     * Direct constructor used by ParcelCreator. It takes every property as given and applies no
     * defaults.
     */
    public Field(
            @Nullable String mask,
            @NonNull String name,
            boolean readOnly,
            boolean required,
            @Nullable String title,
            @Nullable String defaultValue,
            @NonNull FieldInputType type) {
        this.mask = mask;
        this.name = name;
        this.readOnly = readOnly;
        this.required = required;
        this.title = title;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        /**
         * Returns the shared Serializer singleton, the same one AutoPaymentServiceDTO's list
         * serializer uses for each element.
         */
        public KSerializer<Field> serializer() {
            return Serializer.INSTANCE;
        }
    }
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            var serializer = new Serializer();
            INSTANCE = serializer;
            var serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.services.model.response.Field", serializer, 7);
            // true marks mask, defaultValue and type as optional, matching the bits the
            // constructor leaves out of its required mask. title is added as required yet is
            // nullable, so it must appear, possibly as null.
            serialDescriptor.addElement("mask", true);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("readOnly", false);
            serialDescriptor.addElement("required", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("defaultValue", true);
            serialDescriptor.addElement("type", true);
            descriptor = serialDescriptor;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @NonNull
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @NonNull
        @Override public KSerializer<?>[] childSerializers() {
            // Nullable wrappers let mask, title and defaultValue encode and decode null. Index 6
            // reuses the shared type serializer from childSerializers.
            return new KSerializer[]{ BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), Field.childSerializers[6] };
        }
        @Override public void serialize(@NonNull Encoder encoder, @NonNull Object obj) {
            var self = (Field) obj;
            var desc = descriptor;
            var output = encoder.beginStructure(desc);
            // Optional properties are written only when they differ from their defaults or the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || self.mask != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.mask);
            }
            output.encodeStringElement(desc, 1, self.name);
            output.encodeBooleanElement(desc, 2, self.readOnly);
            output.encodeBooleanElement(desc, 3, self.required);
            // title is always written, as null when it has no value. It is a required element, and
            // decoding would fail the mask check without it.
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.title);
            if (output.shouldEncodeElementDefault(desc, 5) || self.defaultValue != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.defaultValue);
            }
            // type is compared by reference with STRING. A STRING type is omitted by default and
            // restored by the constructor on read.
            if (output.shouldEncodeElementDefault(desc, 6) || self.type != FieldInputType.STRING) {
                output.encodeSerializableElement(desc, 6, Field.childSerializers[6], self.type);
            }
            output.endStructure(desc);
        }
        @NonNull
        @Override public Object deserialize(@NonNull Decoder decoder) {
            var desc = descriptor;
            var input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean readAll = true;
            String mask = null;
            String name = null;
            boolean readOnly = false;
            boolean required = false;
            String title = null;
            String defaultValue = null;
            // Held as Object because the type serializer comes from a raw array; it is cast to
            // FieldInputType when the instance is built.
            Object type = null;
            int seen = 0;
            while (true) {
                if (!readAll) {
                    break;
                }
                // Yields the next present element index, or -1 at the end. Optional keys absent
                // from the input never come up here, so their bits stay clear.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    default -> {
                        throw new UnknownFieldException(index);
                    }
                    case -1 -> {
                        readAll = false;
                    }
                    case 0 -> {
                        mask = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, mask);
                        seen |= 1;
                    }
                    case 1 -> {
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                    case 2 -> {
                        readOnly = input.decodeBooleanElement(desc, 2);
                        seen |= 4;
                    }
                    case 3 -> {
                        required = input.decodeBooleanElement(desc, 3);
                        seen |= 8;
                    }
                    case 4 -> {
                        title = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, title);
                        seen |= 16;
                    }
                    case 5 -> {
                        defaultValue = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, defaultValue);
                        seen |= 32;
                    }
                    case 6 -> {
                        type = input.decodeSerializableElement(desc, 6, Field.childSerializers[6], type);
                        seen |= 64;
                    }
                }
            }
            input.endStructure(desc);
            // The mask, not the local variables, decides which defaults the constructor applies.
            return new Field(seen, mask, name, readOnly, required, title, defaultValue, (FieldInputType) type);
        }
    }

    @Override
    @NonNull
    public String toString() {
        final var out = new StringBuilder();
        out.append("Field(");
        // A null mask, title or defaultValue prints as the word null.
        out.append("mask=").append(mask).append(", ");
        out.append("name=").append(name).append(", ");
        out.append("readOnly=").append(readOnly).append(", ");
        out.append("required=").append(required).append(", ");
        out.append("title=").append(title).append(", ");
        out.append("defaultValue=").append(defaultValue).append(", ");
        out.append("type=").append(type).append(')');
        return out.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Field co)) return false;
        // Objects.equals handles the nullable properties without special cases.
        if (!Objects.equals(this.mask, co.mask)) return false;
        if (!Objects.equals(this.name, co.name)) return false;
        if (!(this.readOnly == co.readOnly)) return false;
        if (!(this.required == co.required)) return false;
        if (!Objects.equals(this.title, co.title)) return false;
        if (!Objects.equals(this.defaultValue, co.defaultValue)) return false;
        if (!Objects.equals(this.type, co.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null mask, title or defaultValue. The flags contribute 1
        // or 0, the same encoding the Parcel uses.
        int result = Objects.hashCode(mask);
        result = 31 * result + name.hashCode();
        result = 31 * result + (readOnly ? 1 : 0);
        result = 31 * result + (required ? 1 : 0);
        result = 31 * result + Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(defaultValue);
        result = 31 * result + type.hashCode();
        return result;
    }
    public static final Parcelable.Creator<Field> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<Field> {
        @NonNull
        @Override
        public Field createFromParcel(@NonNull Parcel parcel) {
            // Reads follow writeToParcel's order exactly: mask, name, the two flags, title,
            // defaultValue, then type.
            var mask = parcel.readString();
            var name = parcel.readString();
            // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
            var readOnly = parcel.readInt() != 0;
            var required = parcel.readInt() != 0;
            var title = parcel.readString();
            var defaultValue = parcel.readString();
            // type travels as its name() string and is turned back with valueOf. Renaming a
            // constant therefore stops parcels written under the old name from being read.
            var type = FieldInputType.valueOf(parcel.readString());
            return new Field(mask, name, readOnly, required, title, defaultValue, type);
        }
        @NonNull
        @Override
        public Field[] newArray(int count) {
            return new Field[count];
        }
    }

    /**
     * 0 means no special objects such as file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(mask);
        parcel.writeString(name);
        parcel.writeInt(readOnly ? 1 : 0);
        parcel.writeInt(required ? 1 : 0);
        parcel.writeString(title);
        parcel.writeString(defaultValue);
        parcel.writeString(type.name());
    }
}
