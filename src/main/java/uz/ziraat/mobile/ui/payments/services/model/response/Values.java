/*
 * Holds one titled value that may contain a nested list of further Values, forming a tree. It
 * carries that tree through kotlinx.serialization and Android Parcel. Both paths recurse: the list
 * serializer in slot 2 and the parcel loop each pass every child back to this same type, so the
 * input's nesting depth sets the recursion depth. Any of the three values may be null, yet the
 * descriptor marks all three as required. A decoded object must therefore name every key, even
 * when its value is null.
 */
package uz.ziraat.mobile.ui.payments.services.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Values implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Creator<Values> CREATOR = new ValuesCreator();
    public final String title;
    public final String value;
    /**
     * May be null, and null stays distinct from an empty list in both the parcel form and the
     * serial form.
     */
    public final List<Values> subItems;
    /**
     * Slot 2 holds a list serializer over this type's own serializer, which gives the recursion
     * for nested items. Slots 0 and 1 are left null because the string serializer is picked
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(Values.ValuesSerializer.INSTANCE)};

    public Values(String title, String value, ArrayList<Values> subItems) {
        super();
        this.title = title;
        this.value = value;
        this.subItems = subItems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeString handles null strings, so title and value need no presence flag.
        out.writeString(this.title);
        out.writeString(this.value);
        List<Values> subItems = this.subItems;
        // A 0 flag marks a null list. A 1 is followed by the count and then each child, written
        // recursively. For example, one leaf child writes 1, 1, then the child's title and value,
        // then 0.
        if (subItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subItems.size());
            Iterator<Values> iterator = subItems.iterator();

            while (iterator.hasNext()) {
                Values item = iterator.next();
                item.writeToParcel(out, flags);
            }
        }

    }

    @Override
    public final String toString() {
        return "Values(title=" + this.title + ", value=" + this.value + ", subItems=" + this.subItems + ")";
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Uses the usual 31-multiplier chaining, with 0 for each null. For example, all three null
        // gives (0 * 31 + 0) * 31 + 0 = 0.
        int result = ((title != null ? title.hashCode() : 0) * 31 + (this.value != null ? this.value.hashCode() : 0)) * 31;
        List<Values> subItems = this.subItems;
        return result + (subItems != null ? subItems.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Values) {
                Values values = (Values) other;
                // All three values use null-safe equality. The subItems check recurses through
                // List.equals into each child Values.
                if (Intrinsics.areEqual(this.title, values.title) && Intrinsics.areEqual(this.value, values.value) && Intrinsics.areEqual(this.subItems, values.subItems)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Used by the deserializer. Bits 1, 2 and 4 stand for title, value and subItems being read.
     */
    public Values(int seen, String title, String value, List subItems) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // For example, input without the subitems key gives seen 3. Then 3 & 7 = 3, not 7, so
            // this throws.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ValuesSerializer.descriptor);
        }

        this.title = title;
        this.value = value;
        this.subItems = subItems;
    }

    public static final class ValuesCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            String value = parcel.readString();
            ArrayList<Values> subItems;
            // Mirrors the flag written by writeToParcel, where zero means a null list, not an
            // empty one.
            if (parcel.readInt() == 0) {
                subItems = null;
            } else {
                int count = parcel.readInt();
                subItems = new ArrayList<>(count);
                // The index returned by each addFromParcel call drives the loop until it equals
                // count. Values.CREATOR rebuilds each child, recursing for deeper levels.
                for (int index = 0; index != count; index = ArgsHasher.addFromParcel(Values.CREATOR, parcel, subItems, index, 1)) {}
            }

            return new Values(title, value, subItems);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Values[size];
        }
    }

    public static final class ValuesSerializer implements GeneratedSerializer {

        public static final ValuesSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = Values.childSerializers;
            // All three are wrapped as nullable because any of them may hold null, even though
            // none is optional.
            KSerializer titleSerializer = (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
            KSerializer valueSerializer = (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
            KSerializer subItemsSerializer = (KSerializer) BuiltinSerializersKt.getNullable(serializers[2]);
            return new KSerializer[]{titleSerializer, valueSerializer, subItemsSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Values self = (Values) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = Values.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is always written, nulls included. There is no default-skip check,
            // because no element is optional.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.title);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.value);
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], self.subItems);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = Values.childSerializers;
            composite.decodeSequentially();
            boolean reading = true;
            // Gathers one bit per element index as it is read. The seen-constructor rejects the
            // result unless all three bits are set.
            int seen = 0;
            Object title = null;
            Object value = null;
            Object subItems = null;

            while (reading) {
                int index = composite.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    switch (index) {
                        case 0:
                            title = composite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            value = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value);
                            seen |= 2;
                            break;
                        case 2:
                            // Decodes the nested list recursively through the list serializer in
                            // slot 2, which calls back into this serializer for each child.
                            subItems = composite.decodeNullableSerializableElement(serialDesc, 2, serializers[2], subItems);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            return new Values(seen, (String) title, (String) value, (List) subItems);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public ValuesSerializer() {
        }

        static {
            INSTANCE = new ValuesSerializer();
            // The third argument, 3, is the element count and must match the three addElement
            // calls. All three elements are marked required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.services.model.response.Values", INSTANCE, 3);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("value", false);
            // This serial name is "subitems" in lower case, unlike the field subItems. It is the
            // key expected in encoded input and written in output.
            serialDescriptor.addElement("subitems", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<Values> serializer() {
            return Values.ValuesSerializer.INSTANCE;
        }
    }
}
