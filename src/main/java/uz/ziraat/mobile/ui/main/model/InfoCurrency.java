/*
 * Holds a list of currency items and an integer count, each with a default (an empty list and 0),
 * and converts them through a kotlinx.serialization serializer. The list is handled by an
 * ArrayListSerializer over CurrencyItem's serializer, kept in the static serializers array.
 * Decoding records in a bit mask which elements appeared, and the mask constructor fills defaults
 * for the rest. Encoding leaves out values equal to their defaults unless the encoder asks for
 * them. Both properties are non-null, unlike those of ExchangeData and ExchangeRatesItem.
 */
package uz.ziraat.mobile.ui.main.model;

import util.LogBuilder;
import app.ui.dialog.UiHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class InfoCurrency {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serializes the currency list; index 1 is null because count is written and read as a
     * primitive int.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(CurrencyItem.CurrencyItemSerializer.INSTANCE), null};
    public final List<CurrencyItem> currencies;
    public final int count;

    public InfoCurrency() {
        // Delegates with count 0 and EmptyList.INSTANCE, the same defaults the mask constructor
        // applies.
        this(0, EmptyList.INSTANCE);
    }

    @Override
    public final String toString() {
        // Builds the text from currencies and count; UiHelper.appendIndexedChar receives the
        // builder, count and the closing parenthesis and returns the result.
        return UiHelper.appendIndexedChar(LogBuilder.newBuilder("InfoCurrency(currencies=").append(currencies).append(", count="), count, ')');
    }

    // seen: bit mask of the properties read from the input, missing ones take their defaults
    public InfoCurrency(int seen, int count, List currencies) {
        // Masking with 0 is always 0, so no element is required.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, InfoCurrencySerializer.descriptor);
            throw null;
        }
        // Example: input with only count 4 gives seen 2; bit 1 is clear, so currencies becomes
        // EmptyList.INSTANCE and count is 4.
        this.currencies = (seen & 1) == 0 ? EmptyList.INSTANCE : currencies;
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    /**
     * Parameters come as count then list, the reverse of the element order, as in the mask
     * constructor.
     */
    public InfoCurrency(int count, List currencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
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
        if (!Intrinsics.areEqual(currencies, currency.currencies)) {
            return false;
        }
        return count == currency.count;
    }

    @Override
    public final int hashCode() {
        // Example: the default instance hashes to 31, since an empty list's hash is 1 under the
        // List contract and count adds 0.
        return currencies.hashCode() * 31 + count;
    }

    public static final class InfoCurrencySerializer implements GeneratedSerializer {
        public static final InfoCurrencySerializer INSTANCE = new InfoCurrencySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are optional, so an empty structure decodes to the defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.InfoCurrency", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("currencies", true);
            pluginGeneratedSerialDescriptor.addElement("count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Unlike ExchangeData, neither serializer goes through BuiltinSerializersKt.getNullable, matching the non-null
            // fields.
            return new KSerializer[]{InfoCurrency.serializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            InfoCurrency currency = (InfoCurrency) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(currency, "value");
            PluginGeneratedSerialDescriptor descriptor = InfoCurrencySerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = InfoCurrency.serializers;
            // The list is left out when it equals EmptyList.INSTANCE, and count when it is 0, unless
            // output.q0 returns true. Decoding restores both defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(currency.currencies, EmptyList.INSTANCE)) {
                // encodeSerializableElement is the non-nullable variant, so currencies must be
                // non-null when written.
                output.encodeSerializableElement(descriptor, 0, serializers[0], currency.currencies);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || currency.count != 0) {
                // count is written as a primitive int and read back with decodeIntElement.
                output.encodeIntElement(descriptor, 1, currency.count);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = InfoCurrencySerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = InfoCurrency.serializers;
            input.decodeSequentially();
            // list starts null and count 0; if an element never appears, the mask constructor
            // ignores these values and uses the defaults.
            Object list = null;
            boolean reading = true;
            int count = 0;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    count = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            // The list cast is unchecked; when bit 1 is clear the null list is replaced by
            // EmptyList.INSTANCE.
            return new InfoCurrency(seen, count, (List) list);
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

    public static final class Companion {
        public final KSerializer<InfoCurrency> serializer() {
            return InfoCurrency.InfoCurrencySerializer.INSTANCE;
        }
    }
}
