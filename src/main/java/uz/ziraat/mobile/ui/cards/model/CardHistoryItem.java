/*
 * Holds one card transaction record as eight read-only values and converts it to and from any
 * kotlinx.serialization format. The nested serializer writes elements 0 to 7 in declaration order.
 * When reading, it accepts them in whatever order the decoder reports and records each seen index
 * as one bit in seenFields. The int-taking constructor then rejects the result unless all eight
 * bits are set. The Companion returns the single serializer instance. The static descriptor built
 * alongside it fixes the element names, indices and required flags that encoding, decoding and the
 * missing-field check all rely on.
 */
package uz.ziraat.mobile.ui.cards.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class CardHistoryItem {
    public static final CardHistoryItem.Companion Companion;
    public final String transType;
    public final String transDate;
    public final String transTime;
    /**
     * Boxed so that the value may be null; it is stored and encoded exactly as received, with no
     * scaling or unit conversion in this class.
     */
    public final Long amount;
    public final String merchantName;
    /**
     * Nullable like every element except isCredit; a present key with a null value is accepted,
     * but an absent key is not.
     */
    public final Integer fee;
    public final String currency;
    /**
     * The only primitive element, so it can never be null; its serializer below is not wrapped in
     * getNullable.
     */
    public final boolean isCredit;

    // Used by the generated serializer; every property is required.
    public CardHistoryItem(int seenFields, String transType, String transDate, String transTime, Long amount, String merchantName, Integer fee, String currency, boolean isCredit) {
        super();
        // Each of the eight elements sets one bit, so a complete record gives 0xff = 255. For
        // example, if fee (bit 32) is missing, seenFields is 223, and 223 & 0xff != 255 sends
        // control into the throw.
        if (255 != (seenFields & 0xff)) {
            // The helper compares seenFields with the 255 mask and uses the descriptor's element
            // names to report which keys were absent, then throws MissingFieldException.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, CardHistoryItemSerializer.descriptor);
            throw null;
        }
        // Values are kept as decoded, without any range or format check; any of the seven boxed
        // fields may be null here.
        this.transType = transType;
        this.transDate = transDate;
        this.transTime = transTime;
        this.amount = amount;
        this.merchantName = merchantName;
        this.fee = fee;
        this.currency = currency;
        this.isCredit = isCredit;
    }

    public String toString() {
        return "CardHistoryItem(transType=" + this.transType + ", transDate=" + this.transDate + ", transTime=" + this.transTime + ", amount=" + this.amount + ", merchantName=" + this.merchantName + ", fee=" + this.fee + ", currency=" + this.currency + ", isCredit=" + this.isCredit + ')';
    }

    public int hashCode() {
        // Each field's hash is added and the total is multiplied by 31 before the next field, and
        // a null field contributes 0. The final isCredit term adds 1 or 0 without a further
        // multiply.
        int result = (this.transType == null ? 0 : this.transType.hashCode()) * 31;
        result = (result + (this.transDate == null ? 0 : this.transDate.hashCode())) * 31;
        result = (result + (this.transTime == null ? 0 : this.transTime.hashCode())) * 31;
        result = (result + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        result = (result + (this.merchantName == null ? 0 : this.merchantName.hashCode())) * 31;
        result = (result + (this.fee == null ? 0 : this.fee.hashCode())) * 31;
        result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;

        return result + (this.isCredit ? 1 : 0);
    }

    /**
     * Compares the same eight fields that hashCode uses, so equal items always hash equally; it
     * returns false at the first differing field.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardHistoryItem)) {
            return false;
        } else {
            CardHistoryItem item = (CardHistoryItem)other;
            // areEqual treats two nulls as equal and avoids calling equals on a null receiver.
            if (!Intrinsics.areEqual(this.transType, item.transType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transDate, item.transDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transTime, item.transTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, item.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantName, item.merchantName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fee, item.fee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, item.currency)) {
                return false;
            } else {
                return this.isCredit == item.isCredit;
            }
        }
    }

    static {
        // Created once during class initialisation, so Companion.serializer() is usable as soon as
        // the class is loaded.
        CardHistoryItem.Companion companion = new CardHistoryItem.Companion();
        Companion = companion;
    }

    public static final class Companion {
        public final KSerializer<CardHistoryItem> serializer() {
            return CardHistoryItem.CardHistoryItemSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; all per-call state lives in locals, so the one INSTANCE can be shared.
     */
    public static final class CardHistoryItemSerializer implements GeneratedSerializer {
        public static final CardHistoryItem.CardHistoryItemSerializer INSTANCE;
        /**
         * The same descriptor is passed to every encoder and decoder call and to the missing-field
         * check, so element indices mean the same thing everywhere.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CardHistoryItem item = (CardHistoryItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            PluginGeneratedSerialDescriptor serialDesc = CardHistoryItemSerializer.descriptor;
            // Every element write must sit between beginStructure and the matching endStructure on
            // the same descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = CardHistoryItem.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices must match the order of addElement calls in the static block; a null value
            // is handed to the format as an explicit null rather than skipped.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, item.transType);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, item.transDate);
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, item.transTime);
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, item.amount);
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, item.merchantName);
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, item.fee);
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, item.currency);
            // Written with the primitive boolean call because isCredit cannot be null.
            output.encodeBooleanElement(serialDesc, 7, item.isCredit);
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
            PluginGeneratedSerialDescriptor serialDesc = CardHistoryItemSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            // These are only starting values; any element that never arrives is caught by the bit
            // check in the constructor, not by these defaults.
            boolean isCredit = false;
            Object transType = null;
            Object transDate = null;
            Object transTime = null;
            Object amount = null;
            Object merchantName = null;
            Object fee = null;
            Object currency = null;

            while (reading) {
                // The decoder reports which element comes next, so input keys may arrive in any
                // order.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's done signal, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previously decoded value is passed back in, and the bit is set with
                        // OR, so a repeated key never counts twice toward the mask.
                        transType = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, transType);
                        seenFields |= 1;
                        break;
                    case 1:
                        transDate = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, transDate);
                        seenFields |= 2;
                        break;
                    case 2:
                        transTime = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, transTime);
                        seenFields |= 4;
                        break;
                    case 3:
                        amount = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, amount);
                        seenFields |= 8;
                        break;
                    case 4:
                        merchantName = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, merchantName);
                        seenFields |= 16;
                        break;
                    case 5:
                        fee = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, fee);
                        seenFields |= 32;
                        break;
                    case 6:
                        currency = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, currency);
                        seenFields |= 64;
                        break;
                    case 7:
                        isCredit = input.decodeBooleanElement(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 fails the whole decode instead of being
                        // silently dropped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The casts match the serializers used for each element, and the constructor performs
            // the all-present check.
            return new CardHistoryItem(seenFields, (String) transType, (String) transDate, (String) transTime, (Long) amount,
                    (String) merchantName, (Integer) fee, (String) currency, isCredit);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions must follow the element indices 0 to 7, because the descriptor pairs
            // each element with the serializer at the same position.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        static {
            CardHistoryItem.CardHistoryItemSerializer serializer = new CardHistoryItem.CardHistoryItemSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the count of 8 must equal the
            // number of addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.CardHistoryItem", serializer, 8);
            // The false argument marks the element as not optional, which matches the 255 mask the
            // constructor enforces.
            serialDesc.addElement("transType", false);
            serialDesc.addElement("transDate", false);
            serialDesc.addElement("transTime", false);
            serialDesc.addElement("amount", false);
            serialDesc.addElement("merchantName", false);
            serialDesc.addElement("fee", false);
            serialDesc.addElement("currency", false);
            serialDesc.addElement("isCredit", false);
            descriptor = serialDesc;
        }
    }
}
