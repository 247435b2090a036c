/*
 * Models one map location record with eighteen fields plus a mutable distance, and converts it
 * three ways. A kotlinx.serialization serializer maps snake_case keys such as "break_end_time" to
 * fields by element index and requires every key. A Parcelable writer and creator move the fields
 * through a Parcel in one fixed order. Value equality and hashing cover the eighteen fields, and
 * small getters build display text from them. When a field is added or moved, the descriptor
 * order, the seen-mask bits and the parcel order must all change together.
 */
package uz.ziraat.mobile.ui.map.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import hash.HashCodes;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * All fields are public and final except distance; the nullable ones are address, email, imgUrl,
 * logoUrl, name, position and weekend, matching both the nullable serializers and the parameters
 * that the second constructor leaves unchecked.
 */
@Serializable
public final class BranchDTO implements Parcelable {
    public final String address;
    public final String breakEndTime;
    public final String breakStartTime;
    /**
     * Items may be null, since its serializer is a list of nullable strings; on a parcel it
     * travels with writeStringList and createStringArrayList.
     */
    public final List<String> cardTypes;
    public final String closeTime;
    public final String email;
    public final String fax;
    /**
     * Encoded as the only int element; it is also the source of getCode and the only field that
     * equals compares with ==.
     */
    public final int id;
    public final String imgUrl;
    public final String latitude;
    public final String logoUrl;
    public final String longitude;
    public final String name;
    public final String openTime;
    public final String phone;
    public final String position;
    public final String type;
    public final String weekend;

    /** Used by the serializer; all 18 fields must have been read. */
    public BranchDTO(int seen, String address, String breakEndTime, String breakStartTime, List cardTypes,
                     String closeTime, String email, String fax, int id, String imgUrl,
                     String latitude, String logoUrl, String longitude, String name,
                     String openTime, String phone, String position, String type,
                     String weekend) {
        // 262143 is 0x3ffff, the lowest 18 bits set, one bit per element index; if email (index 5,
        // bit 32) was never read, the masked value is 262111 and the missing-field exception
        // reports the absent element from the descriptor.
        if (262143 != (seen & 0x3ffff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 262143, BranchDTOSerializer.descriptor);
            // Not reached, because the helper throws; it ends the branch so that no field is
            // assigned from a partial read.
            throw null;
        }
        this.address = address;
        this.breakEndTime = breakEndTime;
        this.breakStartTime = breakStartTime;
        this.cardTypes = cardTypes;
        this.closeTime = closeTime;
        this.email = email;
        this.fax = fax;
        this.id = id;
        this.imgUrl = imgUrl;
        this.latitude = latitude;
        this.logoUrl = logoUrl;
        this.longitude = longitude;
        this.name = name;
        this.openTime = openTime;
        this.phone = phone;
        this.position = position;
        this.type = type;
        this.weekend = weekend;
    }

    /**
     * Used by the parcel creator; it takes an ArrayList and rejects null for the ten non-nullable
     * fields, which are the nine required strings plus cardTypes.
     */
    public BranchDTO(String address, String breakEndTime, String breakStartTime, ArrayList cardTypes,
                     String closeTime, String email, String fax, int id, String imgUrl,
                     String latitude, String logoUrl, String longitude, String name,
                     String openTime, String phone, String position, String type,
                     String weekend) {
        // A parcel that yields null for any of these, for example a null string read back by
        // createFromParcel, fails here before any field is set.
        Intrinsics.checkNotNullParameter(breakEndTime, "breakEndTime");
        Intrinsics.checkNotNullParameter(breakStartTime, "breakStartTime");
        Intrinsics.checkNotNullParameter(cardTypes, "cardTypes");
        Intrinsics.checkNotNullParameter(closeTime, "closeTime");
        Intrinsics.checkNotNullParameter(fax, "fax");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(type, "type");
        this.address = address;
        this.breakEndTime = breakEndTime;
        this.breakStartTime = breakStartTime;
        this.cardTypes = cardTypes;
        this.closeTime = closeTime;
        this.email = email;
        this.fax = fax;
        this.id = id;
        this.imgUrl = imgUrl;
        this.latitude = latitude;
        this.logoUrl = logoUrl;
        this.longitude = longitude;
        this.name = name;
        this.openTime = openTime;
        this.phone = phone;
        this.position = position;
        this.type = type;
        this.weekend = weekend;
    }

