/*
 * Holds one history entry for an automatic payment, pairing five nullable properties with the full
 * AutoPaymentDTO it refers to, and serializes it with kotlinx.serialization. Its serializer
 * follows the same pattern as AutoPaymentDTO's. Descriptor order fixes element indexes and
 * presence bits, and a six-bit mask must be complete before the constructor accepts the object.
 * The autoPay element is decoded by AutoPaymentDTOSerializer, so an entry also fails when its
 * inner payment lacks any of that type's keys. Unlike AutoPaymentDTO, the properties stay
 * assignable after construction, and equals, hashCode and toString read their current values.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.response;

import util.LogBuilder;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public final class AutoPaymentHistoryDTO {
    /**
     * Plays the role of a Kotlin companion object, returning the shared
     * AutoPaymentHistoryDTOSerializer.
     */
    public static final class Companion {

        public final KSerializer<AutoPaymentHistoryDTO> serializer() {
            return AutoPaymentHistoryDTOSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor position. Only slot 3 is filled, with a by-name serializer for
     * HistoryStatus, and the other elements name their serializers directly at each use.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.response.HistoryStatus", HistoryStatus.values()), null, null};
    /**
     * These fields are public and not final, so code can reassign them after decoding. Changing
     * one after the object is stored as a key in a hash-based collection changes its hash and
     * breaks lookup.
     */
    public AutoPaymentDTO autoPay;
    public Integer historyId;
    public String payDate;
    public String prepareDate;
    public String result;
    public HistoryStatus status;

    /**
     * The mask needs bits 1 through 32, which total 63, one per element in descriptor order.
     * Example: input without autoPay gives seen 31, 31 & 63 is not 63, so construction throws. An
     * explicit "autoPay": null sets bit 32 and passes.
     */
    public AutoPaymentHistoryDTO(int seen, Integer historyId, String prepareDate, String payDate, HistoryStatus status, String result, AutoPaymentDTO autoPay) {
        // All 6 fields are required; a missing one fails deserialization.
        if (63 != (seen & 63)) {
            // Names the elements whose bits are clear, read from this serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, AutoPaymentHistoryDTO.AutoPaymentHistoryDTOSerializer.INSTANCE.getDescriptor());
        }
        this.historyId = historyId;
        this.prepareDate = prepareDate;
        this.payDate = payDate;
        this.status = status;
        this.result = result;
        this.autoPay = autoPay;
    }

    @Override
    public final String toString() {
        // Appends in serial order, and the nested autoPay prints through AutoPaymentDTO.toString,
        // or as null.
        StringBuilder sb = LogBuilder.create("AutoPaymentHistoryDTO(historyId=");
        sb.append(this.historyId);
        sb.append(", prepareDate=");
        sb.append(this.prepareDate);
        sb.append(", payDate=");
        sb.append(this.payDate);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", autoPay=");
        sb.append(this.autoPay);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int autoPayHash = 0;
        Integer historyId = this.historyId;
        // 31-multiplier chain in serial order with 0 for each null. Every property null gives 0.
        int withHistoryId = (historyId == null ? 0 : historyId.hashCode()) * 31;
        String prepareDate = this.prepareDate;
        int withPrepareDate = (withHistoryId + (prepareDate == null ? 0 : prepareDate.hashCode())) * 31;
        String payDate = this.payDate;
        int withPayDate = (withPrepareDate + (payDate == null ? 0 : payDate.hashCode())) * 31;
        HistoryStatus historyStatus = this.status;
        // HistoryStatus hashes by identity, so a non-null status makes the hash vary between runs.
        int withStatus = (withPayDate + (historyStatus == null ? 0 : historyStatus.hashCode())) * 31;
        String result = this.result;
        int withResult = (withStatus + (result == null ? 0 : result.hashCode())) * 31;
        AutoPaymentDTO autoPaymentDTO = this.autoPay;
        // Delegates to AutoPaymentDTO.hashCode, which is itself 0 when all of its properties are
        // null. Such an entry hashes the same as one whose autoPay is null.
        if (autoPaymentDTO != null) {
            autoPayHash = autoPaymentDTO.hashCode();
        }
        return withResult + autoPayHash;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits; the final class means instanceof also rules out null and
        // every other type.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPaymentHistoryDTO)) {
            return false;
        }
        AutoPaymentHistoryDTO autoPaymentHistoryDTO = (AutoPaymentHistoryDTO) other;
        if (!Intrinsics.areEqual(this.historyId, autoPaymentHistoryDTO.historyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareDate, autoPaymentHistoryDTO.prepareDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payDate, autoPaymentHistoryDTO.payDate)) {
            return false;
        }
        // Enum constants are unique, so reference comparison decides equality.
        if (this.status != autoPaymentHistoryDTO.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, autoPaymentHistoryDTO.result)) {
            return false;
        }
        // Falls through to AutoPaymentDTO.equals, comparing all thirteen nested properties.
        if (!Intrinsics.areEqual(this.autoPay, autoPaymentHistoryDTO.autoPay)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton built around the six-element descriptor below, which it uses for every
     * encode and decode.
     */
    public static final class AutoPaymentHistoryDTOSerializer implements GeneratedSerializer<AutoPaymentHistoryDTO> {
        public static final AutoPaymentHistoryDTO.AutoPaymentHistoryDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set first because the descriptor constructor takes the serializer. The
            // count 6 must match the number of addElement calls.
            AutoPaymentHistoryDTOSerializer autoPaymentHistoryDTOSerializer = new AutoPaymentHistoryDTOSerializer();
            INSTANCE = autoPaymentHistoryDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO", autoPaymentHistoryDTOSerializer, 6);
            // Call order is the element index used by the switch, the seen bits and serialize.
            // false makes each key required.
            pluginGeneratedSerialDescriptor.addElement("historyId", false);
            pluginGeneratedSerialDescriptor.addElement("prepareDate", false);
            pluginGeneratedSerialDescriptor.addElement("payDate", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("autoPay", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = $childSerializers;
            // Nullable wrappers in descriptor order, with the table's HistoryStatus serializer at
            // 3 and the nested payment serializer at 5.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AutoPaymentDTO.AutoPaymentDTOSerializer.INSTANCE)};
        }
        @Override
        public AutoPaymentHistoryDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<?>[] serializers = AutoPaymentHistoryDTO.$childSerializers;
            // The element loop runs regardless of this call's result, so keys may arrive in any
            // order.
            input.decodeSequentially();
            Object prepareDate = null;
            boolean reading = true;
            int seen = 0;
            Object historyId = null;
            Object payDate = null;
            Object status = null;
            Object result = null;
            Object autoPay = null;
            while (reading) {
                // Yields the next element index, or -1 when the structure ends.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed back, so a repeated key decodes again
                        // without error.
                        historyId = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, historyId);
                        seen |= 1;
                        break;
                    case 1:
                        prepareDate = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, prepareDate);
                        seen |= 2;
                        break;
                    case 2:
                        payDate = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, payDate);
                        seen |= 4;
                        break;
                    case 3:
                        // An unrecognised status name fails inside the enum serializer from table
                        // slot 3.
                        status = input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], status);
                        seen |= 8;
                        break;
                    case 4:
                        result = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, result);
                        seen |= 16;
                        break;
                    case 5:
                        // Runs AutoPaymentDTO's full decode, including its own thirteen-key check,
                        // before this entry's mask is tested.
                        autoPay = input.decodeNullableSerializableElement(serialDescriptor, 5, AutoPaymentDTO.AutoPaymentDTOSerializer.INSTANCE, autoPay);
                        seen |= 32;
                        break;
                    default:
                        // Indexes outside -1 to 5 mean the decoder and descriptor disagree, so
                        // decoding aborts.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so decoder errors come before the
            // missing-field check.
            input.endStructure(serialDescriptor);
            // Unchecked casts; a wrong runtime type from the decoder throws ClassCastException
            // here.
            return new AutoPaymentHistoryDTO(seen, (Integer) historyId, (String) prepareDate, (String) payDate, (HistoryStatus) status, (String) result, (AutoPaymentDTO) autoPay);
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
        public void serialize(Encoder encoder, AutoPaymentHistoryDTO autoPaymentHistoryDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPaymentHistoryDTO, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = AutoPaymentHistoryDTO.$childSerializers;
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, autoPaymentHistoryDTO.historyId);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, autoPaymentHistoryDTO.prepareDate);
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, autoPaymentHistoryDTO.payDate);
            output.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], autoPaymentHistoryDTO.status);
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, autoPaymentHistoryDTO.result);
            // Nests the payment through its own serializer, which writes all thirteen of its keys.
            output.encodeNullableSerializableElement(serialDescriptor, 5, AutoPaymentDTO.AutoPaymentDTOSerializer.INSTANCE, autoPaymentHistoryDTO.autoPay);
            output.endStructure(serialDescriptor);
        }
    }
}
