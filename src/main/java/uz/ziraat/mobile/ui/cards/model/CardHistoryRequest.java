/*
 * Carries the parameters of a paged card-history query: a card id, start and end date strings, and
 * a page number and size. Callers build it through the five-argument constructor, which performs
 * no checks. The nested serializer writes the five values as elements 0 to 4. When decoding, it
 * sets one bit per element seen and passes that mask to the int-taking constructor, which throws
 * unless all five bits are present. The Companion exposes the single serializer instance, and the
 * static descriptor shared by all of these fixes names, order and required flags.
 */
package uz.ziraat.mobile.ui.cards.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CardHistoryRequest {
    public static final CardHistoryRequest.Companion Companion;
    public final Long cardId;
    public final String startDate;
    public final String endDate;
    public final Integer pageNumber;
    public final Integer pageSize;

    // Used by the generated serializer; every property is required.
    public CardHistoryRequest(int seenFields, Integer pageNumber, Integer pageSize, Long cardId, String startDate, String endDate) {
        super();
        // Five elements give the mask 0x1f = 31. For example, if pageSize (bit 16) is absent,
        // seenFields is 15 and decoding fails here.
        if (31 != (seenFields & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CardHistoryRequestSerializer.descriptor);
            throw null;
        }
        this.cardId = cardId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * No check of any kind is made here: nulls are stored, and the serializer later writes them as
     * explicit nulls.
     */
    public CardHistoryRequest(Long cardId, String startDate, String endDate, Integer pageNumber, Integer pageSize) {
        super();
        this.cardId = cardId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public String toString() {
        return "CardHistoryRequest(cardId=" + this.cardId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", pageNumber=" + this.pageNumber + ", pageSize=" + this.pageSize + ')';
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the five fields in declaration order, with null fields
        // counting as 0.
        int result = this.cardId == null ? 0 : this.cardId.hashCode();
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = result * 31 + (this.pageNumber == null ? 0 : this.pageNumber.hashCode());
        return result * 31 + (this.pageSize == null ? 0 : this.pageSize.hashCode());
    }

    /**
     * Uses the same five fields as hashCode, null-safe through areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardHistoryRequest)) {
            return false;
        } else {
            CardHistoryRequest request = (CardHistoryRequest)other;
            if (!Intrinsics.areEqual(this.cardId, request.cardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, request.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, request.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageNumber, request.pageNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pageSize, request.pageSize);
            }
        }
    }

    static {
        CardHistoryRequest.Companion companion = new CardHistoryRequest.Companion();
        Companion = companion;
    }

    public static final class Companion {
        public final KSerializer<CardHistoryRequest> serializer() {
            return CardHistoryRequest.CardHistoryRequestSerializer.INSTANCE;
        }
    }

    public static final class CardHistoryRequestSerializer implements GeneratedSerializer {
        public static final CardHistoryRequest.CardHistoryRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CardHistoryRequest request = (CardHistoryRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor serialDesc = CardHistoryRequestSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = CardHistoryRequest.Companion;
            // Element order on the wire is cardId, startDate, endDate, pageNumber, pageSize,
            // matching the descriptor's addElement order.
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, request.cardId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, request.startDate);
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, request.endDate);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 3, intSerializer, request.pageNumber);
            output.encodeNullableSerializableElement(serialDesc, 4, intSerializer, request.pageSize);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = CardHistoryRequestSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            Object cardId = null;
            Object startDate = null;
            Object endDate = null;
            Object pageNumber = null;
            Object pageSize = null;

            // Keys may arrive in any order; each case stores its value and sets its own bit.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed back in, and OR-ing the bit means a repeated
                        // key adds nothing new to the mask.
                        cardId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, cardId);
                        seenFields |= 1;
                        break;
                    case 1:
                        startDate = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, startDate);
                        seenFields |= 2;
                        break;
                    case 2:
                        endDate = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, endDate);
                        seenFields |= 4;
                        break;
                    case 3:
                        pageNumber = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, pageNumber);
                        seenFields |= 8;
                        break;
                    case 4:
                        pageSize = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, pageSize);
                        seenFields |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The argument order here follows the serializer constructor's parameter list, not the
            // element indices.
            return new CardHistoryRequest(seenFields, (Integer) pageNumber, (Integer) pageSize, (Long) cardId, (String) startDate, (String) endDate);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Positions 0 to 4 must line up with the descriptor's element indices.
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        static {
            CardHistoryRequest.CardHistoryRequestSerializer serializer = new CardHistoryRequest.CardHistoryRequestSerializer();
            INSTANCE = serializer;
            // The element count of 5 must match the addElement calls below and the 31 mask in the
            // constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.CardHistoryRequest", serializer, 5);
            // false marks each element as required, so an absent key fails decoding even though a
            // null value is accepted.
            serialDesc.addElement("cardId", false);
            serialDesc.addElement("startDate", false);
            serialDesc.addElement("endDate", false);
            serialDesc.addElement("pageNumber", false);
            serialDesc.addElement("pageSize", false);
            descriptor = serialDesc;
        }
    }
}
