/*
 * Holds one deposit product's eleven nullable fields and carries them two ways: as a
 * kotlinx.serialization structure through the nested Serializer, and as an Android Parcel through
 * writeToParcel and ParcelCreator. Serializer.deserialize takes elements in whatever order the
 * decoder reports them and records each one it sees as a bit in a mask. It then passes that mask
 * to the masked constructor, so absent keys end as null. Serializer.serialize writes a field only
 * when it is non-null or the format asks for defaults. The Parcel form writes strings directly and
 * puts a presence int before the Double and both Long fields, and ParcelCreator must read back in
 * exactly that order.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import app.observers.MiscUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is public, mutable and nullable, and both the serial form and the Parcel form keep
 * null apart from a real value, so a round trip through either brings back the same nulls.
 */
@Serializable
public final class ProductBriveLixDTO implements Parcelable {
    /**
     * serializer() returns the shared Serializer.INSTANCE, which is the object to pass to a format
     * when encoding or decoding this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Parcelable looks up a static field named CREATOR to rebuild instances that writeToParcel
     * wrote, so this name cannot change.
     */
    public static final Parcelable.Creator<ProductBriveLixDTO> CREATOR = new ParcelCreator();

    /**
     * This field goes out under the serial key dep, not depositId, because the descriptor
     * registers element 0 under that name. Renaming the field leaves the wire key unchanged, but
     * editing the addElement string breaks the match with existing payloads.
     */
    public String depositId;

    public String name;

    public String currency;

    /**
     * Boxed so that null stays distinct from 0.0. In a Parcel this costs one presence int ahead of
     * the double.
     */
    public Double interest;

    public String interestCurrency;

    public String term;

    public String termUnit;

    /**
     * Boxed so that null stays distinct from 0. This field and maxAmount travel as 64-bit longs in
     * both the serial form and the Parcel form.
     */
    public Long minAmount;

    public Long maxAmount;

    public String conditionUnit;

    public String conditionUnitTerm;

