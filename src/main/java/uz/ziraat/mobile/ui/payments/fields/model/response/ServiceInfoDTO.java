/*
 * Carries a finished flag and an optional list of Messages. It moves between processes through
 * Parcelable and to and from structured formats through kotlinx.serialization, both in the order
 * finished then messages. Its fields are mutable, and messages may be null on every path: the
 * parcel writes a presence marker before the list, and the serializer treats element 1 as
 * nullable.
 */
package uz.ziraat.mobile.ui.payments.fields.model.response;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import app.observers.MiscUtils;

@Serializable
public final class ServiceInfoDTO implements Parcelable {
    /**
     * Assigned in the static block further down to a ServiceInfoDTOCreator.
     */
    public static final Parcelable.Creator<ServiceInfoDTO> CREATOR;
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because finished uses BooleanSerializer directly. Slot 1 is the list
     * serializer, which childSerializers wraps with getNullable.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, new ArrayListSerializer(Messages.MessagesSerializer.INSTANCE)};

    public boolean finished;

    /**
     * May be null; writeToParcel, equals and hashCode each handle null.
     */
    public List<Messages> messages;

    public static final class ServiceInfoDTOSerializer implements GeneratedSerializer {
        public static final ServiceInfoDTOSerializer INSTANCE = new ServiceInfoDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO", INSTANCE, 2);
            // Both elements are marked non-optional, so the key must be present even though the
            // messages value itself may be null.
            pluginGeneratedSerialDescriptor.addElement("finished", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = ServiceInfoDTO.serializers;
            // Index 1 is nullable here, which matches the nullable decode and encode calls used
            // for messages.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[1])};
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] kSerializerArr = ServiceInfoDTO.serializers;
            structDecoder.decodeSequentially();

            Object messagesObject = null;
            boolean finished = false;
            boolean reading = true;
            int flags = 0;
            // Reads indexes until -1. Each known index sets its bit in flags, and an unknown one
            // raises UnknownFieldException.
            while (reading) {
                int decodeElementIndex = structDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        finished = structDecoder.decodeBooleanElement(serialDescriptor, 0);
                        flags |= 1;
                        continue;
                    case 1:
                        KSerializer kSerializer = kSerializerArr[1];
                        // Decoded as nullable, so an explicit null leaves messagesObject null
                        // while still setting bit 2 and counting as present.
                        messagesObject = structDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kSerializer, messagesObject);
                        flags |= 2;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            structDecoder.endStructure(serialDescriptor);
            // The constructor checks flags against mask 3 before any field is set.
            return new ServiceInfoDTO(flags, finished, (List) messagesObject);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ServiceInfoDTO serviceInfoDTO = (ServiceInfoDTO) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serviceInfoDTO, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] kSerializerArr = ServiceInfoDTO.serializers;
            structEncoder.encodeBooleanElement(serialDescriptor, 0, serviceInfoDTO.finished);
            // Written through the nullable path, so a null list is encoded as null instead of
            // failing.
            structEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], serviceInfoDTO.messages);
            structEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<ServiceInfoDTO> serializer() {
            return ServiceInfoDTO.ServiceInfoDTOSerializer.INSTANCE;
        }
    }

    public static final class ServiceInfoDTOCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            int finishedFlag = in.readInt();
            boolean finished = false;
            if (finishedFlag != 0) {
                finished = true;
            }
            ArrayList list = null;
            // A zero marker means the list was null, so list stays null and no count is read.
            if (in.readInt() != 0) {
                int count = in.readInt();
                list = new ArrayList(count);
                // Empty body: the loop advances only by the index ArgsHasher.addFromParcel returns
                // and stops once that equals count.
                for (int i = 0; i != count; i = ArgsHasher.addFromParcel(Messages.CREATOR, in, list, i, 1)) {}
            }
            return new ServiceInfoDTO(finished, list);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ServiceInfoDTO[i];
        }
    }

    static {
        ServiceInfoDTOCreator serviceInfoDTOCreator = new ServiceInfoDTOCreator();
        // Runs once when the class is initialised, so CREATOR is set before Parcel can ask for it.
        CREATOR = serviceInfoDTOCreator;
    }

    // Used by the generated serializer; each bit of seen marks a decoded field, both are required.
    public ServiceInfoDTO(int seen, boolean finished, List<Messages> messages) {
        // Example: if only finished was decoded, seen = 1, and 1 & 3 = 1 is not 3, so the
        // missing-field exception is raised with the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ServiceInfoDTOSerializer.descriptor);
            throw null;
        }
        this.finished = finished;
        this.messages = messages;
    }

    /**
     * No null checks: messages may be null, and the creator passes null when the parcel's marker
     * was 0.
     */
    public ServiceInfoDTO(boolean finished, ArrayList<Messages> messages) {
        this.finished = finished;
        this.messages = messages;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as 1 or 0 so that createFromParcel can read it back with readInt.
        out.writeInt(this.finished ? 1 : 0);
        
        List<Messages> messageList = this.messages;
        // Null list: marker 0 and return, so no count or items are written.
        if (messageList == null) {
            out.writeInt(0);
            return;
        }
        // Marker 1, then the size, then each item in list order; createFromParcel reads them back
        // in the same sequence.
        out.writeInt(1);
        out.writeInt(messageList.size());
        for (Messages messages : messageList) {
            messages.writeToParcel(out, i);
        }
    }

    @Override
    public final String toString() {
        return MiscUtils.appendListSeparator(LogBuilder.start("ServiceInfoDTO(finished=").append(this.finished).append(", messages="), this.messages, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInfoDTO)) {
            return false;
        }
        ServiceInfoDTO serviceInfoDTO = (ServiceInfoDTO) obj;
        // finished is compared directly; messages goes through Intrinsics.areEqual, which accepts
        // null on either side.
        if (this.finished != serviceInfoDTO.finished) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, serviceInfoDTO.messages);
    }

    @Override
    public final int hashCode() {
        // Example: finished true with messages null gives 1*31 + 0 = 31; finished false with
        // messages null gives 0.
        int defaultHash = this.finished ? 1 : 0;
        int i = defaultHash * 31;
        List<Messages> list = this.messages;
        return i + (list == null ? 0 : list.hashCode());
    }
}
