/*
 * Describes one exchange rate entry of six optional properties, four strings and two integers, and
 * converts it through a kotlinx.serialization serializer. Every property may be null: the
 * no-argument constructor sets all to null, and the mask constructor keeps any property not seen
 * during decoding null. Decoding runs a switch over element indices, storing each value in a local
 * and setting one bit of the mask. Encoding writes each non-null property in descriptor order and
 * skips nulls unless the encoder asks for defaults. ExchangeData uses this serializer for each
 * element of its list.
 */
package uz.ziraat.mobile.ui.main.model;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ExchangeRatesItem {
    public static final Companion Companion = new Companion();
    public final String courseType;
    public final String courseTypeName;
    public final String currency;
    public final Integer scale;
    public final Integer course;
    public final String flag;

    /**
     * All six properties are null, which equals an instance decoded from an empty structure.
     */
    public ExchangeRatesItem() {
        courseType = null;
        courseTypeName = null;
        currency = null;
        scale = null;
        course = null;
        flag = null;
    }

    @Override
    public final String toString() {
        // Produces text naming every property in declaration order; flag and the closing
        // parenthesis are passed to LogBuilder.appendAndBuild, which returns the result.
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("ExchangeRatesItem(courseType=").append(courseType).append(", courseTypeName=").append(courseTypeName)
                .append(", currency=").append(currency).append(", scale=").append(scale).append(", course=").append(course)
                .append(", flag="), flag, ')');
    }

    // seen: bit mask of the properties read from the input, missing ones stay null
    public ExchangeRatesItem(int seen, String courseType, String courseTypeName, String currency, Integer scale, Integer course, String flag) {
        // Masking with 0 never yields a nonzero value, so no element is required and decoding
        // never fails for a missing one.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ExchangeRatesItemSerializer.descriptor);
            throw null;
        }
        // Bits follow element index: 1 courseType, 2 courseTypeName, 4 currency, 8 scale, 0x10
        // course, 0x20 flag. Example: input with only currency and course gives seen 0x14, so
        // those two are kept and the other four stay null.
        if ((seen & 1) == 0) {
            this.courseType = null;
        } else {
            this.courseType = courseType;
        }
        if ((seen & 2) == 0) {
            this.courseTypeName = null;
        } else {
            this.courseTypeName = courseTypeName;
        }
        if ((seen & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((seen & 8) == 0) {
            this.scale = null;
        } else {
            this.scale = scale;
        }
        if ((seen & 0x10) == 0) {
            this.course = null;
        } else {
            this.course = course;
        }
        if ((seen & 0x20) == 0) {
            this.flag = null;
        } else {
            this.flag = flag;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeRatesItem)) {
            return false;
        }
        ExchangeRatesItem item = (ExchangeRatesItem) o;
        // The six properties are compared in declaration order with null-safe equality, returning
        // false at the first difference.
        if (!Intrinsics.areEqual(courseType, item.courseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(courseTypeName, item.courseTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, item.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(scale, item.scale)) {
            return false;
        }
        if (!Intrinsics.areEqual(course, item.course)) {
            return false;
        }
        if (!Intrinsics.areEqual(flag, item.flag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String courseType = this.courseType;
        // Each null property contributes 0, and each step adds a property then multiplies by 31,
        // with flag added last without a multiply; int overflow wraps. Example: only scale set to
        // 2 gives (2 * 31) * 31 = 1922, and the remaining nulls add nothing.
        int result = (courseType == null ? 0 : courseType.hashCode()) * 31;
        String courseTypeName = this.courseTypeName;
        result = (result + (courseTypeName == null ? 0 : courseTypeName.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        Integer scale = this.scale;
        result = (result + (scale == null ? 0 : scale.hashCode())) * 31;
        Integer course = this.course;
        result = (result + (course == null ? 0 : course.hashCode())) * 31;
        String flag = this.flag;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    public static final class ExchangeRatesItemSerializer implements GeneratedSerializer {
        public static final ExchangeRatesItemSerializer INSTANCE = new ExchangeRatesItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The six elements are added in the same order as the constructor parameters and mask
            // bits, all optional. Reordering them would shift the indices used by serialize,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.ExchangeRatesItem", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("courseType", true);
            pluginGeneratedSerialDescriptor.addElement("courseTypeName", true);
            pluginGeneratedSerialDescriptor.addElement("currency", true);
            pluginGeneratedSerialDescriptor.addElement("scale", true);
            pluginGeneratedSerialDescriptor.addElement("course", true);
            pluginGeneratedSerialDescriptor.addElement("flag", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ExchangeRatesItem item = (ExchangeRatesItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            PluginGeneratedSerialDescriptor descriptor = ExchangeRatesItemSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each property is written only when non-null, unless shouldEncodeElementDefault
            // returns true for its index, in which case a null is written explicitly.
            if (output.shouldEncodeElementDefault(descriptor, 0) || item.courseType != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item.courseType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || item.courseTypeName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, item.courseTypeName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || item.currency != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, item.currency);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || item.scale != null) {
                // scale and course go through IntSerializer; the other four go through
                // StringSerializer.
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, item.scale);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || item.course != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, item.course);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || item.flag != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, item.flag);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ExchangeRatesItemSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; elements are taken in whatever order
            // decodeElementIndex reports.
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            // The locals are typed Object to hold what decodeNullableSerializableElement returns;
            // each is passed back as the previous value and cast when the item is built.
            Object str = null;
            Object str2 = null;
            Object str3 = null;
            Object num = null;
            Object num2 = null;
            Object str4 = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        // continue returns to the while test, which now sees reading false and
                        // stops; in the other cases it fetches the next index.
                        continue;
                    case 0:
                        str = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                        seen |= 1;
                        continue;
                    case 1:
                        str2 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                        seen |= 2;
                        continue;
                    case 2:
                        str3 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                        seen |= 4;
                        continue;
                    case 3:
                        num = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
                        seen |= 8;
                        continue;
                    case 4:
                        num2 = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, num2);
                        seen |= 0x10;
                        continue;
                    case 5:
                        str4 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str4);
                        seen |= 0x20;
                        continue;
                    default:
                        // An index outside 0 to 5 ends decoding with UnknownFieldException before
                        // endStructure is called.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ExchangeRatesItem(seen, (String) str, (String) str2, (String) str3, (Integer) num, (Integer) num2,
                    (String) str4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrappers follow element order, matching the nullable properties:
            // indices 3 and 4 are integers, the rest strings.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<ExchangeRatesItem> serializer() {
            return ExchangeRatesItem.ExchangeRatesItemSerializer.INSTANCE;
        }
    }
}
