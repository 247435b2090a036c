/*
 * Holds an immutable paging triple of three ints (limit, size, start) together with its
 * kotlinx.serialization serializer. Decoding runs from LoanSchedulePagingSerializer.deserialize,
 * which reads the three int elements in any order and records each one in a bitmask. That mask
 * then goes to the bitmask constructor, which refuses to build the object unless all three bits
 * are set. Encoding writes the same elements in descriptor order 0, 1, 2. Companion.serializer()
 * hands out the single serializer instance, whose static descriptor ties the element names,
 * indices and the required-field check together.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import util.LogBuilder;

@Serializable
public final class LoanSchedulePaging {
    public static final Companion Companion = new Companion();
    public final int limit;
    public final int size;
    public final int start;

    /**
     * Deserialization constructor: seen carries one bit per decoded element (1 for limit, 2 for
     * size, 4 for start), and all three are required. For input holding only limit and start, seen
     * = 1 | 4 = 5, and since 5 & 7 != 7 it throws a MissingFieldException that names the absent
     * field.
     */
    public LoanSchedulePaging(int seen, int limit, int size, int start) {
        super();
        if (0x7 != (seen & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7, LoanSchedulePagingSerializer.descriptor);
            // Never reached, since the call above always throws; it ends this path for Java so the
            // final fields need no assignment here.
            throw null;
        }
        this.limit = limit;
        this.size = size;
        this.start = start;
    }

    @Override
    public String toString() {
        // Fields are appended in the order limit, size, start, with start and the closing
        // parenthesis passed to appendAndBuild.
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("LoanSchedulePaging(limit=").append(limit)
                .append(", size=").append(size).append(", start="), start, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanSchedulePaging)) {
            return false;
        }
        LoanSchedulePaging other = (LoanSchedulePaging) obj;
        if (this.limit != other.limit) return false;
        if (this.size != other.size) return false;
        if (this.start != other.start) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based combination in field order. For limit=10, size=2, start=0 it gives
        // (10*31+2)*31+0 = 9672. Equal objects hash alike because equals compares exactly these
        // three ints.
        int result = limit;
        result = result * 31 + size;
        result = result * 31 + start;
        return result;
    }

    public static final class LoanSchedulePagingSerializer implements GeneratedSerializer {
        public static final LoanSchedulePaging.LoanSchedulePagingSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor constructor takes it. The three
            // elements are added as required (false), and their index order 0, 1, 2 must match
            // serialize, deserialize and childSerializers.
            LoanSchedulePagingSerializer html = new LoanSchedulePagingSerializer();
            instance = html;
            PluginGeneratedSerialDescriptor additionChildSerializer = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanSchedulePaging", html, 3);
            additionChildSerializer.addElement("limit", false);
            additionChildSerializer.addElement("size", false);
            additionChildSerializer.addElement("start", false);
            descriptor = additionChildSerializer;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanSchedulePaging value = (LoanSchedulePaging) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanSchedulePaging.LoanSchedulePagingSerializer.descriptor;
            // Elements are written in index order inside one structure, which endStructure closes.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeIntElement(descriptor, 0, value.limit);
            composite.encodeIntElement(descriptor, 1, value.size);
            composite.encodeIntElement(descriptor, 2, value.start);
            composite.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanSchedulePaging.LoanSchedulePagingSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            // Locals start at 0, but a value only survives if its bit passes the constructor
            // check.
            int limit = 0;
            int size = 0;
            int start = 0;
            int seen = 0;
            while (decoding) {
                // decodeElementIndex returns -1 when the structure is done. Any index outside 0..2
                // is rejected with UnknownFieldException. A repeated key overwrites the local, and
                // its bit stays set.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            limit = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            size = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            start = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                } else
                    decoding = false;
            }
            composite.endStructure(descriptor);
            return new LoanSchedulePaging(seen, limit, size, start);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One shared IntSerializer for each of the three elements, in descriptor index order.
            IntSerializer pluginGeneratedSerialDescriptor = IntSerializer.INSTANCE;
            KSerializer[] additionChildSerializer = new KSerializer[3];
            additionChildSerializer[0] = pluginGeneratedSerialDescriptor;
            additionChildSerializer[1] = pluginGeneratedSerialDescriptor;
            additionChildSerializer[2] = pluginGeneratedSerialDescriptor;
            return additionChildSerializer;
        }
    }

    public static final class Companion {

        /**
         * Entry point for callers that need a KSerializer, for example to encode or decode with
         * Json; it returns the shared static instance.
         */
        public KSerializer<LoanSchedulePaging> serializer() {
            return LoanSchedulePaging.LoanSchedulePagingSerializer.instance;
        }

    }
}
