/*
 * Holds a loan balance summary, an int count plus a list of LoanDTO records, and converts it with
 * kotlinx.serialization. The nested Serializer's descriptor puts count at index 0 and loans at
 * index 1. serialize writes both. deserialize reads them in any order, sets a presence bit for
 * each, and passes the mask to the constructor, which throws unless both were read. The loans list
 * goes through a list serializer held in the static childSerializers array and built on LoanDTO's
 * serializer, so every nested loan passes through LoanDTO's own required-field check.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.loan;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.observers.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import util.LogBuilder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class LoansBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 stays null because count is encoded with encodeIntElement; slot 1 holds the list
     * serializer for loans.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final int count;
    public final List<LoanDTO> loans;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: an int serializer for count, then the shared list
            // serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, LoansBalanceDTO.childSerializers[1]};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO", INSTANCE, 2);
            // Both elements are marked non-optional, matching the constructor's required mask of
            // 3.
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("loans", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LoansBalanceDTO value = (LoansBalanceDTO) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = childSerializers;
            beginStructure.encodeIntElement(serialDescriptor, 0, value.count);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.loans);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = childSerializers;
            // The result is not used. The loop reads elements by the index the decoder reports, so
            // loans may arrive before count.
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object loans = null;
            int count = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Index 0 reads count and sets bit value 1, index 1 reads loans
                // and sets bit value 2, and any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            loans = beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], loans);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        count = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If loans never arrived, the local is still null here; the constructor's mask check
            // throws before it could be stored.
            return new LoansBalanceDTO(seen, count, (List) loans);
        }
    }

    public static final class Companion {
        public final KSerializer<LoansBalanceDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public LoansBalanceDTO(int seen1, int count, List<LoanDTO> loans) {
        super();
        // both fields are required
        if ((seen1 & 3) != 3) {
            // Example: input with only count gives seen 1, and 1 & 3 is not 3, so the missing
            // loans element is reported.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.descriptor);
            throw null;
        }
        this.count = count;
        this.loans = loans;
    }

    static {
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(LoanDTO.Serializer.INSTANCE)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoansBalanceDTO)) {
            return false;
        }
        LoansBalanceDTO dto = (LoansBalanceDTO) other;
        if (this.count != dto.count) {
            return false;
        }
        // Intrinsics.areEqual compares the lists with equals, so element-wise LoanDTO equality
        // decides the result.
        if (!Intrinsics.areEqual(this.loans, dto.loans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 adds 62 to the list's hash code.
        return this.loans.hashCode() + (this.count * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("LoansBalanceDTO(count=");
        builder.append(this.count);
        builder.append(", loans=");
        // MiscUtils.appendListSeparator receives the builder, the loans list and the closing ')',
        // and its result is the returned text.
        return MiscUtils.appendListSeparator(builder, this.loans, ')');
    }

}
