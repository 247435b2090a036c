/*
 * Holds one statement entry as thirteen final fields and moves it two ways: through an Android
 * Parcel, using writeToParcel and Creator, and through kotlinx.serialization, using
 * StatementCoolImpl, which Companion.serializer() returns. Both paths depend on a fixed field
 * order. The Parcel reads fields back in the same sequence they were written, and the serializer
 * maps each field to an element index from 0 to 12 that matches the descriptor built in its static
 * block. Decoding collects values into locals, sets one bit per element seen, and passes that mask
 * to a constructor that rejects the object unless all thirteen bits are set. The public
 * constructor accepts null only for lDate and vdate.
 */
package uz.ziraat.mobile.ui.accounts.model;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Statement implements Parcelable {

    /**
     * Field order here matches both the Parcel order and the serial element indices 0 to 12, so
     * reordering fields means changing writeToParcel, Creator and the serializer together.
     */
    public final String accCll;
    public final String accCo;
    public final String bankCll;
    public final String bankCo;
    public final String docNum;
    /**
     * Nullable. Its serial name is "ldate" with a lower-case d, so encoded data uses that key and
     * not the field name.
     */
    public final String lDate;
    public final String purpose;
    /**
     * The four doubles have no range check anywhere in this class and are stored exactly as passed
     * in or decoded.
     */
    public final double sct;
    public final double sdt;
    public final double sin;
    public final double sout;
    public final String typeDoc;
    public final String vdate;

    /**
     * Returns 0 because the Parcel carries only strings and doubles, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the fields in declaration order and returns at the first difference. Strings go
     * through Intrinsics.areEqual, which accepts null on either side, so two null lDate values
     * count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Statement) {
                Statement statement = (Statement) other;
                if (!Intrinsics.areEqual(this.accCll, statement.accCll)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accCo, statement.accCo)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bankCll, statement.bankCll)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bankCo, statement.bankCo)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.docNum, statement.docNum)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.lDate, statement.lDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.purpose, statement.purpose)) {
                    return false;
                }

                // Double.compare is used instead of ==, so NaN equals NaN, while 0.0 and -0.0
                // count as different.
                if (Double.compare(this.sct, statement.sct) != 0) {
                    return false;
                }

                if (Double.compare(this.sdt, statement.sdt) != 0) {
                    return false;
                }

                if (Double.compare(this.sin, statement.sin) != 0) {
                    return false;
                }

                if (Double.compare(this.sout, statement.sout) != 0) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.typeDoc, statement.typeDoc)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vdate, statement.vdate)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 step, so objects equal
     * under equals get equal hashes. lDate and vdate add 0 when null. The other strings are
     * dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.accCll.hashCode();
        result = ((result * 31 + this.accCo.hashCode()) * 31 + this.bankCll.hashCode()) * 31 + this.bankCo.hashCode();
        result = (result * 31 + this.docNum.hashCode()) * 31;
        String lDate = this.lDate;
        result = ((result + (lDate == null ? 0 : lDate.hashCode())) * 31 + this.purpose.hashCode()) * 31;
        // Each double is hashed like Double.hashCode by XOR-ing the high and low 32 bits. For
        // example, 1.0 has bits 0x3FF0000000000000 and hashes to 0x3FF00000.
        long bits = Double.doubleToLongBits(this.sct);
        int sctHash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.sdt);
        int sdtHash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.sin);
        int sinHash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.sout);
        result = (((((result + sctHash) * 31 + sdtHash) * 31 + sinHash) * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.typeDoc.hashCode()) * 31;
        String vdate = this.vdate;
        return result + (vdate == null ? 0 : vdate.hashCode());
    }

    /**
     * Lists every field in declaration order. A null lDate or vdate prints as null.
     */
    @Override
    public final String toString() {
        return "Statement(accCll=" + this.accCll + ", accCo=" + this.accCo + ", bankCll=" + this.bankCll + ", bankCo=" + this.bankCo + ", docNum=" + this.docNum + ", lDate=" + this.lDate + ", purpose=" + this.purpose + ", sct=" + this.sct + ", sdt=" + this.sdt + ", sin=" + this.sin + ", sout=" + this.sout + ", typeDoc=" + this.typeDoc + ", vdate=" + this.vdate + ')';
    }

    /**
     * Creator.createFromParcel must read these values back in exactly this order and with the same
     * types, or values land in the wrong fields. writeString accepts null, so a null lDate or
     * vdate comes back as null.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.accCll);
        out.writeString(this.accCo);
        out.writeString(this.bankCll);
        out.writeString(this.bankCo);
        out.writeString(this.docNum);
        out.writeString(this.lDate);
        out.writeString(this.purpose);
        out.writeDouble(this.sct);
        out.writeDouble(this.sdt);
        out.writeDouble(this.sin);
        out.writeDouble(this.sout);
        out.writeString(this.typeDoc);
        out.writeString(this.vdate);
    }

    /**
     * serializer() on this object is the entry point for kotlinx.serialization callers and returns
     * the shared StatementCoolImpl instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Statement> CREATOR = new Creator();

    // Used by the serializer; each bit of seen marks one decoded field
    public Statement(int seen, String accCll, String accCo, String bankCll, String bankCo, String docNum, String lDate, String purpose, double sct, double sdt, double sin, double sout, String typeDoc, String vdate) {
        // 8191 is 0x1fff, thirteen low bits with one per element. For example, input without vdate
        // leaves bit 4096 clear, so seen is 4095, the test fails, and a missing-field exception is
        // thrown. lDate and vdate may hold null but must still be present.
        if (8191 != (seen & 0x1fff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, StatementCoolImpl.descriptor);
            throw null;
        }
        // No null checks here, unlike the public constructor. The decoder's string reads supply
        // the required strings.
        this.accCll = accCll;
        this.accCo = accCo;
        this.bankCll = bankCll;
        this.bankCo = bankCo;
        this.docNum = docNum;
        this.lDate = lDate;
        this.purpose = purpose;
        this.sct = sct;
        this.sdt = sdt;
        this.sin = sin;
        this.sout = sout;
        this.typeDoc = typeDoc;
        this.vdate = vdate;
    }

    /**
     * Rejects null for the seven required strings through checkNotNullParameter, which throws and
     * names the parameter. lDate and vdate may be null.
     */
    public Statement(String accCll, String accCo, String bankCll, String bankCo, String docNum, String lDate, String purpose, double sct, double sdt, double sin, double sout, String typeDoc, String vdate) {
        Intrinsics.checkNotNullParameter(accCll, "accCll");
        Intrinsics.checkNotNullParameter(accCo, "accCo");
        Intrinsics.checkNotNullParameter(bankCll, "bankCll");
        Intrinsics.checkNotNullParameter(bankCo, "bankCo");
        Intrinsics.checkNotNullParameter(docNum, "docNum");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(typeDoc, "typeDoc");
        this.accCll = accCll;
        this.accCo = accCo;
        this.bankCll = bankCll;
        this.bankCo = bankCo;
        this.docNum = docNum;
        this.lDate = lDate;
        this.purpose = purpose;
        this.sct = sct;
        this.sdt = sdt;
        this.sin = sin;
        this.sout = sout;
        this.typeDoc = typeDoc;
        this.vdate = vdate;
    }

    public static final class Companion {
        public final KSerializer<Statement> serializer() {
            return Statement.StatementCoolImpl.INSTANCE;
        }
    }

    /**
     * Singleton serializer. The static block creates INSTANCE and its descriptor once, and both
     * Companion.serializer() and the list serializer in StatementsDTO use this same instance.
     */
    public static final class StatementCoolImpl implements GeneratedSerializer {
        public static final Statement.StatementCoolImpl INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Statement.StatementCoolImpl instance = new Statement.StatementCoolImpl();
            INSTANCE = instance;
            // The descriptor names the type by its fully qualified class name and declares
            // thirteen elements. Each element's position in the order added below is the index
            // that deserialize and serialize use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.accounts.model.Statement", instance, 13);
            // false marks an element as not optional. Every element here is required, which is why
            // the constructor's mask check demands all thirteen bits.
            serialDescriptor.addElement("accCll", false);
            serialDescriptor.addElement("accCo", false);
            serialDescriptor.addElement("bankCll", false);
            serialDescriptor.addElement("bankCo", false);
            serialDescriptor.addElement("docNum", false);
            // The serial key is "ldate" while the Java field is lDate, so the two names differ
            // only in case.
            serialDescriptor.addElement("ldate", false);
            serialDescriptor.addElement("purpose", false);
            serialDescriptor.addElement("sct", false);
            serialDescriptor.addElement("sdt", false);
            serialDescriptor.addElement("sin", false);
            serialDescriptor.addElement("sout", false);
            serialDescriptor.addElement("typeDoc", false);
            serialDescriptor.addElement("vdate", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element index. Positions 5 and 12 wrap the string serializer as
            // nullable, matching lDate and vdate.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Statement has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeps each in a local, and
         * sets its bit in seen. A repeated element overwrites the earlier value and sets the same
         * bit again. Absent doubles stay 0.0 until the constructor's mask check rejects the
         * result.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The return value is ignored. The loop below always asks for element indices one at a
            // time.
            input.decodeSequentially();
            int seen = 0;
            // lDate and vdate are typed Object because decodeNullableSerializableElement returns
            // Object. They are cast to String when the constructor is called.
            Object lDate = null;
            String accCll = null;
            String accCo = null;
            String bankCll = null;
            String bankCo = null;
            String docNum = null;
            Object vdate = null;
            String purpose = null;
            double sct = 0.0D;
            double sdt = 0.0D;
            double sin = 0.0D;
            double sout = 0.0D;
            String typeDoc = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                    // elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accCll = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        accCo = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        bankCll = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        bankCo = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        docNum = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The current lDate is passed as the previous value. The call can return
                        // null when the input holds an explicit null.
                        lDate = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, lDate);
                        seen |= 32;
                        break;
                    case 6:
                        purpose = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        sct = input.decodeDoubleElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        sdt = input.decodeDoubleElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        sin = input.decodeDoubleElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        sout = input.decodeDoubleElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        typeDoc = input.decodeStringElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        vdate = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, vdate);
                        seen |= 4096;
                        break;
                    // Any index outside 0 to 12 throws UnknownFieldException carrying that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs after the loop so the decoder finishes the structure before the
            // object is built.
            input.endStructure(desc);
            // The mask check runs inside this constructor, so a missing element is reported only
            // after the whole structure has been read.
            return new Statement(seen, accCll, accCo, bankCll, bankCo, docNum, (String) lDate, purpose, sct, sdt, sin, sout, typeDoc, (String) vdate);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast comes before the null checks, so a value that is not a Statement throws
            // ClassCastException first.
            Statement statement = (Statement) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(statement, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writes all thirteen elements in index order every time, including a null lDate or
            // vdate, so deserialize sets every bit on a round trip.
            output.encodeStringElement(desc, 0, statement.accCll);
            output.encodeStringElement(desc, 1, statement.accCo);
            output.encodeStringElement(desc, 2, statement.bankCll);
            output.encodeStringElement(desc, 3, statement.bankCo);
            output.encodeStringElement(desc, 4, statement.docNum);
            // One string serializer reference serves both nullable elements, 5 and 12.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, statement.lDate);
            output.encodeStringElement(desc, 6, statement.purpose);
            output.encodeDoubleElement(desc, 7, statement.sct);
            output.encodeDoubleElement(desc, 8, statement.sdt);
            output.encodeDoubleElement(desc, 9, statement.sin);
            output.encodeDoubleElement(desc, 10, statement.sout);
            output.encodeStringElement(desc, 11, statement.typeDoc);
            output.encodeNullableSerializableElement(desc, 12, stringSerializer, statement.vdate);
            output.endStructure(desc);
        }
    }

    /**
     * Java evaluates constructor arguments left to right, so the reads follow the order
     * writeToParcel wrote them. A null in any required string slot makes the public constructor
     * throw. lDate (sixth) and vdate (last) may come back null.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Statement(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel array reads. A negative
            // size throws NegativeArraySizeException.
            return new Statement[size];
        }
    }

}