    public static final BranchDTOCreator CREATOR;
    public static final KSerializer[] CHILD_SERIALIZERS;
    public static final Companion Companion = new Companion();

    static {
        // Holds one slot per element index; only index 3 needs a prebuilt serializer (a list of
        // nullable strings), and the other slots stay null because StringSerializer and the int
        // methods are used for them directly.
        CHILD_SERIALIZERS = new KSerializer[]{
                null, null, null,
                new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null
        };


        // Android locates this creator through the static field named CREATOR when it unparcels a
        // BranchDTO.
        CREATOR = new BranchDTOCreator();
    }

    public final String getTitle() {
        // Joins "ID ", the id, " : " and the name in that order; for id 12 and name Central, the
        // text reads "ID 12 : Central".
        return LogBuilder.start("ID ").append(id).append(" : ").append(name).toString();
    }

    /** Distance from the user in metres, once a screen that knows the user's location sets it. */
    public float distance;

    /** The branch's code: its number at the bank. */
    public final String getCode() {
        // Returns the decimal text of id with no padding; for example, 42 gives "42" and -1 gives
        // "-1".
        return String.valueOf(id);
    }

    /** Opening and closing time, e.g. "09:00 - 18:00". */
    public final String getWorkingHours() {
        // Joins the two stored strings with a spaced dash; the times are neither parsed nor
        // checked.
        return openTime + " - " + closeTime;
    }

