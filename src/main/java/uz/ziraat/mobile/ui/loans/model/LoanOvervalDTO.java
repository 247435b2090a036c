/*
 * Carries one optional amount and moves it both through an Android Parcel and through
 * kotlinx.serialization. The Parcel form is an int flag, followed by the double only when a value
 * is present, and Creator reads it back in that order. LoanOvervalDTOSerializer describes a single
 * optional element "balance", writes it only when it is non-null or the format wants defaults, and
 * rebuilds the object through the seen-mask constructor. Companion.serializer() hands out that one
 * shared serializer instance.
 */
package uz.ziraat.mobile.ui.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The loan's overall figures (LoanDTO.overall). balance is what is still owed, in tiyin; absent
 * or null when the bank sends none.
 */
@Serializable
public final class LoanOvervalDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<LoanOvervalDTO> CREATOR = new Creator();
    /**
     * This is null both when the key is absent and when it is sent as null.
     */
    public final Double balance;

    // Used by the serializer; bit 1 of seen marks balance as present
    public LoanOvervalDTO(int seen, Double balance) {
        // With the bit clear, the passed value is ignored and balance becomes null, so (0, 5.0)
        // gives null while (1, 5.0) gives 5.0.
        this.balance = (seen & 1) == 0 ? null : balance;
    }

    public LoanOvervalDTO(Double balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanOvervalDTO)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals.
        return Intrinsics.areEqual(this.balance, ((LoanOvervalDTO) other).balance);
    }

    public int hashCode() {
        // A null balance hashes to 0, which keeps hashCode consistent with equals.
        return this.balance == null ? 0 : this.balance.hashCode();
    }

    public String toString() {
        return "LoanOvervalDTO(balance=" + this.balance + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Flag 0 means there is no balance and nothing more is written, while flag 1 is followed
        // by the double, so 1500.0 writes 1 and then 1500.0.
        if (this.balance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.balance);
        }
    }

    public static final class LoanOvervalDTOSerializer implements GeneratedSerializer {
        public static final LoanOvervalDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built because the descriptor takes this
            // serializer, and the single element is marked optional so input without "balance"
            // still decodes.
            LoanOvervalDTOSerializer serializer = new LoanOvervalDTOSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanOvervalDTO", serializer, 1);
            serialDescriptor.addElement("balance", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanOvervalDTO value = (LoanOvervalDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // A null balance is left out of the output unless the format asks for default values.
            if (composite.shouldEncodeElementDefault(desc, 0) || value.balance != null) {
                composite.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, value.balance);
            }
            composite.endStructure(desc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Double balance = null;
            int seen = 0;
            boolean reading = true;
            // decodeElementIndex returns -1 when the structure is done, index 0 is balance, and
            // any other index fails with UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so if the key appears twice the decoder
                    // receives the first value as the old one.
                    balance = (Double) composite.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, balance);
                    // The mask is set even when the decoded value is null, so an explicit null and
                    // an absent key both end as a null balance.
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new LoanOvervalDTO(seen, balance);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A nullable Double serializer, matching the single element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public final KSerializer<LoanOvervalDTO> serializer() {
            return LoanOvervalDTOSerializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator<LoanOvervalDTO> {
        @Override
        public LoanOvervalDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This mirrors writeToParcel: flag 0 gives null, and any other flag reads the double.
            return new LoanOvervalDTO(parcel.readInt() == 0 ? null : parcel.readDouble());
        }

        @Override
        public LoanOvervalDTO[] newArray(int size) {
            return new LoanOvervalDTO[size];
        }
    }
}
