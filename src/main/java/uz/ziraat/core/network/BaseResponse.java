/*
 * Models a server response envelope: a payload of type T, a required long timestamp and an
 * optional error message, with kotlinx.serialization support. Companion.serializer wraps the
 * payload's own serializer in a Serializer. Its deserialize reads elements in whatever order the
 * decoder reports, records each one seen in a bit mask, and hands that mask to the constructor,
 * which rejects input lacking data or timestamp. serialize always writes data and timestamp, and
 * writes errorMessage only when it is set or the format asks for defaults. The static DESCRIPTOR
 * repeats the Serializer's element list for the missing-field error.
 */
package uz.ziraat.core.network;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import util.LogBuilder;

@Serializable
public final class BaseResponse<T> {

    /**
     * Entry point for obtaining a serializer; each call builds a new Serializer bound to the given
     * payload serializer.
     */
    public static final Companion Companion = new Companion();

    // Descriptor used when reporting missing required fields.
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    /**
     * May be null, because the payload is decoded and encoded through a nullable wrapper of the
     * type serializer.
     */
    public final T data;
    public final long timestamp;
    /**
     * Null whenever the field was absent from the input.
     */
    public final String errorMessage;

    // seenFields is a bit mask of the decoded fields; data and timestamp are required.
    public BaseResponse(int seenFields, Object data, long timestamp, String errorMessage) {
        // Mask bits are 1 for data, 2 for timestamp and 4 for errorMessage. For example, a mask of
        // 5 (data and errorMessage only) gives 5 & 3 = 1, so decoding fails with a missing-field
        // exception naming timestamp.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DESCRIPTOR);
            throw null;
        }
        this.data = (T) data;
        this.timestamp = timestamp;
        // Without bit 4, the errorMessage argument is ignored and the field becomes null.
        if ((seenFields & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResponse)) {
            return false;
        }
        BaseResponse baseResponse = (BaseResponse) obj;
        // All three fields take part; areEqual treats two null payloads or messages as equal.
        return Intrinsics.areEqual(this.data, baseResponse.data) && this.timestamp == baseResponse.timestamp && Intrinsics.areEqual(this.errorMessage, baseResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        T data = this.data;
        // Uses the usual 31-multiplier combination. The long timestamp is folded to an int by XOR
        // of its high and low halves, the same way Long.hashCode does it.
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        long timestamp = this.timestamp;
        int result = (hashCode + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        String str = this.errorMessage;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("BaseResponse(data=");
        builder.append(this.data);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", errorMessage=");
        return LogBuilder.appendAndBuild(builder, this.errorMessage, ')');
    }

    // Serializer for a response whose data is written with the given type serializer.
    public static final class Serializer<T> implements GeneratedSerializer {
        /**
         * Element indices are fixed here: 0 data, 1 timestamp, 2 errorMessage. deserialize,
         * serialize and childSerializers all rely on this order.
         */
        public final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Serializer for the payload type T, supplied by the caller.
         */
        public final KSerializer<?> typeSerial0;

        public Serializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.core.network.BaseResponse", this, 3);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            // The true flag marks errorMessage as optional, so input may omit it.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            Object errorMessage = null;
            long timestamp = 0;
            Object data = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 means the structure has no more elements and ends the loop. Any
                // index other than 0 to 2 raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The previous value is passed in, so a repeated key replaces the
                            // earlier one.
                            errorMessage = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                            seenFields |= 4;
                        } else {
                            timestamp = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        data = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, this.typeSerial0, data);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The mask lets the constructor check for required fields. Input with only data and
            // timestamp gives a mask of 3, which passes, and errorMessage stays null.
            return new BaseResponse<>(seenFields, data, timestamp, (String) errorMessage);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            BaseResponse response = (BaseResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Written through the payload serializer; a null payload is encoded as null, not
            // skipped.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer) this.typeSerial0, response.data);
            compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 1, response.timestamp);
            // errorMessage is optional: written only when defaults are encoded or it is set
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || response.errorMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, response.errorMessage);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Same index order as the descriptor. Data and errorMessage are wrapped as nullable;
            // timestamp is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerial0), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    public static final class Companion {

        public final <T0> KSerializer<BaseResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new Serializer<>(typeSerial0);
        }
    }

    static {
        // Same three elements as the Serializer's descriptor, but no serializer is attached
        // (null), since this copy exists only for error reporting.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.core.network.BaseResponse", null, 3);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
