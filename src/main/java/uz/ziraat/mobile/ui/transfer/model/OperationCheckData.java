/*
 * Groups a card and up to three operation DTOs (prepare, transfer and prepared exchange), each
 * nullable, and moves the bundle through both kotlinx.serialization and Android Parcels. The
 * serializer encodes the card polymorphically through the shared childSerializers table and
 * encodes each DTO through its own serializer. On decoding it records the elements that arrived in
 * a four-bit mask. The Parcel path writes the card with writeParcelable and each DTO behind a 1/0
 * presence flag, and ParcelCreator reads them back in the same order. Derived getters classify the
 * bundle and format the exchange's currency names from the prepared exchange alone.
 */
package uz.ziraat.mobile.ui.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.conversion.chek.OperationTypes;
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OperationCheckData implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Creator<OperationCheckData> CREATOR = new ParcelCreator();

    /**
     * All four fields are public and mutable, and equals and hashCode read them live; changing one
     * while the instance sits in a hash-based collection hides it from lookup.
     */
    public CardData card;

    public OperationPrepareExchangeDTO operationPrepareExchangeDTO;

    public OperationPrepareDTO operationPrepareDTO;

    public OperationTransferDTO operationTransferDTO;
    /**
     * Per-index serializers used by Serializer. Only index 0 is filled, with a polymorphic
     * serializer for CardData; the DTO slots stay null because Serializer names those serializers
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers;

    public static final class ParcelCreator implements Creator<OperationCheckData> {
        @Override
        public final OperationCheckData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order writeToParcel
            // wrote them: the card first, then prepare, transfer and exchange, each read after its
            // int flag. The class loader lets readParcelable find the concrete CardData class.
            return new OperationCheckData((CardData) parcel.readParcelable(OperationCheckData.class
                    .getClassLoader()),
                    (OperationPrepareDTO) (parcel.readInt() != 0 ? OperationPrepareDTO.CREATOR.createFromParcel(parcel) : null),
                    (OperationTransferDTO) (parcel.readInt() != 0 ? OperationTransferDTO.CREATOR.createFromParcel(parcel) : null),
                    (OperationPrepareExchangeDTO) (parcel.readInt() != 0 ? OperationPrepareExchangeDTO.CREATOR.createFromParcel(parcel) : null));
        }

        @Override
        public final OperationCheckData[] newArray(int size) {
            return new OperationCheckData[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final OperationCheckData.Serializer INSTANCE = new OperationCheckData.Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices and mask bits are card 0/1, operationPrepareDTO 1/2, operationTransferDTO
            // 2/4 and operationPrepareExchangeDTO 3/8; the serializer methods and the mask
            // constructor must agree with this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationCheckData", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("card", true);
            pluginGeneratedSerialDescriptor.addElement("operationPrepareDTO", true);
            pluginGeneratedSerialDescriptor.addElement("operationTransferDTO", true);
            pluginGeneratedSerialDescriptor.addElement("operationPrepareExchangeDTO", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 reuses the class-level polymorphic entry, and the other three wrap each
            // DTO's own generated serializer as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(OperationCheckData.childSerializers[0]), BuiltinSerializersKt.getNullable(OperationPrepareDTO.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(OperationTransferDTO.OperationTransferDTOSerializer.instance), BuiltinSerializersKt.getNullable(OperationPrepareExchangeDTO.Serializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            OperationCheckData data = (OperationCheckData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            PluginGeneratedSerialDescriptor descriptor = OperationCheckData.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = OperationCheckData.childSerializers;
            // A null field is omitted unless the encoder requests defaults. The card goes through
            // the polymorphic serializer, so decoding it back needs its concrete subtype to be
            // registered with the format's serializers module.
            if (output.shouldEncodeElementDefault(descriptor, 0) || data.card != null) {
                output.encodeNullableSerializableElement(descriptor, 0, serializers[0], data.card);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || data.operationPrepareDTO != null) {
                output.encodeNullableSerializableElement(descriptor, 1, OperationPrepareDTO.$serializer.INSTANCE, data.operationPrepareDTO);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || data.operationTransferDTO != null) {
                output.encodeNullableSerializableElement(descriptor, 2, OperationTransferDTO.OperationTransferDTOSerializer.instance, data.operationTransferDTO);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || data.operationPrepareExchangeDTO != null) {
                output.encodeNullableSerializableElement(descriptor, 3, OperationPrepareExchangeDTO.Serializer.INSTANCE, data.operationPrepareExchangeDTO);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = OperationCheckData.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = OperationCheckData.childSerializers;
            input.decodeSequentially();
            Object cardData = null;
            Object prepareDTO = null;
            Object transferDTO = null;
            Object prepareExchangeDTO = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop, and an index above 3 throws UnknownFieldException.
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        cardData = input.decodeNullableSerializableElement(descriptor, 0, serializers[0], cardData);
                        // An element missing from input leaves its bit clear, and the mask
                        // constructor then sets that field to null.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        prepareDTO = input.decodeNullableSerializableElement(descriptor, 1, OperationPrepareDTO.$serializer.INSTANCE, prepareDTO);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        transferDTO = input.decodeNullableSerializableElement(descriptor, 2, OperationTransferDTO.OperationTransferDTOSerializer.instance, transferDTO);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        prepareExchangeDTO = input.decodeNullableSerializableElement(descriptor, 3, OperationPrepareExchangeDTO.Serializer.INSTANCE, prepareExchangeDTO);
                        seen |= 8;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            return new OperationCheckData(seen, (CardData) cardData, (OperationPrepareDTO) prepareDTO,
                    (OperationTransferDTO) transferDTO, (OperationPrepareExchangeDTO) prepareExchangeDTO);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return OperationCheckData.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationCheckData> serializer() {
            return OperationCheckData.Serializer.INSTANCE;
        }
    }

    /** A prepared exchange makes this a conversion; anything else is a transfer. */
    public final OperationTypes getConversionEnum() {
        // Only the exchange field is checked, so a bundle holding both a transfer DTO and a
        // prepared exchange still counts as a conversion.
        return operationPrepareExchangeDTO != null ? OperationTypes.CONVERSION : OperationTypes.TRANSFER;
    }

    /** The currency the exchange pays from (its debit currency), by name. */
    public final String getCurrencyPaidName() {
        return operationPrepareExchangeDTO == null ? null : currencyName(operationPrepareExchangeDTO.debitCurrency);
    }

    /** The currency the exchange pays into (its credit currency), by name. */
    public final String getCurrencyFinalName() {
        return operationPrepareExchangeDTO == null ? null : currencyName(operationPrepareExchangeDTO.creditCurrency);
    }

    /** The exchange's direction, such as "UZS → USD"; null for a transfer. */
    public final String getConversionType() {
        // Joins the two currency names with a right arrow (U+2192) and a space on each side.
        return operationPrepareExchangeDTO == null ? null : getCurrencyPaidName() + " \u2192 " + getCurrencyFinalName();
    }

    private static String currencyName(String id) {
        // Resolves the id through CurrencyAmount's lookup and uses the constant's name; an id the
        // lookup doesn't know is returned unchanged, so an unrecognised code still shows in the
        // label.
        CurrencyAmount currency = CurrencyAmount.Lookup.fromId(id);
        return currency != null ? currency.name() : id;
    }

    public OperationCheckData() {
        // 15 sets bits 1, 2, 4 and 8, but the three-argument constructor reads only bits 1 and 2,
        // so card and operationPrepareDTO are nulled; the other two fields are null in any case.
        this((CardData) null, (OperationPrepareDTO) null, 15);
    }

    static {
        KSerializer<Object>[] array = new KSerializer[4];
        // CardData is serialized polymorphically so that its runtime subtype survives a round
        // trip; no class annotations are attached.
        array[0] = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(CardData.class), new Annotation[0]);
        array[1] = null;
        array[2] = null;
        array[3] = null;
        childSerializers = array;
    }

    public OperationCheckData(CardData card, OperationPrepareDTO operationPrepareDTO, OperationTransferDTO operationTransferDTO,
                              OperationPrepareExchangeDTO operationPrepareExchangeDTO) {

        this.card = card;
        this.operationPrepareDTO = operationPrepareDTO;
        this.operationTransferDTO = operationTransferDTO;
        this.operationPrepareExchangeDTO = operationPrepareExchangeDTO;
    }

    // bits of seen mark the fields present in the decoded input; no field is required
    public OperationCheckData(int seen, CardData card, OperationPrepareDTO operationPrepareDTO,
                              OperationTransferDTO operationTransferDTO, OperationPrepareExchangeDTO operationPrepareExchangeDTO) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.card = null;
            } else {
                this.card = card;
            }
            if ((seen & 2) == 0) {
                this.operationPrepareDTO = null;
            } else {
                this.operationPrepareDTO = operationPrepareDTO;
            }
            if ((seen & 4) == 0) {
                this.operationTransferDTO = null;
            } else {
                this.operationTransferDTO = operationTransferDTO;
            }
            if ((seen & 8) == 0) {
                this.operationPrepareExchangeDTO = null;
            } else {
                this.operationPrepareExchangeDTO = operationPrepareExchangeDTO;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OperationCheckData.Serializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "OperationCheckData(card=" + card + ", operationPrepareDTO=" + operationPrepareDTO + ", operationTransferDTO=" + operationTransferDTO + ", operationPrepareExchangeDTO=" + operationPrepareExchangeDTO + ')';
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object instance) {
        // Each field is compared with null-aware equality, so the result also depends on the
        // equals of CardData and of each DTO.
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof OperationCheckData)) {
            return false;
        }
        OperationCheckData other = (OperationCheckData) instance;
        if (!Intrinsics.areEqual(card, other.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationPrepareDTO, other.operationPrepareDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationTransferDTO, other.operationTransferDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationPrepareExchangeDTO, other.operationPrepareExchangeDTO)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CardData cardData = card;
        // The same 31-based fold runs over the fields in equals' order, so a bundle whose four
        // fields are all null hashes to 0.
        int i = (cardData == null ? 0 : cardData.hashCode()) * 31;
        OperationPrepareDTO prepareDTO = this.operationPrepareDTO;
        int ii = (i + (prepareDTO == null ? 0 : prepareDTO.hashCode())) * 31;
        OperationTransferDTO transferDTO = this.operationTransferDTO;
        int jj = (ii + (transferDTO == null ? 0 : transferDTO.hashCode())) * 31;
        OperationPrepareExchangeDTO prepareExchangeDTO = this.operationPrepareExchangeDTO;
        return jj + (prepareExchangeDTO != null ? prepareExchangeDTO.hashCode() : 0);
    }

    // bits of i mark the arguments that take their default (null)
    public OperationCheckData(CardData cardData, OperationPrepareDTO operationPrepareDTO, int i) {
        // Only bits 1 and 2 are read: for example, i = 2 keeps cardData and nulls
        // operationPrepareDTO, while transfer and exchange are null whatever i holds.
        this((i & 1) != 0 ? null : cardData, (i & 2) != 0 ? null : operationPrepareDTO, null, null);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No flag comes before the card, because writeParcelable records a null itself and
        // readParcelable returns it. The DTOs below need the 1/0 marker before createFromParcel is
        // called.
        out.writeParcelable(this.card, i);
        OperationPrepareDTO operationPrepareDTO = this.operationPrepareDTO;
        // Writes flag 1 followed by the DTO's own fields, or flag 0 alone. ParcelCreator must read
        // in exactly this order, so adding a field means changing both methods together.
        if (operationPrepareDTO != null) {
            out.writeInt(1);
            operationPrepareDTO.writeToParcel(out, i);
        } else {
            out.writeInt(0);
        }
        OperationTransferDTO operationTransferDTO = this.operationTransferDTO;
        if (operationTransferDTO != null) {
            out.writeInt(1);
            operationTransferDTO.writeToParcel(out, i);
        } else {
            out.writeInt(0);
        }
        OperationPrepareExchangeDTO operationPrepareExchangeDTO = this.operationPrepareExchangeDTO;
        if (operationPrepareExchangeDTO != null) {
            out.writeInt(1);
            operationPrepareExchangeDTO.writeToParcel(out, i);
        } else {
            out.writeInt(0);
        }
    }
}
