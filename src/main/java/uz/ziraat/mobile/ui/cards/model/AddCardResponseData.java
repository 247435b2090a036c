/*
 * Holds an optional message and card ID, with a generated kotlinx serializer. Both descriptor
 * elements are optional, so deserialize records which keys appeared in a bit mask, and the mask
 * constructor sets every absent field to null. serialize skips a null field unless the encoder
 * asks for defaults, and the Companion hands out the single serializer instance.
 */
package uz.ziraat.mobile.ui.cards.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.LogBuilder;

@Serializable
public final class AddCardResponseData {
    public static final Companion Companion = new Companion();

    public final String message;

    public final Integer cardId;

    /**
     * Both fields are null, the same value that decoding an empty object produces.
     */
    public AddCardResponseData() {
        this.message = null;
        this.cardId = null;
    }

    @Override
    public final String toString() {
        return LogBuilder.of("AddCardResponseData(message=").append(this.message).append(", cardId=")
                .append(this.cardId).append(')').toString();
    }

    /**
     * Used by the serializer; {@code mask} flags which fields were present in the input.
     */
    public AddCardResponseData(int mask, Integer num, String str) {
        // No element is required, so the required mask is 0 and this branch never runs.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, AddCardResponseDataSerializer.descriptor);
            throw null;
        }
        // Bit 1 marks message and bit 2 marks cardId; for input holding only cardId, mask is 2, so
        // message becomes null and cardId keeps the decoded value.
        if ((mask & 1) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((mask & 2) == 0) {
            this.cardId = null;
        } else {
            this.cardId = num;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardResponseData)) {
            return false;
        }
        AddCardResponseData addCardResponseData = (AddCardResponseData) obj;
        // Null-tolerant comparison, message first and then cardId.
        if (!Intrinsics.areEqual(this.message, addCardResponseData.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardId, addCardResponseData.cardId);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // The result is 31 times the message hash plus the cardId hash, with null counting as 0;
        // when both fields are null the result is 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.cardId;
        return hash + (num != null ? num.hashCode() : 0);
    }

    public static final class AddCardResponseDataSerializer implements GeneratedSerializer {
        public static final AddCardResponseDataSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AddCardResponseDataSerializer addCardResponseDataSerializer = new AddCardResponseDataSerializer();
            INSTANCE = addCardResponseDataSerializer;
            // The serial name is the full class name and the descriptor has two elements; the true
            // flag on each addElement marks that element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.AddCardResponseData", addCardResponseDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("cardId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            AddCardResponseData addCardResponseData = (AddCardResponseData) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(addCardResponseData, "value");
            // Elements are written by index inside one structure, which endStructure closes.
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(descriptor);
            Companion companion = AddCardResponseData.Companion;
            // Null fields are written only when defaults must be encoded.
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor, 0) || addCardResponseData.message != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, addCardResponseData.message);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(descriptor, 1) || addCardResponseData.cardId != null) {
                beginEncodingStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, addCardResponseData.cardId);
            }
            beginEncodingStructure.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The result is ignored; fields are always read through the decodeElementIndex loop.
            beginStructure.decodeSequentially();
            Object cardIdValue = null;
            boolean decoding = true;
            Object messageValue = null;
            int mask = 0;
            while (decoding) {
                // Index -1 signals the end of the structure and stops the loop; any index other
                // than 0, 1 or -1 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier value is passed in, so a repeated key reassigns cardIdValue,
                        // and setting bit 2 again leaves mask unchanged.
                        cardIdValue = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, cardIdValue);
                        mask |= 2;
                        continue;
                    }
                    messageValue = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, messageValue);
                    mask |= 1;
                    continue;
                }
                decoding = false;
            }
            beginStructure.endStructure(descriptor);
            // cardId goes first and message second to fit the constructor's parameter order, which
            // is the reverse of the descriptor's element order.
            return new AddCardResponseData(mask, (Integer) cardIdValue, (String) messageValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable serializer per element, in descriptor index order: message as String,
            // then cardId as Int.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public final KSerializer<AddCardResponseData> serializer() {
            // Returns the single shared serializer instance created in the serializer's static
            // block.
            return AddCardResponseDataSerializer.INSTANCE;
        }
    }
}
