/*
 * Holds one card record that moves three ways: as a kotlinx.serialization structure of 16 named
 * elements, as an Android Parcel, and through the CardData getters that callers read. The 13
 * constructor fields are required serial elements. The balance, currency and hasCvv fields are
 * optional elements that start as null and can be assigned later. CardDTOSerializer writes and
 * reads elements by index, and its deserialize path builds the object through the bitmask
 * constructor, which rejects input missing any required element. The parcel path carries only the
 * 13 constructor fields, and equals, hashCode and toString also look at just those 13.
 */
package uz.ziraat.mobile.ui.main.page.ziraat.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import app.observers.MiscUtils;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.models.CardData;

/**
 * The annotation links the class to kotlinx.serialization, and Companion.serializer hands out
 * CardDTOSerializer.INSTANCE, the same instance CardsDTO uses for each entry of its cards list.
 */
@Serializable
public final class CardDTO implements Parcelable, CardData, lang.RepeatData {
    /**
     * Gives callers the KSerializer for this class without touching the nested serializer type
     * directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * The Parcel entry point, whose createFromParcel must read values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<CardDTO> CREATOR = new CardDTOCreator();
    /**
     * Has one slot per serial element, indexed like the descriptor. Only slot 14 is filled, and
     * both childSerializers() and serialize/deserialize read the currency serializer from that
     * index.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String account;
    public final Additions additions;
    /**
     * Optional element 13. The primary constructor and the Parcel path leave it null, and only the
     * bitmask constructor fills it from decoded data. It is not final and is left out of equals,
     * hashCode, toString and the parcel.
     */
    public Double balance;
    public final String branch;
    public final String branchName;
    public final String cardHolderId;
    /**
     * Nullable. The parcel writes it as a presence int followed by the long, and getCreationTime
     * returns it unchanged.
     */
    public final Long cardId;
    /**
     * Optional element 14, decoded through the enum serializer held in childSerializers[14]. Like
     * balance, it is null unless decoding supplied it or code assigns it later.
     */
    public CurrencyAmount currency;
    public final String description;
    public final String expire;
    /**
     * Optional element 15. It is null unless decoding supplied it, and it is not carried through
     * the parcel.
     */
    public Boolean hasCvv;
    public final String owner;
    public final String pan;
    public final String status;
    public final String title;
    public final String type;

    static {
        // A single null reference reused to fill every slot that has no dedicated serializer.
        KSerializer kserializer = null;
        // The 16 slots match the 16 descriptor elements, with the enum serializer at index 14, the
        // descriptor index of currency. If an element moves in the descriptor, this slot has to
        // move with it, or serialize and deserialize would pair currency with the wrong
        // serializer.
        childSerializers = new KSerializer[]{kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, kserializer, EnumsKt.createSimpleEnumSerializer("uz.ziraat.core.CurrencyAmount", CurrencyAmount.values()), kserializer};
    }

    /**
     * Sets the 13 required fields only, so balance, currency and hasCvv stay null.
     * createFromParcel builds every parceled card through this constructor.
     */
    public CardDTO(String account, Additions additions, String branch, String branchName, Long cardId, String description, String expire, String owner, String pan, String status, String title, String type, String cardHolderId) {
        this.account = account;
        this.additions = additions;
        this.branch = branch;
        this.branchName = branchName;
        this.cardId = cardId;
        this.description = description;
        this.expire = expire;
        this.owner = owner;
        this.pan = pan;
        this.status = status;
        this.title = title;
        this.type = type;
        this.cardHolderId = cardHolderId;
    }

    /**
     * CardData getters map interface properties onto fields with no formatting or null checks. The
     * alias is the pan value as stored.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getCardAlias() {
        return this.pan;
    }

    /**
     * Returns account unchanged, which may be null.
     */
    @Override
    public final String getAccountNumber() {
        return account;
    }

    /**
     * Returns branch, the same field getCardNumber returns.
     */
    @Override
    public final String getMfo() {
        return branch;
    }

    /**
     * The interface's card id comes from cardHolderId. The cardId field is exposed through
     * getCreationTime instead.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getCardId() {
        return this.cardHolderId;
    }

    /**
     * Returns branch, so getMfo and getCardNumber always give the same value.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getCardNumber() {
        return this.branch;
    }

    /**
     * Returns the same fixed one-letter string for every card, whatever the type field holds.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getCardType() {
        return "p";
    }

    /**
     * Returns cardId as stored, which is null when the source had no cardId.
     */
    @Override // uz.ziraat.core.models.CardData
    public final Long getCreationTime() {
        return this.cardId;
    }

    /**
     * The holder name is read from title.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getHolderName() {
        return this.title;
    }

    /**
     * The status reported to CardData callers is read from owner, not from the status field.
     */
    @Override // uz.ziraat.core.models.CardData
    public final String getStatus() {
        return this.owner;
    }

