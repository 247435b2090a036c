/*
 * Holds two strings, token and code, as an immutable value and lets kotlinx.serialization encode
 * and decode them as a two-element structure. Code creates instances through the two-argument
 * constructor, which refuses nulls. Decoding goes through the nested Serializer, which marks each
 * element it reads in a bitmask. It then passes the mask to the bitmask constructor, which fails
 * if token or code never arrived. The descriptor built once in the Serializer's static block
 * assigns index 0 to token and index 1 to code, and both directions depend on those indices.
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
public final class PaymentConfirmRequest {
    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String token;
    public final String code;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public PaymentConfirmRequest(int seen, String token, String code) {
        // Requires both bits. If only code was read, seen is 2, and 2 & 3 = 2, which is not 3, so
        // a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // The helper throws. This statement lets Java treat the path as finished without the
            // final fields being assigned.
            throw null;
        }
        this.token = token;
        this.code = code;
    }

    @Override
    public final String toString() {
        // Produces text such as PaymentConfirmRequest(token=..., code=...), with the values in
        // declaration order.
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("PaymentConfirmRequest(token=").append(token).append(", code="), code, ')');
    }

    /**
     * Nulls are rejected before assignment, so a constructed instance holds two non-null strings.
     */
    public PaymentConfirmRequest(String token, String code) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(code, "code");
        this.token = token;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentConfirmRequest)) {
            return false;
        }
        PaymentConfirmRequest request = (PaymentConfirmRequest) o;
        // Intrinsics.areEqual is a null-tolerant equals, so two requests match when both strings
        // match by value.
        if (!Intrinsics.areEqual(token, request.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, request.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the token hash times 31 plus the code hash. With token "a" (97) and code "b"
        // (98) the result is 3105, and it stays consistent with equals, which compares the same
        // two fields.
        int result = token.hashCode() * 31;
        return code.hashCode() + result;
    }

    public static final class Companion {
        public final KSerializer<PaymentConfirmRequest> serializer() {
            return PaymentConfirmRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared ahead of the static block, so the descriptor receives an already created
         * instance.
         */
        public static final PaymentConfirmRequest.Serializer INSTANCE = new PaymentConfirmRequest.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest", INSTANCE, 2);
            // Element order sets the indices, token 0 and code 1, and false makes both required.
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            PaymentConfirmRequest value = (PaymentConfirmRequest) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The element writes must fall between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.token);
            output.encodeStringElement(desc, 1, value.code);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            String token = null;
            String code = null;
            boolean complete = false;
            int seen = 0;

            while (!complete) {
                // Returns the next element index chosen by the format, or -1 once the structure is
                // exhausted.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        token = input.decodeStringElement(desc, 0);
                        // Bit 1 records token and bit 2 records code, so a complete read leaves
                        // seen at 3.
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 is rejected instead of skipped.
                        throw (new UnknownFieldException(index));
                }
            }

            input.endStructure(desc);
            // Completeness is checked by this constructor, not by the loop.
            return new PaymentConfirmRequest(seen, token, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the array of argument serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists the element serializers in index order, one string serializer for each
            // element.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
