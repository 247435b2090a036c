/*
 * Holds an account id, start and end date strings and an output format for a history download, and
 * converts them to and from a kotlinx.serialization structure. The three-argument constructor
 * fixes format to "pdf", while the deserializing constructor takes format from the input. The
 * nested serializer writes id, startDate, endDate and format as elements 0 to 3. On reading it
 * sets one mask bit per element, and the int-first constructor requires all four bits.
 * Companion.serializer() returns the single serializer instance built in the static block.
 */
package uz.ziraat.mobile.ui.accounts.model.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HistoryDownloadRequest {
    public static final Companion Companion = new Companion();
    public final String endDate;
    public final String format;
    public final String id;
    public final String startDate;

    /**
     * Format is not a parameter: every request built here carries "pdf", and since format is a
     * required element, serialize always writes it out.
     */
    public HistoryDownloadRequest(String id, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.format = "pdf";
    }

    /**
     * Format takes part in equality, so a decoded request with another format differs from an
     * app-built one with the same id and dates.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryDownloadRequest)) return false;
        HistoryDownloadRequest o = (HistoryDownloadRequest) other;
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.startDate, o.startDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, o.endDate)) return false;
        if (!Intrinsics.areEqual(this.format, o.format)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes as ((id*31 + startDate)*31 + endDate)*31 + format, wrapping on
        // int overflow.
        int result = this.id.hashCode();
        return (((((result * 31) + this.startDate.hashCode()) * 31) + this.endDate.hashCode()) * 31) + this.format.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryDownloadRequest(id=" + this.id + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", format=" + this.format + ')';
    }

    public static final class HistoryDownloadRequestSerializer implements GeneratedSerializer {
        public static final HistoryDownloadRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four string serializers, ordered to match element indices 0 to 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            HistoryDownloadRequestSerializer obj = new HistoryDownloadRequestSerializer();
            INSTANCE = obj;
            // All four elements are added as non-optional, so input without a format field fails
            // to decode even though app-built requests always fill it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest", obj, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("startDate", false);
            pluginGeneratedSerialDescriptor.addElement("endDate", false);
            pluginGeneratedSerialDescriptor.addElement("format", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object value) {
            // The cast happens before the null checks, so a value of another type fails with a
            // cast error.
            HistoryDownloadRequest self = (HistoryDownloadRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            // The write order and indices here must stay in step with the descriptor built in the
            // static block.
            CompositeEncoder structEncoder = encoder.beginStructure(serialDesc);
            structEncoder.encodeStringElement(serialDesc, 0, self.id);
            structEncoder.encodeStringElement(serialDesc, 1, self.startDate);
            structEncoder.encodeStringElement(serialDesc, 2, self.endDate);
            structEncoder.encodeStringElement(serialDesc, 3, self.format);
            structEncoder.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDesc);
            structDecoder.decodeSequentially();
            String id = null;
            String startDate = null;
            String endDate = null;
            String format = null;
            // The loop runs until decodeElementIndex reports -1, meaning no elements are left.
            boolean reading = true;
            // The bits 1, 2, 4 and 8 mark id, startDate, endDate and format; all four together
            // give 15.
            int seen = 0;
            while (reading) {
                int index = structDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = structDecoder.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    startDate = structDecoder.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    endDate = structDecoder.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    format = structDecoder.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                }
            }
            structDecoder.endStructure(serialDesc);
            // For example, input lacking format gives seen = 1|2|4 = 7, and 7 & 15 is not 15, so
            // construction throws.
            return new HistoryDownloadRequest(seen, id, startDate, endDate, format);
        }
    }

    /**
     * Returns the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer<HistoryDownloadRequest> serializer() {
            return HistoryDownloadRequestSerializer.INSTANCE;
        }
    }

    /**
     * Unlike the app constructor, this one keeps whatever format string the input supplied rather
     * than forcing "pdf".
     */
    public HistoryDownloadRequest(int seen1, String id, String startDate, String endDate, String format) {
        // Every field is required; the helper throws when one is missing.
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, HistoryDownloadRequestSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.format = format;
    }
}