    /**
     * 0 because writeToParcel writes no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the 13 constructor fields with Intrinsics.areEqual, which treats two nulls as
     * equal. The optional balance, currency and hasCvv fields are ignored, so two cards that
     * differ only in balance are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDTO)) {
            return false;
        }
        CardDTO cardDTO = (CardDTO) other;
        // Comparison stops at the first field that differs, so a nested Additions is compared only
        // if account matches.
        return Intrinsics.areEqual(this.account, cardDTO.account) && Intrinsics.areEqual(this.additions, cardDTO.additions) && Intrinsics.areEqual(this.branch, cardDTO.branch) && Intrinsics.areEqual(this.branchName, cardDTO.branchName) && Intrinsics.areEqual(this.cardId, cardDTO.cardId) && Intrinsics.areEqual(this.description, cardDTO.description) && Intrinsics.areEqual(this.expire, cardDTO.expire) && Intrinsics.areEqual(this.owner, cardDTO.owner) && Intrinsics.areEqual(this.pan, cardDTO.pan) && Intrinsics.areEqual(this.status, cardDTO.status) && Intrinsics.areEqual(this.title, cardDTO.title) && Intrinsics.areEqual(this.type, cardDTO.type) && Intrinsics.areEqual(this.cardHolderId, cardDTO.cardHolderId);
    }

    /**
     * Folds the same 13 fields that equals uses, multiplying by 31 after each one and counting
     * null as 0, so equal objects get equal hashes. For example, with every field null each step
     * is 0 * 31, giving 0. Int overflow just wraps, which is harmless for a hash.
     */
    @Override
    public final int hashCode() {
        String account = this.account;
        int accountHash = (account == null ? 0 : account.hashCode()) * 31;
        Additions additions = this.additions;
        int additionsHash = (accountHash + (additions == null ? 0 : additions.hashCode())) * 31;
        String branch = this.branch;
        int branchHash = (additionsHash + (branch == null ? 0 : branch.hashCode())) * 31;
        String branchName = this.branchName;
        int branchNameHash = (branchHash + (branchName == null ? 0 : branchName.hashCode())) * 31;
        Long cardId = this.cardId;
        int cardIdHash = (branchNameHash + (cardId == null ? 0 : cardId.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (cardIdHash + (description == null ? 0 : description.hashCode())) * 31;
        String expire = this.expire;
        int expireHash = (descriptionHash + (expire == null ? 0 : expire.hashCode())) * 31;
        String owner = this.owner;
        int ownerHash = (expireHash + (owner == null ? 0 : owner.hashCode())) * 31;
        String pan = this.pan;
        int panHash = (ownerHash + (pan == null ? 0 : pan.hashCode())) * 31;
        String status = this.status;
        int statusHash = (panHash + (status == null ? 0 : status.hashCode())) * 31;
        String title = this.title;
        int titleHash = (statusHash + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        int typeHash = (titleHash + (type == null ? 0 : type.hashCode())) * 31;
        String cardHolderId = this.cardHolderId;
        // The last field is added without a trailing multiply.
        return typeHash + (cardHolderId != null ? cardHolderId.hashCode() : 0);
    }

    @Override // uz.ziraat.core.models.CardData
    public final Double getBalance() {
        return this.balance;
    }

    @Override // uz.ziraat.core.models.CardData
    public final CurrencyAmount getCurrencyAmount() {
        return this.currency;
    }

    /**
     * Lists the 13 constructor fields in declaration order and passes cardHolderId and the closing
     * parenthesis to LogBuilder.finish for the tail. The optional fields do not appear.
     */
    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.builder("CardDTO(account=");
        sb.append(this.account);
        sb.append(", additions=");
        sb.append(this.additions);
        sb.append(", branch=");
        sb.append(this.branch);
        sb.append(", branchName=");
        sb.append(this.branchName);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", expire=");
        sb.append(this.expire);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", pan=");
        sb.append(this.pan);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", cardHolderId=");
        return LogBuilder.finish(sb, this.cardHolderId, ')');
    }

    /**
     * Writes a fixed sequence that createFromParcel mirrors read for read. Because balance,
     * currency and hasCvv are not written, a card rebuilt from a Parcel has them null.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails at once, naming the parameter out, if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.account);
        Additions additions = this.additions;
        // A nullable nested object is written behind a presence flag: 0 for null, or 1 followed by
        // the object's own parcel data.
        if (additions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            additions.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.branch);
        parcel.writeString(this.branchName);
        Long cardId = this.cardId;
        if (cardId == null) {
            parcel.writeInt(0);
        } else {
            // This must write the flag 1 and then the long value, because createFromParcel reads
            // an int and, when it is not 0, a long.
            MiscUtils.writeIntAndLong(parcel, 1, cardId);
        }
        parcel.writeString(this.description);
        parcel.writeString(this.expire);
        parcel.writeString(this.owner);
        parcel.writeString(this.pan);
        parcel.writeString(this.status);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
        parcel.writeString(this.cardHolderId);
    }

    /**
     * Converts CardDTO to and from a kotlinx.serialization structure. The element indexes 0 to 15
     * in the descriptor, in serialize, in deserialize and in the seen bits must stay in step.
     */
    public static final class CardDTOSerializer implements GeneratedSerializer {
        public static final CardDTOSerializer INSTANCE = new CardDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 16 is the element count, and the string is the serial name of the structure.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO", INSTANCE, 16);
            // false marks elements 0 to 12 as required, so if a decoder never reports one of them,
            // the bitmask constructor throws.
            pluginGeneratedSerialDescriptor.addElement("account", false);
            pluginGeneratedSerialDescriptor.addElement("additions", false);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("branchName", false);
            pluginGeneratedSerialDescriptor.addElement("cardId", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("expire", false);
            pluginGeneratedSerialDescriptor.addElement("owner", false);
            pluginGeneratedSerialDescriptor.addElement("pan", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("cardHolderId", false);
            // true marks balance, currency and hasCvv as optional, so input may leave them out.
            pluginGeneratedSerialDescriptor.addElement("balance", true);
            pluginGeneratedSerialDescriptor.addElement("currency", true);
            pluginGeneratedSerialDescriptor.addElement("hasCvv", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Nullable serializers for every element, in descriptor order.
        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Supplies the currency enum serializer stored at slot 14.
            KSerializer<Object>[] serializers = CardDTO.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every serializer is wrapped as nullable, so an explicit null is accepted for any
            // element, including required ones.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Additions.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[14]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override // serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            // Writes elements 0 to 12 every time, null or not, then writes each optional element
            // only when it is non-null or the encoder asks for defaults.
            CardDTO cardDTO = (CardDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every element write below must happen between beginStructure and endStructure on
            // this same composite encoder.
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = CardDTO.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, cardDTO.account);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Additions.Serializer.INSTANCE, cardDTO.additions);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, cardDTO.branch);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, cardDTO.branchName);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, cardDTO.cardId);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, cardDTO.description);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, cardDTO.expire);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, cardDTO.owner);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, cardDTO.pan);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, cardDTO.status);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, cardDTO.title);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, stringSerializer, cardDTO.type);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, cardDTO.cardHolderId);
            // When balance is null and defaults are not encoded, the element is left out, and
            // decoding that output gives balance null again.
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || cardDTO.getBalance() != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, DoubleSerializer.INSTANCE, cardDTO.getBalance());
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || cardDTO.getCurrencyAmount() != null) {
                // Reads currency through the getter and encodes it with the enum serializer from
                // slot 14.
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], cardDTO.getCurrencyAmount());
            }
            // hasCvv is read straight from the field, following the same skip-when-null rule.
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || cardDTO.hasCvv != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, BooleanSerializer.INSTANCE, cardDTO.hasCvv);
            }
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        // No type parameters.
        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them and then hands the bitmask
            // constructor everything collected.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = CardDTO.childSerializers;
            // The boolean result is ignored, so every element is read through the
            // decodeElementIndex loop below.
            beginStructure.decodeSequentially();
            // All locals start null, so an absent optional element stays null, while an absent
            // required one is caught by its missing bit.
            Object account = null;
            Object additions = null;
            Object branch = null;
            Object branchName = null;
            Object cardId = null;
            Object description = null;
            Object expire = null;
            Object owner = null;
            Object pan = null;
            Object status = null;
            Object title = null;
            Object type = null;
            Object cardHolderId = null;
            Object currency = null;
            Object hasCvv = null;
            Object balance = null;
            // Bit i is set once element i has been read. For example, reading only account and
            // balance gives 1 | 8192 = 8193.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure, and any other value is a descriptor index.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The result is assigned back, so if an index appears twice the last value
                        // read is kept and the bit is just set again.
                        account = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, account);
                        seen |= 1;
                        break;
                    case 1:
                        additions = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Additions.Serializer.INSTANCE, additions);
                        seen |= 2;
                        break;
                    case 2:
                        branch = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, branch);
                        seen |= 4;
                        break;
                    case 3:
                        branchName = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, branchName);
                        seen |= 8;
                        break;
                    case 4:
                        cardId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, cardId);
                        seen |= 16;
                        break;
                    case 5:
                        description = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, description);
                        seen |= 32;
                        break;
                    case 6:
                        expire = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, expire);
                        seen |= 64;
                        break;
                    case 7:
                        owner = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, owner);
                        seen |= 128;
                        break;
                    case 8:
                        pan = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, pan);
                        seen |= 256;
                        break;
                    case 9:
                        status = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, status);
                        seen |= 512;
                        break;
                    case 10:
                        title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, title);
                        seen |= 1024;
                        break;
                    case 11:
                        type = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, type);
                        seen |= 2048;
                        break;
                    case 12:
                        cardHolderId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, cardHolderId);
                        seen |= 4096;
                        break;
                    case 13:
                        // Bit 8192 is 1 << 13, the index of balance.
                        balance = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, DoubleSerializer.INSTANCE, balance);
                        seen |= 8192;
                        break;
                    case 14:
                        // Decodes with the enum serializer built from CurrencyAmount.values(), so
                        // the value must match one of those constants.
                        currency = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], currency);
                        seen |= 16384;
                        break;
                    case 15:
                        hasCvv = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, BooleanSerializer.INSTANCE, hasCvv);
                        seen |= 32768;
                        break;
                    default:
                        // An index outside 0 to 15 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built, so a missing required element is
            // reported only after all input has been read.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The casts assume each element serializer returned its declared type. The constructor
            // decides which optional values to keep.
            return new CardDTO(seen, (String) account, (Additions) additions, (String) branch, (String) branchName, (Long) cardId, (String) description, (String) expire, (String) owner, (String) pan, (String) status, (String) title, (String) type, (String) cardHolderId, (Double) balance, (CurrencyAmount) currency, (Boolean) hasCvv);
        }
    }

    /**
     * Holds the static accessor for the serializer.
     */
    public static final class Companion {
        public final KSerializer<CardDTO> serializer() {
            return CardDTOSerializer.INSTANCE;
        }
    }

    // Used by the serializer: the first 13 elements are required, the last three optional.
    public CardDTO(int seen, String account, Additions additions, String branch, String branchName, Long cardId, String description, String expire, String owner, String pan, String status, String title, String type, String cardHolderId, Double balance, CurrencyAmount currencyAmount, Boolean hasCvv) {
        // 8191 is 2^13 - 1, covering bits 0 to 12, one for each of the 13 required elements. If
        // account is absent, seen & 8191 is 8190, and seen goes to
        // PluginExceptionsKt.throwMissingFieldException with the expected mask 8191.
        if (8191 != (seen & 8191)) {
            // Receives the seen mask, the required mask and the descriptor, so the error can list
            // the names of the absent required elements.
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, CardDTOSerializer.descriptor);
            // Only marks the branch as ending, since the call above throws, so the assignments
            // below run only when all 13 bits are set.
            throw null;
        }
        // A required element that was present but explicitly null still sets its bit, so any of
        // these fields may be null.
        this.account = account;
        this.additions = additions;
        this.branch = branch;
        this.branchName = branchName;
        this.cardId = cardId;
        this.description = description;
        this.expire = expire;
        this.owner = owner;
        this.pan = pan;
        this.status = status;
        this.title = title;
        this.type = type;
        this.cardHolderId = cardHolderId;
        // Each optional field takes its decoded value only when its bit is set and is null
        // otherwise. For example, seen = 8191 | 16384 keeps currency and sets balance and hasCvv
        // to null.
        if ((seen & 8192) == 0) {
            this.balance = null;
        } else {
            this.balance = balance;
        }
        if ((seen & 16384) == 0) {
            this.currency = null;
        } else {
            this.currency = currencyAmount;
        }
        if ((seen & 32768) == 0) {
            this.hasCvv = null;
        } else {
            this.hasCvv = hasCvv;
        }
    }

    /**
     * Rebuilds a card through the 13-argument constructor, so balance, currency and hasCvv come
     * back null.
     */
    public static final class CardDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            CardDTO cardDTO;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String account = parcel.readString();
            // Reads the presence int that writeToParcel wrote: 0 means null, and anything else
            // means Additions data follows.
            Additions additions = (Additions) (parcel.readInt() == 0 ? null : Additions.CREATOR.createFromParcel(parcel));
            String branch = parcel.readString();
            String branchName = parcel.readString();
            // The same flag-then-value scheme as for Additions, read as an int and then a long.
            Long cardId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String description = parcel.readString();
            String expire = parcel.readString();
            String owner = parcel.readString();
            String pan = parcel.readString();
            String status = parcel.readString();
            String title = parcel.readString();
            String type = parcel.readString();
            // The read order must match writeToParcel exactly, since swapping two string reads
            // would silently shift values between fields.
            String cardHolderId = parcel.readString();
            cardDTO = new CardDTO(account, additions, branch, branchName, cardId, description, expire, owner, pan, status, title, type, cardHolderId);
            return cardDTO;
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array for the Parcel machinery to fill, with every entry starting as
            // null.
            return new CardDTO[size];
        }
    }
}
