/*
 * Request for creating an automatic payment, with ten nullable properties. It travels both as a
 * Parcelable and through kotlinx.serialization. In the parcel, strings are written directly and
 * each nullable number is a flag int followed by its value when present. The map goes last as a
 * flag, a size and then key-value pairs, and CREATOR reads everything back in the same order. The
 * serializer encodes every property as a nullable element at indices 0 to 9. The map serializer is
 * shared through the static serializers array at slot 9. On decode all ten keys must be present,
 * even when a value is null. equals, hashCode and toString cover all ten properties.
 */
package uz.ziraat.mobile.ui.automatic_payments.fields.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.observers.MiscUtils;
import parcel.ArgsHasher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.Contract;

@Serializable
public final class AutoPaymentCreateRequest implements Parcelable {

    /**
     * All ten properties are final and nullable. Their declaration order is the element order 0 to
     * 9 in the descriptor and the order used in the parcel.
     */
    @Nullable
    @SuppressWarnings("unused")
    public final String title;
    @Nullable
    @SuppressWarnings("unused")
    public final Long payerId;

    @Nullable
    @SuppressWarnings("unused")
    public final String payerNumber;
    @Nullable
    @SuppressWarnings("unused")
    public final String payerBranch;
    @Nullable
    @SuppressWarnings("unused")
    public final String serviceId;
    @Nullable
    @SuppressWarnings("unused")
    public final Integer serviceType;
    @Nullable
    @SuppressWarnings("unused")
    public final String frequency;
    @Nullable
    @SuppressWarnings("unused")
    public final Integer dayOf;
    @Nullable
    @SuppressWarnings("unused")
    public final Long amount;
    /**
     * Extra key-value pairs sent with the request. Both the parcel reader and the serializer
     * rebuild it as a LinkedHashMap, which keeps entries in the order they were read.
     */
    @SuppressWarnings({"unused", "CanBeFinal"})
    @Nullable
    public final Map<String, String> fields;

    @SuppressWarnings("unused")
    public static final Creator<AutoPaymentCreateRequest> CREATOR = new Creator<>() {
        @Override
        public AutoPaymentCreateRequest createFromParcel(Parcel in) {
            String title = in.readString();
            // Reads a flag int first: 0 means null, and any other value means a long follows. The
            // writer must produce that same int-then-long layout.
            Long payerId = in.readInt() == 0 ? null : in.readLong();
            String payerNumber = in.readString();
            String payerBranch = in.readString();
            String serviceId = in.readString();
            // The same flag rule applies to an Integer: 0 means null, otherwise an int follows.
            Integer serviceType = in.readInt() == 0 ? null : in.readInt();
            String frequency = in.readString();
            Integer dayOf = in.readInt() == 0 ? null : in.readInt();
            Long amount = in.readInt() == 0 ? null : in.readLong();
            Map<String, String> fields = null;
            // Layout for the map: flag, size, then size key-value pairs. For example, {"a"="1"}
            // reads as 1, 1, "a", "1". An empty map reads as 1, 0, skips the loop and gives an
            // empty map that is distinct from null.
            if (in.readInt() != 0) {
                int size = in.readInt();
                // The entry count is used as the initial capacity hint.
                fields = new LinkedHashMap<>(size);
                if (size != 0) {
                    int i = size;
                    // The size != 0 guard above keeps this do-while from running when the map is
                    // empty. Each pass reads one key and then its value.
                    do {
                        fields.put(
                                in.readString(),
                                in.readString()
                        );
                        --i;
                    } while (i != 0);
                }
            }
            return new AutoPaymentCreateRequest(
                    title,
                    payerId,
                    payerNumber,
                    payerBranch,
                    serviceId,
                    serviceType,
                    frequency,
                    dayOf,
                    amount,
                    fields
            );
        }

        @Contract(value = "_ -> new", pure = true)
        @SuppressWarnings("unused")
        @Override
        public AutoPaymentCreateRequest[] newArray(int i) {
            // Returns an array of the given length whose slots are all null.
            return new AutoPaymentCreateRequest[i];
        }
    };

