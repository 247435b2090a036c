/*
 * Four nullable string fields, status, date, time and ip, with value equality and a
 * kotlinx.serialization serializer. The serializer encodes the fields at indexes 0 to 3 in that
 * order. When decoding it sets one mask bit per key seen, and the mask-taking constructor then
 * requires all four bits. Companion.serializer returns the single serializer instance, which
 * EntryHistoryDTO also uses for its list elements.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.LogBuilder;

@Serializable
public final class EntryHistoryItem {
    public static final Companion Companion = new Companion();
    public final String date;
    public final String ip;
    public final String status;
    public final String time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryHistoryItem)) {
            return false;
        }
        EntryHistoryItem entryHistoryItem = (EntryHistoryItem) obj;
        // Fields are compared in the order status, date, time, ip, and two nulls count as equal.
        return Intrinsics.areEqual((Object) this.status, (Object) entryHistoryItem.status) && Intrinsics.areEqual((Object) this.date, (Object) entryHistoryItem.date) && Intrinsics.areEqual((Object) this.time, (Object) entryHistoryItem.time) && Intrinsics.areEqual((Object) this.ip, (Object) entryHistoryItem.ip);
    }

    @Override
    public final int hashCode() {
        String str = this.status;
        int i = 0;
        // A 31-multiplier hash over status, date, time and ip in that order, with null counted as
        // 0: the result is ((h(status)*31 + h(date))*31 + h(time))*31 + h(ip), so an instance with
        // every field null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.date;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.time;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.ip;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder start = LogBuilder.start("EntryHistoryItem(status=");
        start.append(this.status);
        start.append(", date=");
        start.append(this.date);
        start.append(", time=");
        start.append(this.time);
        start.append(", ip=");
        return LogBuilder.finish(start, this.ip, ')');
    }

    public static final class EntryHistoryItemSerializer implements GeneratedSerializer<EntryHistoryItem> {
        public static final EntryHistoryItemSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EntryHistoryItemSerializer entryHistoryItemSerializer = new EntryHistoryItemSerializer();
            INSTANCE = entryHistoryItemSerializer;
            // Four elements are declared and none is optional, so each key must appear in the
            // input even if its value is null; the addElement order fixes indexes 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryItem", entryHistoryItemSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("time", false);
            pluginGeneratedSerialDescriptor.addElement("ip", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable string serializer per element, in descriptor index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public final void serialize(Encoder primitiveEncoder, EntryHistoryItem entryHistoryItem) {
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(entryHistoryItem, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, entryHistoryItem.status);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, entryHistoryItem.date);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, entryHistoryItem.time);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, entryHistoryItem.ip);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final EntryHistoryItem deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Result unused: elements are always read by index
            beginStructure.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            String status = null;
            String date = null;
            String time = null;
            String ip = null;
            // Keys may arrive in any order; each index maps to its field and a fixed bit (status
            // 1, date 2, time 4, ip 8). A repeated key leaves the variable holding the value
            // decoded last and sets the same bit again.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    status = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, status);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    date = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, date);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    time = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, time);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    ip = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, ip);
                    mask |= 8;
                } else {
                    // An index outside 0 to 3 is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with all four keys gives mask 1|2|4|8 = 15; without ip the mask is 7
            // and the constructor throws.
            return new EntryHistoryItem(mask, status, date, time, ip);
        }
    }

    public static final class Companion {
        public final KSerializer<EntryHistoryItem> serializer() {
            return EntryHistoryItemSerializer.INSTANCE;
        }
    }

    /**
     * i is the mask of keys seen by the deserializer; the other parameters are stored as given,
     * nulls included.
     */
    public EntryHistoryItem(int i, String status, String date, String time, String ip) {
        // Every field is required
        if ((i & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, EntryHistoryItemSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.date = date;
        this.time = time;
        this.ip = ip;
    }
}
