/*
 * Response body holding two lists, operations and payments, for kotlinx.serialization. Each list
 * is handled by a list serializer built from its element type's serializer. The static
 * childSerializers array is shared by Serializer for describing, encoding and decoding, so index 0
 * always means operations and index 1 always means payments. The only constructor takes a mask of
 * decoded elements and throws unless both lists were read.
 */
package uz.ziraat.mobile.ui.favorites.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Favourites {
    public static final Companion Companion = new Companion();

    /**
     * Built once when the class loads. Index 0 handles List<Operation> and index 1 handles
     * List<Payment>. Serializer reads this same array for describing, encoding and decoding.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer<>(Operation.OperationSerializer.instance), new ArrayListSerializer<>(Payment.PaymentSerializer.serializerInstance)};

    public final List<Operation> operations;
    public final List<Payment> payments;

    @Override
    public final String toString() {
        return "Favourites(operations=" + this.operations + ", payments=" + this.payments + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favourites)) return false;
        Favourites favourites = (Favourites)other;
        if (!Intrinsics.areEqual(this.operations, favourites.operations)) return false;
        if (!Intrinsics.areEqual(this.payments, favourites.payments))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both lists, so neither may be null. The list hashes depend on their
        // elements' hashCode, combined as operations.hashCode() * 31 + payments.hashCode().
        int result = this.operations.hashCode();
        result = result * 31 + this.payments.hashCode();
        return result;
    }

    /**
     * The list parameters are raw, so the assignments to List<Operation> and List<Payment> are
     * unchecked. Both lists must have been decoded, giving seen1 & 3 == 3, or the missing-field
     * exception is thrown.
     */
    public Favourites(int seen1, List operations, List payments) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.operations = operations;
            this.payments = payments;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Copies the two shared serializers into a new array, so a caller that changes the
            // returned array does not change the static one.
            final KSerializer<Object>[] childSerializers = Favourites.childSerializers;
            final KSerializer kSerializer = childSerializers[0];
            final KSerializer kSerializer2 = childSerializers[1];
            final KSerializer[] array = new KSerializer[2];
            array[0] = kSerializer;
            array[1] = kSerializer2;
            return array;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] childSerializers = Favourites.childSerializers;
            beginStructure.decodeSequentially();
            boolean decoding = true;
            Object operations = null;
            int seen = 0;
            Object payments = null;
            // Reads elements until the decoder returns -1. Each list is passed back its previous
            // value, which is null the first time that element is seen. Each known index also sets
            // its bit in seen, and any other index throws UnknownFieldException.
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        operations = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], operations);
                        seen |= 0x1;
                        break;
                    case 1:
                        payments = beginStructure.decodeSerializableElement(descriptor, 1, childSerializers[1], payments);
                        seen |= 0x2;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The raw casts accept whatever the list serializers produced. A list left null
            // because it was never decoded is rejected by the mask check.
            return new Favourites(seen, (List) operations, (List) payments);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Favourites.Serializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            final Favourites favourites = (Favourites) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favourites, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            final KSerializer<Object>[] childSerializers = Favourites.childSerializers;
            // Each list is written through its own serializer from the shared array, in index
            // order.
            output.encodeSerializableElement(descriptor, 0, childSerializers[0], favourites.operations);
            output.encodeSerializableElement(descriptor, 1, childSerializers[1], favourites.payments);
            output.endStructure(descriptor);
        }

        static {
            // Both lists are registered as required elements, so a body missing either one fails
            // to decode.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.favorites.model.Favourites", INSTANCE, 2);
            pluginDescriptor.addElement("operations", false);
            pluginDescriptor.addElement("payments", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE.
         */
        public final KSerializer<Favourites> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
