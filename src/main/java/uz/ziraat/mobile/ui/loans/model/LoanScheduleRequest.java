/*
 * Holds a schedule page request (an id string plus int limit and start) together with its
 * kotlinx.serialization serializer. App code builds it through the three-argument constructor,
 * which rejects a null id. LoanScheduleRequestSerializer.serialize writes id, limit and start as
 * elements 0, 1, 2. deserialize reads them back in any order, records each in a bitmask and passes
 * the mask to the four-argument constructor, which throws unless all three were present.
 * Companion.serializer() returns the single shared serializer, whose static descriptor both
 * constructors and both directions rely on.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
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
public final class LoanScheduleRequest {
    public static final Companion Companion = new Companion();
    public final String id;
    public final int limit;
    public final int start;

    /**
     * Deserialization path: the seen bits are 1 for id, 2 for limit and 4 for start, and all three
     * are required. Input missing id gives seen = 6, and since 6 & 7 != 7 it throws. No null check
     * on id happens here; the value comes from decodeStringElement.
     */
    public LoanScheduleRequest(int seen, String id, int limit, int start) {
        super();
        if (0x7 != (seen & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7, LoanScheduleRequest.LoanScheduleRequestSerializer.descriptor);
            // Never reached, since the call above always throws; it ends this path for Java so the
            // final fields need no assignment here.
            throw null;
        }
        this.id = id;
        this.limit = limit;
        this.start = start;
    }

    @Override
    public String toString() {
        // Fields are appended in the order id, limit, start, with start and the closing
        // parenthesis passed to appendAndBuild.
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("LoanScheduleRequest(id=").append(id)
                .append(", limit=").append(limit).append(", start="), start, ')');
    }

    /**
     * Constructor for app code. The Intrinsics check throws before any field is set if id is null,
     * and hashCode relies on this because it calls id.hashCode() with no null guard.
     */
    public LoanScheduleRequest(String id, int limit, int start) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.limit = limit;
        this.start = start;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanScheduleRequest)) {
            return false;
        }
        LoanScheduleRequest other = (LoanScheduleRequest) obj;
        // areEqual compares the two ids with equals, so distinct String objects with the same text
        // match.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.limit != other.limit) return false;
        if (this.start != other.start) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For an id hash h with limit=20 and start=40, this gives (h*31+20)*31+40 = 961h+660.
        // Overflow simply wraps, as with any int arithmetic.
        return (this.id.hashCode() * 31 + limit) * 31 + start;
    }

    public static final class LoanScheduleRequestSerializer implements GeneratedSerializer {
        public static final LoanScheduleRequest.LoanScheduleRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            LoanScheduleRequestSerializer observableScrollView = new LoanScheduleRequestSerializer();
            instance = observableScrollView;
            // The serializer instance must exist before the descriptor, which takes it. The three
            // elements are added as required (false), and indices 0 (id), 1 (limit) and 2 (start)
            // are the ones serialize, deserialize and childSerializers use.
            PluginGeneratedSerialDescriptor aRestrictor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest", observableScrollView, 3);
            aRestrictor.addElement("id", false);
            aRestrictor.addElement("limit", false);
            aRestrictor.addElement("start", false);
            descriptor = aRestrictor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanScheduleRequest value = (LoanScheduleRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleRequest.LoanScheduleRequestSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // id is written as a plain string element, then limit and start as ints, in index
            // order.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeIntElement(descriptor, 1, value.limit);
            composite.encodeIntElement(descriptor, 2, value.start);
            composite.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleRequest.LoanScheduleRequestSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // In this loop oldTop holds id, oldLeft holds limit and logCall holds start. The local
            // named limit is the seen bitmask that is passed first to the constructor, and
            // oldBottom is the loop flag, cleared when the index is -1.
            String oldTop = null;
            int oldLeft = 0;
            boolean oldBottom = true;
            int logCall = 0;
            int limit = 0;
            while (oldBottom) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        oldTop = composite.decodeStringElement(descriptor, 0);
                        limit |= 1;
                    } else if (index == 1) {
                        oldLeft = composite.decodeIntElement(descriptor, 1);
                        limit |= 2;
                    } else if (index == 2) {
                        logCall = composite.decodeIntElement(descriptor, 2);
                        limit |= 4;
                    } else {
                        // Any index other than 0, 1 or 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else
                    oldBottom = false;
            }
            composite.endStructure(descriptor);
            return new LoanScheduleRequest(limit, oldTop, oldLeft, logCall);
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
            // The order matches the descriptor: a StringSerializer for id, then the shared
            // IntSerializer for limit and start.
            KSerializer[] additionChildSerializer = new KSerializer[3];
            additionChildSerializer[0] = StringSerializer.INSTANCE;
            IntSerializer pluginGeneratedSerialDescriptor = IntSerializer.INSTANCE;
            additionChildSerializer[1] = pluginGeneratedSerialDescriptor;
            additionChildSerializer[2] = pluginGeneratedSerialDescriptor;
            return additionChildSerializer;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared static serializer instance for encode and decode calls.
         */
        public KSerializer<LoanScheduleRequest> serializer() {
            return LoanScheduleRequest.LoanScheduleRequestSerializer.instance;
        }

    }
}
