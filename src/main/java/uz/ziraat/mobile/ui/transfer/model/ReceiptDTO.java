/*
 * Carries one optional receipt string through kotlinx.serialization and Android Parcels. The
 * serializer treats receipt as an optional, nullable element. A missing key decodes to null
 * through the mask constructor, and a null receipt is left out on output unless the encoder asks
 * for defaults. The Parcel form is just that one string, written by writeToParcel and read back by
 * ReceiptDTOCreator; equals and hashCode compare that same value.
 */
package uz.ziraat.mobile.ui.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ReceiptDTO implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcel factory through this static CREATOR field.
     */
    public static final Creator<ReceiptDTO> CREATOR = new ReceiptDTOCreator();
    public final String receipt;

    /**
     * No-argument form, the same as new ReceiptDTO(null).
     */
    public ReceiptDTO() {
        this(null);
    }

    public static final class ReceiptDTOSerializer implements GeneratedSerializer {
        public static final ReceiptDTOSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ReceiptDTOSerializer receiptDTOSerializer = new ReceiptDTOSerializer();
            instance = receiptDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.ReceiptDTO", receiptDTOSerializer, 1);
            // The true flag marks receipt as optional, so input without it still decodes.
            pluginGeneratedSerialDescriptor.addElement("receipt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wrapped with getNullable so that an explicit null receipt is accepted as a value.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder primitiveDecoder) {
            Object decodeSerializableElement;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result of decodeSequentially is not used; the loop below reads the element if it
            // is present.
            beginStructure.decodeSequentially();
            Object obj = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    decodeSerializableElement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj);
                    obj = decodeSerializableElement;
                    // Bit 0 records that receipt appeared; if the loop ends with i still 0, the
                    // constructor stores null.
                    i |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new ReceiptDTO(i, (String) obj);
        }

        @Override
        public void serialize(Encoder primitiveEncoder, Object value) {
            ReceiptDTO receiptDTO = (ReceiptDTO) value;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ReceiptDTO.Companion;
            // The receipt is written when it is non-null or when the encoder asks for all elements.
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || receiptDTO.receipt != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, receiptDTO.receipt);
            }
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceiptDTO(receipt=").append(this.receipt).append(')');
        return sb.toString();
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields, a missing receipt becomes null.
    public ReceiptDTO(int seen, String receipt) {
        // The required mask is 0, so this check never throws; only bit 0 decides between the
        // decoded value and null.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ReceiptDTOSerializer.descriptor);
            throw null;
        } else if ((seen & 1) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
    }

    /**
     * Direct constructor, used by the Parcel path and by the no-argument form.
     */
    public ReceiptDTO(String str) {
        this.receipt = str;
    }

    /**
     * Returns the hash of receipt, or 0 when it is null, which stays consistent with equals, since
     * equals compares receipt alone.
     */
    public int hashCode() {
        String str = this.receipt;
        return str != null ? str.hashCode() : 0;
    }

    /**
     * No file descriptors are involved, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ReceiptDTO) && Intrinsics.areEqual(this.receipt, ((ReceiptDTO) obj).receipt));
    }

    public static final class Companion {
        public KSerializer<ReceiptDTO> serializer() {
            return ReceiptDTO.ReceiptDTOSerializer.instance;
        }
    }

    public static class ReceiptDTOCreator implements Creator {
        public Object[] newArray(int i) {
            return new ReceiptDTO[i];
        }

        /**
         * Reads the single string that writeToParcel wrote; a receipt written as null reads back
         * as null.
         */
        public Object createFromParcel(Parcel parcel) {
            return new ReceiptDTO(parcel.readString());
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The whole Parcel layout is this one string, so createFromParcel must read exactly what
        // is written here.
        parcel.writeString(this.receipt);
    }
}
