/*
 * Request body that pairs an operation id with a title for kotlinx.serialization. The public
 * constructor rejects nulls. The constructor that takes a mask is called by
 * Serializer.deserialize, which sets one bit for each element it decodes and fails if either
 * element is absent. Serializer.descriptor fixes the element indexes: 0 is operationId and 1 is
 * title. serialize and deserialize both rely on those indexes. Companion.serializer hands out the
 * single Serializer instance.
 */
package uz.ziraat.mobile.ui.favorites.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddFavouriteRequestData {
    public static final Companion Companion = new Companion();

    public final String operationId;
    public final String title;

    /**
     * Both values are checked for null up front, and hashCode depends on this because it calls
     * methods on both fields without guards.
     */
    public AddFavouriteRequestData(String operationId, String title) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.operationId = operationId;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "AddFavouriteRequestData(operationId=" + operationId + ", title=" + title + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddFavouriteRequestData)) return false;
        AddFavouriteRequestData addFavouriteRequestData = (AddFavouriteRequestData)other;
        if (!Intrinsics.areEqual(this.operationId, addFavouriteRequestData.operationId)) return false;
        if (!Intrinsics.areEqual(this.title, addFavouriteRequestData.title))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares: operationId.hashCode() * 31 +
        // title.hashCode().
        int result = this.operationId.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    /**
     * seen1 holds one bit per decoded element: 1 for operationId and 2 for title. Both elements
     * are required, so both bits must be set. A body with only operationId gives seen1 = 1, and 1
     * & 3 is 1, not 3, so a missing-field exception naming this descriptor is thrown.
     */
    public AddFavouriteRequestData(int seen1, String operationId, String title) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.operationId = operationId;
            this.title = title;
        }
    }

    /**
     * Serializer is a shared singleton. getDescriptor, serialize and deserialize all use the same
     * static descriptor, so element names and indexes stay consistent between encoding and
     * decoding.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers listed in descriptor index order; index 0 and index 1 are both
            // strings.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            decoder2.decodeSequentially();
            String operationId = null;
            String title = null;
            int i = 1;
            int seen = 0;
            // Reads elements until the decoder returns -1 for the end of the structure. Each known
            // index stores its value and sets its bit in seen. Any other index throws
            // UnknownFieldException. If an element appears twice, the later value overwrites the
            // earlier one.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        operationId = decoder2.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = decoder2.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built. The mask constructor then
            // rejects the result if either bit is missing from seen.
            decoder2.endStructure(descriptor);
            return new AddFavouriteRequestData(seen, operationId, title);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            AddFavouriteRequestData self = (AddFavouriteRequestData)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes both elements in index order every time, because neither element is optional.
            output.encodeStringElement(descriptor, 0, self.operationId);
            output.encodeStringElement(descriptor, 1, self.title);
            output.endStructure(descriptor);
        }

        public Serializer() {
        }

        static {
            // The serial name is the fully qualified class name. Both elements are added with the
            // optional flag false, which makes them required when decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData", INSTANCE, 2);
            pluginDescriptor.addElement("operationId", false);
            pluginDescriptor.addElement("title", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE, typed as a serializer of this class.
         */
        public final KSerializer<AddFavouriteRequestData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
