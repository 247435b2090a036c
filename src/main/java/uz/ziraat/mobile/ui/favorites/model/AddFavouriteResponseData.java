/*
 * Response body carrying the id and type of a favourite, read and written with
 * kotlinx.serialization. The only constructor takes a mask of decoded elements, so instances are
 * built through Serializer.deserialize. That method sets bit 1 for favoriteId and bit 2 for
 * favoriteType, and the constructor throws unless both bits are set. Serializer.descriptor fixes
 * index 0 as favoriteId and index 1 as favoriteType for both directions, and Companion.serializer
 * exposes the single Serializer.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddFavouriteResponseData {
    public static final Companion Companion = new Companion();

    public final long favoriteId;
    public final String favoriteType;

    @Override
    public final String toString() {
        return "AddFavouriteResponseData(favoriteId=" + this.favoriteId + ", favoriteType=" + this.favoriteType + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddFavouriteResponseData)) return false;
        AddFavouriteResponseData addFavouriteResponseData = (AddFavouriteResponseData)other;
        if (this.favoriteId!=addFavouriteResponseData.favoriteId) return false;
        if (!Intrinsics.areEqual(this.favoriteType, addFavouriteResponseData.favoriteType))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XOR-ing its upper and lower halves. For example,
        // favoriteId 0x100000002 gives 2 ^ 1 = 3. That result is then multiplied by 31 and
        // favoriteType.hashCode() is added.
        int result = (int)(this.favoriteId ^ this.favoriteId >>> 32);
        result = result*31+this.favoriteType.hashCode();
        return result;
    }

    /**
     * Both elements are required, so seen1 & 3 must equal 3. A body with only favoriteType gives
     * seen1 = 2, so the missing-field exception is thrown.
     */
    public AddFavouriteResponseData(int seen1, long favoriteId, String favoriteType) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.favoriteId = favoriteId;
            this.favoriteType = favoriteType;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers listed in descriptor index order: a long at index 0 and a string
            // at index 1.
            KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            String favoriteType = null;
            // 0 is only a placeholder. If favoriteId is never decoded, bit 1 stays clear and the
            // constructor throws, so a default of 0 is never returned silently.
            long favoriteId = 0L;
            int i = 1;
            int seen = 0;
            // Loops until the decoder signals -1. Each known index stores its value and records
            // its bit. An unexpected index throws UnknownFieldException, and a repeated element
            // keeps its last value.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        favoriteId = decoder2.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        favoriteType = decoder2.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            decoder2.endStructure(descriptor);
            return new AddFavouriteResponseData(seen, favoriteId, favoriteType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            AddFavouriteResponseData self = (AddFavouriteResponseData)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The long is written through encodeLongElement and the string through
            // encodeStringElement, matching the element kinds that deserialize reads back.
            output.encodeLongElement(descriptor, 0, self.favoriteId);
            output.encodeStringElement(descriptor, 1, self.favoriteType);
            output.endStructure(descriptor);
        }

        public Serializer() {
        }

        static {
            // Both elements are registered with the optional flag false, so a decoded body must
            // contain both.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData", INSTANCE, 2);
            pluginDescriptor.addElement("favoriteId", false);
            pluginDescriptor.addElement("favoriteType", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE.
         */
        public final KSerializer<AddFavouriteResponseData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
