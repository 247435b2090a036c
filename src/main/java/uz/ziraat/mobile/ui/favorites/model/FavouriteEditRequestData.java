/*
 * Request body that renames a favourite by its id, read and written with kotlinx.serialization.
 * The public constructor requires a non-null title and accepts any id. The mask constructor is
 * used by Serializer.deserialize, which sets bit 1 for favoriteId and bit 2 for title and fails
 * unless both are present. Serializer.descriptor fixes index 0 as favoriteId and index 1 as title,
 * and Companion.serializer exposes the single Serializer.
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
public final class FavouriteEditRequestData {
    public static final Companion Companion = new Companion();

    public final long favoriteId;
    public final String title;

    /**
     * Only title is null-checked, because favoriteId is a primitive long. hashCode relies on title
     * being non-null.
     */
    public FavouriteEditRequestData(long favoriteId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.favoriteId = favoriteId;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "FavouriteEditRequestData(favoriteId=" + this.favoriteId + ", title=" + this.title + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteEditRequestData)) return false;
        FavouriteEditRequestData favouriteEditRequestData = (FavouriteEditRequestData)other;
        if (this.favoriteId!=favouriteEditRequestData.favoriteId)
            return false;
        if (!Intrinsics.areEqual(this.title, favouriteEditRequestData.title))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded upper half XOR lower half and then combined with the title. For
        // example, id 5 gives 5, then 5 * 31 + title.hashCode().
        int result = (int)(this.favoriteId ^ this.favoriteId >>> 32);
        result = result*31+this.title.hashCode();
        return result;
    }

    /**
     * Both elements are required. seen1 = 1, meaning the title is missing, fails the check 1 & 3
     * == 3 and throws the missing-field exception.
     */
    public FavouriteEditRequestData(int seen1, long favoriteId, String title) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.favoriteId = favoriteId;
            this.title = title;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers listed in descriptor index order: a long at index 0 and a string
            // at index 1.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            long favoriteId = 0L;
            String title = null;
            int i = 1;
            int seen = 0;
            // Reads elements until the decoder returns -1. Each known index stores its value and
            // sets its bit. Any other index throws UnknownFieldException, and a repeated element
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
                        title = decoder2.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            decoder2.endStructure(descriptor);
            // The placeholders 0 and null can reach here only with their bit unset, which makes
            // the mask constructor throw.
            return new FavouriteEditRequestData(seen, favoriteId, title);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            FavouriteEditRequestData self = (FavouriteEditRequestData)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the id and the title in index order.
            output.encodeLongElement(descriptor, 0, self.favoriteId);
            output.encodeStringElement(descriptor, 1, self.title);
            output.endStructure(descriptor);
        }

        public Serializer() {
        }

        static{
            // Both elements are registered as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData", INSTANCE, 2);
            pluginDescriptor.addElement("favoriteId", false);
            pluginDescriptor.addElement("title", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE.
         */
        public final KSerializer<FavouriteEditRequestData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
