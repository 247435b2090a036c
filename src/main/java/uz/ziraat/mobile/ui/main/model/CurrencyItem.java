/*
 * Holds one currency entry of three required strings and converts it to and from a serialized form
 * through a kotlinx.serialization serializer. Decoding reads elements in any order into locals,
 * records each read in a bit mask and hands the mask to a constructor that rejects input missing
 * any field. Encoding writes all three strings in descriptor order, and Companion.serializer
 * returns the single serializer instance. equals and hashCode use all three fields, so items with
 * equal code, codeLabel and name behave as the same key.
 */
package uz.ziraat.mobile.ui.main.model;

import hash.HashCodes;
import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CurrencyItem {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String codeLabel;
    public final String name;

    // seen: bit mask of the properties read from the input, all three are required
    public CurrencyItem(int seen, String code, String codeLabel, String name) {
        // 7 is bits 1, 2 and 4 together. Example: input with only code and name gives seen 5, and
        // 5 & 7 is 5, not 7, so a missing-field error tied to the descriptor is raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CurrencyItemSerializer.descriptor);
            // Not reached, because the call above always throws.
            throw null;
        }
        this.code = code;
        this.codeLabel = codeLabel;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        // code and name are dereferenced directly; both constructors leave every field non-null,
        // one by checking its arguments and the other by requiring all three elements. name's hash
        // is added to the result of HashCodes.combine over codeLabel and the code part.
        int result = code.hashCode() * 31;
        int withLabel = HashCodes.combine(codeLabel, result, 31);
        return name.hashCode() + withLabel;
    }

    @Override
    public final String toString() {
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("CurrencyItem(code=").append(code).append(", codeLabel=").append(codeLabel).append(", name="), name, ')');
    }

    /**
     * Each argument is checked before any field is set, so a null throws without building a
     * partial item.
     */
    public CurrencyItem(String code, String codeLabel, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(codeLabel, "codeLabel");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.codeLabel = codeLabel;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem item = (CurrencyItem) o;
        if (!Intrinsics.areEqual(code, item.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeLabel, item.codeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        return true;
    }

    public static final class CurrencyItemSerializer implements GeneratedSerializer {
        public static final CurrencyItemSerializer INSTANCE = new CurrencyItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order fixed here is what serialize and deserialize use as indices 0, 1
            // and 2; reordering the elements would change which field each index reads and writes.
            // Each element is marked not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.CurrencyItem", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("codeLabel", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CurrencyItem item = (CurrencyItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            PluginGeneratedSerialDescriptor descriptor = CurrencyItemSerializer.descriptor;
            // All three elements are written unconditionally, since none has a default to skip.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, item.code);
            output.encodeStringElement(descriptor, 1, item.codeLabel);
            output.encodeStringElement(descriptor, 2, item.name);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = CurrencyItemSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; the loop below takes elements in
            // whatever order decodeElementIndex reports them.
            input.decodeSequentially();
            String code = null;
            String codeLabel = null;
            String name = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 signals that the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    codeLabel = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 ends decoding with UnknownFieldException before
                        // endStructure is called.
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // Completeness is checked by the mask constructor, not here.
            return new CurrencyItem(seen, code, codeLabel, name);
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
        public final KSerializer<?>[] childSerializers() {
            // Plain string serializers in element order, unlike the other models, which pass
            // theirs through BuiltinSerializersKt.getNullable.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<CurrencyItem> serializer() {
            return CurrencyItem.CurrencyItemSerializer.INSTANCE;
        }
    }
}
