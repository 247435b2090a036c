/*
 * Holds twelve strings for one item in four groups, img, bg, type and bank, each with X2 and X3
 * variants, and moves them through kotlinx.serialization and Android Parcel. Serializer.serialize
 * writes the fields by element index 0 to 11. Serializer.deserialize reads them back, records
 * which indices it saw in a bitmask, and passes that mask to the masked constructor, which rejects
 * input missing any of the first nine. writeToParcel and ParcelCreator move the same twelve
 * strings in one fixed order, so the two must change together. The nine non-bank strings are
 * required, while the bank trio may be null or absent.
 */
package uz.ziraat.mobile.ui.main.page.ziraat.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Additions implements Parcelable {
    /**
     * Static entry point whose serializer() hands out the single Serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this field by name to rebuild instances from a Parcel; it reads values back
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Additions> CREATOR = new ParcelCreator();
    /**
     * The bank trio are the only fields that may hold null. They are declared first here, but
     * their serial indices are 9, 10 and 11, after the nine required strings.
     */
    public String bank;
    public String bankX2;
    public String bankX3;
    public String bg;
    public String bgX2;
    public String bgX3;
    public String img;
    public String imgX2;
    public String imgX3;
    public String type;
    public String typeX2;
    public String typeX3;

    /** The card's bank logo (the transfer pages read it as logo). */
    public final String getLogo() {
        return bank;
    }

    /**
     * Used by Serializer.deserialize: bit i of it is set when element i was decoded. For example,
     * it = 1535 (511 | 1024) passes the check, keeps bankX2, and leaves bank and bankX3 null.
     */
    public Additions(int it, String img, String imgX2, String imgX3, String bg, String bgX2, String bgX3, String type, String typeX2, String typeX3, String bank, String bankX2, String bankX3) {
        // the first nine properties are required
        if (511 != (it & 511)) {
            // throwMissingFieldException compares the mask against 511 (bits 0 to 8), names the
            // absent elements and throws, so the throw null that follows only closes the branch.
            PluginExceptionsKt.throwMissingFieldException(it, 511, Serializer.descriptor);
            throw null;
        }
        this.img = img;
        this.imgX2 = imgX2;
        this.imgX3 = imgX3;
        this.bg = bg;
        this.bgX2 = bgX2;
        this.bgX3 = bgX3;
        this.type = type;
        this.typeX2 = typeX2;
        this.typeX3 = typeX3;
        // Bits 512, 1024 and 2048 belong to elements 9, 10 and 11; when a bank element was absent
        // from the input, its field gets the default null instead of causing an error.
        if ((it & 512) == 0) {
            this.bank = null;
        } else {
            this.bank = bank;
        }
        if ((it & 1024) == 0) {
            this.bankX2 = null;
        } else {
            this.bankX2 = bankX2;
        }
        if ((it & 2048) == 0) {
            this.bankX3 = null;
        } else {
            this.bankX3 = bankX3;
        }
    }

    /**
     * Singleton serializer whose descriptor fixes the element indices shared by serialize,
     * deserialize and the constructor's bitmask.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc;
            // Declares twelve elements under this serial name; addElement order assigns indices 0
            // to 11.
            desc = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.ziraat.model.Additions", INSTANCE, 12);
            desc.addElement("img", false);
            desc.addElement("imgX2", false);
            desc.addElement("imgX3", false);
            desc.addElement("bg", false);
            desc.addElement("bgX2", false);
            desc.addElement("bgX3", false);
            desc.addElement("type", false);
            desc.addElement("typeX2", false);
            desc.addElement("typeX3", false);
            // The true flag marks the bank elements as optional, so a decoder accepts input that
            // omits them.
            desc.addElement("bank", true);
            desc.addElement("bankX2", true);
            desc.addElement("bankX3", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the last three are wrapped nullable so a
            // null bank value can be written and read.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Additions value = (Additions) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // Every element write must happen between beginStructure and the matching
            // endStructure.
            CompositeEncoder structEncoderClmn = encoder.beginStructure(serialDesc);

            // The nine required strings are written unconditionally in index order 0 to 8.
            structEncoderClmn.encodeStringElement(serialDesc, 0, value.img);
            structEncoderClmn.encodeStringElement(serialDesc, 1, value.imgX2);
            structEncoderClmn.encodeStringElement(serialDesc, 2, value.imgX3);
            structEncoderClmn.encodeStringElement(serialDesc, 3, value.bg);
            structEncoderClmn.encodeStringElement(serialDesc, 4, value.bgX2);
            structEncoderClmn.encodeStringElement(serialDesc, 5, value.bgX3);
            structEncoderClmn.encodeStringElement(serialDesc, 6, value.type);
            structEncoderClmn.encodeStringElement(serialDesc, 7, value.typeX2);
            structEncoderClmn.encodeStringElement(serialDesc, 8, value.typeX3);
            // A bank element is written when it is non-null or when the format asks for defaults
            // to be encoded; otherwise a null bank is left out, and decoding then restores null
            // through the missing mask bit.
            if (structEncoderClmn.shouldEncodeElementDefault(serialDesc, 9) || value.bank != null) {
                structEncoderClmn.encodeSerializableElement(serialDesc, 9, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.bank);
            }
            if (structEncoderClmn.shouldEncodeElementDefault(serialDesc, 10)
                    || value.bankX2 != null) {
                structEncoderClmn.encodeSerializableElement(serialDesc, 10, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.bankX2);
            }
            if (structEncoderClmn.shouldEncodeElementDefault(serialDesc, 11)
                    || value.bankX3 != null) {
                structEncoderClmn.encodeSerializableElement(serialDesc, 11, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.bankX3);
            }
            structEncoderClmn.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder structDecoderClmn = decoder.beginStructure(serialDesc);
            structDecoderClmn.decodeSequentially();
            Object bank = null;
            Object bankX2 = null;
            Object bankX3 = null;
            String img = null;
            String imgX2 = null;
            String imgX3 = null;
            String bg = null;
            String bgX2 = null;
            String bgX3 = null;
            String type = null;
            String typeX2 = null;
            String typeX3 = null;
            // Accumulates one bit per decoded element; 1 << index matches the masks the
            // constructor tests.
            int _idx = 0;
            boolean loopContinue = true;
            while (loopContinue) {
                // The loop stops when decodeElementIndex returns -1, the end of the structure; any
                // index above 11 throws UnknownFieldException.
                int index = structDecoderClmn.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        loopContinue = false;
                        break;
                    case 0:
                        img = structDecoderClmn.decodeStringElement(serialDesc, 0);
                        _idx |= 1;
                        break;
                    case 1:
                        imgX2 = structDecoderClmn.decodeStringElement(serialDesc, 1);
                        _idx |= 2;
                        break;
                    case 2:
                        imgX3 = structDecoderClmn.decodeStringElement(serialDesc, 2);
                        _idx |= 4;
                        break;
                    case 3:
                        bg = structDecoderClmn.decodeStringElement(serialDesc, 3);
                        _idx |= 8;
                        break;
                    case 4:
                        bgX2 = structDecoderClmn.decodeStringElement(serialDesc, 4);
                        _idx |= 16;
                        break;
                    case 5:
                        bgX3 = structDecoderClmn.decodeStringElement(serialDesc, 5);
                        _idx |= 32;
                        break;
                    case 6:
                        type = structDecoderClmn.decodeStringElement(serialDesc, 6);
                        _idx |= 64;
                        break;
                    case 7:
                        typeX2 = structDecoderClmn.decodeStringElement(serialDesc, 7);
                        _idx |= 128;
                        break;
                    case 8:
                        typeX3 = structDecoderClmn.decodeStringElement(serialDesc, 8);
                        _idx |= 256;
                        break;
                    case 9:
                        // The current value is passed as the previous value, so a repeated key
                        // replaces what was read before.
                        bank = structDecoderClmn.decodeSerializableElement(serialDesc, 9, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), bank);
                        _idx |= 512;
                        break;
                    case 10:
                        bankX2 = structDecoderClmn.decodeSerializableElement(serialDesc, 10, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), bankX2);
                        _idx |= 1024;
                        break;
                    case 11:
                        bankX3 = structDecoderClmn.decodeSerializableElement(serialDesc, 11, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), bankX3);
                        _idx |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The required-field check runs only afterwards, inside the constructor. For example,
            // input without bg never sets bit 8, _idx & 511 falls short of 511, and construction
            // throws.
            structDecoderClmn.endStructure(serialDesc);
            // The bank values were held as Object because decodeSerializableElement returns
            // Object; every value stored in them came from the nullable StringSerializer.
            return new Additions(_idx, img, imgX2, imgX3, bg, bgX2, bgX3, type, typeX2, typeX3, (String) bank, (String) bankX2, (String) bankX3);
        }
    }


    public static final class Companion {
        /**
         * Returns the shared Serializer.INSTANCE that kotlinx.serialization formats use to encode
         * and decode this class.
         */
        public final KSerializer<Additions> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Public constructor that rejects null for each of the nine required strings by throwing,
     * while the three bank values may be null.
     */
    public Additions(String img, String imgX2, String imgX3, String bg, String bgX2, String bgX3,
                     String type, String typeX2, String typeX3, String bank, String bankX2, String bankX3) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(imgX2, "imgX2");
        Intrinsics.checkNotNullParameter(imgX3, "imgX3");
        Intrinsics.checkNotNullParameter(bg, "bg");
        Intrinsics.checkNotNullParameter(bgX2, "bgX2");
        Intrinsics.checkNotNullParameter(bgX3, "bgX3");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(typeX2, "typeX2");
        Intrinsics.checkNotNullParameter(typeX3, "typeX3");
        this.img = img;
        this.imgX2 = imgX2;
        this.imgX3 = imgX3;
        this.bg = bg;
        this.bgX2 = bgX2;
        this.bgX3 = bgX3;
        this.type = type;
        this.typeX2 = typeX2;
        this.typeX3 = typeX3;
        this.bank = bank;
        this.bankX2 = bankX2;
        this.bankX3 = bankX3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Additions)) {
            return false;
        }
        Additions additions = (Additions) other;
        if (!Intrinsics.areEqual(this.img, additions.img)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgX2, additions.imgX2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgX3, additions.imgX3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bg, additions.bg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgX2, additions.bgX2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgX3, additions.bgX3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, additions.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeX2, additions.typeX2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeX3, additions.typeX3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bank, additions.bank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankX2, additions.bankX2)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankX3, additions.bankX3);
    }

    @Override
    public int hashCode() {
        // Folds the fields from img to bankX3 with multiplier 31, counting a null bank value as 0.
        // img is multiplied by 31 eleven times, so with every other hash at 0 the result is
        // img.hashCode() * 31^11, wrapped on int overflow. The nine required fields are
        // dereferenced directly.
        int some2 = 31;
        int value = this.img.hashCode();
        return (this.bankX3 == null ? 0 : this.bankX3.hashCode()) + (((this.bankX2 == null ? 0 : this.bankX2.hashCode()) + (((this.bank == null ? 0 : this.bank.hashCode()) + ((this.typeX3.hashCode() + ((this.typeX2.hashCode() + ((this.type.hashCode() + ((this.bgX3.hashCode() + ((this.bgX2.hashCode() + ((this.bg.hashCode() + ((this.imgX3.hashCode() + ((this.imgX2.hashCode() + (value * some2)) * some2)) * some2)) * some2)) * some2)) * some2)) * some2)) * some2)) * some2)) * some2)) * some2);
    }

    @Override
    public String toString() {
        // Prints each field after its label in serial element order; StringBuilder.append writes a
        // null bank value as null.
        StringBuilder data = LogBuilder.builderOf("Additions(img=");
        data.append(this.img);
        data.append(", imgX2=");
        data.append(this.imgX2);
        data.append(", imgX3=");
        data.append(this.imgX3);
        data.append(", bg=");
        data.append(this.bg);
        data.append(", bgX2=");
        data.append(this.bgX2);
        data.append(", bgX3=");
        data.append(this.bgX3);
        data.append(", type=");
        data.append(this.type);
        data.append(", typeX2=");
        data.append(this.typeX2);
        data.append(", typeX3=");
        data.append(this.typeX3);
        data.append(", bank=");
        data.append(this.bank);
        data.append(", bankX2=");
        data.append(this.bankX2);
        data.append(", bankX3=");
        data.append(this.bankX3);
        data.append(')');
        return data.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.img);
        out.writeString(this.imgX2);
        out.writeString(this.imgX3);
        out.writeString(this.bg);
        out.writeString(this.bgX2);
        out.writeString(this.bgX3);
        out.writeString(this.type);
        out.writeString(this.typeX2);
        out.writeString(this.typeX3);
        out.writeString(this.bank);
        out.writeString(this.bankX2);
        out.writeString(this.bankX3);
    }

    public static final class ParcelCreator implements Parcelable.Creator<Additions> {
        @Override
        public final Additions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the twelve readString calls left to right, matching the constructor's
            // parameter order. If any of the first nine comes back null, the constructor's check
            // throws.
            return new Additions(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Additions[] newArray(int size) {
            // Allocates an empty typed array of the requested size for the Parcelable framework.
            return new Additions[size];
        }
    }
}
