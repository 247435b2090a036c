/*
 * Holds one automatic-payment record as an immutable value with thirteen nullable properties, and
 * converts it to and from kotlinx.serialization formats. The nested serializer singleton owns a
 * descriptor. The descriptor's element order, from autoPayId first to fields last, fixes the index
 * each value is written at and the bit it sets in the presence mask. During decoding, elements may
 * arrive in any order. The constructor rejects the result unless all thirteen bits were set, even
 * when a value is null. The status and fields elements rely on the shared $childSerializers table,
 * and equals and hashCode read the same thirteen properties, so the two stay consistent.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentField;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.EnumsKt;

import java.util.List;

@Serializable
public final class AutoPaymentDTO {
    /**
     * Plays the role of a Kotlin companion object: serializer() hands back the one shared
     * AutoPaymentDTOSerializer instead of building a new one per call.
     */
    public static final class Companion {

        public final KSerializer<AutoPaymentDTO> serializer() {
            return AutoPaymentDTOSerializer.INSTANCE;
        }
    }

    /**
     * Single static Companion instance, so Java callers reach the serializer as
     * AutoPaymentDTO.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position. The null slots belong to elements whose built-in
     * Long or String serializer is named directly at each use. Slot 11 decodes AutoPayStatus by
     * constant name under the given serial name, and slot 12 reads a list of AutoPaymentField.
     * Adding, removing or reordering elements means shifting these slots to match.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus", AutoPayStatus.values()), new ArrayListSerializer(AutoPaymentField.AutoPaymentFieldSerializer.INSTANCE)};
    /**
     * Every property is a nullable reference type assigned only in the constructor. Their
     * declaration order here differs from the serial order, which the descriptor alone decides.
     */
    public final Long amount;
    public final Long autoPayId;
    public final Long dayOf;
    public final List<AutoPaymentField> fields;
    public final Long payerId;
    public final String payerNumber;
    public final String payerBranch;
    public final String payerOwner;
    public final Long serviceType;
    public final String serviceId;
    public final String frequency;
    public final AutoPayStatus status;
    public final String title;

    /**
     * The seen mask has bit i set when descriptor element i was read, so 8191 (thirteen one-bits)
     * means all were present. Example: input without a status key leaves bit 2048 clear, so seen
     * is 6143, 6143 & 8191 is not 8191, and construction throws. Input with "status": null sets
     * the bit and passes, leaving status null.
     */
    public AutoPaymentDTO(int seen, Long autoPayId, String title, Long payerId, String payerNumber, String payerBranch, String payerOwner, String serviceId, Long serviceType, String frequency, Long dayOf, Long amount, AutoPayStatus status, List fields) {
        // All 13 fields are required; a missing one fails deserialization.
        if (8191 != (seen & 8191)) {
            // Reports the elements whose bits are clear, naming them from the serializer's
            // descriptor, so the error lists exactly which keys were absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, AutoPaymentDTO.AutoPaymentDTOSerializer.INSTANCE.getDescriptor());
        }
        this.autoPayId = autoPayId;
        this.title = title;
        this.payerId = payerId;
        this.payerNumber = payerNumber;
        this.payerBranch = payerBranch;
        this.payerOwner = payerOwner;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.frequency = frequency;
        this.dayOf = dayOf;
        this.amount = amount;
        this.status = status;
        this.fields = fields;
    }

    @Override
    public final String toString() {
        // Labels and values follow serial order, not field declaration order, ending with fields
        // and a closing parenthesis.
        StringBuilder sb = LogBuilder.create("AutoPaymentDTO(autoPayId=");
        sb.append(this.autoPayId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", payerId=");
        sb.append(this.payerId);
        sb.append(", payerNumber=");
        sb.append(this.payerNumber);
        sb.append(", payerBranch=");
        sb.append(this.payerBranch);
        sb.append(", payerOwner=");
        sb.append(this.payerOwner);
        sb.append(", serviceId=");
        sb.append(this.serviceId);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", dayOf=");
        sb.append(this.dayOf);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", fields=");
        return LogBuilder.appendAndBuild(sb, this.fields, ')');
    }

    @Override
    public final int hashCode() {
        // Starts at 0, so a null fields list adds nothing to the final sum.
        int fieldsHash = 0;
        Long autoPayId = this.autoPayId;
        // Standard 31-multiplier chain in serial order; a null property contributes 0 and int
        // overflow wraps silently. Example: with every property null the result is 0. Setting only
        // fields to an empty list gives 1, because an empty List hashes to 1 and the last term is
        // added without a further multiply.
        int withAutoPayId = (autoPayId == null ? 0 : autoPayId.hashCode()) * 31;
        String title = this.title;
        int withTitle = (withAutoPayId + (title == null ? 0 : title.hashCode())) * 31;
        Long payerId = this.payerId;
        int withPayerId = (withTitle + (payerId == null ? 0 : payerId.hashCode())) * 31;
        String payerNumber = this.payerNumber;
        int withPayerNumber = (withPayerId + (payerNumber == null ? 0 : payerNumber.hashCode())) * 31;
        String payerBranch = this.payerBranch;
        int withPayerBranch = (withPayerNumber + (payerBranch == null ? 0 : payerBranch.hashCode())) * 31;
        String payerOwner = this.payerOwner;
        int withPayerOwner = (withPayerBranch + (payerOwner == null ? 0 : payerOwner.hashCode())) * 31;
        String serviceId = this.serviceId;
        int withServiceId = (withPayerOwner + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        Long serviceType = this.serviceType;
        int withServiceType = (withServiceId + (serviceType == null ? 0 : serviceType.hashCode())) * 31;
        String frequency = this.frequency;
        int withFrequency = (withServiceType + (frequency == null ? 0 : frequency.hashCode())) * 31;
        Long dayOf = this.dayOf;
        int withDayOf = (withFrequency + (dayOf == null ? 0 : dayOf.hashCode())) * 31;
        Long amount = this.amount;
        int withAmount = (withDayOf + (amount == null ? 0 : amount.hashCode())) * 31;
        AutoPayStatus autoPayStatus = this.status;
        // An enum's hashCode is identity-based, so when status is non-null the hash can differ
        // between process runs and should not be persisted.
        int withStatus = (withAmount + (autoPayStatus == null ? 0 : autoPayStatus.hashCode())) * 31;
        List<AutoPaymentField> list = this.fields;
        // List.hashCode folds in each AutoPaymentField's hashCode in order, so two lists with the
        // same elements in a different order usually hash differently.
        if (list != null) {
            fieldsHash = list.hashCode();
        }
        return withStatus + fieldsHash;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits before any property is compared.
        if (this == other) {
            return true;
        }
        // The class is final, so this check rejects null and every other type; no subclass
        // instance can reach the comparisons.
        if (!(other instanceof AutoPaymentDTO)) {
            return false;
        }
        AutoPaymentDTO autoPaymentDTO = (AutoPaymentDTO) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each Long
        // is compared by value and not by reference.
        if (!Intrinsics.areEqual(this.autoPayId, autoPaymentDTO.autoPayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, autoPaymentDTO.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerId, autoPaymentDTO.payerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerNumber, autoPaymentDTO.payerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerBranch, autoPaymentDTO.payerBranch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerOwner, autoPaymentDTO.payerOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, autoPaymentDTO.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, autoPaymentDTO.serviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequency, autoPaymentDTO.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayOf, autoPaymentDTO.dayOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, autoPaymentDTO.amount)) {
            return false;
        }
        // Reference comparison is enough here because each enum constant exists once.
        if (this.status != autoPaymentDTO.status) {
            return false;
        }
        // Compares the lists element by element in order, via List.equals on the decoded list.
        if (!Intrinsics.areEqual(this.fields, autoPaymentDTO.fields)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton that turns AutoPaymentDTO into encoder calls and back, keyed entirely by
     * the static descriptor below.
     */
    public static final class AutoPaymentDTOSerializer implements GeneratedSerializer<AutoPaymentDTO> {
        public static final AutoPaymentDTO.AutoPaymentDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives the serializer itself. The element count 13 must equal the
            // number of addElement calls.
            AutoPaymentDTOSerializer autoPaymentDTOSerializer = new AutoPaymentDTOSerializer();
            INSTANCE = autoPaymentDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO", autoPaymentDTOSerializer, 13);
            // The position of each addElement call is that element's index in deserialize,
            // serialize and childSerializers. false marks the element as not optional, so together
            // with the constructor mask every key must appear.
            pluginGeneratedSerialDescriptor.addElement("autoPayId", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("payerId", false);
            pluginGeneratedSerialDescriptor.addElement("payerNumber", false);
            pluginGeneratedSerialDescriptor.addElement("payerBranch", false);
            pluginGeneratedSerialDescriptor.addElement("payerOwner", false);
            pluginGeneratedSerialDescriptor.addElement("serviceId", false);
            pluginGeneratedSerialDescriptor.addElement("serviceType", false);
            pluginGeneratedSerialDescriptor.addElement("frequency", false);
            pluginGeneratedSerialDescriptor.addElement("dayOf", false);
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("fields", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one nullable-wrapped serializer per element in descriptor order, reusing the
            // table's enum and list serializers at 11 and 12 so that all thirteen accept null.
            KSerializer<?>[] serializers = $childSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[11]), BuiltinSerializersKt.getNullable(serializers[12])};
        }
        @Override
        public AutoPaymentDTO deserialize(Decoder decoder) {
            // Rejects a null decoder up front with a Kotlin-style parameter error.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<?>[] serializers = $childSerializers;
            // The loop below runs whatever this call returns, so input keys may come in any order.
            input.decodeSequentially();
            // Each local holds its element as Object until the end. An element never read stays
            // null, but its clear bit lets the constructor tell it apart from an explicit null.
            Object amount = null;
            Object status = null;
            Object payerId = null;
            Object payerNumber = null;
            Object serviceType = null;
            Object serviceId = null;
            Object fields = null;
            Object payerOwner = null;
            Object payerBranch = null;
            Object dayOf = null;
            Object frequency = null;
            Object autoPayId = null;
            Object title = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element's descriptor index, or -1 once the structure has no
                // more elements.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the earlier value back in, so a key that appears twice is decoded
                        // again and its bit is set again without error.
                        autoPayId = input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, autoPayId);
                        // Bit values double with each index (1, 2, 4 and so on up to 4096),
                        // matching the constructor's 8191 mask.
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        payerId = input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, payerId);
                        seen |= 4;
                        break;
                    case 3:
                        payerNumber = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, payerNumber);
                        seen |= 8;
                        break;
                    case 4:
                        payerBranch = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, payerBranch);
                        seen |= 16;
                        break;
                    case 5:
                        payerOwner = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, payerOwner);
                        seen |= 32;
                        break;
                    case 6:
                        serviceId = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, serviceId);
                        seen |= 64;
                        break;
                    case 7:
                        serviceType = input.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, serviceType);
                        seen |= 128;
                        break;
                    case 8:
                        frequency = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, frequency);
                        seen |= 256;
                        break;
                    case 9:
                        dayOf = input.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, dayOf);
                        seen |= 512;
                        break;
                    case 10:
                        amount = input.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, amount);
                        seen |= 1024;
                        break;
                    case 11:
                        // Decodes through table slot 11, so an unknown constant name fails inside
                        // the enum serializer, not here.
                        status = input.decodeNullableSerializableElement(serialDescriptor, 11, serializers[11], status);
                        seen |= 2048;
                        break;
                    case 12:
                        // Table slot 12 decodes a list of AutoPaymentField, each with that type's
                        // own serializer.
                        fields = input.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], fields);
                        seen |= 4096;
                        break;
                    default:
                        // Any index other than -1 to 12 means the descriptor and the decoder
                        // disagree, and decoding stops.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so a structural error from the decoder
            // surfaces before the missing-field check runs.
            input.endStructure(serialDescriptor);
            // These casts are unchecked until run time. A decoder returning the wrong type for an
            // element would throw ClassCastException here.
            return new AutoPaymentDTO(seen, (Long) autoPayId, (String) title, (Long) payerId, (String) payerNumber, (String) payerBranch, (String) payerOwner, (String) serviceId, (Long) serviceType, (String) frequency, (Long) dayOf, (Long) amount, (AutoPayStatus) status, (List) fields);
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
        public void serialize(Encoder encoder, AutoPaymentDTO autoPaymentDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoPaymentDTO, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The same table used for decoding, so status and fields are written with the
            // serializers that read them.
            KSerializer<Object>[] serializers = AutoPaymentDTO.$childSerializers;
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, autoPaymentDTO.autoPayId);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, autoPaymentDTO.title);
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, autoPaymentDTO.payerId);
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, autoPaymentDTO.payerNumber);
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, autoPaymentDTO.payerBranch);
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, autoPaymentDTO.payerOwner);
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, autoPaymentDTO.serviceId);
            output.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, autoPaymentDTO.serviceType);
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, autoPaymentDTO.frequency);
            output.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, autoPaymentDTO.dayOf);
            output.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, autoPaymentDTO.amount);
            output.encodeNullableSerializableElement(serialDescriptor, 11, serializers[11], autoPaymentDTO.status);
            output.encodeNullableSerializableElement(serialDescriptor, 12, serializers[12], autoPaymentDTO.fields);
            // Must close the structure opened above for the encoder to finish the object.
            output.endStructure(serialDescriptor);
        }
    }
}
