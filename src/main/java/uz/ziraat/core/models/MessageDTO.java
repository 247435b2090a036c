/*
 * Holds a server reply made of an optional message and an optional success flag, carried as JSON
 * through kotlinx.serialization and between Android components as a Parcelable. The serializer
 * decodes fields into locals, tracks which ones appeared in a bit mask, and hands both to the mask
 * constructor, which leaves absent fields null. Parceling writes the message and then a
 * presence-tagged flag, and the creator must read them back in that same order.
 */
package uz.ziraat.core.models;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class MessageDTO implements Parcelable {
    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MessageDTO> CREATOR = new MessageDTOCreator();
    public static final Companion Companion = new Companion();
    public final String message;
    public final Boolean isOk;

    public static final class Companion {
        public final KSerializer<MessageDTO> serializer() {
            return MessageDTOSerializer.instance;
        }
    }

    /**
     * Used by the deserializer: bit 1 set means message was present and bit 2 means isOk was
     * present, while a clear bit leaves that field null. For example, mask 2 with str "x" still
     * yields a null message.
     */
    public MessageDTO(int i, String str, Boolean bool) {
        // i & 0 is always zero, so no field is ever reported missing, which matches both elements
        // being optional.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, MessageDTOSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((i & 2) == 0) {
            this.isOk = null;
        } else {
            this.isOk = bool;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDTO)) {
            return false;
        }
        MessageDTO messageDTO = (MessageDTO) obj;
        return Intrinsics.areEqual(this.message, messageDTO.message) && Intrinsics.areEqual(this.isOk, messageDTO.isOk);
    }

    public final int hashCode() {
        String str = this.message;
        // Combines the two field hashes as message*31 + isOk, with null counting as 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isOk;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        return LogBuilder.start("MessageDTO(message=").append(this.message).append(", isOk=").append(this.isOk).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.message);
        Boolean bool = this.isOk;
        // A null flag is written as the single int 0, and a present flag as 1 followed by 1 for
        // true or 0 for false, so false becomes 1, 0.
        int value;
        if (bool == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = bool.booleanValue() ? 1 : 0;
        }
        out.writeInt(value);
    }

    /**
     * Singleton that converts MessageDTO to and from any kotlinx.serialization format using the
     * shared descriptor.
     */
    public static final class MessageDTOSerializer implements GeneratedSerializer {
        public static final MessageDTOSerializer instance = new MessageDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element names are the JSON keys matched during decoding, and true marks each one
            // optional, so either may be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.core.models.MessageDTO", instance, 2);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("isOk", true);
            descriptor = serialDescriptor;
        }

        @Override // fe.KSerializer, fe.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            MessageDTO self = (MessageDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder it = encoder.beginStructure(descriptor2);
            Companion companion = MessageDTO.Companion;
            // Null is each field's default, so a null field is left out unless the format is set
            // to encode defaults.
            if (it.shouldEncodeElementDefault(descriptor2, 0) || self.message != null) {
                it.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, self.message);
            }
            if (it.shouldEncodeElementDefault(descriptor2, 1) || self.isOk != null) {
                it.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, self.isOk);
            }
            it.endStructure(descriptor2);
        }

        @Override // fe.KSerializer, fe.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            boolean reading = true;
            Object message = null;
            Object isOk = null;
            // Records which elements were decoded, in the bit layout the mask constructor expects.
            int seenMask = 0;
            while (reading) {
                // -1 means the input object is finished, and any index other than 0 or 1 is
                // rejected.
                int index = structDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        message = structDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, message);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        isOk = structDecoder.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, isOk);
                        seenMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            structDecoder.endStructure(descriptor2);
            // Fields never seen stay null because their mask bits stay clear.
            return new MessageDTO(seenMask, (String) message, (Boolean) isOk);
        }

        @Override // fe.KSerializer, fe.SerializationStrategy, fe.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // je.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Both element serializers are wrapped as nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override // je.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class MessageDTOCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the message and then the presence int; only when that int is nonzero is a
            // second int read as the flag, mirroring writeToParcel.
            return new MessageDTO(parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MessageDTO[size];
        }
    }

    /**
     * Mask 3 defaults the message to null, and isOk is null as well.
     */
    public MessageDTO() {
        this(null, 3);
    }

    /**
     * Bit 1 of i swaps str for null, and isOk is always null here.
     */
    public MessageDTO(String str, int i) {
        this((i & 1) != 0 ? null : str, null);
    }

    public MessageDTO(String str, Boolean bool) {
        this.message = str;
        this.isOk = bool;
    }
}
