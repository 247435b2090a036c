package uz.ziraat.mobile.ui.payments.fields.model.response;

import a2.u_2;

import android.os.Parcel;
import android.os.Parcelable;

import fe.KSerializer;
import fe.Serializable;

import he.SerialDescriptor;

import serial.codec.CompositeDecoder;
import serial.codec.CompositeEncoder;
import serial.codec.Decoder;
import serial.codec.Encoder;

import je.GeneratedSerializer;
import je.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.Intrinsics;

import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType;

@Serializable
public final class FieldValueItem implements Parcelable {
    public static final FieldValueItem.Companion Companion = new FieldValueItem.Companion();
    public static final Parcelable.Creator<FieldValueItem> CREATOR = new FieldValueItemCreator();
    /**
     * Only slot 2, the FieldInputType serializer, is read from this array. The other slots stay
     * null.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, FieldInputType.Companion.serializer(), null};
    public final String name;
    public final String title;
    public final FieldInputType type;
    /**
     * value is the only mutable field, and it takes part in equals and hashCode. Changing it while
     * the item sits in a hash-based set or map makes later lookups miss.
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
        int titleHash = e.a_2.c(this.title, this.name.hashCode() * 31, 31);
        int hashCode = (this.type.hashCode() + titleHash) * 31;
        String valueText = this.value;
        return hashCode + (valueText == null ? 0 : valueText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = u_2.g("FieldValueItem(name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", value=");
        return u_2.f(builder, this.value, ')');
    }

    public static final class FieldValueItemCreator implements Parcelable.Creator<FieldValueItem> {
        @Override
        public final FieldValueItem createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // The reads must follow writeToParcel's order exactly: name, title, type as its
            // constant name, then value. valueOf throws IllegalArgumentException for a name that
            // is not a constant, so renaming a FieldInputType constant breaks parcels written
            // before the rename.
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
        if (!Intrinsics.a(this.name, fieldValueItem.name)) {
            return false;
        }
        if (!Intrinsics.a(this.title, fieldValueItem.title)) {
            return false;
        }
        if (this.type != fieldValueItem.type) {
            return false;
        }
        if (!Intrinsics.a(this.value, fieldValueItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.f(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        // type is stored by constant name, not ordinal. Reordering the constants therefore keeps
        // old parcels readable, but renaming them does not.
        parcel.writeString(this.type.name());
        parcel.writeString(this.value);
    }

    public FieldValueItem(String name, String title, FieldInputType type, String value) {
        Intrinsics.f(name, "name");
        Intrinsics.f(title, "title");
        Intrinsics.f(type, "type");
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.response.FieldValueItem", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.k("name", false);
            pluginGeneratedSerialDescriptor.k("title", false);
            pluginGeneratedSerialDescriptor.k("type", false);
            pluginGeneratedSerialDescriptor.k("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            StringSerializer stringSerializer = StringSerializer.a;
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            // The order must match the indices in d and e: name, title, type, value. Only value is
            // nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializerArr[2], ge.a_2.b(stringSerializer)};
        }

        @Override
        public final void d(Encoder encoder, Object obj) {
            FieldValueItem fieldValueItem = (FieldValueItem) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(fieldValueItem, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.c(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            structure.N(pluginGeneratedSerialDescriptor, 0, fieldValueItem.name);
            structure.N(pluginGeneratedSerialDescriptor, 1, fieldValueItem.title);
            structure.i0(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], fieldValueItem.type);
            // A non-null value is always written. A null one may be left out, and since an absent
            // value decodes to null, the result is the same either way.
            if (structure.q0(pluginGeneratedSerialDescriptor) || fieldValueItem.value != null) {
                structure.E(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, fieldValueItem.value);
            }
            structure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object e(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = decoder.c_4(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = FieldValueItem.childSerializers;
            structure.c0();
            Object fieldInputType = null;
            Object value = null;
            String title = null;
            String name = null;
            boolean decoding = true;
            // seen gets one bit per decoded index: 1 name, 2 title, 4 type, 8 value.
            int seen = 0;
            while (decoding) {
                int index = structure.s(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = structure.U(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = structure.U(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        fieldInputType = structure.d0(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], fieldInputType);
                        seen |= 4;
                    } else if (index == 3) {
                        // Index 3 is the only nullable element, so it alone can end up null after
                        // decoding.
                        value = structure.I(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, value);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            structure.b(pluginGeneratedSerialDescriptor);
            return new FieldValueItem(seen, name, title, (FieldInputType) fieldInputType, (String) value);
        }
    }

    public FieldValueItem(int seen, String name, String title, FieldInputType type, String value) {
        // 7 covers name, title and type, which must all be present. value (bit 8) is optional, and
        // construction never completes when any of the first three is missing.
        if (7 != (seen & 7)) {
            la.b_2.q(seen, 7, FieldValueItem.FieldValueItemSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.title = title;
        this.type = type;
        // An absent value becomes null, the same as a value written explicitly as null.
        if ((seen & 8) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
