/*
 * Holds one loan statement line of thirteen nullable fields (nine Strings, four Longs), all
 * optional, together with its kotlinx.serialization serializer. Decoding runs through
 * LoanStatementItemSerializer.deserialize, which reads elements in any order into locals and sets
 * one bit per element read. It hands that mask to the bitmask constructor, where any field without
 * its bit becomes null. Encoding skips null fields unless the format asks for defaults, so an
 * absent field and a null field decode to the same item. The no-argument constructor builds the
 * all-null default, and equals and hashCode compare all thirteen fields with null-safe checks.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import util.LogBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class LoanStatementItem {
    public static final Companion Companion = new Companion();
    /**
     * All thirteen fields are nullable, and null is their default, both in the no-argument
     * constructor and for any element missing from decoded input.
     */
    public final String accCll;
    public final String bankCll;
    public final String docNum;
    public final String typeDoc;
    public final String bankCo;
    public final String accCo;
    public final String purpose;
    public final String ldate;
    public final String vdate;
    public final Long sin;
    public final Long sdt;
    public final Long sct;
    public final Long sout;

    /**
     * Bit i of seen marks element i as decoded, from 0x1 for accCll through 0x1000 for sout, in
     * the same order as the descriptor. For example, input with only docNum and sout gives seen =
     * 0x4 | 0x1000 = 0x1004. Those two fields keep their values, and the other eleven are set to
     * null whatever arguments were passed.
     */
    public LoanStatementItem(int seen, String accCll, String bankCll, String docNum, String typeDoc, String bankCo, String accCo, String purpose, String ldate, String vdate, Long sin, Long sdt, Long sct, Long sout) {
        super();
        // The required mask is 0 because every element is optional, so seen & 0 is always 0 and
        // this branch never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, LoanStatementItem.LoanStatementItemSerializer.descriptor);
            throw null;
        }
        // Each field takes its argument only when its bit is set; otherwise it gets null, the same
        // value the no-argument constructor uses.
        if (0x1 == (seen & 0x1))
            this.accCll = accCll;
        else
            this.accCll = null;
        if (0x2 == (seen & 0x2))
            this.bankCll = bankCll;
        else
            this.bankCll = null;
        if (0x4 == (seen & 0x4))
            this.docNum = docNum;
        else
            this.docNum = null;
        if (0x8 == (seen & 0x8))
            this.typeDoc = typeDoc;
        else
            this.typeDoc = null;
        if (0x10 == (seen & 0x10))
            this.bankCo = bankCo;
        else
            this.bankCo = null;
        if (0x20 == (seen & 0x20))
            this.accCo = accCo;
        else
            this.accCo = null;
        if (0x40 == (seen & 0x40))
            this.purpose = purpose;
        else
            this.purpose = null;
        if (0x80 == (seen & 0x80))
            this.ldate = ldate;
        else
            this.ldate = null;
        if (0x100 == (seen & 0x100))
            this.vdate = vdate;
        else
            this.vdate = null;
        if (0x200 == (seen & 0x200))
            this.sin = sin;
        else
            this.sin = null;
        if (0x400 == (seen & 0x400))
            this.sdt = sdt;
        else
            this.sdt = null;
        if (0x800 == (seen & 0x800))
            this.sct = sct;
        else
            this.sct = null;
        if (0x1000 == (seen & 0x1000))
            this.sout = sout;
        else
            this.sout = null;
    }

    /**
     * Builds the all-null item, which equals what decoding an empty object yields, since an empty
     * object leaves seen at 0.
     */
    public LoanStatementItem() {
        this.accCll = null;
        this.bankCll = null;
        this.docNum = null;
        this.typeDoc = null;
        this.bankCo = null;
        this.accCo = null;
        this.purpose = null;
        this.ldate = null;
        this.vdate = null;
        this.sin = null;
        this.sdt = null;
        this.sct = null;
        this.sout = null;
    }

    @Override
    public String toString() {
        // Every field, null or not, is appended in declaration order, closed by a parenthesis.
        return LogBuilder.newBuilder("LoanStatementItem(accCll=").append(accCll).append(", bankCll=").append(bankCll)
                .append(", docNum=").append(docNum).append(", typeDoc=").append(typeDoc).append(", bankCo=")
                .append(bankCo).append(", accCo=").append(accCo).append(", purpose=").append(purpose)
                .append(", ldate=").append(ldate).append(", vdate=").append(vdate).append(", sin=").append(sin)
                .append(", sdt=").append(sdt).append(", sct=").append(sct).append(", sout=").append(sout)
                .append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits straight to true. Otherwise every field is compared with
        // Intrinsics.areEqual, which treats two nulls as equal, and the first mismatch returns
        // false.
        if (this != obj) {
            if (!(obj instanceof LoanStatementItem)) return false;
            LoanStatementItem item = (LoanStatementItem) obj;
            if (!Intrinsics.areEqual(this.accCll, item.accCll)) return false;
            if (!Intrinsics.areEqual(this.bankCll, item.bankCll)) return false;
            if (!Intrinsics.areEqual(this.docNum, item.docNum)) return false;
            if (!Intrinsics.areEqual(this.typeDoc, item.typeDoc)) return false;
            if (!Intrinsics.areEqual(this.bankCo, item.bankCo)) return false;
            if (!Intrinsics.areEqual(this.accCo, item.accCo)) return false;
            if (!Intrinsics.areEqual(this.purpose, item.purpose)) return false;
            if (!Intrinsics.areEqual(this.ldate, item.ldate)) return false;
            if (!Intrinsics.areEqual(this.vdate, item.vdate)) return false;
            if (!Intrinsics.areEqual(this.sin, item.sin)) return false;
            if (!Intrinsics.areEqual(this.sdt, item.sdt)) return false;
            if (!Intrinsics.areEqual(this.sct, item.sct)) return false;
            if (!Intrinsics.areEqual(this.sout, item.sout)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null-safe 31-based hash in field order: a null field contributes 0, and each step
        // computes (result + fieldHash) * 31, with sout added last without a multiply. An all-null
        // item hashes to 0, and one holding only sout = 5L hashes to Long.hashCode(5) = 5. This
        // agrees with equals, since both cover the same thirteen fields.
        String accCll = this.accCll;
        int left = accCll != null ? accCll.hashCode() : 0;
        int result = left * 31;
        String bankCll = this.bankCll;
        int bankCllHash = bankCll != null ? bankCll.hashCode() : 0;
        result = (result + bankCllHash) * 31;
        String docNum = this.docNum;
        int docNumHash = docNum != null ? docNum.hashCode() : 0;
        result = (result + docNumHash) * 31;
        String typeDoc = this.typeDoc;
        int typeDocHash = typeDoc != null ? typeDoc.hashCode() : 0;
        result = (result + typeDocHash) * 31;
        String bankCo = this.bankCo;
        int bankCoHash = bankCo != null ? bankCo.hashCode() : 0;
        result = (result + bankCoHash) * 31;
        String accCo = this.accCo;
        int accCoHash = accCo != null ? accCo.hashCode() : 0;
        result = (result + accCoHash) * 31;
        String purpose = this.purpose;
        int purposeHash = purpose != null ? purpose.hashCode() : 0;
        result = (result + purposeHash) * 31;
        String ldate = this.ldate;
        int ldateHash = ldate != null ? ldate.hashCode() : 0;
        result = (result + ldateHash) * 31;
        String vdate = this.vdate;
        int vdateHash = vdate != null ? vdate.hashCode() : 0;
        result = (result + vdateHash) * 31;
        Long sin = this.sin;
        int sinHash = sin != null ? sin.hashCode() : 0;
        result = (result + sinHash) * 31;
        Long sdt = this.sdt;
        int sdtHash = sdt != null ? sdt.hashCode() : 0;
        result = (result + sdtHash) * 31;
        Long sct = this.sct;
        int sctHash = sct != null ? sct.hashCode() : 0;
        result = (result + sctHash) * 31;
        Long sout = this.sout;
        return result + (sout != null ? sout.hashCode() : 0);
    }

    /**
     * Serializer singleton. Its static descriptor is also what the bitmask constructor passes when
     * it reports missing fields, so the descriptor must be initialized before any decode.
     */
    public static final class LoanStatementItemSerializer implements GeneratedSerializer {
        public static final LoanStatementItem.LoanStatementItemSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serializer instance is made before the descriptor, which takes it. All thirteen
            // elements are added as optional (true), so no key is required on input. The index
            // order here is the index that every other method in this class uses.
            LoanStatementItemSerializer invalidationOfHistory = new LoanStatementItemSerializer();
            instance = invalidationOfHistory;
            PluginGeneratedSerialDescriptor value = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanStatementItem", invalidationOfHistory, 13);
            value.addElement("accCll", true);
            value.addElement("bankCll", true);
            value.addElement("docNum", true);
            value.addElement("typeDoc", true);
            value.addElement("bankCo", true);
            value.addElement("accCo", true);
            value.addElement("purpose", true);
            value.addElement("ldate", true);
            value.addElement("vdate", true);
            value.addElement("sin", true);
            value.addElement("sdt", true);
            value.addElement("sct", true);
            value.addElement("sout", true);
            descriptor = value;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            LoanStatementItem value = (LoanStatementItem) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanStatementItem.LoanStatementItemSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // One string serializer is shared by the nine String fields. The four Long fields use
            // a nullable wrapper of LongSerializer.INSTANCE.
            KSerializer nullable1 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            Companion companion = LoanStatementItem.Companion;
            // shouldEncodeElementDefault asks the format whether default values must be written.
            // When it says no, a null field is left out entirely. A decoder then sees that field
            // as absent and restores null through the bitmask constructor, so the round trip keeps
            // the item equal.
            boolean z = composite.shouldEncodeElementDefault(descriptor, 0);
            if (z || value.accCll != null)
                composite.encodeSerializableElement(descriptor, 0, nullable1, value.accCll);
            z = composite.shouldEncodeElementDefault(descriptor, 1);
            if (z || value.bankCll != null)
                composite.encodeSerializableElement(descriptor, 1, nullable1, value.bankCll);
            z = composite.shouldEncodeElementDefault(descriptor, 2);
            if (z || value.docNum != null)
                composite.encodeSerializableElement(descriptor, 2, nullable1, value.docNum);
            z = composite.shouldEncodeElementDefault(descriptor, 3);
            if (z || value.typeDoc != null)
                composite.encodeSerializableElement(descriptor, 3, nullable1, value.typeDoc);
            z = composite.shouldEncodeElementDefault(descriptor, 4);
            if (z || value.bankCo != null)
                composite.encodeSerializableElement(descriptor, 4, nullable1, value.bankCo);
            z = composite.shouldEncodeElementDefault(descriptor, 5);
            if (z || value.accCo != null)
                composite.encodeSerializableElement(descriptor, 5, nullable1, value.accCo);
            z = composite.shouldEncodeElementDefault(descriptor, 6);
            if (z || value.purpose != null)
                composite.encodeSerializableElement(descriptor, 6, nullable1, value.purpose);
            z = composite.shouldEncodeElementDefault(descriptor, 7);
            if (z || value.ldate != null)
                composite.encodeSerializableElement(descriptor, 7, nullable1, value.ldate);
            z = composite.shouldEncodeElementDefault(descriptor, 8);
            if (z || value.vdate != null)
                composite.encodeSerializableElement(descriptor, 8, nullable1, value.vdate);
            z = composite.shouldEncodeElementDefault(descriptor, 9);
            // Elements 9 to 12 use a nullable Long serializer, matching the types childSerializers
            // reports for those indices.
            if (z || value.sin != null)
                composite.encodeSerializableElement(descriptor, 9, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), value.sin);
            z = composite.shouldEncodeElementDefault(descriptor, 10);
            if (z || value.sdt != null)
                composite.encodeSerializableElement(descriptor, 10, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), value.sdt);
            z = composite.shouldEncodeElementDefault(descriptor, 11);
            if (z || value.sct != null)
                composite.encodeSerializableElement(descriptor, 11, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), value.sct);
            z = composite.shouldEncodeElementDefault(descriptor, 12);
            if (z || value.sout != null)
                composite.encodeSerializableElement(descriptor, 12, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), value.sout);
            // Closes the structure opened above; for elements that were skipped, nothing has been
            // written.
            composite.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanStatementItem.LoanStatementItemSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            String accCll = null;
            String bankCll = null;
            String docNum = null;
            String typeDoc = null;
            String bankCo = null;
            String accCo = null;
            String purpose = null;
            String ldate = null;
            String vdate = null;
            Long sin = null;
            Long sdt = null;
            Long sct = null;
            Long sout = null;
            // seen gathers one bit per element read, and the loop runs until decodeElementIndex
            // reports the end.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 marks the end of the structure and stops the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. A key that appears
                        // twice is decoded again and overwrites the local, and its bit stays set.
                        // An explicit null in the input stores null and still sets the bit, which
                        // gives the same field value as a missing key.
                        accCll = (String) composite.decodeSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), accCll);
                        seen |= 1;
                        break;
                    case 1:
                        bankCll = (String) composite.decodeSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), bankCll);
                        seen |= 2;
                        break;
                    case 2:
                        docNum = (String) composite.decodeSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), docNum);
                        seen |= 4;
                        break;
                    case 3:
                        typeDoc = (String) composite.decodeSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), typeDoc);
                        seen |= 8;
                        break;
                    case 4:
                        bankCo = (String) composite.decodeSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), bankCo);
                        seen |= 0x10;
                        break;
                    case 5:
                        accCo = (String) composite.decodeSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), accCo);
                        seen |= 0x20;
                        break;
                    case 6:
                        purpose = (String) composite.decodeSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), purpose);
                        seen |= 0x40;
                        break;
                    case 7:
                        ldate = (String) composite.decodeSerializableElement(descriptor, 7, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ldate);
                        seen |= 0x80;
                        break;
                    case 8:
                        vdate = (String) composite.decodeSerializableElement(descriptor, 8, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), vdate);
                        seen |= 0x100;
                        break;
                    case 9:
                        // The Long elements follow the same pattern as the Strings, with a
                        // nullable Long serializer and bits 0x200 to 0x1000.
                        sin = (Long) composite.decodeSerializableElement(descriptor, 9, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), sin);
                        seen |= 0x200;
                        break;
                    case 10:
                        sdt = (Long) composite.decodeSerializableElement(descriptor, 10, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), sdt);
                        seen |= 0x400;
                        break;
                    case 11:
                        sct = (Long) composite.decodeSerializableElement(descriptor, 11, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), sct);
                        seen |= 0x800;
                        break;
                    case 12:
                        sout = (Long) composite.decodeSerializableElement(descriptor, 12, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), sout);
                        seen |= 0x1000;
                        break;
                    default:
                        // An index outside 0..12 raises UnknownFieldException and aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask, not whether a local is null, decides which fields the constructor keeps.
            return new LoanStatementItem(seen, accCll, bankCll, docNum, typeDoc, bankCo, accCo, purpose, ldate, vdate, sin, sdt, sct, sout);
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
            // Thirteen nullable serializers in descriptor order: nine for the String elements 0 to
            // 8 and four for the Long elements 9 to 12. A mismatch with the descriptor would pair
            // elements with the wrong type.
            KSerializer[] result = new KSerializer[13];
            result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            result[9] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            result[10] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            result[11] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            result[12] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return result;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared static serializer instance; callers use it to encode or decode a
         * LoanStatementItem.
         */
        public KSerializer<LoanStatementItem> serializer() {
            return LoanStatementItem.LoanStatementItemSerializer.instance;
        }

    }
}