    public static final class Companion {
        public final KSerializer<ProductBriveLixDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Element indexes 0 to 10 must line up across the addElement calls, the childSerializers
     * array, the switch cases in deserialize, the calls in serialize and the mask bits 1 to 1024.
     * Adding or moving a field means touching all five.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        /**
         * deserialize and serialize both open and close their structures against this one
         * descriptor, and getDescriptor exposes it to formats.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built because the descriptor's constructor
            // takes this serializer as its second argument.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The third argument, 11, is the element count. A new field needs this raised and one
            // more addElement call at the matching index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO",
                serializer,
                11);
            // The true flag marks each element optional, so a payload may leave any key out and
            // that field simply ends up null.
            pluginGeneratedSerialDescriptor.addElement("dep", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("currency", true);
            pluginGeneratedSerialDescriptor.addElement("interest", true);
            pluginGeneratedSerialDescriptor.addElement("interestCurrency", true);
            pluginGeneratedSerialDescriptor.addElement("term", true);
            pluginGeneratedSerialDescriptor.addElement("termUnit", true);
            pluginGeneratedSerialDescriptor.addElement("minAmount", true);
            pluginGeneratedSerialDescriptor.addElement("maxAmount", true);
            pluginGeneratedSerialDescriptor.addElement("conditionUnit", true);
            pluginGeneratedSerialDescriptor.addElement("conditionUnitTerm", true);
            // descriptor is published only after all eleven elements are added, so the static
            // field never holds a partial element list.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one nullable serializer per element, in the same index order as the addElement
         * calls. Element 3 takes a nullable Double, 7 and 8 a nullable Long, and all the rest a
         * nullable String.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer depositIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer currencySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer interestSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            KSerializer interestCurrencySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer termSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer termUnitSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{depositIdSerializer, nameSerializer, currencySerializer, interestSerializer, interestCurrencySerializer, termSerializer, termUnitSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Loops on decodeElementIndex until the decoder signals the end. Each case decodes one
         * nullable value with the serializer of its type and sets that element's bit, and the
         * collected values and mask then go to the masked constructor.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            Object depositId = null;
            Object name = null;
            Object currency = null;
            Object interest = null;
            Object interestCurrency = null;
            Object term = null;
            Object termUnit = null;
            Object minAmount = null;
            Object maxAmount = null;
            Object conditionUnit = null;
            Object conditionUnitTerm = null;
            // Bit n stands for element n. For example, a payload holding only dep and interest
            // gives 1 | 8 = 9, so the constructor keeps those two fields and sets the other nine
            // to null.
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal and the only way out of the
                    // loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The last argument passes any value already decoded for this element. If
                        // a key appears twice, the later result is assigned and the bit is simply
                        // set again.
                        depositId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, depositId);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seenFields |= 2;
                        break;
                    case 2:
                        currency = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, currency);
                        seenFields |= 4;
                        break;
                    case 3:
                        interest = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, interest);
                        seenFields |= 8;
                        break;
                    case 4:
                        interestCurrency = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, interestCurrency);
                        seenFields |= 16;
                        break;
                    case 5:
                        term = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, term);
                        seenFields |= 32;
                        break;
                    case 6:
                        termUnit = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, termUnit);
                        seenFields |= 64;
                        break;
                    case 7:
                        minAmount = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, minAmount);
                        seenFields |= 128;
                        break;
                    case 8:
                        maxAmount = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, LongSerializer.INSTANCE, maxAmount);
                        seenFields |= 256;
                        break;
                    case 9:
                        conditionUnit = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, conditionUnit);
                        seenFields |= 512;
                        break;
                    case 10:
                        conditionUnitTerm = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, conditionUnitTerm);
                        seenFields |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 stops decoding with UnknownFieldException, so
                        // no partly built object is returned.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure opened by beginStructure above; each begin needs its matching
            // end on the same descriptor.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Each Object is cast back to the type its element serializer produced. A field whose
            // key never appeared is still null, and null passes these casts unchanged.
            return new ProductBriveLixDTO(seenFields, (String) depositId, (String) name, (String) currency, (Double) interest, (String) interestCurrency, (String) term, (String) termUnit, (Long) minAmount, (Long) maxAmount, (String) conditionUnit, (String) conditionUnitTerm);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when it is non-null or the format reports, through
         * shouldEncodeElementDefault, that it wants defaults. With a format that declines
         * defaults, a DTO with only name set produces just the name key.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the null checks, so passing a non-null object of another type
            // fails with ClassCastException.
            ProductBriveLixDTO productBriveLixDTO = (ProductBriveLixDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(productBriveLixDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ProductBriveLixDTO.Companion;
            // Null acts as each field's default here, matching the null a field gets on decode
            // when its key is absent, so a skipped element reads back the same.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || productBriveLixDTO.depositId != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, productBriveLixDTO.depositId);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || productBriveLixDTO.name != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, productBriveLixDTO.name);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || productBriveLixDTO.currency != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, productBriveLixDTO.currency);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || productBriveLixDTO.interest != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, productBriveLixDTO.interest);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || productBriveLixDTO.interestCurrency != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, productBriveLixDTO.interestCurrency);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || productBriveLixDTO.term != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, productBriveLixDTO.term);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || productBriveLixDTO.termUnit != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, productBriveLixDTO.termUnit);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || productBriveLixDTO.minAmount != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, productBriveLixDTO.minAmount);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || productBriveLixDTO.maxAmount != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, LongSerializer.INSTANCE, productBriveLixDTO.maxAmount);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || productBriveLixDTO.conditionUnit != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, productBriveLixDTO.conditionUnit);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || productBriveLixDTO.conditionUnitTerm != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, productBriveLixDTO.conditionUnitTerm);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer: a field whose bit is not set in i stays null.
    public ProductBriveLixDTO(int i, String depositId, String name, String currency, Double interest, String interestCurrency, String term, String termUnit, Long minAmount, Long maxAmount, String conditionUnit, String conditionUnitTerm) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        // Each test reads one bit, from 1 for depositId up to 1024 for conditionUnitTerm. These
        // are the same bits deserialize sets, in the same order.
        if ((i & 1) == 0) {
            this.depositId = null;
        } else {
            this.depositId = depositId;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((i & 8) == 0) {
            this.interest = null;
        } else {
            this.interest = interest;
        }
        if ((i & 16) == 0) {
            this.interestCurrency = null;
        } else {
            this.interestCurrency = interestCurrency;
        }
        if ((i & 32) == 0) {
            this.term = null;
        } else {
            this.term = term;
        }
        if ((i & 64) == 0) {
            this.termUnit = null;
        } else {
            this.termUnit = termUnit;
        }
        if ((i & 128) == 0) {
            this.minAmount = null;
        } else {
            this.minAmount = minAmount;
        }
        if ((i & 256) == 0) {
            this.maxAmount = null;
        } else {
            this.maxAmount = maxAmount;
        }
        if ((i & 512) == 0) {
            this.conditionUnit = null;
        } else {
            this.conditionUnit = conditionUnit;
        }
        if ((i & 1024) == 0) {
            this.conditionUnitTerm = null;
        } else {
            this.conditionUnitTerm = conditionUnitTerm;
        }
    }

    /**
     * Passes eleven nulls to the full constructor, giving the same state as decoding a payload
     * with no keys.
     */
    public ProductBriveLixDTO() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores every argument as given, with no checks; null is accepted for all eleven fields.
     */
    public ProductBriveLixDTO(String depositId, String name, String currency, Double interest, String interestCurrency, String term, String termUnit, Long minAmount, Long maxAmount, String conditionUnit, String conditionUnitTerm) {
        this.depositId = depositId;
        this.name = name;
        this.currency = currency;
        this.interest = interest;
        this.interestCurrency = interestCurrency;
        this.term = term;
        this.termUnit = termUnit;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.conditionUnit = conditionUnit;
        this.conditionUnitTerm = conditionUnitTerm;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all eleven fields in declaration order through Intrinsics.areEqual, where two nulls
     * count as equal. The first mismatch returns false, so a change to any single field breaks
     * equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductBriveLixDTO)) {
            return false;
        }
        ProductBriveLixDTO productBriveLixDTO = (ProductBriveLixDTO) other;
        if (!Intrinsics.areEqual(this.depositId, productBriveLixDTO.depositId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productBriveLixDTO.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, productBriveLixDTO.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interest, productBriveLixDTO.interest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestCurrency, productBriveLixDTO.interestCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, productBriveLixDTO.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termUnit, productBriveLixDTO.termUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAmount, productBriveLixDTO.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, productBriveLixDTO.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditionUnit, productBriveLixDTO.conditionUnit)) {
            return false;
        }
        return Intrinsics.areEqual(this.conditionUnitTerm, productBriveLixDTO.conditionUnitTerm);
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as 0,
     * and the last field is added without the final multiply. Int overflow wraps silently. For
     * example, an all-null object hashes to 0, and one with only depositId set, with hash d, gives
     * d * 31^10. It covers the same fields as equals, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        String depositId = this.depositId;
        int hashDepositId = (depositId == null ? 0 : depositId.hashCode()) * 31;
        String name = this.name;
        int hashName = (hashDepositId + (name == null ? 0 : name.hashCode())) * 31;
        String currency = this.currency;
        int hashCurrency = (hashName + (currency == null ? 0 : currency.hashCode())) * 31;
        Double interest = this.interest;
        int hashInterest = (hashCurrency + (interest == null ? 0 : interest.hashCode())) * 31;
        String interestCurrency = this.interestCurrency;
        int hashInterestCurrency = (hashInterest + (interestCurrency == null ? 0 : interestCurrency.hashCode())) * 31;
        String term = this.term;
        int hashTerm = (hashInterestCurrency + (term == null ? 0 : term.hashCode())) * 31;
        String termUnit = this.termUnit;
        int hashTermUnit = (hashTerm + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
        Long minAmount = this.minAmount;
        int hashMinAmount = (hashTermUnit + (minAmount == null ? 0 : minAmount.hashCode())) * 31;
        Long maxAmount = this.maxAmount;
        int hashMaxAmount = (hashMinAmount + (maxAmount == null ? 0 : maxAmount.hashCode())) * 31;
        String conditionUnit = this.conditionUnit;
        int hashConditionUnit = (hashMaxAmount + (conditionUnit == null ? 0 : conditionUnit.hashCode())) * 31;
        String conditionUnitTerm = this.conditionUnitTerm;
        return hashConditionUnit + (conditionUnitTerm != null ? conditionUnitTerm.hashCode() : 0);
    }

