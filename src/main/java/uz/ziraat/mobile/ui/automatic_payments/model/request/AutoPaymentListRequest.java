/*
 * Builds a request for a list of auto-payments, optionally filtered by a status string, and
 * converts it to and from kotlinx.serialization formats. Unlike the id requests, status is an
 * optional element with a default of null. serialize leaves it out when it is null unless the
 * encoder asks for defaults, and deserialize keeps null when the key is absent. The no-argument
 * constructor and the single-int constructor both give a null status, while the two-argument
 * constructor takes the decoded bit mask and value. equals and hashCode use only status.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AutoPaymentListRequest {
    public static final Companion Companion = new Companion();
    /**
     * A plain String rather than the history enum, so the values are not limited to a fixed set at
     * this layer.
     */
    public final String status;

    public static final class AutoPaymentListRequestSerializer implements GeneratedSerializer {
        public static final AutoPaymentListRequestSerializer INSTANCE = new AutoPaymentListRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest", INSTANCE, 1);
            // true marks the element optional, so input without a status key still decodes instead
            // of failing.
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // fe.KSerializer
        public void serialize(Encoder encoder, Object value) {
            AutoPaymentListRequest self = (AutoPaymentListRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AutoPaymentListRequest.Companion;
            // Skips the key when status is null and the encoder does not ask for default values.
            // For example, new AutoPaymentListRequest() encodes to an empty structure under Json's
            // default settings.
            if ((compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || self.status != null ? 1 : 0) != 0) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, self.status);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override // fe.KSerializer
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);

            compositeDecoder.decodeSequentially();
            Object status = null;
            boolean readingFields = true;
            // Bit 0 is set only when the status key is present, which tells the mask constructor
            // whether to use the decoded value.
            int i = 0;
            while (readingFields) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    readingFields = false;
                } else if (index == 0) {
                    status = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, status);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new AutoPaymentListRequest(i, (String) status);
        }

        @Override // je.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // fe.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<AutoPaymentListRequest> serializer() {
            return AutoPaymentListRequestSerializer.INSTANCE;
        }
    }

    /**
     * Ignores its argument and sets status to null; the no-argument constructor delegates here
     * with 0.
     */
    public AutoPaymentListRequest(int i) {
        this.status = null;
    }

    public AutoPaymentListRequest() {
        this(0);
    }

    public AutoPaymentListRequest(int i, String status) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, AutoPaymentListRequestSerializer.descriptor);
            throw null;
        } else if ((i & 1) == 0) {
            this.status = null;
        } else {
            // The key was present, so the decoded value is kept, and it may itself be null.
            this.status = status;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("AutoPaymentListRequest(status=");
        return LogBuilder.appendAndBuild(builder, this.status, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentListRequest)) {
            return false;
        }
        AutoPaymentListRequest other = (AutoPaymentListRequest) obj;
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        // A null status hashes to 0, so default requests from either constructor share one hash
        // and compare equal.
        if (status == null) {
            return 0;
        }
        return status.hashCode();
    }
}
