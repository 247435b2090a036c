/*
 * Carries a card number, expiry and display name as a serializable request with the keys "pan",
 * "expire" and "title". The public constructor rejects null arguments. The serializer decodes the
 * three string keys in any order, records each one in a bit mask, and passes the mask to the
 * mask-checking constructor, which throws if any key is missing. equals and hashCode use all three
 * fields.
 */
package uz.ziraat.mobile.ui.cards;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hash.HashCodes;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AddCardRequest {

    public static final Companion Companion = new Companion();

    /**
     * The fields are public and can be reassigned, and equals and hashCode read their current
     * values, so changing a field also changes equality and the hash.
     */
    public String cardExpiry;
    public String cardName;
    public String cardNumber;

    /**
     * The argument order is number, expiry, name, which differs from the field declaration order.
     * The serialized element order follows the argument order.
     */
    public AddCardRequest(String cardNumber, String cardExpiry, String cardName) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardExpiry, "cardExpiry");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
        this.cardName = cardName;
    }

    /**
     * The text includes the full card number and expiry exactly as stored.
     */
    @Override
    public final String toString() {
        return LogBuilder.appendLast(LogBuilder.newBuilder("AddCardRequest(cardNumber=").append(this.cardNumber)
                .append(", cardExpiry=").append(this.cardExpiry).append(", cardName="), this.cardName, ')');
    }

    @Override
    public final int hashCode() {
        // Combines the expiry with the card number's hash times 31, then adds the name's hash.
        // cardNumber and cardName have hashCode called on them directly, so both must be non-null
        // here.
        return this.cardName.hashCode() + HashCodes.combine(this.cardExpiry, this.cardNumber.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCardRequest)) {
            return false;
        }
        AddCardRequest addCardRequest = (AddCardRequest) other;
        if (Intrinsics.areEqual(this.cardNumber, addCardRequest.cardNumber) && Intrinsics.areEqual(this.cardExpiry, addCardRequest.cardExpiry) && Intrinsics.areEqual(this.cardName, addCardRequest.cardName)) {
            return true;
        }
        return false;
    }

    public static final class AddCardRequestSerializer implements GeneratedSerializer {

        public static final AddCardRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AddCardRequestSerializer addCardRequestSerializer = new AddCardRequestSerializer();
            INSTANCE = addCardRequestSerializer;
            // The serialized keys are "pan" for cardNumber, "expire" for cardExpiry and "title"
            // for cardName, not the field names. All three are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.AddCardRequest", addCardRequestSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("pan", false);
            pluginGeneratedSerialDescriptor.addElement("expire", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // None of the three string serializers is wrapped as nullable, so each key must carry
            // a string value.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddCardRequest value = (AddCardRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Writes elements by index 0 to 2, matching the names added in the static block.
            CompositeEncoder encodeStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            encodeStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.cardNumber);
            encodeStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.cardExpiry);
            encodeStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.cardName);
            encodeStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String cardNumber = null;
            String cardExpiry = null;
            String cardName = null;
            int seenFields = 0;
            boolean reading = true;
            // Works like a switch written as nested tests: -1 ends reading, indices 0, 1 and 2 set
            // bits 1, 2 and 4, and any other index throws.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            cardName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seenFields |= 4;
                        } else {
                            cardExpiry = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        cardNumber = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Passes the mask so the constructor can reject input that lacks a key. The local
            // string stays null for any key that was not seen.
            return new AddCardRequest(seenFields, cardNumber, cardExpiry, cardName);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer created in the static block.
         */
        public final KSerializer<AddCardRequest> serializer() {
            return AddCardRequestSerializer.INSTANCE;
        }
    }

    // Used by the serializer; seenFields is a bit mask of the properties that were decoded.
    public AddCardRequest(int seenFields, String cardNumber, String cardExpiry, String cardName) {
        // 7 is binary 111, one bit for each of the three keys. For example, input with "pan" and
        // "title" but no "expire" yields 1 | 4 = 5, and 5 & 7 = 5, so the missing-field exception
        // is thrown.
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenFields,
                    7,
                    AddCardRequest.AddCardRequestSerializer.descriptor
            );
            throw null;
        }

        // Unlike the public constructor, this one makes no null checks. The mask check above has
        // already ensured that each value was decoded.
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
        this.cardName = cardName;
    }
}