    public final String getPhoneNumbers() {
        // Returns the phone field exactly as stored, whatever separators it holds, without
        // splitting it into numbers.
        return phone;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final int hashCode() {
        // Folds the eighteen fields, in declaration order, into a base-31 sum. Nullable strings
        // add 0 when null, the required strings go through HashCodes.combine, and cardTypes and id
        // are added directly. distance is left out, as it is in equals, so equal objects hash
        // equally; int overflow simply wraps.
        String address = this.address;
        int result = (address == null ? 0 : address.hashCode()) * 31;
        result = HashCodes.combine(breakEndTime, result, 31);
        result = HashCodes.combine(breakStartTime, result, 31);
        // List.hashCode depends on every item in order, and a null item counts as 0.
        result = ((cardTypes.hashCode() + result) * 31);
        result = HashCodes.combine(closeTime, result, 31);
        String email = this.email;
        result += (email == null ? 0 : email.hashCode());
        result *= 31;
        result = HashCodes.combine(fax, result, 31);
        // id enters as its own int value; with a running value r and id 5, this step gives (r + 5)
        // * 31.
        result = ((id + result) * 31);


        String imgUrl = this.imgUrl;
        result += (imgUrl == null ? 0 : imgUrl.hashCode());
        result *= 31;
        result = HashCodes.combine(latitude, result, 31);

        String logoUrl = this.logoUrl;
        result += (logoUrl == null ? 0 : logoUrl.hashCode());
        result *= 31;
        result = HashCodes.combine(longitude, result, 31);

        String name = this.name;
        result += (name == null ? 0 : name.hashCode());
        result *= 31;
        result = HashCodes.combine(openTime, result, 31);
        result = HashCodes.combine(phone, result, 31);

        String position = this.position;
        result += (position == null ? 0 : position.hashCode());
        result *= 31;
        result = HashCodes.combine(type, result, 31);

        String weekend = this.weekend;
        // The last field is added without a further multiply by 31.
        return result + (weekend == null ? 0 : weekend.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all eighteen fields as name=value in declaration order after "BranchDTO("; the
        // last value and ')' are handed to LogBuilder.finish, and distance is not shown.
        return LogBuilder.finish(LogBuilder.start("BranchDTO(address=").append(address).append(", breakEndTime=")
                .append(breakEndTime).append(", breakStartTime=").append(breakStartTime).append(", cardTypes=")
                .append(cardTypes).append(", closeTime=").append(closeTime).append(", email=").append(email)
                .append(", fax=").append(fax).append(", id=").append(id).append(", imgUrl=").append(imgUrl)
                .append(", latitude=").append(latitude).append(", logoUrl=").append(logoUrl)
                .append(", longitude=").append(longitude).append(", name=").append(name).append(", openTime=")
                .append(openTime).append(", phone=").append(phone).append(", position=").append(position)
                .append(", type=").append(type).append(", weekend="), weekend, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Since BranchDTO is final, the instanceof test amounts to an exact class check.
        if (this == other) return true;
        if (!(other instanceof BranchDTO)) return false;
        BranchDTO that = (BranchDTO) other;
        // Intrinsics.areEqual makes a null field equal only to another null and calls equals
        // otherwise; fields are checked in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(address, that.address)) return false;
        if (!Intrinsics.areEqual(breakEndTime, that.breakEndTime)) return false;
        if (!Intrinsics.areEqual(breakStartTime, that.breakStartTime)) return false;
        if (!Intrinsics.areEqual(cardTypes, that.cardTypes)) return false;
        if (!Intrinsics.areEqual(closeTime, that.closeTime)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(fax, that.fax)) return false;
        // id is a primitive and is compared by value; distance is never compared.
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(imgUrl, that.imgUrl)) return false;
        if (!Intrinsics.areEqual(latitude, that.latitude)) return false;
        if (!Intrinsics.areEqual(logoUrl, that.logoUrl)) return false;
        if (!Intrinsics.areEqual(longitude, that.longitude)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(openTime, that.openTime)) return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(position, that.position)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return Intrinsics.areEqual(weekend, that.weekend);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the parcel format. createFromParcel reads the same 18 values in the
        // same sequence, so moving, adding or dropping a write without the matching read shifts
        // every later field. distance is not written, so a copy rebuilt from a parcel has distance
        // 0.
        out.writeString(address);
        out.writeString(breakEndTime);
        out.writeString(breakStartTime);
        // Written as a string list so the creator can read it back with createStringArrayList;
        // null items come back as nulls.
        out.writeStringList(cardTypes);
        out.writeString(closeTime);
        out.writeString(email);
        out.writeString(fax);
        // The only int in the stream; its place between fax and imgUrl must match the readInt in
        // the creator.
        out.writeInt(id);

        String imgUrl = this.imgUrl;

        out.writeString(imgUrl);
        out.writeString(latitude);
        out.writeString(logoUrl);
        out.writeString(longitude);
        out.writeString(name);
        out.writeString(openTime);
        out.writeString(phone);
        out.writeString(position);
        out.writeString(type);
        out.writeString(weekend);
    }

    /**
     * A stateless singleton that writes and reads BranchDTO element by element and addresses each
     * field by its descriptor index.
     */
    public static final class BranchDTOSerializer implements GeneratedSerializer {
        public static final BranchDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BranchDTOSerializer branchDTOSerializer = new BranchDTOSerializer();
            INSTANCE = branchDTOSerializer;
            // The serial name and the count 18 must agree with the addElement calls below; the
            // order of those calls fixes each field's index, which is also its bit in the seen
            // mask and its case in deserialize.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.map.model.BranchDTO", branchDTOSerializer, 18);
            // Passing false marks the element as not optional; because all 18 calls pass false,
            // every key must appear in the input or the mask check throws.
            generatedSerialDescriptor.addElement("address", false);
            // Serial names are snake_case, so the input key break_end_time fills breakEndTime.
            generatedSerialDescriptor.addElement("break_end_time", false);
            generatedSerialDescriptor.addElement("break_start_time", false);
            generatedSerialDescriptor.addElement("card_types", false);
            generatedSerialDescriptor.addElement("close_time", false);
            generatedSerialDescriptor.addElement("email", false);
            generatedSerialDescriptor.addElement("fax", false);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("img_url", false);
            generatedSerialDescriptor.addElement("latitude", false);
            generatedSerialDescriptor.addElement("logo_url", false);
            generatedSerialDescriptor.addElement("longitude", false);
            generatedSerialDescriptor.addElement("name", false);
            generatedSerialDescriptor.addElement("open_time", false);
            generatedSerialDescriptor.addElement("phone", false);
            generatedSerialDescriptor.addElement("position", false);
            generatedSerialDescriptor.addElement("type", false);
            generatedSerialDescriptor.addElement("weekend", false);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // BranchDTO has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // All element reads happen between this beginStructure and the endStructure after the
            // loop.
            CompositeDecoder structDecoder = decoder.beginStructure(desc);
            KSerializer[] kSerArr = CHILD_SERIALIZERS;
            structDecoder.decodeSequentially();

            // Locals start at null or 0; a missing element is caught by its clear bit in i, not by
            // these defaults.
            String breakEndTime = null;
            String breakStartTime = null;
            String closeTime = null;
            String fax = null;
            String latitude = null;
            String longitude = null;
            String openTime = null;
            String phone = null;
            String type = null;

            boolean decoding = true;
            String address = null;
            String email = null;
            String imgUrl = null;
            String logoUrl = null;
            String name = null;
            String position = null;
            String weekend = null;
            int id = 0;
            Object cardTypes = null;
            int i = 0;
            // The decoder says which element comes next, so keys may arrive in any order; -1 means
            // the structure has ended.
            while (decoding) {
                int index = structDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Nullable elements use decodeNullableSerializableElement, which accepts
                        // an explicit null, with the current value passed as the old one; i |= 1
                        // sets bit 0.
                        address = structDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, address);
                        i |= 1;
                        break;
                    case 1:
                        // Required strings use decodeStringElement, which returns a non-null
                        // String; each case sets bit 1 << index, here 2.
                        breakEndTime = structDecoder.decodeStringElement(desc, 1);
                        i |= 2;
                        break;
                    case 2:
                        breakStartTime = structDecoder.decodeStringElement(desc, 2);
                        i |= 4;
                        break;
                    case 3:
                        // Uses the list serializer in CHILD_SERIALIZERS[3]; the list itself must
                        // be present, though its items may be null.
                        cardTypes = structDecoder.decodeSerializableElement(desc, 3, kSerArr[3], cardTypes);
                        i |= 8;
                        break;
                    case 4:
                        closeTime = structDecoder.decodeStringElement(desc, 4);
                        i |= 16;
                        break;
                    case 5:
                        email = structDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, email);
                        i |= 32;
                        break;
                    case 6:
                        fax = structDecoder.decodeStringElement(desc, 6);
                        i |= 64;
                        break;
                    case 7:
                        // 128 is 1 << 7, matching the index of id.
                        id = structDecoder.decodeIntElement(desc, 7);
                        i |= 128;
                        break;
                    case 8:
                        imgUrl = structDecoder.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imgUrl);
                        i |= 256;
                        break;
                    case 9:
                        latitude = structDecoder.decodeStringElement(desc, 9);
                        i |= 512;
                        break;
                    case 10:
                        logoUrl = structDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, logoUrl);
                        i |= 1024;
                        break;
                    case 11:
                        longitude = structDecoder.decodeStringElement(desc, 11);
                        i |= 2048;
                        break;
                    case 12:
                        name = structDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, name);
                        i |= 4096;
                        break;
                    case 13:
                        openTime = structDecoder.decodeStringElement(desc, 13);
                        i |= 8192;
                        break;
                    case 14:
                        phone = structDecoder.decodeStringElement(desc, 14);
                        i |= 16384;
                        break;
                    case 15:
                        position = structDecoder.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, position);
                        i |= 32768;
                        break;
                    case 16:
                        type = structDecoder.decodeStringElement(desc, 16);
                        i |= 65536;
                        break;
                    case 17:
                        weekend = structDecoder.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, weekend);
                        // 131072 is 1 << 17, the highest of the 18 bits that 0x3ffff covers.
                        i |= 131072;
                        break;
                    default:
                        // An index outside -1 to 17 has no field here and aborts the read.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing field is reported only
            // after the whole object has been consumed.
            structDecoder.endStructure(desc);
            // The list serializer's untyped result is cast to List here, and the mask i goes first
            // for the constructor's check.
            return new BranchDTO(i, address, breakEndTime, breakStartTime, (List) cardTypes, closeTime, email, fax, id, imgUrl, latitude, logoUrl, longitude, name, openTime, phone, position, type, weekend);
        }

        @Override
        public final KSerializer<?>[] childSerializers(){
            KSerializer<Object>[] kSerializerArr = BranchDTO.CHILD_SERIALIZERS;
            // A fresh 18-slot array is built on each call, one entry per descriptor index, and its
            // nullability must match the encode and decode calls.
            KSerializer[] kSerializerArr2 = new KSerializer[18];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // getNullable wraps StringSerializer for the seven nullable fields at indexes 0, 5, 8,
            // 10, 12, 15 and 17.
            kSerializerArr2[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[1] = stringSerializer;
            kSerializerArr2[2] = stringSerializer;
            kSerializerArr2[3] = kSerializerArr[3];
            kSerializerArr2[4] = stringSerializer;
            kSerializerArr2[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[6] = stringSerializer;
            // id is the only int element.
            kSerializerArr2[7] = IntSerializer.INSTANCE;
            kSerializerArr2[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[9] = stringSerializer;
            kSerializerArr2[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[11] = stringSerializer;
            kSerializerArr2[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[13] = stringSerializer;
            kSerializerArr2[14] = stringSerializer;
            kSerializerArr2[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr2[16] = stringSerializer;
            kSerializerArr2[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            return kSerializerArr2;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Writes every element in index order, including nullable ones that are null; each
            // call must use the same index and the same nullable or plain form that deserialize
            // reads.
            BranchDTO branchDTO = (BranchDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(branchDTO, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerArr = CHILD_SERIALIZERS;
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, branchDTO.address);
            beginStructure.encodeStringElement(serialDescriptor, 1, branchDTO.breakEndTime);
            beginStructure.encodeStringElement(serialDescriptor, 2, branchDTO.breakStartTime);
            // Reuses the shared list-of-nullable-strings serializer from CHILD_SERIALIZERS.
            beginStructure.encodeSerializableElement(serialDescriptor, 3, kSerArr[3], branchDTO.cardTypes);
            beginStructure.encodeStringElement(serialDescriptor, 4, branchDTO.closeTime);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, branchDTO.email);
            beginStructure.encodeStringElement(serialDescriptor, 6, branchDTO.fax);
            beginStructure.encodeIntElement(serialDescriptor, 7, branchDTO.id);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, branchDTO.imgUrl);
            beginStructure.encodeStringElement(serialDescriptor, 9, branchDTO.latitude);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, branchDTO.logoUrl);
            beginStructure.encodeStringElement(serialDescriptor, 11, branchDTO.longitude);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, branchDTO.name);
            beginStructure.encodeStringElement(serialDescriptor, 13, branchDTO.openTime);
            beginStructure.encodeStringElement(serialDescriptor, 14, branchDTO.phone);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, branchDTO.position);
            beginStructure.encodeStringElement(serialDescriptor, 16, branchDTO.type);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, branchDTO.weekend);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Rebuilds a BranchDTO from a parcel through the constructor that checks for nulls.
     */
    public static final class BranchDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order of
            // writeToParcel exactly, with the eighth read being the int id; a null read into a
            // required field makes the constructor throw.
            return new BranchDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new BranchDTO[i];
        }
    }

    public static final class Companion {
        public final KSerializer<BranchDTO> serializer() {
            // Hands out the single shared serializer instance.
            return BranchDTO.BranchDTOSerializer.INSTANCE;
        }
    }
}
