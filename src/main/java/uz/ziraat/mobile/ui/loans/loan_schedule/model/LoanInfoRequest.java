/*
 * Models a request that carries one string "id" and converts it to and from any
 * kotlinx.serialization format. Encoding writes that single element at index 0. Decoding loops
 * over element indices and records in a bit mask which elements arrived. It then hands the mask to
 * the constructor, which rejects input without "id". The Companion exposes the shared serializer
 * singleton, whose descriptor is built once in a static block and reused for both directions.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LogBuilder;

@Serializable
public final class LoanInfoRequest {
    public static final Companion Companion = new Companion();

    public final String id;

    /**
     * seen comes from deserialize, where bit 0 means "id" was decoded. For input {} the mask is 0,
     * and 0 & 1 is 0, so the helper throws with seen 0 and required mask 1.
     */
    public LoanInfoRequest(int seen, String id) {
        // "id" is required; fails when the decoder did not see it
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LoanInfoRequestSerializer.descriptor);
            throw null;
        }
        this.id = id;
    }

    @Override
    public final String toString() {
        return LogBuilder.finish(LogBuilder.start("LoanInfoRequest(id="), id, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanInfoRequest)) {
            return false;
        }
        LoanInfoRequest loanInfoRequest = (LoanInfoRequest) obj;
        // Instances are equal exactly when their ids are equal, and areEqual also treats two null
        // ids as equal.
        return Intrinsics.areEqual(this.id, loanInfoRequest.id);
    }

    @Override
    public final int hashCode() {
        // Only id takes part, which keeps the hash consistent with equals.
        return this.id.hashCode();
    }

    public static final class LoanInfoRequestSerializer implements GeneratedSerializer {
        public static final LoanInfoRequestSerializer INSTANCE = new LoanInfoRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this static block, so Java has already set it when the
            // descriptor is built with it; swapping the two would pass null.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanInfoRequest",
                    INSTANCE, 1);
            // false marks the element as required, which is why the constructor demands bit 0.
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LoanInfoRequest request = (LoanInfoRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanInfoRequestSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Index 0 must match the position given in addElement and the bit tested in the
            // constructor.
            output.encodeStringElement(descriptor, 0, request.id);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanInfoRequestSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int reading = 1;
            String id = null;
            int seen = 0;
            // decodeElementIndex returns -1 once the structure is exhausted, which stops the loop;
            // any index other than 0 is a field the descriptor does not know.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, enforces presence: a decoded id leaves bit 0 set, so
            // its check passes.
            return new LoanInfoRequest(seen, id);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<LoanInfoRequest> serializer() {
            return LoanInfoRequestSerializer.INSTANCE;
        }
    }
}
