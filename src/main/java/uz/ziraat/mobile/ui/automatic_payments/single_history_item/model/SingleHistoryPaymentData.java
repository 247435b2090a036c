/*
 * Pairs a history entry's id with its auto-payment status for transfer as a Parcelable and through
 * kotlinx.serialization. writeToParcel and CREATOR share a layout of presence flag plus value per
 * field, with the status stored by constant name. Companion.serializer() returns the single
 * Serializer. Its deserialize method gathers both elements and a bit mask of the keys that
 * appeared, and the seen1 constructor throws unless both did. Null values themselves are accepted.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_history_item.model;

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
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus;

@Serializable
public final class SingleHistoryPaymentData implements Parcelable {

    /**
     * May be null; hashCode, the parcel layout and the serializer each handle the null case.
     */
    public Integer historyId;
    public AutoPayStatus status;

    public SingleHistoryPaymentData(Integer historyId, AutoPayStatus status) {
        this.historyId = historyId;
        this.status = status;
    }

    @Override
    public String toString() {
        return "SingleHistoryPaymentData(historyId=" + historyId + ", status=" + status + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * areEqual gives null-safe comparison of the ids; status uses reference equality, which is
     * correct for enum constants because each exists once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleHistoryPaymentData)) return false;

        SingleHistoryPaymentData that = (SingleHistoryPaymentData) o;

        if (!Intrinsics.areEqual(historyId, that.historyId)) return false;
        return status == that.status;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, matching equals. Example: historyId 2 with a null status
        // gives 31 * 2 + 0 = 62.
        int result = historyId != null ? historyId.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    /**
     * Each field is written as an int flag followed, only when present, by its value. Example: a
     * null historyId with a present status writes int 0, int 1, then the status name.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.historyId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.historyId.intValue());
        }
        if (this.status == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(this.status.name());
    }

    public static final Creator<SingleHistoryPaymentData> CREATOR = new Creator<SingleHistoryPaymentData>() {

        public SingleHistoryPaymentData createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the historyId flag and value are read
            // before the status flag; an unknown status name makes Enum.valueOf throw
            // IllegalArgumentException.
            return new SingleHistoryPaymentData(
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() != 0 ? Enum.valueOf(AutoPayStatus.class, parcel.readString()) : null
            );
        }

        public SingleHistoryPaymentData[] newArray(int size) {
            return new SingleHistoryPaymentData[size];
        }
    };

    /**
     * Slot 0 stays null because historyId uses IntSerializer directly. Slot 1 holds the enum
     * serializer, named by AutoPayStatus's full class name and covering all its constants.
     */
    public static final KSerializer[] childSerializers = {null,
        EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus",
            AutoPayStatus.values())};

    public SingleHistoryPaymentData(int seen1, Integer historyId, AutoPayStatus status) {
        // both properties must have been present in the input
        if (3 != (seen1 & 3)) {
            // Example: input carrying only status gives seen1 = 2, and 2 & 3 = 2 fails, so
            // MissingFieldException is thrown; throw null only ends the constructor for Java.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.descriptor);
            throw null;
        }
        this.historyId = historyId;
        this.status = status;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SingleHistoryPaymentData> serializer() {
            // Every caller receives the same Serializer instance and descriptor.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Declared ahead of the static block, so it exists when the descriptor is created from it.
         */
        public static final Serializer INSTANCE = new Serializer();

        // region /**--> Serializer Implementation.*/
        @Override
        public KSerializer<?>[] childSerializers() {
            // Both children are nullable, mirroring the two nullable fields.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SingleHistoryPaymentData.childSerializers[1])
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SingleHistoryPaymentData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder streamingDecoder = decoder.beginStructure(serialDesc);
            KSerializer[] typeAgs = SingleHistoryPaymentData.childSerializers;
            // the result is ignored; elements are always read by index below
            streamingDecoder.decodeSequentially();

            Object historyId = null;
            Object status = null;
            int flags = 0;
            boolean shouldDecode = true;

            while (shouldDecode) {
                // -1 ends the loop; indexes other than 0 and 1 throw UnknownFieldException. A
                // duplicate key replaces the earlier value and sets the same bit again.
                int index = streamingDecoder.decodeElementIndex(serialDesc);
                if (index == -1) shouldDecode = false;
                else switch (index) {
                    case 0:
                        historyId = streamingDecoder.decodeNullableSerializableElement(serialDesc, 0,
                            IntSerializer.INSTANCE, historyId);
                        // Bit 0 records historyId and bit 1 records status; only flags == 3 passes
                        // the seen1 constructor.
                        flags = flags | 1;
                        break;
                    case 1:
                        status = streamingDecoder.decodeNullableSerializableElement(serialDesc, 1,
                            typeAgs[1], status);
                        flags = flags | 1 << 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            streamingDecoder.endStructure(serialDesc);
            // The mask is checked only after endStructure, once all input for this object has been
            // read.
            return new SingleHistoryPaymentData(flags, (Integer) historyId, (AutoPayStatus) status);
        }

        @Override
        public void serialize(Encoder encoder, Object val) {
            SingleHistoryPaymentData value = (SingleHistoryPaymentData) val;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder streamingEncoder = encoder.beginStructure(serialDesc);

            KSerializer[] typeAgs = SingleHistoryPaymentData.childSerializers;
            // Both elements are passed to the encoder in descriptor order, null values included.
            streamingEncoder.encodeNullableSerializableElement(serialDesc, 0,
                IntSerializer.INSTANCE, value.historyId);
            streamingEncoder.encodeNullableSerializableElement(serialDesc, 1,
                typeAgs[1], value.status);
            streamingEncoder.endStructure(serialDesc);
        }
        //endregion

        //region /**--> Initializer.*/
        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData",
                    INSTANCE,
                    2);
            // false makes each element required, which is why both mask bits must be set when
            // decoding.
            serialDescriptor.addElement("historyId", false);
            serialDescriptor.addElement("status", false);
            descriptor = serialDescriptor;
        }

        // endregion
    }
}
