/*
 * Holds two strings, cardId and code, as an immutable value and lets kotlinx.serialization write
 * and read them as a two-element structure. Callers build it with the two-argument constructor,
 * which rejects null arguments. The nested Serializer reads elements in whatever order the format
 * reports them and records each one in a bitmask. It then hands that mask to the other
 * constructor, which throws when either element was absent. Companion.serializer returns the
 * single Serializer instance, whose descriptor fixes index 0 as cardId and index 1 as code, so
 * serialize and deserialize must keep to those indices.
 */
package uz.ziraat.mobile.ui.payments.info.model;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DeleteCardConfirmRequest {
    /**
     * Static entry point, so callers can obtain the serializer without naming the nested
     * Serializer class.
     */
    public static final Companion Companion = new Companion();
    public final String cardId;
    public final String code;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public DeleteCardConfirmRequest(int seen, String cardId, String code) {
        // Both low bits must be set. With only cardId read, seen is 1, and 1 & 3 = 1, which is not
        // 3, so construction fails with a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // The helper throws. This statement ends the path for Java, which would otherwise see
            // the final fields left unassigned.
            throw null;
        }
        this.cardId = cardId;
        this.code = code;
    }

    @Override
    public final String toString() {
        // Produces text such as DeleteCardConfirmRequest(cardId=..., code=...), with both values
        // in field order.
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("DeleteCardConfirmRequest(cardId=").append(cardId).append(", code="), code, ')');
    }

    /**
     * Both arguments are checked before any field is set, so a null fails here.
     */
    public DeleteCardConfirmRequest(String cardId, String code) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(code, "code");
        this.cardId = cardId;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteCardConfirmRequest)) {
            return false;
        }
        DeleteCardConfirmRequest request = (DeleteCardConfirmRequest) o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so fields are
        // compared by value rather than by identity.
        if (!Intrinsics.areEqual(cardId, request.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, request.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the cardId hash times 31 plus the code hash. For cardId "a" (97) and code
        // "b" (98) that is 97 * 31 + 98 = 3105. Equal objects get equal hashes because equals
        // compares the same two fields.
        int result = cardId.hashCode() * 31;
        return code.hashCode() + result;
    }

    public static final class Companion {
        public final KSerializer<DeleteCardConfirmRequest> serializer() {
            return DeleteCardConfirmRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared above the static block, so it is already set when the block passes
         * it to the descriptor.
         */
        public static final DeleteCardConfirmRequest.Serializer INSTANCE = new DeleteCardConfirmRequest.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest", INSTANCE, 2);
            // The false flag marks each element as required. The order of the addElement calls
            // gives cardId index 0 and code index 1.
            serialDescriptor.addElement("cardId", false);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            DeleteCardConfirmRequest value = (DeleteCardConfirmRequest) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Every element write sits between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.cardId);
            output.encodeStringElement(desc, 1, value.code);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            String cardId = null;
            String code = null;
            boolean complete = false;
            int seen = 0;

            while (!complete) {
                // The format reports which element comes next, and -1 means no elements remain.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        cardId = input.decodeStringElement(desc, 0);
                        // Bit 1 stands for index 0 and bit 2 for index 1, so reading both elements
                        // gives seen = 3.
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index beyond the two declared elements stops decoding.
                        throw (new UnknownFieldException(index));
                }
            }

            input.endStructure(desc);
            // The missing-field check runs inside this constructor, after the loop has ended.
            return new DeleteCardConfirmRequest(seen, cardId, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class declares no type parameters, so there are no argument serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor index order, both strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
