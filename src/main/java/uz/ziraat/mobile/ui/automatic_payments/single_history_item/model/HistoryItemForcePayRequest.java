/*
 * Wraps one nullable history id so it can be passed between Android components as a Parcelable and
 * encoded or decoded through kotlinx.serialization. writeToParcel and CREATOR share a
 * flag-then-value layout. Companion.serializer() exposes the single Serializer, whose descriptor
 * declares one required "historyId" element. deserialize records whether that element was seen,
 * and the seen1 constructor rejects input where it was not.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HistoryItemForcePayRequest implements Parcelable {

    /**
     * May be null; a null value is valid on both paths, but when decoding, the key itself must be
     * present.
     */
    public Integer historyId;

    public HistoryItemForcePayRequest(Integer historyId) {
        this.historyId = historyId;
    }

    @Override
    public String toString() {
        return "HistoryItemForcePayRequest(historyId=" + historyId + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.areEqual is null-safe: two null ids are equal, and otherwise Integer.equals
     * decides. hashCode returns 0 for null to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryItemForcePayRequest)) return false;

        HistoryItemForcePayRequest that = (HistoryItemForcePayRequest) o;

        return Intrinsics.areEqual(historyId, that.historyId);
    }

    @Override
    public int hashCode() {
        return historyId != null ? historyId.hashCode() : 0;
    }


    /**
     * Writes an int flag, 0 for null and 1 otherwise, followed by the id only when present.
     * Example: historyId 7 writes 1 then 7; null writes a single 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.historyId == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(this.historyId.intValue());
    }
    public static final Creator<HistoryItemForcePayRequest> CREATOR = new Creator<HistoryItemForcePayRequest>() {

        public HistoryItemForcePayRequest createFromParcel(Parcel parcel) {
            // Reads the flag first and only then the id, mirroring writeToParcel; a 0 flag
            // consumes nothing more.
            return new HistoryItemForcePayRequest(
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())
            );
        }

        public HistoryItemForcePayRequest[] newArray(int size) {
            return new HistoryItemForcePayRequest[size];
        }
    };

    public HistoryItemForcePayRequest(int seen1, Integer historyId) {
        // the property must have been present in the input
        if (1 != (seen1 & 1)) {
            // Example: an empty object decodes with seen1 = 0, and 0 & 1 = 0 fails, so the helper
            // throws MissingFieldException; throw null only ends the constructor for Java.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.descriptor);
            throw null;
        }
        this.historyId = historyId;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<HistoryItemForcePayRequest> serializer() {
            // Returns the singleton, so every caller shares one descriptor.
            return HistoryItemForcePayRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Created before the static block runs because it is declared first, so the descriptor can
         * reference it.
         */
        public static final HistoryItemForcePayRequest.Serializer INSTANCE = new HistoryItemForcePayRequest.Serializer();

        // region /**--> Serializer Implementation.*/
        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the nullable field.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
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
        public HistoryItemForcePayRequest deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder streamingDecoder = decoder.beginStructure(serialDesc);
            // the result is ignored; elements are always read by index below
            streamingDecoder.decodeSequentially();

            Object historyId = null;
            int flags = 0;
            boolean shouldDecode = true;

            while (shouldDecode) {
                // -1 ends the loop; 0 is the only declared index, and any other index throws
                // UnknownFieldException. A repeated key overwrites the earlier value.
                int index = streamingDecoder.decodeElementIndex(serialDesc);
                if (index == -1) shouldDecode = false;
                else switch (index) {
                    case 0:
                        historyId = streamingDecoder.decodeNullableSerializableElement(serialDesc, 0,
                                IntSerializer.INSTANCE, historyId);
                        // Marks historyId as seen even when its decoded value is null.
                        flags = flags | 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            streamingDecoder.endStructure(serialDesc);
            return new HistoryItemForcePayRequest(flags, (Integer) historyId);
        }

        @Override
        public void serialize(Encoder encoder, Object val) {
            HistoryItemForcePayRequest value = (HistoryItemForcePayRequest) val;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder streamingEncoder = encoder.beginStructure(serialDesc);

            // Always passes the element to the encoder, null included.
            streamingEncoder.encodeNullableSerializableElement(serialDesc, 0,
                    IntSerializer.INSTANCE, value.historyId);
            streamingEncoder.endStructure(serialDesc);
        }
        //endregion

        //region /**--> Initializer.*/
        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest",
                            INSTANCE,
                            1);
            // Required: decoding without this key fails in the seen1 constructor.
            serialDescriptor.addElement("historyId", false);
            descriptor = serialDescriptor;
        }

        // endregion
    }
}
