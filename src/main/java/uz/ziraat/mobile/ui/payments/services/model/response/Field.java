/*
 * Holds one described input: a name, an optional title, required and readOnly flags, an input
 * type, an optional default value and mask, two optional lists, and a mutable text value. It
 * carries this data through both kotlinx.serialization and Android Parcels. The serializer encodes
 * ten elements in a fixed index order and leaves out any optional element still at its default
 * unless the encoder asks for defaults. When decoding, it records each element it sees in a bit
 * mask, and the mask constructor fills in defaults wherever an optional bit is clear. The Parcel
 * path writes the fields in one fixed order, and CREATOR reads them back in exactly that order.
 */
package uz.ziraat.mobile.ui.payments.services.model.response;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Field implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcel factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<Field> CREATOR = new CREATOR();
    /**
     * Indexed like the descriptor's elements; only slots 4, 7 and 8 need non-primitive
     * serializers, so the other slots are null and the serializer uses the string or boolean
     * serializers for them directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, FieldInputType.Companion.serializer(), null, null, new ArrayListSerializer<>(Values.ValuesSerializer.INSTANCE), new ArrayListSerializer<>(StringSerializer.INSTANCE), null};
    public final String mask;
    public final String name;
    public final boolean readOnly;
    public final boolean required;
    public final String title;
    public final FieldInputType type;
    public final String defaultValue;
    public final List<String> valueTitles;
    /**
     * values and textData are the only non-final fields, so they can be replaced after
     * construction; equals and hashCode read both, so any change also changes the object's hash.
     */
    public List<Values> values;
    public String textData;

    public static final class CREATOR implements Parcelable.Creator {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; a change on one side
         * must be mirrored on the other, or every later field is read from the wrong position.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String title = parcel.readString();
            // Booleans travel as ints, and any nonzero value reads as true.
            boolean required = parcel.readInt() != 0;
            boolean readOnly = parcel.readInt() != 0;
            // valueOf needs the exact constant name that writeToParcel stored; an unknown name
            // makes valueOf throw IllegalArgumentException.
            FieldInputType type = FieldInputType.valueOf(parcel.readString());
            String defaultValue = parcel.readString();
            String mask = parcel.readString();
            // A leading 0 means the list was null; otherwise the next int is the element count.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                // Each step passes Values.CREATOR, the parcel, the list and the current index to
                // ArgsHasher.addFromParcel, and its return value becomes the next index; the loop
                // body is empty and stops when that index equals the count.
                for (int index = 0; index != readInt; index = ArgsHasher.addFromParcel(Values.CREATOR, parcel, arrayList, index, 1)) {
                }
            }
            // createStringArrayList pairs with writeStringList, and textData is read last because
            // it is written last.
            return new Field(name, title, required, readOnly, type, defaultValue, mask, arrayList, parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Android calls this to allocate arrays of this parcelable type.
            return new Field[size];
        }
    }

    public static final class FieldSerializer implements GeneratedSerializer {
        public static final FieldSerializer serializerInstance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FieldSerializer fieldSerializer = new FieldSerializer();
            serializerInstance = fieldSerializer;
            // There are ten elements, and the call order below fixes each index from 0 to 9;
            // serialize, deserialize, the bit mask and childSerializers all rely on those indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.services.model.response.Field", fieldSerializer, 10);
            // The first four elements pass false and are required; the last six pass true and may
            // be absent from the input.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("required", false);
            pluginGeneratedSerialDescriptor.addElement("readOnly", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
            pluginGeneratedSerialDescriptor.addElement("mask", true);
            pluginGeneratedSerialDescriptor.addElement("values", true);
            pluginGeneratedSerialDescriptor.addElement("valueTitles", true);
            pluginGeneratedSerialDescriptor.addElement("textData", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Per-element serializers: name, both booleans and type are non-null, and the other
            // six are wrapped with getNullable.
            KSerializer<?>[] kSerializerArr = Field.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, kSerializerArr[4], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[7]), BuiltinSerializersKt.getNullable(kSerializerArr[8]), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            Field field = (Field) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(field, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            // This shared static array supplies the serializers for type, values and valueTitles.
            KSerializer<Object>[] kSerializerArr = Field.childSerializers;
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, field.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, field.title);
            beginEncodingStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, field.required);
            beginEncodingStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, field.readOnly);
            // Each optional element below is written only when the encoder asks for defaults or
            // the value differs from the default the mask constructor would supply: STRING for
            // type, null for defaultValue, mask, values and valueTitles, and the empty string for
            // textData.
            boolean skipTextData = true;
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || field.type != FieldInputType.STRING) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], field.type);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || field.defaultValue != null) {
                beginEncodingStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, field.defaultValue);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || field.mask != null) {
                beginEncodingStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, field.mask);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || field.values != null) {
                beginEncodingStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], field.values);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || field.valueTitles != null) {
                beginEncodingStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], field.valueTitles);
            }
            // Example: an empty textData is skipped unless defaults are requested, and decoding
            // then yields the empty string again through the mask constructor; a null textData
            // differs from that default, so it is written as an explicit null.
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(field.textData, "")) {
                skipTextData = false;
            }
            if (!skipTextData) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, field.textData);
            }
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = Field.childSerializers;
            beginStructure.decodeSequentially();
            Object title = null;
            Object valueTitles = null;
            Object textData = null;
            Object type = null;
            Object mask = null;
            Object defaultValue = null;
            Object values = null;
            String name = null;
            // seen gets one bit per element, worth 1 << index, so 1 stands for name and 512 for
            // textData.
            int seen = 0;
            boolean required = false;
            boolean readOnly = false;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, each known index fills its own local, and anything outside 0
                // to 9 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The value decoded so far is passed as the previous value, as the decoder
                        // API takes it for repeated elements.
                        title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        continue;
                    case 2:
                        required = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        readOnly = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // Read with the non-null serializer, so an explicit null in the input is
                        // rejected rather than stored.
                        type = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], type);
                        seen |= 16;
                        continue;
                    case 5:
                        defaultValue = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, defaultValue);
                        seen |= 32;
                        continue;
                    case 6:
                        mask = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, mask);
                        seen |= 64;
                        continue;
                    case 7:
                        // values and valueTitles use the serializers from the shared array: a list
                        // of Values at 7 and a list of strings at 8.
                        values = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], values);
                        seen |= 128;
                        continue;
                    case 8:
                        valueTitles = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], valueTitles);
                        seen |= 256;
                        continue;
                    case 9:
                        textData = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, textData);
                        seen |= 512;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Locals are still null for absent elements, but the constructor swaps in a default
            // only when the matching bit is clear, so an explicit null in the input for title,
            // defaultValue, mask or textData stays null.
            return new Field(seen, name, (String) title, required, readOnly, (FieldInputType) type, (String) defaultValue, (String) mask, (List) values, (List) valueTitles, (String) textData);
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

    /**
     * Mask constructor used by deserialize: seen & 15 must equal 15, meaning name, title, required
     * and readOnly all arrived.
     */
    public Field(int seen, String name, String title, boolean required, boolean readOnly, FieldInputType type, String defaultValue, String mask, List values, List valueTitles, String textData) {
        // Example: seen = 7 lacks bit 8 (readOnly), and 7 & 15 = 7, which is not 15, so the
        // missing-field error is thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, FieldSerializer.descriptor);
            // Not reached when the helper throws; it stops this path before any final field is
            // assigned.
            throw null;
        }
        this.name = name;
        this.title = title;
        this.required = required;
        this.readOnly = readOnly;
        // Example: seen = 15 leaves bits 16 to 512 clear, so type becomes STRING, defaultValue,
        // mask, values and valueTitles become null, and textData becomes the empty string.
        if ((seen & 16) == 0) {
            this.type = FieldInputType.STRING;
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        if ((seen & 64) == 0) {
            this.mask = null;
        } else {
            this.mask = mask;
        }
        if ((seen & 128) == 0) {
            this.values = null;
        } else {
            this.values = values;
        }
        if ((seen & 256) == 0) {
            this.valueTitles = null;
        } else {
            this.valueTitles = valueTitles;
        }
        // textData defaults to the empty string rather than null, which is the value serialize
        // compares against when deciding whether to skip it.
        if ((seen & 512) == 0) {
            this.textData = "";
        } else {
            this.textData = textData;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.builder("Field(name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(", readOnly=");
        builder.append(this.readOnly);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", defaultValue=");
        builder.append(this.defaultValue);
        builder.append(", mask=");
        builder.append(this.mask);
        builder.append(", values=");
        builder.append(this.values);
        builder.append(", valueTitles=");
        builder.append(this.valueTitles);
        builder.append(", textData=");
        return LogBuilder.finish(builder, this.textData, ')');
    }

    /**
     * Constructor for code and for CREATOR: only name and type are checked for null, so textData
     * may be null here, whereas the deserialization default is the empty string.
     */
    public Field(String name, String title, boolean required, boolean readOnly, FieldInputType type, String defaultValue, String mask, ArrayList values, ArrayList valueTitles, String textData) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.title = title;
        this.required = required;
        this.readOnly = readOnly;
        this.type = type;
        this.defaultValue = defaultValue;
        this.mask = mask;
        this.values = values;
        this.valueTitles = valueTitles;
        this.textData = textData;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Compares all ten fields, using null-safe areEqual for references and == for the booleans and
     * the enum.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field)) {
            return false;
        }
        Field field = (Field) obj;
        if (!Intrinsics.areEqual(this.name, field.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, field.title)) {
            return false;
        }
        if (this.required != field.required) {
            return false;
        }
        if (this.readOnly != field.readOnly) {
            return false;
        }
        if (this.type != field.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultValue, field.defaultValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mask, field.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, field.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueTitles, field.valueTitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textData, field.textData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the same ten fields that equals compares, with nulls
        // counted as 0 and booleans as 1 or 0, so equal objects produce equal hashes.
        int hashCode = this.name.hashCode() * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.required ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.readOnly ? 1 : 0)) * 31;
        int hashCode5 = (this.type.hashCode() + hashCode4) * 31;
        String defaultValue = this.defaultValue;
        int hashCode6 = (hashCode5 + (defaultValue == null ? 0 : defaultValue.hashCode())) * 31;
        String mask = this.mask;
        int hashCode7 = (hashCode6 + (mask == null ? 0 : mask.hashCode())) * 31;
        List<Values> values = this.values;
        int hashCode8 = (hashCode7 + (values == null ? 0 : values.hashCode())) * 31;
        List<String> valueTitles = this.valueTitles;
        int hashCode9 = (hashCode8 + (valueTitles == null ? 0 : valueTitles.hashCode())) * 31;
        String textData = this.textData;
        return hashCode9 + (textData == null ? 0 : textData.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        // Written as 1 or 0 so createFromParcel can read them back with readInt.
        parcel.writeInt(this.required ? 1 : 0);
        parcel.writeInt(this.readOnly ? 1 : 0);
        // The enum is stored by constant name, which createFromParcel passes to valueOf.
        parcel.writeString(this.type.name());
        parcel.writeString(this.defaultValue);
        parcel.writeString(this.mask);
        List<Values> list = this.values;
        // A presence int of 0 or 1 comes before the list so a null list can be told apart from an
        // empty one; when the list is present, its size follows and then each Values writes itself
        // in turn.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Values value : list) {
                value.writeToParcel(parcel, flags);
            }
        }
        // writeStringList covers a null list itself, and createStringArrayList reads it back from
        // the same position.
        parcel.writeStringList(this.valueTitles);
        parcel.writeString(this.textData);
    }

    public static final class Companion {
        /**
         * Returns the one serializer built in the FieldSerializer static block.
         */
        public final KSerializer<Field> serializer() {
            return FieldSerializer.serializerInstance;
        }
    }
}
