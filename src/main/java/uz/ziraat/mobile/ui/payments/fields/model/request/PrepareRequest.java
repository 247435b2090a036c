/*
 * Carries the payload sent to prepare a payment: an optional amount, a map of field names to
 * entered strings, sender and service ids and an optional service type. It is a
 * kotlinx.serialization class whose nested PrepareRequestSerializer writes and reads all five
 * elements in declaration order, and the Companion hands out that serializer. The public
 * constructor is for callers building a request and always leaves amount null. The constructor
 * taking a seen mask is the one deserialize calls, and it checks that every element arrived.
 * equals, hashCode and toString cover all five fields.
 */
package uz.ziraat.mobile.ui.payments.fields.model.request;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PrepareRequest {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 1, the string-to-string map serializer, is filled; the other slots stay null
     * because childSerializers() and serialize use the built-in string, long and int serializers
     * directly. The index matches the element order in the descriptor.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null};
    public final String amount;
    public final Map<String, String> fields;
    public final long senderId;
    public final long serviceId;
    public final Integer serviceType;

    public static final class Companion {
        public final KSerializer<PrepareRequest> serializer() {
            return PrepareRequest.PrepareRequestSerializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("PrepareRequest(amount=");
        builder.append(this.amount);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", serviceId=");
        builder.append(this.serviceId);
        builder.append(", serviceType=");
        builder.append(this.serviceType);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareRequest)) {
            return false;
        }
        PrepareRequest prepareRequest = (PrepareRequest) obj;
        if (!Intrinsics.areEqual(this.amount, prepareRequest.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, prepareRequest.fields)) {
            return false;
        }
        if (this.senderId != prepareRequest.senderId) {
            return false;
        }
        if (this.serviceId != prepareRequest.serviceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, prepareRequest.serviceType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the 31 * h + x pattern, with a null amount or serviceType contributing 0
     * and each long reduced to int by xoring its high and low halves; for example senderId 5
     * contributes 5 because its high half is 0. fields is hashed without a null check, so it must
     * not be null.
     */
    @Override
    public final int hashCode() {
        String amountValue = this.amount;
        int result = 0;
        int hashCode = (amountValue == null ? 0 : amountValue.hashCode()) * 31;
        int fieldsHash = (this.fields.hashCode() + hashCode) * 31;
        long sender = this.senderId;
        int senderHash = (fieldsHash + ((int) (sender ^ (sender >>> 32)))) * 31;
        long service = this.serviceId;
        int serviceHash = (senderHash + ((int) (service ^ (service >>> 32)))) * 31;
        Integer type = this.serviceType;
        if (type != null) {
            result = type.hashCode();
        }
        return serviceHash + result;
    }

    /**
     * Builds a request for sending; amount is always null here, though serialize still writes it
     * as an explicit null. fields must be non-null or checkNotNullParameter throws.
     */
    public PrepareRequest(Map<String, String> fields, long senderId, long serviceId, Integer serviceType) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.amount = null;
        this.fields = fields;
        this.senderId = senderId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
    }

    public static final class PrepareRequestSerializer implements GeneratedSerializer {
        public static final PrepareRequest.PrepareRequestSerializer INSTANCE = new PrepareRequest.PrepareRequestSerializer();
        /**
         * Describes five elements by serial name, all marked non-optional, so a decoded object
         * must contain every key, even amount and serviceType whose values may be null.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("fields", false);
            pluginGeneratedSerialDescriptor.addElement("senderId", false);
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            pluginGeneratedSerialDescriptor.addElement("serviceType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element order here must match the descriptor: nullable string, the shared map
         * serializer, two longs, nullable int.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = PrepareRequest.childSerializers;
            KSerializer[] kSerializerArr2 = {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[1], LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
            return kSerializerArr2;
        }

        /**
         * Writes every element in index order, including nulls, because none is optional; amount
         * and serviceType go through nullable encoding, so a null becomes an explicit null value
         * rather than an omitted key.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PrepareRequest prepareRequest = (PrepareRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(prepareRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = PrepareRequest.childSerializers;
            structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, prepareRequest.amount);
            structure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], prepareRequest.fields);
            structure.encodeLongElement(pluginGeneratedSerialDescriptor, 2, prepareRequest.senderId);
            structure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, prepareRequest.serviceId);
            structure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, prepareRequest.serviceType);
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = PrepareRequest.childSerializers;
            // The return of decodeSequentially is ignored, so elements are always read through the
            // index loop below, which handles keys in any order.
            structure.decodeSequentially();
            int seen = 0;
            Object fields = null;
            long senderId = 0;
            long serviceId = 0;
            Object amount = null;
            Object serviceType = null;
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex returns -1 when the structure has no more elements, ending
                // the loop; each known index sets its bit in seen, and any other index throws
                // UnknownFieldException.
                int index = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is passed back in, so a repeated key is decoded again
                        // with the earlier result as its starting value.
                        amount = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, amount);
                        seen |= 1;
                    } else if (index == 1) {
                        fields = structure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], fields);
                        seen |= 2;
                    } else if (index == 2) {
                        senderId = structure.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        serviceId = structure.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        serviceType = structure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, serviceType);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            structure.endStructure(pluginGeneratedSerialDescriptor);
            // Passes the raw values with seen; the cast to Map is unchecked and relies on the map
            // serializer in slot 1.
            return new PrepareRequest(seen, (String) amount, (Map) fields, senderId, serviceId, (Integer) serviceType);
        }
    }

    public PrepareRequest(int seen, String amount, Map fields, long senderId, long serviceId, Integer serviceType) {
        // 31 is all five bits 1, 2, 4, 8 and 16; for example a payload without serviceType gives
        // seen 15, 15 & 31 is 15, and throwMissingFieldException reports the absent element from
        // the descriptor. That helper throws, so the following throw is never reached.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PrepareRequest.PrepareRequestSerializer.descriptor);
            throw null;
        }
        this.amount = amount;
        this.fields = fields;
        this.senderId = senderId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
    }
}
