/*
 * Wraps a list of deposit balance records with a separate count, and maps both to and from a
 * two-element kotlinx.serialization structure with count first and deposits second. The deposits
 * element goes through an ArrayListSerializer around DepositBalanceDTO.Serializer, so every entry
 * is checked for its own five required fields. deserialize builds a two-bit seen mask, which the
 * constructor tests before it assigns the fields. serialize writes the two elements under the
 * descriptor's indices.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.deposit;

import util.LogBuilder;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.observers.MiscUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositsBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because count is an int encoded directly, and slot 1 holds the list
     * serializer for index 1.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, new ArrayListSerializer<>(DepositBalanceDTO.Serializer.INSTANCE)};
    public final int count;
    public final List<DepositBalanceDTO> deposits;

    public DepositsBalanceDTO(int seen, int count, List deposits) {
        // both fields are required; the mask holds one bit per field that was read
        if (3 != (seen & 0x3)) {
            // Example: a payload that has deposits but no count sets seen to 2, and 2 & 3 is not
            // 3, so the error names count.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DepositsBalanceDTO.Serializer.descriptor);
            throw null;
        }
        this.count = count;
        this.deposits = deposits;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO", INSTANCE, 2);
            // count gets index 0 and deposits gets index 1, the reverse of the card wrapper's
            // order, and both are required.
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("deposits", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, DepositsBalanceDTO.serializers[1]};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = DepositsBalanceDTO.serializers;
            beginStructure.decodeSequentially();
            Object deposits = null;
            int reading = 1;
            int count = 0;
            int seen = 0;
            while (true) {
                if (reading == 0) {
                    break;
                }
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 from the decoder ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException.
                switch (elementIndex) {
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                    case 1: {
                        // The previously decoded list is passed back as the old value for this
                        // element.
                        deposits = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], deposits);
                        seen |= 2;
                        continue;
                    }
                    case -1: {
                        reading = 0;
                        continue;
                    }
                    case 0: {
                        // count is stored as read and is not checked against the number of
                        // deposits.
                        count = beginStructure.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor takes count before deposits, which matches the index order here.
            return new DepositsBalanceDTO(seen, count, (List)deposits);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final DepositsBalanceDTO depositsBalanceDTO = (DepositsBalanceDTO)o;
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = DepositsBalanceDTO.serializers;
            // count is written before deposits, which keeps indices 0 and 1 in order.
            beginStructure.encodeIntElement(descriptor, 0, depositsBalanceDTO.count);
            beginStructure.encodeSerializableElement(descriptor, 1, serializers[1], depositsBalanceDTO.deposits);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<DepositsBalanceDTO> serializer() {
            return DepositsBalanceDTO.Serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Here count is the value multiplied by 31 and the list hash is added to it; for example,
        // a count of 2 and a list hashing to 7 give 7 + 62 = 69.
        return this.deposits.hashCode() + this.count * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = LogBuilder.newBuilder("DepositsBalanceDTO(count=");
        builder.append(this.count);
        builder.append(", deposits=");
        // The list and the closing parenthesis are appended through MiscUtils.appendListSeparator,
        // whose String is returned directly.
        return MiscUtils.appendListSeparator(builder, this.deposits, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositsBalanceDTO)) {
            return false;
        }
        final DepositsBalanceDTO depositsBalanceDTO = (DepositsBalanceDTO)o;
        // count is compared first, so records with different counts are rejected before their
        // lists are compared element by element.
        return this.count == depositsBalanceDTO.count && Intrinsics.areEqual(this.deposits, depositsBalanceDTO.deposits);
    }
}
