package uz.ziraat.mobile.ui.main.page.asset.model.account;

import fe.b_2;
import fe.e_2;

import json.JsonCodec;

import util.LogBuilder;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.List;

import je.e1_2;
import je.t_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serial.SerialHelper;

import nd.g_2;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;

import dimension.DimensionUtils;

@e_2
public final class AccountBalanceDTO {

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element. Only index 2 (convert, a list of ConvertDTO) is ever read from this
     * array; the other slots stay null.
     */
    public static final b_2<Object>[] childSerializers = new b_2[]{null, null, new je.e_2<>(ConvertDTO.Serializer.instance), null, null};

    public final double balance;
    public final String branch;
    public final List<ConvertDTO> convert;
    public final String currency;
    public final String number;

    /**
     * Bits 0 to 4 stand for balance, branch, convert, currency and number in that order, so 31
     * (binary 11111) means all five were read.
     */
    public AccountBalanceDTO(int seenMask, double balance, String branch, List convert, String currency, String number) {
        // all five fields are required
        if (31 != (seenMask & 31)) {
            SerialHelper.throwMissingFields(seenMask, 31, AccountBalanceDTO.Serializer.descriptor);
            // If the helper returns, throw null still stops construction from partial input.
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
        // Chains balance, branch, convert, currency and number with factor 31, in declaration
        // order. It must cover the same fields that equals compares.
        return this.number.hashCode() + JsonCodec.hashWith(this.currency, (this.convert.hashCode() + JsonCodec.hashWith(this.branch, (int) (balanceBits ^ (balanceBits >>> 32)) * 31, 31)) * 31, 31);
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
        // Double.compare makes NaN balances equal and separates 0.0 from -0.0, consistent with
        // hashCode.
        if (Double.compare(this.balance, accountBalanceDTO.balance) != 0 || !g_2.a(this.branch, accountBalanceDTO.branch) || !g_2.a(this.convert, accountBalanceDTO.convert) || !g_2.a(this.currency, accountBalanceDTO.currency) || !g_2.a(this.number, accountBalanceDTO.number)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final b_2<AccountBalanceDTO> serializer() {
            return AccountBalanceDTO.Serializer.instance;
        }
    }

    public static final class Serializer implements z_2 {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // Element order fixes indexes 0 to 4. The write order in d, the decoder branches and
            // the seenMask bits follow these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.account.AccountBalanceDTO", serializer, 5);
            pluginGeneratedSerialDescriptor.k("balance", false);
            pluginGeneratedSerialDescriptor.k("branch", false);
            pluginGeneratedSerialDescriptor.k("convert", false);
            pluginGeneratedSerialDescriptor.k("currency", false);
            pluginGeneratedSerialDescriptor.k("number", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            b_2<Object>[] serializers = AccountBalanceDTO.childSerializers;
            // Must list one serializer per element in descriptor order. Slot 2 reuses the list
            // serializer from childSerializers.
            return new b_2[]{t_2.a, e1_2.a, serializers[2], e1_2.a, e1_2.a};
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            AccountBalanceDTO accountBalanceDTO = (AccountBalanceDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(accountBalanceDTO, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.b_2 output = encoder.c(desc);
            b_2<Object>[] serializers = AccountBalanceDTO.childSerializers;
            output.R(desc, 0, accountBalanceDTO.balance);
            output.N(desc, 1, accountBalanceDTO.branch);
            output.i0(desc, 2, serializers[2], accountBalanceDTO.convert);
            output.N(desc, 3, accountBalanceDTO.currency);
            output.N(desc, 4, accountBalanceDTO.number);
            output.b(desc);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            ie.a_2 input = decoder.c_4(desc);
            b_2<Object>[] serializers = AccountBalanceDTO.childSerializers;
            input.c0();
            Object convert = null;
            int seenMask = 0;
            double balance = 0.0;
            String branch = null;
            String currency = null;
            String number = null;
            boolean reading = true;
            while (reading) {
                int index = input.s(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    balance = input.Y(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    branch = input.U(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // convert stays typed as Object until the constructor call casts it to List.
                    // The value read so far is passed back in.
                    convert = input.d0(desc, 2, serializers[2], convert);
                    seenMask |= 4;
                } else if (index == 3) {
                    currency = input.U(desc, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    number = input.U(desc, 4);
                    seenMask |= 16;
                }
            }
            input.b(desc);
            // A body missing only number reaches here with seenMask 15, which fails the check
            // against 31.
            return new AccountBalanceDTO(seenMask, balance, branch, (List) convert, currency, number);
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
