package uz.ziraat.mobile.ui.main.page.asset.model.account;

import fe.b_2;
import fe.e_2;

import util.LogBuilder;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.List;

import je.e0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serial.SerialHelper;

import nd.g_2;

import app.ui.dialog.UiHelper;

import dimension.DimensionUtils;

@e_2
public final class AccountsBalanceDTO {

    public static final Companion Companion = new Companion();

    /**
     * Slot 0 serializes the list of AccountBalanceDTO. Slot 1 (count) is null, and c() supplies
     * its serializer directly.
     */
    public static final b_2<Object>[] childSerializers = new b_2[]{new je.e_2<>(AccountBalanceDTO.Serializer.instance), null};

    public final List<AccountBalanceDTO> accounts;
    public final int count;

    /**
     * Parameter order (count, accounts) differs from element order (accounts, count). Bit 0 marks
     * accounts and bit 1 marks count; 3 means both were read.
     */
    public AccountsBalanceDTO(int seenMask, int count, List accounts) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            SerialHelper.throwMissingFields(seenMask, 3, AccountsBalanceDTO.Serializer.descriptor);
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
        return UiHelper.appendLast(builder, this.count, ')');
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
        if (!g_2.a(this.accounts, accountsBalanceDTO.accounts) || this.count != accountsBalanceDTO.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with an accounts hash of 10 and count 2 this gives 10 * 31 + 2 = 312. It uses
        // the same two fields as equals.
        return (this.accounts.hashCode() * 31) + this.count;
    }

    public static final class Companion {
        public final b_2<AccountsBalanceDTO> serializer() {
            return AccountsBalanceDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements z_2 {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // accounts is element 0 and count is element 1. The encoder, the decoder and the
            // seenMask bits use these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO", serializer, 2);
            pluginGeneratedSerialDescriptor.k("accounts", false);
            pluginGeneratedSerialDescriptor.k("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            return new b_2[]{AccountsBalanceDTO.childSerializers[0], e0_2.a};
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            AccountsBalanceDTO accountsBalanceDTO = (AccountsBalanceDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(accountsBalanceDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.b_2 output = encoder.c(desc);
            output.i0(desc, 0, AccountsBalanceDTO.childSerializers[0], accountsBalanceDTO.accounts);
            // Here the index comes before the value, unlike the other write calls.
            output.X(1, accountsBalanceDTO.count, desc);
            output.b(desc);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.a_2 input = decoder.c_4(desc);
            b_2<Object>[] serializers = AccountsBalanceDTO.childSerializers;
            input.c0();
            Object accounts = null;
            boolean reading = true;
            int count = 0;
            int seenMask = 0;
            while (reading) {
                int index = input.s(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accounts = input.d0(desc, 0, serializers[0], accounts);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    count = input.j(desc, 1);
                    seenMask |= 2;
                }
            }
            input.b(desc);
            // The local count starts at 0, but a missing count still fails the mask check. A count
            // of 0 that was actually present is accepted.
            return new AccountsBalanceDTO(seenMask, count, (List) accounts);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            return DimensionUtils.EMPTY_SERIALIZERS;
        }
    }
}
