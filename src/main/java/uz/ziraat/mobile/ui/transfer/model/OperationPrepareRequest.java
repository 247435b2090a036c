/*
 * Carries ten nullable values (sender, senderId, senderBranch, receiver, receiverId,
 * receiverBranch, paramNum, paramStr, paramBool and amount) and converts them to and from a
 * kotlinx.serialization format through a nested serializer. Companion.serializer() hands out the
 * single OperationPrepareRequestSerializer instance, whose descriptor lists the ten element names
 * in index order 0 to 9; deserialize, serialize and childSerializers all depend on that order.
 * Decoding gathers values into locals and records each index it sees as one bit. It then passes
 * the bits to the mask constructor, which rejects input that is missing any element. Code that
 * builds a request itself uses the plain ten-argument constructor instead.
 */
package uz.ziraat.mobile.ui.transfer.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Immutable value type: each field is final and set once by one of the two constructors, and
 * equals, hashCode and toString cover all ten fields.
 */
@Serializable
public final class OperationPrepareRequest {

    /**
     * Gives callers the shared serializer through serializer(), without reaching into the nested
     * class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Every field is a nullable wrapper type, so any of them may be null, whether the object was
     * built directly or decoded; null values are still written out explicitly.
     */
    public final String sender;
    public final Long senderId;
    public final String senderBranch;
    public final String receiver;
    public final Long receiverId;
    public final String receiverBranch;
    public final Integer paramNum;
    public final String paramStr;
    public final Boolean paramBool;
    /**
     * No unit or scale is applied to amount here; it is written and read as a plain nullable long.
     */
    public final Long amount;

