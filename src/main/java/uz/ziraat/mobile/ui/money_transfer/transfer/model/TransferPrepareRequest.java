/*
 * Carries five values for preparing a transfer: senderId, senderPan, receiverId, receiverPan and a
 * Long amount. The nested Serializer converts it to and from kotlinx.serialization formats. All
 * five elements are required on input: deserialize records each element it reads in a bitmask, and
 * the bitmask constructor throws unless all five bits are set. On output every element is written,
 * nulls included, in descriptor order senderId, senderPan, receiverId, receiverPan, amount.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The fields are public final and boxed, so each may hold null even though every element must be
 * present in decoded input.
 */
@Serializable
public final class TransferPrepareRequest {
    public static final Companion Companion = new Companion();
    public final Integer receiverId;
    public final String receiverPan;
    public final Long amount;
    public final Integer senderId;
    public final String senderPan;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single Serializer instance used to encode and decode this type.
         */
        public final KSerializer<TransferPrepareRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; all five fields are required.
    public TransferPrepareRequest(int seenFields, Integer senderId, Integer receiverId, Long amount, String senderPan, String receiverPan) {
        // 31 is binary 11111, one bit for each of elements 0 to 4. Example: input without amount
        // leaves seenFields = 15, and 15 & 31 = 15 is not 31, so throwMissingFieldException
        // reports the missing element through the descriptor.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, Serializer.DESCRIPTOR);
            throw null;
        }
        // The constructor's parameters come in the order senderId, receiverId, amount, senderPan,
        // receiverPan, which differs from descriptor order. deserialize passes values by position,
        // so a change to either order must be matched there.
        this.senderId = senderId;
        this.senderPan = senderPan;
        this.receiverId = receiverId;
        this.receiverPan = receiverPan;
        this.amount = amount;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // The element count 5 must match the addElement calls that follow.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferPrepareRequest",
                    INSTANCE, 5);
            // false marks each element required, which matches the 31 mask the constructor checks.
            descriptor.addElement("senderId", false);
            descriptor.addElement("senderPan", false);
            descriptor.addElement("receiverId", false);
            descriptor.addElement("receiverPan", false);
            descriptor.addElement("amount", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TransferPrepareRequest request = (TransferPrepareRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            // Unlike TransferPrepareData, no shouldEncodeElementDefault test is made, so every
            // element is written and a null field is encoded as an explicit null.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The ids use a nullable IntSerializer because the fields are boxed Integers that may
            // be null.
            output.encodeNullableSerializableElement(descriptor, 0, intSerializer, request.senderId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, request.senderPan);
            output.encodeNullableSerializableElement(descriptor, 2, intSerializer, request.receiverId);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, request.receiverPan);
            // amount is encoded through LongSerializer as a whole number.
            output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, request.amount);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Each accumulator starts null and is passed back as the previous value, so a repeated
            // key keeps only its last decoded value.
            Object senderPan = null;
            boolean reading = true;
            int seenFields = 0;
            Object receiverPan = null;
            Object amount = null;
            Object senderId = null;
            Object receiverId = null;
            while (reading) {
                // -1 ends the loop; any other value is a descriptor index from 0 to 4.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        senderId = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, senderId);
                        seenFields |= 1;
                        continue;
                    case 1:
                        senderPan = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, senderPan);
                        seenFields |= 2;
                        continue;
                    case 2:
                        receiverId = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, receiverId);
                        seenFields |= 4;
                        continue;
                    case 3:
                        receiverPan = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, receiverPan);
                        seenFields |= 8;
                        continue;
                    case 4:
                        amount = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, amount);
                        seenFields |= 0x10;
                        continue;
                    default:
                        // An index with no matching element stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Values are passed in the constructor's parameter order (ids and amount first, then
            // the two strings), not in descriptor order.
            return new TransferPrepareRequest(seenFields, (Integer) senderId, (Integer) receiverId, (Long) amount,
                    (String) senderPan, (String) receiverPan);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The element serializers follow descriptor order, each nullable to match the nullable
            // encode and decode calls.
            KSerializer[] serializers = new KSerializer[5];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return serializers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferPrepareRequest)) {
            return false;
        }
        TransferPrepareRequest transferPrepareRequest = (TransferPrepareRequest) obj;
        // Compares all five fields null-safely with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.senderId, transferPrepareRequest.senderId) && Intrinsics.areEqual(this.senderPan, transferPrepareRequest.senderPan) && Intrinsics.areEqual(this.receiverId, transferPrepareRequest.receiverId) && Intrinsics.areEqual(this.receiverPan, transferPrepareRequest.receiverPan) && Intrinsics.areEqual(this.amount, transferPrepareRequest.amount);
    }

    @Override
    public final int hashCode() {
        Integer senderId = this.senderId;
        // Folds the fields in descriptor order with multiplier 31, and a null field adds 0. An
        // all-null instance hashes to 0.
        int senderIdHash = (senderId == null ? 0 : senderId.hashCode()) * 31;
        String senderPan = this.senderPan;
        int senderPanHash = (senderIdHash + (senderPan == null ? 0 : senderPan.hashCode())) * 31;
        Integer receiverId = this.receiverId;
        int receiverIdHash = (senderPanHash + (receiverId == null ? 0 : receiverId.hashCode())) * 31;
        String receiverPan = this.receiverPan;
        int receiverPanHash = (receiverIdHash + (receiverPan == null ? 0 : receiverPan.hashCode())) * 31;
        Long amount = this.amount;
        return receiverPanHash + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in descriptor order and closes with ')' before returning the built
        // text.
        StringBuilder builder = LogBuilder.newBuilder("TransferPrepareRequest(senderId=");
        builder.append(this.senderId);
        builder.append(", senderPan=");
        builder.append(this.senderPan);
        builder.append(", receiverId=");
        builder.append(this.receiverId);
        builder.append(", receiverPan=");
        builder.append(this.receiverPan);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(')');
        return builder.toString();
    }
}
