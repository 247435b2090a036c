package uz.ziraat.mobile.ui.main.model;

import a2.u_2;

import fe.KSerializer;
import fe.Serializable;

import he.SerialDescriptor;

import serial.codec.CompositeDecoder;
import serial.codec.CompositeEncoder;
import serial.codec.Decoder;
import serial.codec.Encoder;

import java.util.List;

import je.ArrayListSerializer;
import je.GeneratedSerializer;
import je.IntSerializer;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import la.b_2;

import nd.Intrinsics;

/**
 * A currency list with its count. Absent fields fall back to an empty list and 0 instead of null.
 */
@Serializable
public final class InfoCurrency {
    public static final Companion Companion = new Companion();
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(CurrencyItem.CurrencyItemSerializer.INSTANCE), null};
    public final List<CurrencyItem> currencies;
    /**
     * count is stored as given; nothing here ties it to the size of the list.
     */
    public final int count;

    public InfoCurrency() {
        // The same values that decoding gives for an empty object.
        this(0, EmptyList.a);
    }

    @Override
    public final String toString() {
        return cg.b_2.b(u_2.g("InfoCurrency(currencies=").append(currencies).append(", count="), count, ')');
    }

    // seen: bit mask of the properties read from the input, missing ones take their defaults
    public InfoCurrency(int seen, int count, List currencies) {
        if ((seen & 0) != 0) {
            b_2.q(seen, 0, InfoCurrencySerializer.descriptor);
            throw null;
        }
        // Bit 1 is currencies and bit 2 is count. For example, a mask of 2 gives an empty list
        // with the decoded count.
        this.currencies = (seen & 1) == 0 ? EmptyList.a : currencies;
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    /**
     * Stores the given list reference after the null check; the list is not copied here.
     */
    public InfoCurrency(int count, List currencies) {
        Intrinsics.f(currencies, "currencies");
        this.currencies = currencies;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoCurrency)) {
            return false;
        }
        InfoCurrency currency = (InfoCurrency) o;
        if (!Intrinsics.a(currencies, currency.currencies)) {
            return false;
        }
        return count == currency.count;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1 under the List contract, so an empty list with count 3 gives
        // 1*31 + 3 = 34.
        return currencies.hashCode() * 31 + count;
    }

    public static final class InfoCurrencySerializer implements GeneratedSerializer {
        public static final InfoCurrencySerializer INSTANCE = new InfoCurrencySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.InfoCurrency", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.k("currencies", true);
            pluginGeneratedSerialDescriptor.k("count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            // Unlike ExchangeData, neither serializer goes through ge.a_2.b, matching the non-null
            // fields.
            return new KSerializer[]{InfoCurrency.serializers[0], IntSerializer.a};
        }

        @Override
        public final void d(Encoder encoder, Object value) {
            InfoCurrency currency = (InfoCurrency) value;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(currency, "value");
            PluginGeneratedSerialDescriptor descriptor = InfoCurrencySerializer.descriptor;
            CompositeEncoder output = encoder.c(descriptor);
            KSerializer<Object>[] serializers = InfoCurrency.serializers;
            // The list is left out when it equals EmptyList.a, and count when it is 0, unless
            // output.q0 returns true. Decoding restores both defaults.
            if (output.q0(descriptor) || !Intrinsics.a(currency.currencies, EmptyList.a)) {
                output.i0(descriptor, 0, serializers[0], currency.currencies);
            }
            if (output.q0(descriptor) || currency.count != 0) {
                output.X(1, currency.count, descriptor);
            }
            output.b(descriptor);
        }

        @Override
        public final Object e(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = InfoCurrencySerializer.descriptor;
            CompositeDecoder input = decoder.c_4(descriptor);
            KSerializer<Object>[] serializers = InfoCurrency.serializers;
            input.c0();
            Object list = null;
            boolean reading = true;
            // Starts at 0, the same default the constructor uses when bit 2 is clear.
            int count = 0;
            int seen = 0;
            while (reading) {
                int index = input.s(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = input.d0(descriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    count = input.j(descriptor, 1);
                    seen |= 2;
                }
            }
            input.b(descriptor);
            return new InfoCurrency(seen, count, (List) list);
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] b() {
            return v8.b_2.U;
        }
    }

    public static final class Companion {
        public final KSerializer<InfoCurrency> serializer() {
            return InfoCurrency.InfoCurrencySerializer.INSTANCE;
        }
    }
}