    // Used by the generated serializer; seen is the bitmask of decoded fields, all ten are required.
    public OperationPrepareRequest(int seen, String sender, Long senderId, String senderBranch, String receiver, Long receiverId, String receiverBranch, Integer paramNum, String paramStr, Boolean paramBool, Long amount) {
        // 1023 has the low ten bits set, one bit for each element index from 0 to 9. If the input
        // lacked only amount (index 9), seen would be 511, and 511 & 1023 = 511, which differs
        // from 1023, so construction fails with a missing-field error for the absent element.
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, OperationPrepareRequestSerializer.descriptor);
            // The call above always throws, so this throw is never reached; it ends the branch so
            // that the final fields are not assigned on this path.
            throw null;
        }
        this.sender = sender;
        this.senderId = senderId;
        this.senderBranch = senderBranch;
        this.receiver = receiver;
        this.receiverId = receiverId;
        this.receiverBranch = receiverBranch;
        this.paramNum = paramNum;
        this.paramStr = paramStr;
        this.paramBool = paramBool;
        this.amount = amount;
    }

    /**
     * Holds no instance state, so the one shared instance keeps per-call data only in the locals
     * of deserialize and serialize.
     */
    public static final class OperationPrepareRequestSerializer implements GeneratedSerializer {
        public static final OperationPrepareRequestSerializer instance;
        /**
         * Describes the ten elements by name and index; the indices used in deserialize, serialize
         * and childSerializers must match the order of the addElement calls below.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OperationPrepareRequestSerializer operationPrepareRequestSerializer = new OperationPrepareRequestSerializer();
            instance = operationPrepareRequestSerializer;
            // The serial name is the fully qualified class name, and the element count of 10
            // matches the ten addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest", operationPrepareRequestSerializer, 10);
            // The false flag marks each element as not optional, so a decoder must see every key,
            // even when its value is null.
            pluginGeneratedSerialDescriptor.addElement("sender", false);
            pluginGeneratedSerialDescriptor.addElement("senderId", false);
            pluginGeneratedSerialDescriptor.addElement("senderBranch", false);
            pluginGeneratedSerialDescriptor.addElement("receiver", false);
            pluginGeneratedSerialDescriptor.addElement("receiverId", false);
            pluginGeneratedSerialDescriptor.addElement("receiverBranch", false);
            pluginGeneratedSerialDescriptor.addElement("paramNum", false);
            pluginGeneratedSerialDescriptor.addElement("paramStr", false);
            pluginGeneratedSerialDescriptor.addElement("paramBool", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one nullable serializer per element in index order, matching the field types
         * String, Long, String, String, Long, String, Integer, String, Boolean, Long, so the
         * descriptor reports that each element accepts null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(longSerializer)
            };
        }

        /**
         * Reads one structure, taking elements in whatever order the decoder reports them, and
         * builds the object through the mask constructor, which throws if any of the ten indices
         * was never seen.
         */
        @Override
        public Object deserialize(Decoder primitiveDecoder) {
            Object serializableElement;
            Object serializableElement2;
            Object serializableElement3;
            Object serializableElement4;
            Object serializableElement5;
            Object serializableElement6;
            Object serializableElement7;
            Object serializableElement8;
            Object serializableElement9;
            Object serializableElement10;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The return value of decodeSequentially is not used, so decoding always goes through
            // the index loop below.
            beginStructure.decodeSequentially();

            // One slot per element, each starting as null; each slot is also passed back as the
            // previous value when its element is decoded.
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            Object obj6 = null;
            Object obj7 = null;
            Object obj8 = null;
            Object obj9 = null;
            Object obj10 = null;
            // i collects one bit per element, bit n for index n, and z keeps the loop running
            // until the decoder reports the end.
            int i = 0;
            boolean z = true;

            while (z) {
                // decodeElementIndex returns the index of the next element present in the input,
                // or -1 once the structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // A repeated key replaces the earlier value, and OR-ing the same bit a
                        // second time leaves i unchanged, so a duplicate never counts as an extra
                        // field.
                        serializableElement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj);
                        obj = serializableElement;
                        i |= 1;
                        break;
                    case 1:
                        serializableElement2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, obj2);
                        obj2 = serializableElement2;
                        i |= 2;
                        break;
                    case 2:
                        serializableElement3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj3);
                        obj3 = serializableElement3;
                        i |= 4;
                        break;
                    case 3:
                        serializableElement4 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, obj4);
                        obj4 = serializableElement4;
                        i |= 8;
                        break;
                    case 4:
                        serializableElement5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, obj5);
                        obj5 = serializableElement5;
                        i |= 16;
                        break;
                    case 5:
                        serializableElement6 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, obj6);
                        obj6 = serializableElement6;
                        i |= 32;
                        break;
                    case 6:
                        serializableElement7 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, obj7);
                        obj7 = serializableElement7;
                        // Each index sets the power of two matching its position: index 6 sets 64
                        // and index 9 sets 512, and all ten together give 1023.
                        i |= 64;
                        break;
                    case 7:
                        serializableElement8 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, obj8);
                        obj8 = serializableElement8;
                        i |= 128;
                        break;
                    case 8:
                        serializableElement9 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BooleanSerializer.INSTANCE, obj9);
                        obj9 = serializableElement9;
                        i |= 256;
                        break;
                    case 9:
                        serializableElement10 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, obj10);
                        obj10 = serializableElement10;
                        i |= 512;
                        break;
                    // Any index outside 0 to 9 stops decoding with UnknownFieldException before
                    // endStructure is reached.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed only after the loop ends normally; the check that every
            // element was present happens afterwards, in the constructor.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The casts rely on each slot holding only what its own element's serializer produced,
            // or null.
            return new OperationPrepareRequest(i, (String) obj, (Long) obj2, (String) obj3, (String) obj4, (Long) obj5, (String) obj6, (Integer) obj7, (String) obj8, (Boolean) obj9, (Long) obj10);
        }

        /**
         * Writes all ten elements in index order, nulls included, with no default check, so the
         * output always contains every key the decoder requires.
         */
        @Override
        public void serialize(Encoder primitiveEncoder, Object operationPrepareRequest) {
            OperationPrepareRequest operationPrepareRequest2 = (OperationPrepareRequest) operationPrepareRequest;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = OperationPrepareRequest.Companion;

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, operationPrepareRequest2.sender);

            LongSerializer longSerializer = LongSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, longSerializer, operationPrepareRequest2.senderId);

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, operationPrepareRequest2.senderBranch);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, operationPrepareRequest2.receiver);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, longSerializer, operationPrepareRequest2.receiverId);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, operationPrepareRequest2.receiverBranch);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, operationPrepareRequest2.paramNum);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, operationPrepareRequest2.paramStr);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, BooleanSerializer.INSTANCE, operationPrepareRequest2.paramBool);

            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, longSerializer, operationPrepareRequest2.amount);

            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns the same static descriptor built in the static block, which lets callers inspect
         * element names and optionality.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Prints every field in declaration order; a null field appears as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationPrepareRequest(sender=").append(this.sender).append(", senderId=").append(this.senderId).append(", senderBranch=").append(this.senderBranch).append(", receiver=").append(this.receiver).append(", receiverId=").append(this.receiverId).append(", receiverBranch=").append(this.receiverBranch).append(", paramNum=").append(this.paramNum).append(", paramStr=").append(this.paramStr).append(", paramBool=").append(this.paramBool).append(", amount=").append(this.amount).append(')');
        return sb.toString();
    }

    /**
     * Builds a request directly, with no presence check; any argument may be null.
     */
    public OperationPrepareRequest(String sender, Long senderId, String senderBranch, String receiver, Long receiverId, String receiverBranch, Integer paramNum, String paramStr, Boolean paramBool, Long amount) {
        this.sender = sender;
        this.senderId = senderId;
        this.senderBranch = senderBranch;
        this.receiver = receiver;
        this.receiverId = receiverId;
        this.receiverBranch = receiverBranch;
        this.paramNum = paramNum;
        this.paramStr = paramStr;
        this.paramBool = paramBool;
        this.amount = amount;
    }

    /**
     * Compares all ten fields with null-safe equality and returns false at the first difference,
     * so two requests whose fields are all null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperationPrepareRequest)) {
            return false;
        }
        OperationPrepareRequest operationPrepareRequest = (OperationPrepareRequest) o;
        if (!Intrinsics.areEqual(this.sender, operationPrepareRequest.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, operationPrepareRequest.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderBranch, operationPrepareRequest.senderBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, operationPrepareRequest.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverId, operationPrepareRequest.receiverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverBranch, operationPrepareRequest.receiverBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramNum, operationPrepareRequest.paramNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramStr, operationPrepareRequest.paramStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramBool, operationPrepareRequest.paramBool)) {
            return false;
        }
        return Intrinsics.areEqual(this.amount, operationPrepareRequest.amount);
    }

    /**
     * Combines the ten field hashes with multiplier 31, counting null as 0; because it uses the
     * same fields as equals, equal requests get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = 0;
        // Each step multiplies the running value by 31 and adds the next field's hash. With only
        // amount set to 5L and every other field null, every term before amount is 0, so the final
        // result is 5.
        int hashCode = (((((((((((((((((this.sender == null ? 0 : this.sender.hashCode()) * 31) + (this.senderId == null ? 0 : this.senderId.hashCode())) * 31) + (this.senderBranch == null ? 0 : this.senderBranch.hashCode())) * 31) + (this.receiver == null ? 0 : this.receiver.hashCode())) * 31) + (this.receiverId == null ? 0 : this.receiverId.hashCode())) * 31) + (this.receiverBranch == null ? 0 : this.receiverBranch.hashCode())) * 31) + (this.paramNum == null ? 0 : this.paramNum.hashCode())) * 31) + (this.paramStr == null ? 0 : this.paramStr.hashCode())) * 31) + (this.paramBool == null ? 0 : this.paramBool.hashCode())) * 31;
        // amount's hash is added last, without a further multiply, and i stays 0 when amount is
        // null.
        if (this.amount != null) {
            i = this.amount.hashCode();
        }
        return hashCode + i;
    }

    /**
     * serializer() always returns the same static serializer instance.
     */
    public static final class Companion {
        public KSerializer<OperationPrepareRequest> serializer() {
            return OperationPrepareRequest.OperationPrepareRequestSerializer.instance;
        }
    }
}
