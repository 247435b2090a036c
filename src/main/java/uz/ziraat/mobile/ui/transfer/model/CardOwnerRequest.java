/*
 * Carries five nullable values, two integers and three strings, and maps them to and from
 * kotlinx.serialization formats. The nested serializer fixes the wire order cardId, pan, account,
 * branch, loan by descriptor index. On decoding it tracks which elements arrived in a five-bit
 * mask and hands that mask to the mask-taking constructor. Encoding skips every null field unless
 * the encoder requests defaults. A second constructor with a trailing int mask lets callers supply
 * only some arguments and null the rest, and the no-argument constructor uses it with every bit
 * set.
 */
package uz.ziraat.mobile.ui.transfer.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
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

@Serializable
public final class CardOwnerRequest {
    public static final Companion Companion = new Companion();

    /**
     * Fields are declared alphabetically but serialized in descriptor order; only the descriptor
     * indices decide the wire layout.
     */
    public final String account;

    public final String branch;

    public final Integer cardId;

    public final Integer loan;

    public final String pan;

    public static final class Serializer implements GeneratedSerializer {
        public static final CardOwnerRequest.Serializer INSTANCE = new CardOwnerRequest.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes each field's index and mask bit: cardId 0/1, pan
            // 1/2, account 2/4, branch 3/8, loan 4/16. deserialize, serialize, childSerializers
            // and both mask constructors rely on this layout, so reordering means changing all of
            // them together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest", INSTANCE, 5);
            // true marks each element optional, so any subset, including an empty object, decodes
            // without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("cardId", true);
            pluginGeneratedSerialDescriptor.addElement("pan", true);
            pluginGeneratedSerialDescriptor.addElement("account", true);
            pluginGeneratedSerialDescriptor.addElement("branch", true);
            pluginGeneratedSerialDescriptor.addElement("loan", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor indices: int, string, string, string, int, each wrapped to
            // accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerRequest.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Each case below ORs in the bit for its index; for example, a body holding only pan
            // and loan leaves seen at 2 | 16 = 18.
            int seen = 0;
            Object cardId = null;
            Object pan = null;
            Object account = null;
            Object branch = null;
            Object loan = null;
            while (reading) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 ends the loop, 0 to 4 map to the five elements, and anything larger aborts
                // with UnknownFieldException instead of being skipped.
                switch (elementIndex) {
                    case -1: {
                        reading = false;
                        break;
                    } case 0: {
                        cardId = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, cardId);
                        // The bit records presence, not a non-null value: an explicit null still
                        // sets it, though the field ends up null either way.
                        seen |= 1;
                        break;
                    } case 1: {
                        pan = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pan);
                        seen |= 2;
                        break;
                    } case 2: {
                        account = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, account);
                        seen |= 4;
                        break;
                    } case 3: {
                        branch = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, branch);
                        seen |= 8;
                        break;
                    } case 4: {
                        loan = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, loan);
                        seen |= 16;
                        break;
                    } default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // endStructure must follow the loop so the format can finish reading this object
            // before control returns to the caller.
            input.endStructure(descriptor);
            // The casts hold because each slot is filled only by the serializer for its own type,
            // or left null.
            return new CardOwnerRequest(seen, (Integer) cardId, (String) pan, (String) account, (String) branch, (Integer) loan);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CardOwnerRequest request = (CardOwnerRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor descriptor = CardOwnerRequest.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CardOwnerRequest.Companion;
            // Fields are written in index order, each only if non-null or if the encoder wants
            // defaults; a request with only pan set produces a single pan element.
            if (output.shouldEncodeElementDefault(descriptor, 0) || request.cardId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, request.cardId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || request.pan != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, request.pan);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || request.account != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, request.account);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || request.branch != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, request.branch);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || request.loan != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, request.loan);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return CardOwnerRequest.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CardOwnerRequest> serializer() {
            return CardOwnerRequest.Serializer.INSTANCE;
        }
    }

    public CardOwnerRequest() {
        // The null casts select the defaults-mask constructor rather than the decoding one, whose
        // int comes first. 31 is binary 11111, so all five fields become null.
        this((Integer) null, (String) null, (String) null, (String) null, (Integer) null, 31);
    }

    // bits of seen mark the fields present in the decoded input; no field is required
    public CardOwnerRequest(int seen, Integer num, String str, String str2, String str3, Integer num2) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CardOwnerRequest.Serializer.descriptor);
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.cardId = null;
            } else {
                this.cardId = num;
            }
            if ((seen & 2) == 0) {
                this.pan = null;
            } else {
                this.pan = str;
            }
            if ((seen & 4) == 0) {
                this.account = null;
            } else {
                this.account = str2;
            }
            if ((seen & 8) == 0) {
                this.branch = null;
            } else {
                this.branch = str3;
            }
            if ((seen & 16) == 0) {
                this.loan = null;
            } else {
                this.loan = num2;
            }
        }
    }

    @Override
    public final String toString() {
        return "CardOwnerRequest(cardId=" + cardId + ", pan=" + pan + ", account=" + account + ", branch=" + branch + ", loan=" + loan + ')';
    }

    @Override
    public final boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof CardOwnerRequest)) {
            return false;
        }
        CardOwnerRequest other = (CardOwnerRequest) instance;
        // Fields are compared with null-aware equality one by one, returning at the first
        // mismatch; two requests whose fields are all null are equal.
        if (!Intrinsics.areEqual(cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pan, other.pan)) {
            return false;
        }
        if (!Intrinsics.areEqual(account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(branch, other.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(loan, other.loan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = cardId;
        // A 31-based fold in descriptor order. With cardId 1 and every other field null, the
        // result is 1·31⁴ = 923521. With only loan set to 5, the result is just 5, because the
        // last field is added without a multiplier.
        int i = (num == null ? 0 : num.hashCode()) * 31;
        String str = pan;
        int ii = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = account;
        int jj = (ii + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = branch;
        int kk = (jj + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = loan;
        return kk + (num2 != null ? num2.hashCode() : 0);
    }

    // bits of value6 mark the arguments that take their default (null)
    public CardOwnerRequest(Integer value1, String value2, String value3, String value4, Integer value5, int value6) {
        Integer cardId2 = null;
        String pan2 = null;
        String account2 = null;
        String branch2 = null;
        Integer loan2 = null;
        // The bit layout matches the decoding mask (1 cardId through 16 loan), but here a set bit
        // discards the argument; value6 = 6 keeps cardId, branch and loan and nulls pan and
        // account.
        if ((value6 & 1) == 0) {
            cardId2 = value1;
        }
        if ((value6 & 2) == 0) {
            pan2 = value2;
        }
        if ((value6 & 4) == 0) {
            account2 = value3;
        }
        if ((value6 & 8) == 0) {
            branch2 = value4;
        }
        if ((value6 & 16) == 0) {
            loan2 = value5;
        }
        this.cardId = cardId2;
        this.pan = pan2;
        this.account = account2;
        this.branch = branch2;
        this.loan = loan2;
    }
}
