/*
 * Wraps a list of AccountBalanceDTO entries with an integer count and serializes them as a
 * two-element structure with kotlinx.serialization. Decoding collects elements in any order,
 * marking bit 1 for accounts and bit 2 for count, and the constructor throws unless both were
 * seen. The accounts list uses the ArrayListSerializer kept in the static childSerializers array,
 * which relies on AccountBalanceDTO's serializer and through it on ConvertDTO's.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LogBuilder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiHelper;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class AccountsBalanceDTO {

    public static final Companion Companion = new Companion();

    /**
     * Slot 0 is the list serializer for accounts; slot 1 is null because count uses the primitive
     * int calls.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer<>(AccountBalanceDTO.Serializer.instance), null};

    public final List<AccountBalanceDTO> accounts;
    public final int count;

    /**
     * Arguments come as count then accounts, the reverse of element order, so callers must not
     * swap them; count is stored as given and is not checked against the list size.
     */
    public AccountsBalanceDTO(int seenMask, int count, List accounts) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Throws a MissingFieldException listing the absent fields; for example, a payload
            // with only count has mask 2, which fails the test against 3.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AccountsBalanceDTO.Serializer.descriptor);
            throw null;
        }
        this.accounts = accounts;
        this.count = count;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.start("AccountsBalanceDTO(accounts=");
        builder.append(this.accounts);
        builder.append(", count=");
        // The helper is given the count and the closing parenthesis to finish the text.
        return UiHelper.appendIndexedChar(builder, this.count, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsBalanceDTO)) {
            return false;
        }
        AccountsBalanceDTO accountsBalanceDTO = (AccountsBalanceDTO) obj;
        // The list check compares each AccountBalanceDTO by equals, in order, before the counts.
        if (!Intrinsics.areEqual(this.accounts, accountsBalanceDTO.accounts) || this.count != accountsBalanceDTO.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an empty list the list hash is 1 by the List contract, so count 0 gives 31 and count
        // 2 gives 33.
        return (this.accounts.hashCode() * 31) + this.count;
    }

    public static final class Companion {
        public final KSerializer<AccountsBalanceDTO> serializer() {
            return AccountsBalanceDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("accounts", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 reuses the shared list serializer; index 1 is the int serializer for count.
            return new KSerializer[]{AccountsBalanceDTO.childSerializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AccountsBalanceDTO accountsBalanceDTO = (AccountsBalanceDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountsBalanceDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Accounts are written first at index 0, then count at index 1, matching the
            // descriptor.
            output.encodeSerializableElement(desc, 0, AccountsBalanceDTO.childSerializers[0], accountsBalanceDTO.accounts);
            output.encodeIntElement(desc, 1, accountsBalanceDTO.count);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = AccountsBalanceDTO.childSerializers;
            // Its result is not read, so all elements come through the index loop.
            input.decodeSequentially();
            Object accounts = null;
            boolean reading = true;
            int count = 0;
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The prior list, null at first, is passed as the previous value if the key
                    // repeats.
                    accounts = input.decodeSerializableElement(desc, 0, serializers[0], accounts);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 ends decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                    count = input.decodeIntElement(desc, 1);
                    seenMask |= 2;
                }
            }
            input.endStructure(desc);
            // Count comes before accounts here, the order the constructor expects.
            return new AccountsBalanceDTO(seenMask, count, (List) accounts);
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