    /**
     * Lists all eleven fields in declaration order. The first label is dep, the serial key, rather
     * than the field name depositId.
     */
    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.start("ProductBriveLixDTO(dep=");
        sb.append(this.depositId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", interest=");
        sb.append(this.interest);
        sb.append(", interestCurrency=");
        sb.append(this.interestCurrency);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", termUnit=");
        sb.append(this.termUnit);
        sb.append(", minAmount=");
        sb.append(this.minAmount);
        sb.append(", maxAmount=");
        sb.append(this.maxAmount);
        sb.append(", conditionUnit=");
        sb.append(this.conditionUnit);
        sb.append(", conditionUnitTerm=");
        return LogBuilder.finish(sb, this.conditionUnitTerm, ')');
    }

    /**
     * The sequence of writes here is the Parcel format. createFromParcel reads in the same
     * sequence, so any field added, removed or reordered must change both methods together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.depositId);
        parcel.writeString(this.name);
        parcel.writeString(this.currency);
        Double interest = this.interest;
        // Writing 0 marks null and nothing more is written for this field. Writing 1 is followed
        // by the double, which createFromParcel reads only after it sees a non-zero flag.
        if (interest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(interest.doubleValue());
        }
        parcel.writeString(this.interestCurrency);
        parcel.writeString(this.term);
        parcel.writeString(this.termUnit);
        Long minAmount = this.minAmount;
        if (minAmount == null) {
            parcel.writeInt(0);
        } else {
            // createFromParcel reads an int flag and then a long at this point, so this call must
            // leave the flag 1 followed by the long value.
            MiscUtils.writeIntAndLong(parcel, 1, minAmount);
        }
        Long maxAmount = this.maxAmount;
        if (maxAmount == null) {
            parcel.writeInt(0);
        } else {
            MiscUtils.writeIntAndLong(parcel, 1, maxAmount);
        }
        parcel.writeString(this.conditionUnit);
        parcel.writeString(this.conditionUnitTerm);
    }

    /**
     * The reader side of the Parcel form; it must mirror writeToParcel field by field and flag by
     * flag.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ProductBriveLixDTO> {
        @Override
        public final ProductBriveLixDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Each ternary reads its flag first and reads the number
            // only when the flag is not 0, which keeps later reads aligned.
            ProductBriveLixDTO productBriveLixDTO = new ProductBriveLixDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
            return productBriveLixDTO;
        }

        /**
         * Returns an array of i null slots, as Parcelable.Creator expects.
         */
        @Override
        public final ProductBriveLixDTO[] newArray(int i) {
            return new ProductBriveLixDTO[i];
        }
    }
}
