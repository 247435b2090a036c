/*
 * Describes one deposit product as twelve nullable fields and moves it in two forms. For
 * kotlinx.serialization, the nested serializer maps each field to a fixed element index from 0 to
 * 11. It records the decoded indexes in a bitmask, which the checking constructor requires to be
 * complete. For Android Parcels, writeToParcel writes the fields in declaration order, prefixing
 * each number with a presence flag. The creator reads them back in exactly that order and calls
 * the plain constructor. equals and hashCode cover all twelve fields, null-safely.
 */
package uz.ziraat.mobile.ui.bank_products.deposit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DepositListItem implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<DepositListItem> CREATOR = new DepositListItemCreator();
    /**
     * Every field is a boxed or reference type, so any of them may be null. rate is text rather
     * than a number, minAmount is a Double and maxAmount is an Integer.
     */
    public final Integer id;
    public final String name;
    public final String currency;
    public final Integer term;
    public final String termUnit;
    public final String rate;
    public final Double minAmount;
    public final Integer maxAmount;
    public final String requirements;
    public final String documents;
    public final String additionalInfo;
    public final String backgroundImgUrl;

    /**
     * seen holds one bit per element, where bit i is element i, and 4095 (0xfff) means all twelve
     * bits are set. If backgroundImgUrl (bit 11) never appears, seen & 0xfff is 2047 and the
     * missing-field helper reports it. An element that is present with a null value still sets its
     * bit, so explicit nulls pass this check.
     */
    public DepositListItem(int seen, Integer id, String name, String currency, Integer term, String termUnit, String rate,
            Double minAmount, Integer maxAmount, String requirements, String documents, String additionalInfo,
            String backgroundImgUrl) {
        // All twelve fields are required.
        if (4095 != (seen & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, DepositListItemSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.term = term;
        this.termUnit = termUnit;
        this.rate = rate;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.requirements = requirements;
        this.documents = documents;
        this.additionalInfo = additionalInfo;
        this.backgroundImgUrl = backgroundImgUrl;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DepositListItem(id=").append(id).append(", name=").append(name).append(", currency=")
                .append(currency).append(", term=").append(term).append(", termUnit=").append(termUnit)
                .append(", rate=").append(rate).append(", minAmount=").append(minAmount).append(", maxAmount=")
                .append(maxAmount).append(", requirements=").append(requirements).append(", documents=")
                .append(documents).append(", additionalInfo=").append(additionalInfo).append(", backgroundImgUrl=")
                .append(backgroundImgUrl).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nullable numbers are written as a presence flag followed by the value.
        Integer id = this.id;
        // Numbers use a flag of 0 for null, or 1 followed by the value. The creator reads the flag
        // and only then decides whether to read the value.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        // Strings go through writeString, which can carry null directly, so they need no flag.
        out.writeString(name);
        out.writeString(currency);
        Integer term = this.term;
        if (term == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(term);
        }
        out.writeString(termUnit);
        out.writeString(rate);
        Double minAmount = this.minAmount;
        if (minAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // minAmount is written as a double. The creator must read it with readDouble at this
            // same position, or every later field is misread.
            out.writeDouble(minAmount);
        }
        Integer maxAmount = this.maxAmount;
        if (maxAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maxAmount);
        }
        out.writeString(requirements);
        out.writeString(documents);
        out.writeString(additionalInfo);
        out.writeString(backgroundImgUrl);
    }

    /**
     * Used by the Parcel creator and other direct callers. It does no presence check, so any
     * combination of nulls is accepted.
     */
    public DepositListItem(Integer id, String name, String currency, Integer term, String termUnit, String rate,
            Double minAmount, Integer maxAmount, String requirements, String documents, String additionalInfo,
            String backgroundImgUrl) {
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.term = term;
        this.termUnit = termUnit;
        this.rate = rate;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.requirements = requirements;
        this.documents = documents;
        this.additionalInfo = additionalInfo;
        this.backgroundImgUrl = backgroundImgUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositListItem)) {
            return false;
        }
        DepositListItem item = (DepositListItem) other;
        // Objects.equals treats two nulls as equal and a null and a value as different. For
        // minAmount, Double.equals makes NaN equal NaN but 0.0 differ from -0.0.
        if (!Objects.equals(id, item.id)) {
            return false;
        }
        if (!Objects.equals(name, item.name)) {
            return false;
        }
        if (!Objects.equals(currency, item.currency)) {
            return false;
        }
        if (!Objects.equals(term, item.term)) {
            return false;
        }
        if (!Objects.equals(termUnit, item.termUnit)) {
            return false;
        }
        if (!Objects.equals(rate, item.rate)) {
            return false;
        }
        if (!Objects.equals(minAmount, item.minAmount)) {
            return false;
        }
        if (!Objects.equals(maxAmount, item.maxAmount)) {
            return false;
        }
        if (!Objects.equals(requirements, item.requirements)) {
            return false;
        }
        if (!Objects.equals(documents, item.documents)) {
            return false;
        }
        if (!Objects.equals(additionalInfo, item.additionalInfo)) {
            return false;
        }
        if (!Objects.equals(backgroundImgUrl, item.backgroundImgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier scheme in field order, with each null field
        // counting as 0. With all fields null the result is 0. With only id = 1 set, the result is
        // 31^11 wrapped to int, because every multiplication overflows silently.
        Integer id = this.id;
        int zero = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        Integer term = this.term;
        result = (result + (term == null ? 0 : term.hashCode())) * 31;
        String termUnit = this.termUnit;
        result = (result + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
        String rate = this.rate;
        result = (result + (rate == null ? 0 : rate.hashCode())) * 31;
        Double minAmount = this.minAmount;
        result = (result + (minAmount == null ? 0 : minAmount.hashCode())) * 31;
        Integer maxAmount = this.maxAmount;
        result = (result + (maxAmount == null ? 0 : maxAmount.hashCode())) * 31;
        String requirements = this.requirements;
        result = (result + (requirements == null ? 0 : requirements.hashCode())) * 31;
        String documents = this.documents;
        result = (result + (documents == null ? 0 : documents.hashCode())) * 31;
        String additionalInfo = this.additionalInfo;
        result = (result + (additionalInfo == null ? 0 : additionalInfo.hashCode())) * 31;
        String backgroundImgUrl = this.backgroundImgUrl;
        // The last field is added without a final multiplication by 31, which completes the chain
        // started with id.
        return result + (backgroundImgUrl != null ? backgroundImgUrl.hashCode() : zero);
    }

    public static final class DepositListItemSerializer implements GeneratedSerializer<DepositListItem> {
        public static final DepositListItemSerializer INSTANCE = new DepositListItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares twelve non-optional elements in a fixed order. Each position must match the
            // indexes used in serialize, deserialize and childSerializers, and the bits in seen;
            // reordering one of them without the others mismatches fields.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem",
                    INSTANCE, 12);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("term", false);
            serialDescriptor.addElement("termUnit", false);
            serialDescriptor.addElement("rate", false);
            serialDescriptor.addElement("minAmount", false);
            serialDescriptor.addElement("maxAmount", false);
            serialDescriptor.addElement("requirements", false);
            serialDescriptor.addElement("documents", false);
            serialDescriptor.addElement("additionalInfo", false);
            serialDescriptor.addElement("backgroundImgUrl", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DepositListItem value) {
            PluginGeneratedSerialDescriptor serialDescriptor = DepositListItemSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Each field is encoded as nullable with its element index, so a null value is written
            // as an explicit null rather than left out.
            output.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, value.id);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.currency);
            output.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, value.term);
            output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.termUnit);
            output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.rate);
            output.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.minAmount);
            output.encodeNullableSerializableElement(serialDescriptor, 7, intSerializer, value.maxAmount);
            output.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, value.requirements);
            output.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, value.documents);
            output.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, value.additionalInfo);
            output.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, value.backgroundImgUrl);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final DepositListItem deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = DepositListItemSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Elements are read one index at a time, whatever decodeSequentially would report, so
            // input in any order is accepted.
            input.decodeSequentially();
            Object currency = null;
            Object id = null;
            Object termUnit = null;
            Object maxAmount = null;
            Object documents = null;
            Object term = null;
            Object name = null;
            Object backgroundImgUrl = null;
            Object additionalInfo = null;
            Object rate = null;
            Object requirements = null;
            Object minAmount = null;
            int seen = 0;
            int decoding = 1;
            while (decoding != 0) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Each case sets bit 1 << index. For example, index 6 (minAmount) sets 0x40 and
                // index 11 sets 0x800. A repeated element is decoded again, with the earlier value
                // passed in as the previous one.
                switch (index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        id = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        currency = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, currency);
                        seen |= 4;
                        break;
                    case 3:
                        term = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, term);
                        seen |= 8;
                        break;
                    case 4:
                        termUnit = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, termUnit);
                        seen |= 0x10;
                        break;
                    case 5:
                        rate = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, rate);
                        seen |= 0x20;
                        break;
                    case 6:
                        minAmount = input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, minAmount);
                        seen |= 0x40;
                        break;
                    case 7:
                        maxAmount = input.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, maxAmount);
                        seen |= 0x80;
                        break;
                    case 8:
                        requirements = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, requirements);
                        seen |= 0x100;
                        break;
                    case 9:
                        documents = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, documents);
                        seen |= 0x200;
                        break;
                    case 10:
                        additionalInfo = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, additionalInfo);
                        seen |= 0x400;
                        break;
                    case 11:
                        backgroundImgUrl = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, backgroundImgUrl);
                        seen |= 0x800;
                        // continue returns to the while test, which here has the same effect as
                        // the break used in the other cases.
                        continue;
                    // Any index outside 0 to 11, other than the -1 end marker, aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The checking constructor turns an incomplete seen mask into a missing-field error,
            // so a partially decoded item is never returned.
            return new DepositListItem(seen, (Integer) id, (String) name, (String) currency, (Integer) term,
                    (String) termUnit, (String) rate, (Double) minAmount, (Integer) maxAmount, (String) requirements,
                    (String) documents, (String) additionalInfo, (String) backgroundImgUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each element serializer is wrapped as nullable, matching the nullable encode and
            // decode calls for the same index.
            KSerializer[] serializers = new KSerializer[12];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<DepositListItem> serializer() {
            return DepositListItemSerializer.INSTANCE;
        }
    }

    /**
     * Rebuilds an item from a Parcel written by writeToParcel; newArray only allocates the array.
     */
    public static final class DepositListItemCreator implements Parcelable.Creator<DepositListItem> {
        @Override
        public final DepositListItem createFromParcel(Parcel parcel) {
            DepositListItem item;
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. For id, the flag is read first; when it is 1, the int
            // value follows. Moving any argument breaks that sequence for all later fields.
            item = new DepositListItem(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
            return item;
        }

        @Override
        public final DepositListItem[] newArray(int size) {
            return new DepositListItem[size];
        }
    }
}
