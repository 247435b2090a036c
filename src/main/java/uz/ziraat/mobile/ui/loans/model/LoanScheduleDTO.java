/*
 * Represents one page of a loan repayment schedule: a list of LoanScheduleItem entries plus a
 * LoanSchedulePaging block, readable and writable through kotlinx.serialization. The serializer
 * writes schedule at index 0 and paging at index 1. On reading it sets bit 1 or bit 2 of a mask
 * that the constructor requires to equal 3. The list serializer is built once in the static
 * serializers array and reused by childSerializers, serialize and deserialize, so all three agree
 * on how the list is encoded.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LogBuilder;

@Serializable
public final class LoanScheduleDTO {
    public final List<LoanScheduleItem> schedule;
    public final LoanSchedulePaging paging;
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 serializes the schedule as an ArrayList of items; slot 1 stays null because paging is
     * handled by its own serializer directly.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(LoanScheduleItem.LoanScheduleItemSerializer.INSTANCE), null};

    /**
     * i is the seen mask from deserialize: 1 for schedule, 2 for paging. A response carrying only
     * paging yields i = 2, and 2 & 3 = 2, so construction fails and names the missing element.
     */
    public LoanScheduleDTO(int i, List list, LoanSchedulePaging loanSchedulePaging) {
        // both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, LoanScheduleDTOSerializer.descriptor);
            throw null;
        }
        this.schedule = list;
        this.paging = loanSchedulePaging;
    }

    @Override
    public final String toString() {
        return LogBuilder.start("LoanScheduleDTO(schedule=").append(schedule).append(", paging=").append(paging).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanScheduleDTO)) {
            return false;
        }
        LoanScheduleDTO loanScheduleDTO = (LoanScheduleDTO) other;
        // Equal when both the item lists, compared element by element, and the paging blocks are
        // equal.
        return Intrinsics.areEqual(this.schedule, loanScheduleDTO.schedule) && Intrinsics.areEqual(this.paging, loanScheduleDTO.paging);
    }

    @Override
    public final int hashCode() {
        // Folds schedule and then paging with multiplier 31. An empty schedule hashes to 1 under
        // the List contract, so the result is 31 plus the paging hash.
        return this.paging.hashCode() + (this.schedule.hashCode() * 31);
    }

    public static final class LoanScheduleDTOSerializer implements GeneratedSerializer {
        public static final LoanScheduleDTOSerializer INSTANCE = new LoanScheduleDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element names are the wire keys, and their order fixes the indices 0 and 1 used
            // below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO",
                    INSTANCE, 2);
            serialDescriptor.addElement("schedule", false);
            serialDescriptor.addElement("paging", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor: the list serializer first, then paging.
            return new KSerializer[]{LoanScheduleDTO.serializers[0], LoanSchedulePaging.LoanSchedulePagingSerializer.instance};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LoanScheduleDTO loanScheduleDTO = (LoanScheduleDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loanScheduleDTO, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleDTOSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, LoanScheduleDTO.serializers[0], loanScheduleDTO.schedule);
            output.encodeSerializableElement(descriptor, 1, LoanSchedulePaging.LoanSchedulePagingSerializer.instance, loanScheduleDTO.paging);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleDTOSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = LoanScheduleDTO.serializers;
            input.decodeSequentially();
            Object schedule = null;
            int reading = 1;
            Object paging = null;
            int seen = 0;
            // Loops until decodeElementIndex reports -1; any index other than 0 or 1 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The current value goes in as previousValue. A duplicate paging element
                        // simply runs this branch again, and the mask bit stays set.
                        paging = input.decodeSerializableElement(descriptor, 1, LoanSchedulePaging.LoanSchedulePagingSerializer.instance, paging);
                        seen |= 2;
                        continue;
                    }
                    schedule = input.decodeSerializableElement(descriptor, 0, serializers[0], schedule);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The Object locals are cast back. A missing element leaves its local null, and the
            // constructor throws before storing it.
            return new LoanScheduleDTO(seen, (List) schedule, (LoanSchedulePaging) paging);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Not a generic class, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<LoanScheduleDTO> serializer() {
            // Returns the shared serializer.
            return LoanScheduleDTOSerializer.INSTANCE;
        }
    }
}
