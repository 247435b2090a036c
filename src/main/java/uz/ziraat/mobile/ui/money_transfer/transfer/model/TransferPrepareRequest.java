package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import je.e0_2;
import je.e1_2;
import je.n0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import la.b_2;

import nd.g_2;

/**
 * Request model with five required fields. The wire order is senderId, senderPan, receiverId,
 * receiverPan, amount.
 */
@e_2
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

        public final fe.b_2<TransferPrepareRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; all five fields are required.
    public TransferPrepareRequest(int seenFields, Integer senderId, Integer receiverId, Long amount, String senderPan, String receiverPan) {
        // 31 covers bits 1, 2, 4, 8 and 16, one for each field. If amount is missing, seenFields
        // is 15, 15 & 31 ≠ 31, and construction stops. throw null ends this path with a
        // NullPointerException if the call before it returns.
        if (31 != (seenFields & 31)) {
            b_2.q(seenFields, 31, Serializer.DESCRIPTOR);
            throw null;
        }
        // The constructor's parameter order differs from the descriptor order, so callers must
        // pass arguments by position as declared.
        this.senderId = senderId;
        this.senderPan = senderPan;
        this.receiverId = receiverId;
        this.receiverPan = receiverPan;
        this.amount = amount;
    }

    public static final class Serializer implements z_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferPrepareRequest",
                    INSTANCE, 5);
            // false marks every element as required, which is why the constructor insists on all
            // five bits.
            descriptor.addElement("senderId", false);
            descriptor.addElement("senderPan", false);
            descriptor.addElement("receiverId", false);
            descriptor.addElement("receiverPan", false);
            descriptor.addElement("amount", false);
            DESCRIPTOR = descriptor;
        }

        /**
         * All five fields are always written, with no null or default check, in descriptor order.
         */
        @Override
        public final void d(d_2 encoder, Object value) {
            TransferPrepareRequest request = (TransferPrepareRequest) value;
            g_2.f(encoder, "encoder");
            g_2.f(request, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            ie.b_2 output = encoder.c(descriptor);
            e0_2 intSerializer = e0_2.a;
            output.E(descriptor, 0, intSerializer, request.senderId);
            e1_2 stringSerializer = e1_2.a;
            output.E(descriptor, 1, stringSerializer, request.senderPan);
            output.E(descriptor, 2, intSerializer, request.receiverId);
            output.E(descriptor, 3, stringSerializer, request.receiverPan);
            output.E(descriptor, 4, n0_2.a, request.amount);
            output.b(descriptor);
        }

        /**
         * A repeated key just sets its bit again. A missing key leaves its bit clear and fails in
         * the constructor.
         */
        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            ie.a_2 input = decoder.c_4(descriptor);
            input.c0();
            Object senderPan = null;
            boolean reading = true;
            int seenFields = 0;
            Object receiverPan = null;
            Object amount = null;
            Object senderId = null;
            Object receiverId = null;
            while (reading) {
                int index = input.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        senderId = input.I(descriptor, 0, e0_2.a, senderId);
                        seenFields |= 1;
                        continue;
                    case 1:
                        senderPan = input.I(descriptor, 1, e1_2.a, senderPan);
                        seenFields |= 2;
                        continue;
                    case 2:
                        receiverId = input.I(descriptor, 2, e0_2.a, receiverId);
                        seenFields |= 4;
                        continue;
                    case 3:
                        receiverPan = input.I(descriptor, 3, e1_2.a, receiverPan);
                        seenFields |= 8;
                        continue;
                    case 4:
                        amount = input.I(descriptor, 4, n0_2.a, amount);
                        seenFields |= 0x10;
                        continue;
                    // Any index above 4 aborts the decode.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // amount is cast to Long here, while TransferPrepareData holds amounts as Double.
            return new TransferPrepareRequest(seenFields, (Integer) senderId, (Integer) receiverId, (Long) amount,
                    (String) senderPan, (String) receiverPan);
        }

        @Override
        public final he.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        /**
         * Entry i must match descriptor element i: int, string, int, string, then the amount
         * serializer.
         */
        @Override
        public final fe.b_2<?>[] c() {
            fe.b_2[] serializers = new fe.b_2[5];
            e0_2 intSerializer = e0_2.a;
            serializers[0] = ge.a_2.b(intSerializer);
            e1_2 stringSerializer = e1_2.a;
            serializers[1] = ge.a_2.b(stringSerializer);
            serializers[2] = ge.a_2.b(intSerializer);
            serializers[3] = ge.a_2.b(stringSerializer);
            serializers[4] = ge.a_2.b(n0_2.a);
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
        return g_2.a(this.senderId, transferPrepareRequest.senderId) && g_2.a(this.senderPan, transferPrepareRequest.senderPan) && g_2.a(this.receiverId, transferPrepareRequest.receiverId) && g_2.a(this.receiverPan, transferPrepareRequest.receiverPan) && g_2.a(this.amount, transferPrepareRequest.amount);
    }

    @Override
    public final int hashCode() {
        Integer senderId = this.senderId;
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

    /**
     * Prints fields in descriptor order, unlike the constructor's parameter order.
     */
    @Override
    public final String toString() {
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
