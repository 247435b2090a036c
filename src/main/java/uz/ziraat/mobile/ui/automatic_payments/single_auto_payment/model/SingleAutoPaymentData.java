/*
 * Carries an auto-payment's id and status between Android components as a Parcelable and through
 * kotlinx.serialization. writeToParcel and CREATOR share one layout: for each field, a presence
 * flag, then the value. Companion.serializer() returns the shared Serializer. Its deserialize
 * method collects both elements and a bit mask of the keys it saw, then passes them to the seen1
 * constructor, which throws unless both keys appeared. Null values are accepted on both paths.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus;

@Serializable
public final class SingleAutoPaymentData implements Parcelable {

    /**
     * May be null; writeToParcel, the serializer and hashCode each handle a missing id.
     */
    public Long id;
    public AutoPayStatus status;

    public SingleAutoPaymentData(Long id, AutoPayStatus status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String toString() {
        return "SingleAutoPaymentData(id=" + id + ", status=" + status + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.areEqual treats two null ids as equal and otherwise uses Long.equals. Status is
     * compared by reference, which is enough because each enum constant exists once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleAutoPaymentData)) return false;

        SingleAutoPaymentData that = (SingleAutoPaymentData) o;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        return status == that.status;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null field contributes 0. Example: id 5 with a null
        // status gives 31 * 5 + 0 = 155.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    /**
     * Each field is written as an int flag (0 absent, 1 present), followed by its value only when
     * present; status is written as its constant name. Example: id 42 with a null status writes
     * int 1, long 42, int 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.id.longValue());
        }
        if (this.status == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(this.status.name());
    }

    public static final Creator<SingleAutoPaymentData> CREATOR = new Creator<SingleAutoPaymentData>() {

        public SingleAutoPaymentData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the id flag and long are read before the
            // status flag, matching writeToParcel. Enum.valueOf throws IllegalArgumentException if
            // the stored name matches no AutoPayStatus constant.
            return new SingleAutoPaymentData(
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readInt() != 0 ? Enum.valueOf(AutoPayStatus.class, parcel.readString()) : null
            );
        }

        public SingleAutoPaymentData[] newArray(int size) {
            return new SingleAutoPaymentData[size];
        }
    };

    /**
     * Index 0 is null because id is handled directly by LongSerializer. Index 1 is the enum
     * serializer, named by the enum's full class name and covering all its constants; Serializer
     * reads index 1 when encoding, decoding and listing children.
     */
    public static final KSerializer[] childSerializers = {null,
        EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus",
            AutoPayStatus.values())};

    public SingleAutoPaymentData(int seen1, Long id, AutoPayStatus status) {
        // both properties must have been present in the input
        if (3 != (seen1 & 3)) {
            // The helper throws MissingFieldException for the absent fields; throw null only ends
            // the constructor for Java. Example: input holding only id gives seen1 = 1, and 1 & 3
            // = 1 fails the check.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.status = status;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SingleAutoPaymentData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Declared before the static block, so it already exists when the descriptor is built with
         * it.
         */
        public static final Serializer INSTANCE = new Serializer();

        // region /**--> Serializer Implementation.*/
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SingleAutoPaymentData.childSerializers[1])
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
        public SingleAutoPaymentData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder streamingDecoder = decoder.beginStructure(serialDesc);
            KSerializer[] typeAgs = SingleAutoPaymentData.childSerializers;
            // the result is ignored; elements are always read by index below
            streamingDecoder.decodeSequentially();

            Object id = null;
            Object status = null;
            int flags = 0;
            boolean shouldDecode = true;

            while (shouldDecode) {
                // -1 ends the loop. A repeated key overwrites the earlier value and sets the same
                // bit again.
                int index = streamingDecoder.decodeElementIndex(serialDesc);
                if (index == -1) shouldDecode = false;
                else switch (index) {
                    case 0:
                        id = streamingDecoder.decodeNullableSerializableElement(serialDesc, 0,
                            LongSerializer.INSTANCE, id);
                        // Bit 0 marks id as seen, and bit 1 below marks status, even when the
                        // value is null; the seen1 constructor requires flags == 3.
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
            // The mask check runs only after endStructure, once the whole structure has been
            // consumed.
            return new SingleAutoPaymentData(flags, (Long) id, (AutoPayStatus) status);
        }

        @Override
        public void serialize(Encoder encoder, Object val) {
            SingleAutoPaymentData value = (SingleAutoPaymentData) val;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder streamingEncoder = encoder.beginStructure(serialDesc);

            KSerializer[] typeAgs = SingleAutoPaymentData.childSerializers;
            // Both elements are always passed to the encoder, nulls included, in descriptor order.
            streamingEncoder.encodeNullableSerializableElement(serialDesc, 0,
                LongSerializer.INSTANCE, value.id);
            streamingEncoder.encodeNullableSerializableElement(serialDesc, 1,
                typeAgs[1], value.status);
            streamingEncoder.endStructure(serialDesc);
        }
        //endregion

        //region /**--> Initializer.*/
        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData",
                    INSTANCE,
                    2);
            // false marks each element as required, which is why decoding demands both bits in the
            // mask.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("status", false);
            descriptor = serialDescriptor;
        }

        // endregion
    }
}
