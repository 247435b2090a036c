/*
 * Carries one loan product as fifteen nullable fields and moves it through two formats:
 * kotlinx.serialization through the nested Serializer, and Android Parcel through writeToParcel
 * and Creator. The Serializer accepts elements in any order and records each index it sees in a
 * bit mask. The mask-checking constructor then rejects input that lacks any of the keys, while the
 * plain constructor serves the Parcel path and direct callers. writeToParcel and createFromParcel
 * must keep the same field order and null-flag layout, and equals, hashCode and toString all cover
 * every field.
 */
package uz.ziraat.mobile.ui.bank_products.loan.model;

import android.os.Parcel;
import android.os.Parcelable;


import parcel.ArgsHasher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class LoanListDTO implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcel reader through a public static field with exactly this name, so it
     * must stay named CREATOR.
     */
    public static final Parcelable.Creator<LoanListDTO> CREATOR = new Creator();

    /**
     * Every field is final and nullable; null values survive both serialization and parceling
     * unchanged.
     */
    public final Integer id;
    public final String consumerProperties;
    public final String name;
    public final String goal;
    public final String currency;
    public final Integer term;
    public final String termUnit;
    /**
     * Each RatesListItem is parceled by its own writeToParcel and serialized through the list
     * serializer in childSerializers[7].
     */
    public final List<RatesListItem> rates;
    public final Double minAmount;
    public final Double maxAmount;
    public final Double initialFee;
    public final String requirements;
    public final String documents;
    public final String additionalInfo;
    public final String backgroundImgUrl;

    /**
     * Called by Serializer.deserialize. Bit k of seenMask is set when element k was decoded, for
     * example bit 7, value 128, for rates.
     */
    public LoanListDTO(int seenMask, Integer id, String consumerProperties, String name, String goal, String currency, Integer term, String termUnit, List rates, Double minAmount, Double maxAmount, Double initialFee, String requirements, String documents, String additionalInfo, String backgroundImgUrl) {
        // all 15 fields must have been present in the decoded input
        if (32767 != (seenMask & 0x7fff)) {
            // If only goal was absent, seenMask is 32767 minus 8, which is 32759, the check fails
            // and this call throws a MissingFieldException for the unset elements. A key present
            // with a null value still sets its bit and passes.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 32767, Serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.consumerProperties = consumerProperties;
        this.name = name;
        this.goal = goal;
        this.currency = currency;
        this.term = term;
        this.termUnit = termUnit;
        this.rates = rates;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.initialFee = initialFee;
        this.requirements = requirements;
        this.documents = documents;
        this.additionalInfo = additionalInfo;
        this.backgroundImgUrl = backgroundImgUrl;
    }

    /**
     * No presence check here. Creator.createFromParcel and direct callers use this constructor,
     * and any argument may be null.
     */
    public LoanListDTO(Integer id, String consumerProperties, String name, String goal, String currency, Integer term, String termUnit, ArrayList<RatesListItem> rates, Double minAmount, Double maxAmount, Double initialFee, String requirements, String documents, String additionalInfo, String backgroundImgUrl) {
        this.id = id;
        this.consumerProperties = consumerProperties;
        this.name = name;
        this.goal = goal;
        this.currency = currency;
        this.term = term;
        this.termUnit = termUnit;
        this.rates = rates;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.initialFee = initialFee;
        this.requirements = requirements;
        this.documents = documents;
        this.additionalInfo = additionalInfo;
        this.backgroundImgUrl = backgroundImgUrl;
    }

    /**
     * 0 means the written parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is also false for null, so equals(null) returns false here.
        if (!(o instanceof LoanListDTO)) {
            return false;
        }

        LoanListDTO dto = (LoanListDTO) o;
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.consumerProperties, dto.consumerProperties)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.goal, dto.goal)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.currency, dto.currency)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.term, dto.term)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.termUnit, dto.termUnit)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.rates, dto.rates)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.minAmount, dto.minAmount)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.maxAmount, dto.maxAmount)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.initialFee, dto.initialFee)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.requirements, dto.requirements)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.documents, dto.documents)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.additionalInfo, dto.additionalInfo)) {
            return false;
        }

        return Intrinsics.areEqual(this.backgroundImgUrl, dto.backgroundImgUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for a null
        // field; int overflow wraps without error. If every field is null the result is 0, and if
        // only backgroundImgUrl is set the result is that string's own hash. The same fields as
        // equals are used, so equal objects get equal hashes.
        int hashCode = ((((this.id == null ? 0 : this.id.hashCode()) * 31)
                + (this.consumerProperties == null ? 0 : this.consumerProperties.hashCode()))
                * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int hashCode2 = this.goal == null ? 0 : this.goal.hashCode();

        String str = this.currency;
        int hashCode3 = (((((((((((hashCode + hashCode2) * 31 + (str == null ? 0 : str.hashCode())) * 31
                + (this.term == null ? 0 : this.term.hashCode())) * 31
                + (this.termUnit == null ? 0 : this.termUnit.hashCode())) * 31
                + (this.rates == null ? 0 : this.rates.hashCode())) * 31
                + (this.minAmount == null ? 0 : this.minAmount.hashCode())) * 31
                + (this.maxAmount == null ? 0 : this.maxAmount.hashCode())) * 31
                + (this.initialFee == null ? 0 : this.initialFee.hashCode())) * 31
                + (this.requirements == null ? 0 : this.requirements.hashCode())) * 31
                + (this.documents == null ? 0 : this.documents.hashCode())) * 31
                + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode())) * 31;
        String str2 = this.backgroundImgUrl;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field by name; null fields print as "null" and rates prints through the
        // list's own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoanListDTO(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", consumerProperties=");
        stringBuilder.append(this.consumerProperties);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", goal=");
        stringBuilder.append(this.goal);
        stringBuilder.append(", currency=");
        stringBuilder.append(this.currency);
        stringBuilder.append(", term=");
        stringBuilder.append(this.term);
        stringBuilder.append(", termUnit=");
        stringBuilder.append(this.termUnit);
        stringBuilder.append(", rates=");
        stringBuilder.append(this.rates);
        stringBuilder.append(", minAmount=");
        stringBuilder.append(this.minAmount);
        stringBuilder.append(", maxAmount=");
        stringBuilder.append(this.maxAmount);
        stringBuilder.append(", initialFee=");
        stringBuilder.append(this.initialFee);
        stringBuilder.append(", requirements=");
        stringBuilder.append(this.requirements);
        stringBuilder.append(", documents=");
        stringBuilder.append(this.documents);
        stringBuilder.append(", additionalInfo=");
        stringBuilder.append(this.additionalInfo);
        stringBuilder.append(", backgroundImgUrl=");
        stringBuilder.append(this.backgroundImgUrl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // A Parcel carries no field names, so the order and flag layout here must mirror
        // Creator.createFromParcel field for field.
        Intrinsics.checkNotNullParameter(out, "out");
        // Nullable numbers and the list are written as a flag int, 0 for null, followed by data
        // only when present.
        Integer num = this.id;
        if (num == null) {
            out.writeInt(0);
        } else {
            // Creator reads this back as a nonzero flag and then the int value.
            ArgsHasher.writeFlaggedInt(out, 1, num);
        }

        // writeString stores null by itself, so strings need no separate flag.
        out.writeString(this.consumerProperties);
        out.writeString(this.name);
        out.writeString(this.goal);
        out.writeString(this.currency);
        Integer num2 = this.term;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            ArgsHasher.writeFlaggedInt(out, 1, num2);
        }

        out.writeString(this.termUnit);
        List<RatesListItem> list = this.rates;
        if (list == null) {
            out.writeInt(0);
        } else {
            // Flag, then size, then each item in list order. A null element in the list would
            // throw NullPointerException when its writeToParcel is called.
            out.writeInt(1);
            out.writeInt(list.size());
            for (RatesListItem ratesListItem : list) {
                ratesListItem.writeToParcel(out, i);
            }
        }

        Double d = this.minAmount;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d);
        }

        Double d2 = this.maxAmount;
        if (d2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d2);
        }

        Double d3 = this.initialFee;
        if (d3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d3);
        }

        out.writeString(this.requirements);
        out.writeString(this.documents);
        out.writeString(this.additionalInfo);
        out.writeString(this.backgroundImgUrl);
    }

    /**
     * Only index 7 is filled, with the list serializer for rates. The other slots stay null
     * because serialize and deserialize name the built-in Int, String and Double serializers
     * directly.
     */
    public static final KSerializer<Object>[] childSerializers;

    static {
        childSerializers = (KSerializer<Object>[])(new KSerializer[]{null , null , null , null , null , null , null , new ArrayListSerializer(RatesListItem.RatesListItemSerializer.INSTANCE),
                null , null , null , null , null , null , null });
    }

    /**
     * serializer() is the usual kotlinx.serialization lookup point and returns the single
     * Serializer instance.
     */
    public static final class Companion {

        public Companion() {
        }

        public final KSerializer<LoanListDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Encodes and decodes LoanListDTO by element index. Indices 0 to 14 follow the field order
     * registered in the descriptor, and index k pairs with bit 1 << k in seenMask.
     */
    public static final class Serializer implements GeneratedSerializer<LoanListDTO> {

        public static final LoanListDTO.Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is initialized before this block runs, so the descriptor is built with a
            // non-null serializer.
            LoanListDTO.Serializer serializer = LoanListDTO.Serializer.INSTANCE;

            // Each addElement(name, false) marks the key as required. That is why the constructor
            // demands all 15 bits, even though every value may be null.
            descriptor = (PluginGeneratedSerialDescriptor)new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO", serializer, 15);
            descriptor.addElement("id", false);
            descriptor.addElement("consumerProperties", false);
            descriptor.addElement("name", false);
            descriptor.addElement("goal", false);
            descriptor.addElement("currency", false);
            descriptor.addElement("term", false);
            descriptor.addElement("termUnit", false);
            descriptor.addElement("rates", false);
            descriptor.addElement("minAmount", false);
            descriptor.addElement("maxAmount", false);
            descriptor.addElement("initialFee", false);
            descriptor.addElement("requirements", false);
            descriptor.addElement("documents", false);
            descriptor.addElement("additionalInfo", false);
            descriptor.addElement("backgroundImgUrl", false);
        }

        public Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each element serializer is wrapped as nullable to match the nullable fields; slot 7
            // reuses the shared rates list serializer.
            KSerializer[] ref = new KSerializer[15];
            ref[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            ref[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            ref[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[7] = BuiltinSerializersKt.getNullable(childSerializers[7]);
            ref[8] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            ref[9] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            ref[10] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            ref[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[13] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            ref[14] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return (KSerializer[])ref;
        }

        @Override
        public LoanListDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(desc);
            KSerializer[] serializers = LoanListDTO.childSerializers;

            structDecoder.decodeSequentially();
            Object id = null;
            Object consumerProperties = null;
            Object name = null;
            Object goal = null;
            Object currency = null;
            Object term = null;
            Object termUnit = null;
            Object rates = null;
            Object minAmount = null;
            Object maxAmount = null;
            Object initialFee = null;
            Object requirements = null;
            Object documents = null;
            Object additionalInfo = null;
            Object backgroundImgUrl = null;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex returns -1 when the structure has no more elements, which
                // ends the loop.
                int index = structDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // The previous value is passed in, so a repeated key is decoded again and
                        // its bit is just set a second time.
                        id = structDecoder.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        consumerProperties = structDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, consumerProperties);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        name = structDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        goal = structDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, goal);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        currency = structDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, currency);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        term = structDecoder.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, term);
                        seenMask |= 32;
                        break;
                    }
                    case 6: {
                        termUnit = structDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, termUnit);
                        seenMask |= 64;
                        break;
                    }
                    case 7: {
                        rates = structDecoder.decodeNullableSerializableElement(desc, 7, serializers[7], rates);
                        seenMask |= 128;
                        break;
                    }
                    case 8: {
                        minAmount = structDecoder.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, minAmount);
                        seenMask |= 256;
                        break;
                    }
                    case 9: {
                        maxAmount = structDecoder.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, maxAmount);
                        seenMask |= 512;
                        break;
                    }
                    case 10: {
                        initialFee = structDecoder.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, initialFee);
                        seenMask |= 1024;
                        break;
                    }
                    case 11: {
                        requirements = structDecoder.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, requirements);
                        seenMask |= 2048;
                        break;
                    }
                    case 12: {
                        documents = structDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, documents);
                        seenMask |= 4096;
                        break;
                    }
                    case 13: {
                        additionalInfo = structDecoder.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, additionalInfo);
                        seenMask |= 8192;
                        break;
                    }
                    case 14: {
                        backgroundImgUrl = structDecoder.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, backgroundImgUrl);
                        seenMask |= 16384;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 14 stops decoding with this exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Runs only after the loop ends normally; an exception from an element or from an
            // unknown index skips it and propagates.
            structDecoder.endStructure(desc);
            // Each cast matches the serializer used for that index; for example, element 9 came
            // from DoubleSerializer and becomes the Double maxAmount.
            return new LoanListDTO(seenMask, (Integer)id, (String)consumerProperties, (String)name, (String)goal, (String)currency, (Integer)term, (String)termUnit, (List)rates, (Double)minAmount, (Double)maxAmount, (Double)initialFee, (String)requirements, (String)documents, (String)additionalInfo, (String)backgroundImgUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor)LoanListDTO.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, LoanListDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = (SerialDescriptor)LoanListDTO.Serializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(desc);
            KSerializer[] serializers = LoanListDTO.childSerializers;
            structEncoder.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.id);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            structEncoder.encodeNullableSerializableElement(desc, 1, stringSerializer, value.consumerProperties);
            structEncoder.encodeNullableSerializableElement(desc, 2, stringSerializer, value.name);
            structEncoder.encodeNullableSerializableElement(desc, 3, stringSerializer, value.goal);
            structEncoder.encodeNullableSerializableElement(desc, 4, stringSerializer, value.currency);
            structEncoder.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.term);
            structEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, value.termUnit);
            structEncoder.encodeNullableSerializableElement(desc, 7, serializers[7], value.rates);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            structEncoder.encodeNullableSerializableElement(desc, 8, doubleSerializer, value.minAmount);
            structEncoder.encodeNullableSerializableElement(desc, 9, doubleSerializer, value.maxAmount);
            structEncoder.encodeNullableSerializableElement(desc, 10, doubleSerializer, value.initialFee);
            structEncoder.encodeNullableSerializableElement(desc, 11, stringSerializer, value.requirements);
            structEncoder.encodeNullableSerializableElement(desc, 12, stringSerializer, value.documents);
            structEncoder.encodeNullableSerializableElement(desc, 13, stringSerializer, value.additionalInfo);
            structEncoder.encodeNullableSerializableElement(desc, 14, stringSerializer, value.backgroundImgUrl);
            structEncoder.endStructure(desc);
        }

        /**
         * Empty because LoanListDTO has no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String consumerProperties = parcel.readString();
            String name = parcel.readString();
            String goal = parcel.readString();
            String currency = parcel.readString();
            Integer term = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String termUnit = parcel.readString();
            ArrayList rates;
            // Flag 0 gives a null list, while a nonzero flag with size 0 gives an empty list, so
            // null and empty stay different after parceling.
            if (parcel.readInt() == 0) {
                rates = null;
            } else {
                int size = parcel.readInt();
                rates = new ArrayList<>(size);
                // each step reads one item from the parcel into rates and advances the counter
                for (int i = 0; i != size; i = ArgsHasher.addFromParcel(RatesListItem.CREATOR, parcel, rates, i, 1)) {}
            }
            // Same flag rule as writeToParcel: 0 means null, otherwise one double follows.
            Double minAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double maxAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double initialFee = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String requirements = parcel.readString();
            String documents = parcel.readString();
            String additionalInfo = parcel.readString();
            String backgroundImgUrl = parcel.readString();
            return new LoanListDTO(id, consumerProperties, name, goal, currency, term, termUnit, rates, minAmount, maxAmount, initialFee, requirements, documents, additionalInfo, backgroundImgUrl);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LoanListDTO[size];
        }
    }
}
