/*
 * Carries a downloaded history file as its format label and base64 content, and serializes it with
 * kotlinx.serialization as a structure of two required string elements. Companion.serializer hands
 * out the single Serializer instance. Its static descriptor lists format at index 0 and base64 at
 * index 1. Decoding collects the elements by index into a bitmask that the three-argument
 * constructor checks, so input lacking either field fails instead of building a half-filled
 * object.
 */
package uz.ziraat.mobile.ui.accounts.model;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HistoryDownloadDTO {
    public static final Companion Companion = new Companion();

    public final String format;
    public final String base64;

    @Override
    public String toString() {
        return "HistoryDownloadDTO(format=" + format + ", base64=" + base64 + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryDownloadDTO)) return false;
        HistoryDownloadDTO dto = (HistoryDownloadDTO)other;
        if (!Intrinsics.areEqual(format, dto.format)) return false;
        if (!Intrinsics.areEqual(base64, dto.base64)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * hash(format) + hash(base64), using the same two
        // fields that equals compares.
        int result = format.hashCode();
        return (result * 31) + base64.hashCode();

    }

    public static final class Companion {

        public KSerializer<HistoryDownloadDTO> serializer() {


            // Always the same shared instance built in Serializer's static block.
            return Serializer.INSTANCE;

        }


        private Companion() {
        }

    }
    public HistoryDownloadDTO(int seen, String format, String base64) {
        super();
        // Both fields are required: bit 0 is format, bit 1 is base64
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            throw null;
        }
        this.format = format;
        this.base64 = base64;

    }

    public static final class Serializer implements GeneratedSerializer<HistoryDownloadDTO> {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {

         // The class has no type parameters, so no serializers are needed for them.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor index order, format then base64.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public HistoryDownloadDTO deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            boolean decoding = true;
            CompositeDecoder composite =
                decoder.beginStructure(descriptor);
            // The loop below reads each element by the index the decoder reports, so it works
            // whether elements arrive in order or not.
            composite.decodeSequentially();
            String str = null;
            int i = 0;
            String str2 = null;
            while (decoding) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                // -1 is the decoder's signal that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;

                } else if (decodeElementIndex == 0) {
                    str2 = composite.decodeStringElement(descriptor, 0);
                    // Bit 0 records that format was read and base64 sets bit 1. Both present give
                    // a mask of 3, while a lone base64 gives 2, which the constructor rejects.
                    i |= 1;
                } else {
                    if (decodeElementIndex == 1) {
                        str = composite.decodeStringElement(descriptor, 1);
                        i |= 2;

                    } else {
                        // Any index beyond the two declared elements is refused rather than
                        // skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            composite.endStructure(descriptor);
            // str2 holds format and str holds base64, matching the constructor's argument order.
            return new HistoryDownloadDTO(i, str2, str);

        }

        @Override
        public void serialize(Encoder encoder, HistoryDownloadDTO value) {
            PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);

            // Both elements are always written in index order, so output produced here always
            // decodes with mask 3.
            composite.encodeStringElement(descriptor, 0, value.format);
            composite.encodeStringElement(descriptor, 1, value.base64);
            composite.endStructure(descriptor);

        }


        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor is named after the class and sized for two elements. Passing false
            // marks each element as not optional, which is what makes a missing one an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("format", false);
            pluginGeneratedSerialDescriptor.addElement("base64", false);
            descriptor = pluginGeneratedSerialDescriptor;

        }

        private Serializer() {
        }

    }
}
