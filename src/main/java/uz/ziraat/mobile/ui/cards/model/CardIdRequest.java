/*
 * Wraps a single card id so it can be sent or read as a one-element structured object. The public
 * constructor stores the id without checks. The nested serializer writes it as element 0 and, on
 * reading, records its presence in bit 1 of seenFields. The int-taking constructor then throws if
 * that bit is missing. The Companion returns the single serializer instance, and the static
 * descriptor fixes the element name and its required flag.
 */
package uz.ziraat.mobile.ui.cards.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CardIdRequest {
    public static final CardIdRequest.Companion Companion;
    /**
     * May be null; a null is encoded as an explicit null value, not omitted.
     */
    public final Long cardId;

    // Used by the generated serializer; the property is required.
    public CardIdRequest(int seenFields, Long cardId) {
        super();
        // With one element the mask is just 1: an input that never reports index 0 leaves
        // seenFields at 0 and triggers the exception.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, CardIdRequestSerializer.descriptor);
            throw null;
        }
        this.cardId = cardId;
    }

    /**
     * No check is made here, so a null id is stored and later encoded as null.
     */
    public CardIdRequest(Long cardId) {
        super();
        this.cardId = cardId;
    }

    public String toString() {
        return "CardIdRequest(cardId=" + this.cardId + ')';
    }

    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        return this.cardId == null ? 0 : this.cardId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardIdRequest)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.cardId, ((CardIdRequest)other).cardId);
        }
    }

    static {
        CardIdRequest.Companion companion = new CardIdRequest.Companion();
        Companion = companion;
    }

    public static final class Companion {
        public final KSerializer<CardIdRequest> serializer() {
            return CardIdRequestSerializer.INSTANCE;
        }
    }

    public static final class CardIdRequestSerializer implements GeneratedSerializer {
        public static final CardIdRequest.CardIdRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CardIdRequest request = (CardIdRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor serialDesc = CardIdRequestSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = CardIdRequest.Companion;
            // Written as element 0, which is the only index in the descriptor.
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, request.cardId);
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
            PluginGeneratedSerialDescriptor serialDesc = CardIdRequestSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            Object cardId = null;
            int seenFields = 0;

            // The loop runs until the decoder returns -1; an empty object reaches -1 at once with
            // seenFields still 0.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cardId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, cardId);
                        // OR-ing the bit keeps the mask at 1 even if the key appears more than
                        // once.
                        seenFields |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The cast matches LongSerializer, and the constructor checks the presence bit.
            return new CardIdRequest(seenFields, (Long) cardId);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The single nullable Long serializer pairs with element 0 of the descriptor.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        static {
            CardIdRequest.CardIdRequestSerializer serializer = new CardIdRequest.CardIdRequestSerializer();
            INSTANCE = serializer;
            // Serial name is the fully qualified class name, with exactly one element.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.CardIdRequest", serializer, 1);
            serialDesc.addElement("cardId", false);
            descriptor = serialDesc;
        }
    }
}
