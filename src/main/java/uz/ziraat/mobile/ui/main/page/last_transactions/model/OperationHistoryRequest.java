/*
 * Models a history query made of a date range plus paging, and carries its own
 * kotlinx.serialization serializer. startDate and endDate are required but nullable, and serialize
 * always writes them. page and size are optional with defaults 0 and 20: the mask-taking
 * constructor fills these in when they are absent, and serialize leaves them out when they equal
 * the defaults. deserialize records which elements arrived as bits and hands them to that
 * constructor, which enforces the required pair. equals, hashCode and toString cover all four
 * fields.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OperationHistoryRequest {
    public static final Companion Companion = new Companion();
    /**
     * The fields are declared in a different order from the serial elements, which are startDate
     * 0, endDate 1, page 2 and size 3.
     */
    public final String endDate;
    public final Integer page;
    public final Integer size;
    public final String startDate;

    public static final class OperationHistoryRequestSerializer implements GeneratedSerializer {
        public static final OperationHistoryRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two nullable strings followed by two nullable ints, matching element indices 0 to 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OperationHistoryRequest value = (OperationHistoryRequest) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both dates are encoded unconditionally, even when null, because they have no default
            // to skip.
            output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.startDate);
            output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.endDate);
            // Defaults (page 0, size 20) are skipped unless the format asks for them
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.page == null || value.page.intValue() != 0) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.page);
            }
            // The same rule is applied against 20: a size of 50 or null is written, and a size of
            // 20 only when the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.size == null || value.size.intValue() != 20) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.size);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            String startDate = null;
            String endDate = null;
            Integer page = null;
            Integer size = null;
            // Presence bits: startDate is 1, endDate 2, page 4 and size 8.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null still sets the bit, so a null date counts as present for
                    // the required check.
                    startDate = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, startDate);
                    seen |= 1;
                } else if (index == 1) {
                    endDate = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, endDate);
                    seen |= 2;
                } else if (index == 2) {
                    page = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, page);
                    seen |= 4;
                } else if (index == 3) {
                    size = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, size);
                    seen |= 8;
                } else {
                    // Any index beyond 3 raises UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor checks that both dates were seen and fills page and size with their
            // defaults when absent.
            return new OperationHistoryRequest(seen, startDate, endDate, page, size);
        }

        static {
            OperationHistoryRequestSerializer operationHistoryRequestSerializer = new OperationHistoryRequestSerializer();
            INSTANCE = operationHistoryRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(OperationHistoryRequest.class.getName(), operationHistoryRequestSerializer, 4);
            // false makes the element required, so deserialize fails if it never appears.
            pluginGeneratedSerialDescriptor.addElement("startDate", false);
            pluginGeneratedSerialDescriptor.addElement("endDate", false);
            // true makes page and size optional; the constructor backs them with 0 and 20.
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationHistoryRequest> serializer() {
            return OperationHistoryRequestSerializer.INSTANCE;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationHistoryRequest)) {
            return false;
        }
        OperationHistoryRequest operationHistoryRequest = (OperationHistoryRequest) obj;
        // Compares the fields null-safely, so matching nulls count as equal.
        return Intrinsics.areEqual(this.startDate, operationHistoryRequest.startDate) && Intrinsics.areEqual(this.endDate, operationHistoryRequest.endDate) && Intrinsics.areEqual(this.page, operationHistoryRequest.page) && Intrinsics.areEqual(this.size, operationHistoryRequest.size);
    }

    public int hashCode() {
        int pageHash;
        String start = this.startDate;
        // Folds startDate, endDate, page and size in that order with multiplier 31, counting null
        // as 0. Example: both dates null, page 0 and size 20 give ((0 + 0) * 31 + 0) * 31 + 20 =
        // 20.
        int startResult = (start == null ? 0 : start.hashCode()) * 31;
        String end = this.endDate;
        int endResult = (startResult + (end == null ? 0 : end.hashCode())) * 31;
        int sizeHash = 0;
        Integer num = this.page;
        if (num == null) {
            pageHash = 0;
        } else {
            pageHash = num.hashCode();
        }
        int pageResult = (endResult + pageHash) * 31;
        Integer num2 = this.size;
        if (num2 != null) {
            sizeHash = num2.hashCode();
        }
        return pageResult + sizeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationHistoryRequest(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }

    /**
     * This is the only constructor, so every instance carries a presence mask.
     */
    public OperationHistoryRequest(int seen, String startDate, String endDate, Integer page, Integer size) {
        // 3 is the mask for startDate and endDate. Example: if only startDate was read, seen is 1
        // and 1 & 3 = 1, which is not 3, so a MissingFieldException naming endDate is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OperationHistoryRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        // An absent page becomes 0 and an absent size 20, the same values serialize omits, so
        // omitted values survive a round trip.
        if ((seen & 4) == 0) {
            this.page = 0;
        } else {
            this.page = page;
        }
        if ((seen & 8) == 0) {
            this.size = 20;
        } else {
            this.size = size;
        }
    }
}
