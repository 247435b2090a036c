/*
 * Describes one account's balance, branch, currency, number and a list of ConvertDTO entries, with
 * a kotlinx.serialization serializer for the five-element structure. The serializer writes
 * elements in descriptor order. It reads them in any order through an index loop that sets one
 * mask bit per element, and the constructor refuses the object unless all five bits are present.
 * The nested list goes through a shared ArrayListSerializer of ConvertDTO held in the static
 * childSerializers array, which serialize, deserialize and childSerializers all index at slot 2.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import hash.HashCodes;

import util.LogBuilder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class AccountBalanceDTO {

    public static final Companion Companion = new Companion();

    /**
     * Only slot 2 holds a serializer, because the double and string elements are written with
     * primitive encode and decode calls; the list serializer is created once and shared.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer<>(ConvertDTO.Serializer.instance), null, null};

    public final double balance;
    public final String branch;
    public final List<ConvertDTO> convert;
    public final String currency;
    public final String number;

    /**
     * Bits are 1 balance, 2 branch, 4 convert, 8 currency and 16 number; for example, a document
     * without number yields 15, and 15 & 31 is not 31, so the constructor throws.
     */
    public AccountBalanceDTO(int seenMask, double balance, String branch, List convert, String currency, String number) {
        // all five fields are required
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, AccountBalanceDTO.Serializer.descriptor);
            // Never reached because the helper throws; it stops the branch before the fields are
            // assigned.
            throw null;
        }
        this.balance = balance;
        this.branch = branch;
        this.convert = convert;
        this.currency = currency;
        this.number = number;
    }

    @Override
    public final int hashCode() {
        long balanceBits = Double.doubleToLongBits(this.balance);
        // Builds the hash inside out: the folded balance bits times 31 mixed with branch, plus the
        // list hash, times 31 mixed with currency, plus the number hash; the list hash depends on
        // every ConvertDTO hash in order.
        return this.number.hashCode() + HashCodes.combine(this.currency, (this.convert.hashCode() + HashCodes.combine(this.branch, (int) (balanceBits ^ (balanceBits >>> 32)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.start("AccountBalanceDTO(balance=");
        builder.append(this.balance);
        builder.append(", branch=");
        builder.append(this.branch);
        builder.append(", convert=");
        builder.append(this.convert);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", number=");
        // The finishing helper receives the number and the closing parenthesis to end the text.
        return LogBuilder.finish(builder, this.number, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountBalanceDTO)) {
            return false;
        }
        AccountBalanceDTO accountBalanceDTO = (AccountBalanceDTO) obj;
        // The list comparison relies on element equals, so two accounts match only when their
        // ConvertDTO entries are equal and in the same order.
        if (Double.compare(this.balance, accountBalanceDTO.balance) != 0 || !Intrinsics.areEqual(this.branch, accountBalanceDTO.branch) || !Intrinsics.areEqual(this.convert, accountBalanceDTO.convert) || !Intrinsics.areEqual(this.currency, accountBalanceDTO.currency) || !Intrinsics.areEqual(this.number, accountBalanceDTO.number)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<AccountBalanceDTO> serializer() {
            return AccountBalanceDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.account.AccountBalanceDTO", serializer, 5);
            // Each element is required (false), and its position here is the index used in every
            // encode and decode call.
            pluginGeneratedSerialDescriptor.addElement("balance", false);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("convert", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = AccountBalanceDTO.childSerializers;
            // Returns the same list serializer instance stored in the static array rather than a
            // new one, so every call shares it.
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[2], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AccountBalanceDTO accountBalanceDTO = (AccountBalanceDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountBalanceDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer<Object>[] serializers = AccountBalanceDTO.childSerializers;
            output.encodeDoubleElement(desc, 0, accountBalanceDTO.balance);
            output.encodeStringElement(desc, 1, accountBalanceDTO.branch);
            // The list goes through the element serializer from slot 2, which encodes each
            // ConvertDTO with its own serializer.
            output.encodeSerializableElement(desc, 2, serializers[2], accountBalanceDTO.convert);
            output.encodeStringElement(desc, 3, accountBalanceDTO.currency);
            output.encodeStringElement(desc, 4, accountBalanceDTO.number);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = AccountBalanceDTO.childSerializers;
            // The result is ignored, so elements are always read through the loop.
            input.decodeSequentially();
            Object convert = null;
            int seenMask = 0;
            double balance = 0.0;
            String branch = null;
            String currency = null;
            String number = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    balance = input.decodeDoubleElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    branch = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The previously decoded list, null on first sight, is passed as the previous
                    // value for a repeated key.
                    convert = input.decodeSerializableElement(desc, 2, serializers[2], convert);
                    seenMask |= 4;
                } else if (index == 3) {
                    currency = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        // Indices outside 0 to 4 abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    number = input.decodeStringElement(desc, 4);
                    seenMask |= 16;
                }
            }
            input.endStructure(desc);
            // The list is cast without checking its element type; the serializer in slot 2 yields
            // ConvertDTO elements.
            return new AccountBalanceDTO(seenMask, balance, branch, (List) convert, currency, number);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
