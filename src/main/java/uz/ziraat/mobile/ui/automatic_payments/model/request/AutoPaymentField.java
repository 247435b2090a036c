/*
 * Holds a name, title, value and type as four strings and is built only through the serializer's
 * mask-taking constructor, its sole constructor. All four elements are required, non-nullable
 * strings, written and read with the string element calls of kotlinx.serialization. deserialize
 * sets one mask bit for each element it reads, and the constructor rejects the object unless all
 * four bits are set. equals compares all four strings, and hashCode folds them together, partly
 * through HashCodes.combine.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

import kotlin.jvm.internal.Intrinsics;

import hash.HashCodes;

@Serializable
public final class AutoPaymentField {
    public static final Companion Companion = new Companion();

    /**
     * After deserialization each string is non-null, because decodeStringElement returns a String
     * and a missing key fails the mask check.
     */
    public final String name;
    public final String title;
    public final String value;
    public final String type;

    // Used by the serializer: all four bits of i must be set, otherwise a field is missing.
    public AutoPaymentField(int i, String name, String title, String value, String type) {
        // 15 is binary 1111, one bit per element in the order name, title, value, type. An input
        // lacking type leaves i = 7, and since 7 != 15 a missing-field exception is thrown. Code
        // that builds an instance directly passes 15 to get past this check.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AutoPaymentFieldSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.title = title;
        this.value = value;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name and type directly, so it relies on both being non-null. title and
        // value go through HashCodes.combine with the running result and the multiplier 31.
        return this.type.hashCode() + HashCodes.combine(this.value, HashCodes.combine(this.title, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.start("AutoPaymentField(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        // LogBuilder.finish appends the last field and the closing parenthesis and returns the
        // finished text.
        return LogBuilder.finish(sb, this.type, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPaymentField)) {
            return false;
        }
        AutoPaymentField field = (AutoPaymentField) other;
        // Null-aware comparison of all four fields that stops at the first difference.
        return Intrinsics.areEqual(this.name, field.name)
                && Intrinsics.areEqual(this.title, field.title)
                && Intrinsics.areEqual(this.value, field.value)
                && Intrinsics.areEqual(this.type, field.type);
    }

    public static final class AutoPaymentFieldSerializer implements GeneratedSerializer {
        public static final AutoPaymentFieldSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AutoPaymentFieldSerializer autoPaymentFieldSerializer = new AutoPaymentFieldSerializer();
            INSTANCE = autoPaymentFieldSerializer;
            // Four elements, each marked required by the false flag.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentField", autoPaymentFieldSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AutoPaymentField autoPaymentField = (AutoPaymentField) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPaymentField, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Every element is written unconditionally in index order, with no skipping of default
            // values.
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, autoPaymentField.name);
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, autoPaymentField.title);
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, autoPaymentField.value);
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, autoPaymentField.type);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One shared StringSerializer serves all four non-nullable elements.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            boolean z = true;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            int i = 0;
            // Reads indexes until -1, storing each string and setting its bit (1, 2, 4 or 8). An
            // index above 3 throws UnknownFieldException, and a repeated index overwrites the
            // string read earlier.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentField(i, str, str2, str3, str4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<AutoPaymentField> serializer() {
            // Returns the shared serializer instance.
            return AutoPaymentFieldSerializer.INSTANCE;
        }
    }
}