    @SuppressWarnings("unused")
    @NonNull
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Only slot 9 is filled, with a map of
     * string keys to string values. The other elements use built-in serializer instances directly
     * in serialize and deserialize.
     */
    public static final KSerializer<Object>[] serializers;

    static {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        //noinspection unchecked
        serializers = new KSerializer[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new LinkedHashMapSerializer<>(
                        stringSerializer,
                        stringSerializer
                )
        };
    }

    // Used by the serializer; seen holds one bit per decoded property.
    public AutoPaymentCreateRequest(
            int seen,
            @Nullable String title,
            @Nullable Long payerId,
            @Nullable String payerNumber,
            @Nullable String payerBranch,
            @Nullable String serviceId,
            @Nullable Integer serviceType,
            @Nullable String frequency,
            @Nullable Integer dayOf,
            @Nullable Long amount,
            @Nullable Map<String, String> fields) {
        // 1023 (0x3ff) covers the ten low bits, one per property. For example, input without
        // amount (bit 256) gives seen 767, and 767 & 1023 = 767 is not 1023, so the missing-field
        // exception is thrown.
        if (1023 != (seen & 0x3ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, AutoPaymentCreateRequestSerializer.descriptor);
            throw null;
        }
        this.title = title;
        this.payerId = payerId;
        this.payerNumber = payerNumber;
        this.payerBranch = payerBranch;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.frequency = frequency;
        this.dayOf = dayOf;
        this.amount = amount;
        this.fields = fields;
    }

