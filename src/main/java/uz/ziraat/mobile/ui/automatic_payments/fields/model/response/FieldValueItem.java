/*
 * Holds one item of AutoPaymentCreateDTO's field list: two strings, an enum type and a mutable
 * value string. It converts that item to and from kotlinx.serialization and Android Parcels. The
 * nested Serializer decodes the four keys in any order, records each in a bit mask, and hands the
 * mask to a constructor that throws unless all four were seen; serialize writes them back by
 * index. writeToParcel and Creator share a positional layout in which the enum travels as a 0/1
 * flag plus its constant name.
 */
package uz.ziraat.mobile.ui.automatic_payments.fields.model.response;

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

import util.LogBuilder;

import uz.ziraat.mobile.ui.automatic_payments.services.model.response.FieldInputType;

@Serializable
public final class FieldValueItem implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<FieldValueItem> CREATOR = new Creator();
    /**
     * Only slot 2 is set, holding the enum's own serializer from FieldInputType; the other three
     * slots use the built-in string serializer chosen inline. The indexes follow the element order
     * name, title, type, value.
     */
    public static final KSerializer<Object>[] typeSerializers = new KSerializer[]{null, null, FieldInputType.Companion.serializer(), null};

    public final String name;

    public final String title;

    public final FieldInputType type;

    /**
     * Unlike the other fields, value is mutable, and it feeds both equals and hashCode. Changing
     * it on an item held in a hash-based collection therefore leaves the item filed under its old
     * hash.
     */
    public String value;

    public static final class Creator implements Parcelable.Creator<FieldValueItem> {
        @Override
        public final FieldValueItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them: name, title, the type flag and name, then value. A flag of
            // 0 gives a null type. Otherwise valueOf needs the written string to match a constant
            // name exactly and throws IllegalArgumentException if it does not.
            return new FieldValueItem(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : FieldInputType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final FieldValueItem[] newArray(int size) {
            return new FieldValueItem[size];
        }
    }

    public static final class Companion {
        public final KSerializer<FieldValueItem> serializer() {
            // Returns the single shared Serializer.INSTANCE; AutoPaymentCreateDTO's list
            // serializer uses that same instance.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers four elements at indexes 0 to 3, each marked not optional; the mask 15 in
            // the checking constructor enforces this.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.fields.model.response.FieldValueItem", INSTANCE, 4);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] zeroArguments = FieldValueItem.typeSerializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element, the enum included, is wrapped as nullable, matching the nullable
            // decode and encode calls below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(zeroArguments[2]), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] zeroArguments = FieldValueItem.typeSerializers;
            // The result of decodeSequentially is ignored, so the index loop always does the
            // decoding.
            composite.decodeSequentially();
            Object name = null;
            Object title = null;
            Object type = null;
            Object value = null;
            // bit n is set once element n has been read
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the loop. Indexes 0 to 3 fill the matching local and set its
                // bit, and any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        name = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                    } else if (index == 1) {
                        title = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                    } else if (index == 2) {
                        // The enum is decoded through the same typeSerializers slot that serialize
                        // writes with.
                        type = composite.decodeNullableSerializableElement(serialDescriptor, 2, zeroArguments[2], type);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        value = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value);
                        seen |= 8;
                    }
                } else {
                    decoding = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // A key that never appeared leaves its local null and its bit clear, so the
            // constructor rejects the item.
            return new FieldValueItem(seen, (String) name, (String) title, (FieldInputType) type, (String) value);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FieldValueItem self = (FieldValueItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.name);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.title);
            // The enum is encoded through the same typeSerializers slot that deserialize reads
            // with, so both directions agree.
            output.encodeNullableSerializableElement(serialDescriptor, 2, FieldValueItem.typeSerializers[2], self.type);
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.value);

            output.endStructure(serialDescriptor);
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

    public FieldValueItem(int seen1, String name, String title, FieldInputType type, String value) {
        // all 4 elements are required
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, Serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.title = title;
        this.type = type;
        this.value = value;
    }

    /**
     * Used by Creator and by direct callers, with no presence check.
     */
    public FieldValueItem(String name, String title, FieldInputType type, String value) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldValueItem)) {
            return false;
        }
        FieldValueItem fieldValueItem = (FieldValueItem) o;
        // type is compared with == because each enum constant is a single instance; the strings
        // use areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.name, fieldValueItem.name) && Intrinsics.areEqual(this.title, fieldValueItem.title) && this.type == fieldValueItem.type && Intrinsics.areEqual(this.value, fieldValueItem.value);
    }

    public final int hashCode() {
        String name = this.name;
        // Uses the same 31-based scheme as AutoPaymentCreateDTO, with 0 for any null field. The
        // enum's hash is the object identity hash, so it can differ between runs, but equal items
        // always hash alike within one process.
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String title = this.title;
        int afterTitle = (afterName + (title == null ? 0 : title.hashCode())) * 31;
        FieldInputType fieldInputType = this.type;
        int afterType = (afterTitle + (fieldInputType == null ? 0 : fieldInputType.hashCode())) * 31;
        String value = this.value;
        // value is added last with no multiply after it. A later change to value changes the
        // result.
        return afterType + (value != null ? value.hashCode() : 0);
    }

    public final String toString() {
        // Lists name, title, type and value in declaration order; the ')' passed at the end closes
        // the text.
        StringBuilder sb = LogBuilder.start("FieldValueItem(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", value=");
        return LogBuilder.finish(sb, this.value, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the fields in the order Creator reads them, with strings passed directly because
        // writeString accepts null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        FieldInputType fieldInputType = this.type;
        // A null type writes 0 alone. Otherwise the flag 1 is followed by the constant's name(),
        // which Creator turns back into the constant with valueOf.
        if (fieldInputType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fieldInputType.name());
        }
        parcel.writeString(this.value);
    }
}
