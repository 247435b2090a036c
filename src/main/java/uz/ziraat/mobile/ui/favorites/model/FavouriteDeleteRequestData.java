/*
 * Request body carrying only the id of the favourite to delete, read and written with
 * kotlinx.serialization. The public constructor accepts any long. The mask constructor is used by
 * Serializer.deserialize and requires bit 1, which is set when favoriteId is decoded.
 * Serializer.descriptor defines the single element at index 0, and Companion.serializer returns
 * the one Serializer instance.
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

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavouriteDeleteRequestData {
    public static final Companion Companion = new Companion();

    public final long favoriteId;

    /**
     * No check is made on the value; zero and negative ids are stored as given.
     */
    public FavouriteDeleteRequestData(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public final String toString() {
        return "FavouriteDeleteRequestData(favoriteId=" + this.favoriteId + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteDeleteRequestData)) {
            return false;
        }
        FavouriteDeleteRequestData favouriteDeleteRequestData = (FavouriteDeleteRequestData)other;
        if (this.favoriteId!=favouriteDeleteRequestData.favoriteId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same folding as Long.hashCode. For example, favoriteId 0x100000002 gives
        // (int)(0x100000002 ^ 0x1) = 3.
        return (int)(this.favoriteId ^ this.favoriteId >>> 32);
    }

    /**
     * Only one element exists, so the mask must have bit 1 set. Decoding an empty object leaves
     * seen1 at 0 and throws the missing-field exception.
     */
    public FavouriteDeleteRequestData(int seen1, long favoriteId) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.favoriteId = favoriteId;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single long serializer for element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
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
            // clInt stays true until the decoder reports -1 for the end of the structure.
            boolean clInt = true;
            int seen = 0;

            // Index 0 stores the id and sets bit 1. Any other index throws UnknownFieldException.
            // If the id appears more than once, the last value wins.
            while (clInt) {
                int n = decoder2.decodeElementIndex(descriptor);
                switch (n) {
                    case -1:
                        clInt = false;
                        break;
                    case 0:
                        favoriteId = decoder2.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(n);
                }
            }

            decoder2.endStructure(descriptor);
            // favoriteId is still 0 here only when it was never decoded, and in that case the mask
            // constructor throws.
            return new FavouriteDeleteRequestData(seen, favoriteId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            FavouriteDeleteRequestData self = (FavouriteDeleteRequestData)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The single element is always written, because it is not optional.
            output.encodeLongElement(descriptor, 0, self.favoriteId);
            output.endStructure(descriptor);
        }

        public Serializer() {
        }

        static{
            // Serial name plus one required element, favoriteId.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData", INSTANCE, 1);
            pluginDescriptor.addElement("favoriteId", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE.
         */
        public final KSerializer<FavouriteDeleteRequestData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