    /**
     * Builds an instance with no presence check; any argument may be null. The map is stored as
     * the same reference the caller passed, so the caller's later changes to it show up in this
     * request.
     */
    public AutoPaymentCreateRequest(
            @Nullable String title,
            @Nullable Long payerId,
            @Nullable String payerNumber,
            @Nullable String payerBranch,
            @Nullable String serviceId,
            @Nullable Integer serviceType,
            @Nullable String frequency,
            @Nullable Integer dayOf,
            @Nullable Long amount,
            @Nullable Map<String, String> fields) {

        super();

        this.title = title;
        this.payerId = payerId;
        this.payerNumber = payerNumber;
        this.payerBranch = payerBranch;

        this.serviceId = serviceId;
        this.serviceType = serviceType;

        this.frequency = frequency;
        this.dayOf = dayOf;
        this.amount = amount;
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {

        out.writeString(title);

        // A null payerId writes only the 0 flag. CREATOR then reads no long for it.
        if (payerId == null) {
            out.writeInt(0);
        } else {
            // A present payerId goes through the helper with flag 1. CREATOR expects a non-zero
            // int followed by a long.
            MiscUtils.writeIntAndLong(
                    out,
                    1,
                    payerId
            );
        }

        out.writeString(payerNumber);
        out.writeString(payerBranch);
        out.writeString(serviceId);

        if (serviceType == null) {
            out.writeInt(0);
        } else {
            // A present serviceType goes out with flag 1 through the helper. CREATOR expects a
            // non-zero int and then the int value.
            ArgsHasher.writeFlaggedInt(
                    out,
                    1,
                    serviceType
            );
        }

        out.writeString(frequency);

        if (dayOf == null) {
            out.writeInt(0);
        } else {
            ArgsHasher.writeFlaggedInt(
                    out,
                    1,
                    dayOf
            );
        }

        if (amount == null) {
            out.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(
                    out,
                    1,
                    amount
            );
        }

        // A null map writes only the 0 flag and returns early. This is safe only because the map
        // is the last item, so nothing else is left to write.
        if (fields == null) {
            out.writeInt(0);
            return;
        }

        // The flag is 1, followed by the entry count, which CREATOR uses to know how many pairs to
        // read.
        out.writeInt(1);
        out.writeInt(fields.size());
        // The pairs are written in the map's own iteration order, and CREATOR rebuilds them in
        // that order.
        for (final Map.Entry<String, String> entry : fields.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }

    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise each property is compared with
        // Objects.equals, so two nulls count as equal.
        if (this == other) return true;
        if (!(other instanceof AutoPaymentCreateRequest)) return false;
        final AutoPaymentCreateRequest that = (AutoPaymentCreateRequest) other;
        if (!Objects.equals(this.title, that.title))
            return false;
        if (!Objects.equals(this.payerId, that.payerId))
            return false;
        if (!Objects.equals(this.payerNumber, that.payerNumber))
            return false;
        if (!Objects.equals(this.payerBranch, that.payerBranch))
            return false;
        if (!Objects.equals(this.serviceId, that.serviceId))
            return false;
        if (!Objects.equals(this.serviceType, that.serviceType))
            return false;
        if (!Objects.equals(this.frequency, that.frequency))
            return false;

        if (!Objects.equals(this.dayOf, that.dayOf))
            return false;

        if (!Objects.equals(this.amount, that.amount))
            return false;
        // Map.equals ignores entry order, so a HashMap and a LinkedHashMap with the same pairs are
        // equal.
        return Objects.equals(this.fields, that.fields);
    }

    @Override
    public int hashCode() {
        // A null property adds 0. The map's hash is the sum of its entry hashes and does not
        // depend on order, which keeps it consistent with equals.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (payerId != null ? payerId.hashCode() : 0);
        result = 31 * result + (payerNumber != null ? payerNumber.hashCode() : 0);
        result = 31 * result + (payerBranch != null ? payerBranch.hashCode() : 0);

        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (serviceType != null ? serviceType.hashCode() : 0);

        result = 31 * result + (frequency != null ? frequency.hashCode() : 0);

        result = 31 * result + (dayOf != null ? dayOf.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);

        result = 31 * result + (fields != null ? fields.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all ten properties, and null values print as "null".
        return "AutoPaymentCreateRequest(" +
                "title=" + title +
                ", payerId=" + payerId +
                ", payerNumber=" + payerNumber +
                ", payerBranch=" + payerBranch +

                ", serviceId=" + serviceId +
                ", serviceType=" + serviceType +
                ", frequency=" + frequency +
                ", dayOf=" + dayOf +
                ", amount=" + amount +
                ", fields=" + fields +
                ')';
    }

    public static final class Companion {

        @SuppressWarnings("unchecked")
        @Contract(pure = true)
        public KSerializer<AutoPaymentCreateRequest> serializer() {
            // Always returns the same singleton serializer.
            return AutoPaymentCreateRequestSerializer.INSTANCE;
        }
    }

    public static final class AutoPaymentCreateRequestSerializer implements GeneratedSerializer {

        public static final AutoPaymentCreateRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new AutoPaymentCreateRequestSerializer();
            // The serial name is the fully qualified class name with ten elements. Each addElement
            // passes false for optional, so every key must be present on decode.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest",
                    INSTANCE,
                    10
            );
            // The order of these calls fixes indices 0 to 9, which serialize, deserialize,
            // childSerializers and the serializers array all share.
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("payerId", false);
            serialDescriptor.addElement("payerNumber", false);
            serialDescriptor.addElement("payerBranch", false);
            serialDescriptor.addElement("serviceId", false);
            serialDescriptor.addElement("serviceType", false);
            serialDescriptor.addElement("frequency", false);
            serialDescriptor.addElement("dayOf", false);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("fields", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(@NonNull Encoder encoder, @NonNull Object value) {
            final AutoPaymentCreateRequest oCls = (AutoPaymentCreateRequest) value;
            final PluginGeneratedSerialDescriptor descriptor = AutoPaymentCreateRequestSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Every property goes through encodeNullableSerializableElement with its base
            // serializer. A null value is handed to the encoder as null here rather than skipped.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, oCls.title);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, longSerializer, oCls.payerId);
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, oCls.payerNumber);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, oCls.payerBranch);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, oCls.serviceId);

            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 5, intSerializer, oCls.serviceType);
            output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, oCls.frequency);

            output.encodeNullableSerializableElement(descriptor, 7, intSerializer, oCls.dayOf);
            output.encodeNullableSerializableElement(descriptor, 8, longSerializer, oCls.amount);

            // The map uses the shared serializer from slot 9 of the static array.
            output.encodeNullableSerializableElement(descriptor, 9, AutoPaymentCreateRequest.serializers[9], oCls.fields);
            output.endStructure(descriptor);
        }

        @SuppressWarnings("UnusedAssignment")
        @Override
        public Object deserialize(@NonNull Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = AutoPaymentCreateRequestSerializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = AutoPaymentCreateRequest.serializers;
            input.decodeSequentially();
            // The locals are typed Object because decodeNullableSerializableElement returns the
            // decoded value untyped. They are cast to their real types when the object is built.
            Object title = null;
            Object payerId = null;
            Object payerNumber = null;
            Object payerBranch = null;
            Object serviceId = null;
            Object serviceType = null;
            Object frequency = null;
            Object dayOf = null;
            Object amount = null;
            Object fields = null;
            int i = 0;

            {
                boolean endOfLoop = false;
                while (!endOfLoop) {
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1: {
                            endOfLoop = true;
                            break;
                        }
                        case 0: {
                            // The current value is passed as the previous value, as the decoder
                            // API takes. Bit 1 is set even when the decoded title is null, because
                            // a key present with a null value still counts as seen.
                            title = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                            i |= 1;
                            break;
                        }
                        case 1: {
                            payerId = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, payerId);
                            i |= 2;
                            break;
                        }
                        case 2: {
                            payerNumber = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, payerNumber);
                            i |= 4;
                            break;
                        }
                        case 3: {
                            payerBranch = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, payerBranch);
                            i |= 8;
                            break;
                        }
                        case 4: {
                            serviceId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, serviceId);
                            i |= 16;
                            break;
                        }
                        case 5: {
                            serviceType = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, serviceType);
                            i |= 32;
                            break;
                        }
                        case 6: {
                            frequency = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, frequency);
                            i |= 64;
                            break;
                        }
                        case 7: {
                            dayOf = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, dayOf);
                            i |= 128;
                            break;
                        }
                        case 8: {
                            amount = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, amount);
                            i |= 256;
                            break;
                        }
                        case 9: {
                            // The map is decoded with the slot 9 serializer. Bit 512 completes the
                            // mask of 1023.
                            fields = input.decodeNullableSerializableElement(descriptor, 9, serializers[9], fields);
                            i |= 512;
                            break;
                        }
                        default:
                            // Any index outside 0 to 9 throws UnknownFieldException and stops the
                            // decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            //noinspection unchecked
            return new AutoPaymentCreateRequest(
                    i,
                    (String) title,
                    (Long) payerId,
                    (String) payerNumber,
                    (String) payerBranch,
                    (String) serviceId,
                    (Integer) serviceType,
                    (String) frequency,
                    (Integer) dayOf,
                    (Long) amount,
                    (Map<String, String>) fields
            );
        }

        @NonNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @NonNull
        @Override
        public KSerializer<?>[] childSerializers() {
            // Each slot wraps its base serializer as nullable, in index order 0 to 9. Slot 9 wraps
            // the shared map serializer from the static array.
            final KSerializer<?>[] serializers = AutoPaymentCreateRequest.serializers;
            KSerializer<?>[] kSerializers = new KSerializer<?>[10];
            kSerializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializers[1] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            kSerializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

            kSerializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            kSerializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

            kSerializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            kSerializers[8] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);

            kSerializers[9] = BuiltinSerializersKt.getNullable(serializers[9]);
            return kSerializers;
        }

    }

}
