package uz.ziraat.mobile.ui.main.model;

import a2.u_2;

import fe.KSerializer;
import fe.Serializable;

import he.SerialDescriptor;

import serial.codec.CompositeDecoder;
import serial.codec.CompositeEncoder;
import serial.codec.Decoder;
import serial.codec.Encoder;

import je.GeneratedSerializer;
import je.IntSerializer;
import je.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import la.b_2;

import nd.Intrinsics;

/**
 * One rate row. All six fields are optional and nullable, and any of them may be missing from the
 * input.
 */
@Serializable
public final class ExchangeRatesItem {
    public static final Companion Companion = new Companion();
    public final String courseType;
    public final String courseTypeName;
    public final String currency;
    /**
     * Boxed Integer, so an absent value stays null rather than becoming 0.
     */
    public final Integer scale;
    public final Integer course;
    public final String flag;

    /**
     * All fields are null, the same result as decoding an empty object.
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
        return u_2.f(u_2.g("ExchangeRatesItem(courseType=").append(courseType).append(", courseTypeName=").append(courseTypeName)
                .append(", currency=").append(currency).append(", scale=").append(scale).append(", course=").append(course)
                .append(", flag="), flag, ')');
    }

    // seen: bit mask of the properties read from the input, missing ones stay null
    public ExchangeRatesItem(int seen, String courseType, String courseTypeName, String currency, Integer scale, Integer course, String flag) {
        if ((seen & 0) != 0) {
            b_2.q(seen, 0, ExchangeRatesItemSerializer.descriptor);
            throw null;
        }
        // Mask bits follow the element indices: 1 courseType, 2 courseTypeName, 4 currency, 8
        // scale, 0x10 course, 0x20 flag. For example, a mask of 0x14 keeps currency and course and
        // nulls the rest.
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
        if (!Intrinsics.a(courseType, item.courseType)) {
            return false;
        }
        if (!Intrinsics.a(courseTypeName, item.courseTypeName)) {
            return false;
        }
        if (!Intrinsics.a(currency, item.currency)) {
            return false;
        }
        if (!Intrinsics.a(scale, item.scale)) {
            return false;
        }
        if (!Intrinsics.a(course, item.course)) {
            return false;
        }
        if (!Intrinsics.a(flag, item.flag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String courseType = this.courseType;
        // Null fields count as 0. Each step multiplies by 31 before the next field is added, so
        // field order changes the result. flag is added last without the multiply.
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
            // 6 elements. The order of the k calls fixes indices 0 to 5, which encode, decode, the
            // mask bits and the array in c must all match.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.ExchangeRatesItem", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.k("courseType", true);
            pluginGeneratedSerialDescriptor.k("courseTypeName", true);
            pluginGeneratedSerialDescriptor.k("currency", true);
            pluginGeneratedSerialDescriptor.k("scale", true);
            pluginGeneratedSerialDescriptor.k("course", true);
            pluginGeneratedSerialDescriptor.k("flag", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(Encoder encoder, Object value) {
            ExchangeRatesItem item = (ExchangeRatesItem) value;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(item, "value");
            PluginGeneratedSerialDescriptor descriptor = ExchangeRatesItemSerializer.descriptor;
            CompositeEncoder output = encoder.c(descriptor);
            // Fields are visited in index order. Each one is skipped when null unless output.q0
            // returns true.
            if (output.q0(descriptor) || item.courseType != null) {
                output.E(descriptor, 0, StringSerializer.a, item.courseType);
            }
            if (output.q0(descriptor) || item.courseTypeName != null) {
                output.E(descriptor, 1, StringSerializer.a, item.courseTypeName);
            }
            if (output.q0(descriptor) || item.currency != null) {
                output.E(descriptor, 2, StringSerializer.a, item.currency);
            }
            if (output.q0(descriptor) || item.scale != null) {
                output.E(descriptor, 3, IntSerializer.a, item.scale);
            }
            if (output.q0(descriptor) || item.course != null) {
                output.E(descriptor, 4, IntSerializer.a, item.course);
            }
            if (output.q0(descriptor) || item.flag != null) {
                output.E(descriptor, 5, StringSerializer.a, item.flag);
            }
            output.b(descriptor);
        }

        @Override
        public final Object e(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ExchangeRatesItemSerializer.descriptor;
            CompositeDecoder input = decoder.c_4(descriptor);
            input.c0();
            boolean reading = true;
            int seen = 0;
            Object str = null;
            Object str2 = null;
            Object str3 = null;
            Object num = null;
            Object num2 = null;
            Object str4 = null;
            while (reading) {
                // Fields may come in any order. Each case stores its value and sets its bit, -1
                // ends the loop, and any index above 5 throws UnknownFieldException.
                int index = input.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The value read so far is passed back in, so a repeated key is handled
                        // along with the earlier read.
                        str = input.I(descriptor, 0, StringSerializer.a, str);
                        seen |= 1;
                        continue;
                    case 1:
                        str2 = input.I(descriptor, 1, StringSerializer.a, str2);
                        seen |= 2;
                        continue;
                    case 2:
                        str3 = input.I(descriptor, 2, StringSerializer.a, str3);
                        seen |= 4;
                        continue;
                    case 3:
                        num = input.I(descriptor, 3, IntSerializer.a, num);
                        seen |= 8;
                        continue;
                    case 4:
                        num2 = input.I(descriptor, 4, IntSerializer.a, num2);
                        seen |= 0x10;
                        continue;
                    case 5:
                        str4 = input.I(descriptor, 5, StringSerializer.a, str4);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // The casts allow null. Fields never seen are nulled again by the mask constructor.
            return new ExchangeRatesItem(seen, (String) str, (String) str2, (String) str3, (Integer) num, (Integer) num2,
                    (String) str4);
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final KSerializer<?>[] c() {
            // Array order must match the element indices: three strings, two ints, then flag as a
            // string.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.a;
            serializers[0] = ge.a_2.b(stringSerializer);
            serializers[1] = ge.a_2.b(stringSerializer);
            serializers[2] = ge.a_2.b(stringSerializer);
            IntSerializer intSerializer = IntSerializer.a;
            serializers[3] = ge.a_2.b(intSerializer);
            serializers[4] = ge.a_2.b(intSerializer);
            serializers[5] = ge.a_2.b(stringSerializer);
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<ExchangeRatesItem> serializer() {
            return ExchangeRatesItem.ExchangeRatesItemSerializer.INSTANCE;
        }
    }
}
