/*
 * MapPoint holds one map location's details as seventeen immutable fields: coordinates, contact
 * data, opening and break hours, image links, name, address and category strings. It moves in two
 * ways. The first is an Android Parcel, through writeToParcel and MapPointCreator, which must use
 * the same field order. The second is kotlinx.serialization, through MapPointSerializer, whose
 * descriptor fixes the snake_case keys and element indices and whose deserialize builds the object
 * through the bitmask constructor. breakEndTime, breakStartTime, openTime, closeTime, name and
 * address are treated as non-null; the other eleven fields may be null. equals, hashCode and
 * toString all walk the seventeen fields in one order.
 */
package uz.ziraat.mobile.ui.map.model;

import util.LogBuilder;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class MapPoint implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MapPoint> CREATOR = new MapPointCreator();
    /**
     * Gives callers serializer() so they can reach MapPointSerializer.INSTANCE without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Nullable, so the Parcel stores it as a presence flag followed by the value, not as a bare
     * int.
     */
    public final Integer id;
    /**
     * Coordinates are kept as strings and are not parsed or range-checked anywhere in this class.
     */
    public final String latitude;
    public final String longitude;
    public final String email;
    public final String fax;
    public final String phone;
    /**
     * The public constructor checks this field and the next three for null, and hashCode hashes
     * them with no null guard.
     */
    public final String breakEndTime;
    public final String breakStartTime;
    public final String openTime;
    public final String closeTime;
    public final String imgUrl;
    public final String logoUrl;
    /**
     * name and address are also required: they are null-checked in the public constructor and
     * hashed directly.
     */
    public final String name;
    public final String address;
    public final String position;
    public final String type;
    public final String weekend;

    public static final class MapPointCreator implements Parcelable.Creator<MapPoint> {
        @Override // android.os.Parcelable.Creator
        public MapPoint createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the flag that writeToParcel writes: 0 means the id was null, and any other
            // value means the next int is the id. For example, id 42 is written as 1 then 42, so
            // this reads 1, then 42, and gives Integer 42.
            Integer numValueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The sixteen strings must be read in exactly the order writeToParcel writes them; if
            // either side is reordered, values shift silently into the wrong fields.
            String string = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            String string7 = parcel.readString();
            String string8 = parcel.readString();
            String string9 = parcel.readString();
            // The last seven reads sit inline as arguments, and Java evaluates arguments left to
            // right, so they still fill imgUrl through weekend in order. Because this goes through
            // the public constructor, a null read for any required field fails its not-null check.
            return new MapPoint(numValueOf, string, string2, string3, string4, string5, string6, string7, string8, string9, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public MapPoint[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new MapPoint[size];
        }
    }

    public static final class Companion {
        public final KSerializer<MapPoint> serializer() {
            return MapPointSerializer.INSTANCE;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapPoint)) {
            return false;
        }
        MapPoint mapPoint = (MapPoint) other;
        // Compares the fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields compare safely.
        if (!Intrinsics.areEqual(this.id, mapPoint.id) || !Intrinsics.areEqual(this.latitude, mapPoint.latitude) || !Intrinsics.areEqual(this.longitude, mapPoint.longitude) || !Intrinsics.areEqual(this.email, mapPoint.email) || !Intrinsics.areEqual(this.fax, mapPoint.fax) || !Intrinsics.areEqual(this.phone, mapPoint.phone) || !Intrinsics.areEqual(this.breakEndTime, mapPoint.breakEndTime) || !Intrinsics.areEqual(this.breakStartTime, mapPoint.breakStartTime) || !Intrinsics.areEqual(this.openTime, mapPoint.openTime) || !Intrinsics.areEqual(this.closeTime, mapPoint.closeTime) || !Intrinsics.areEqual(this.imgUrl, mapPoint.imgUrl) || !Intrinsics.areEqual(this.logoUrl, mapPoint.logoUrl) || !Intrinsics.areEqual(this.name, mapPoint.name) || !Intrinsics.areEqual(this.address, mapPoint.address) || !Intrinsics.areEqual(this.position, mapPoint.position) || !Intrinsics.areEqual(this.type, mapPoint.type) || !Intrinsics.areEqual(this.weekend, mapPoint.weekend)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.id;
        // The hash is built as h = (h + fieldHash) * 31, and a null nullable field adds 0. For
        // example, id 1 gives 31; a null latitude then gives (31 + 0) * 31 = 961.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.latitude;
        int iHashWith = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.longitude;
        int iHashWith2 = (iHashWith + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int iHashWith3 = (iHashWith2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fax;
        int iHashWith4 = (iHashWith3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.phone;
        int iHashWith5 = (iHashWith4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // These four time fields are hashed with no null guard because they are meant to be
        // non-null; a null here would throw instead of adding 0.
        iHashWith5 = (((((((iHashWith5 + this.breakEndTime.hashCode()) * 31) + this.breakStartTime.hashCode()) * 31) + this.openTime.hashCode()) * 31) + this.closeTime.hashCode()) * 31;
        String str6 = this.imgUrl;
        int iHashWith6 = (iHashWith5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.logoUrl;
        int iHashWith7 = (iHashWith6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // name and address are hashed directly for the same reason as the time fields.
        int iHashWith8 = (((iHashWith7 + this.name.hashCode()) * 31) + this.address.hashCode()) * 31;
        String str8 = this.position;
        int iHashWith9 = (iHashWith8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.type;
        int iHashWith10 = (iHashWith9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.weekend;
        // The last field is added without a trailing * 31; int overflow wraps as usual and does
        // not fail.
        return iHashWith10 + (str10 != null ? str10.hashCode() : 0);
    }

    public String toString() {
        // Builds text of the form MapPoint(id=..., latitude=..., ...) with every field in
        // declaration order; null fields print as "null".
        StringBuilder sbStart = LogBuilder.start("MapPoint(id=");
        sbStart.append(this.id);
        sbStart.append(", latitude=");
        sbStart.append((Object) this.latitude);
        sbStart.append(", longitude=");
        sbStart.append((Object) this.longitude);
        sbStart.append(", email=");
        sbStart.append((Object) this.email);
        sbStart.append(", fax=");
        sbStart.append((Object) this.fax);
        sbStart.append(", phone=");
        sbStart.append((Object) this.phone);
        sbStart.append(", breakEndTime=");
        sbStart.append(this.breakEndTime);
        sbStart.append(", breakStartTime=");
        sbStart.append(this.breakStartTime);
        sbStart.append(", openTime=");
        sbStart.append(this.openTime);
        sbStart.append(", closeTime=");
        sbStart.append(this.closeTime);
        sbStart.append(", imgUrl=");
        sbStart.append((Object) this.imgUrl);
        sbStart.append(", logoUrl=");
        sbStart.append((Object) this.logoUrl);
        sbStart.append(", name=");
        sbStart.append(this.name);
        sbStart.append(", address=");
        sbStart.append(this.address);
        sbStart.append(", position=");
        sbStart.append((Object) this.position);
        sbStart.append(", type=");
        sbStart.append((Object) this.type);
        sbStart.append(", weekend=");
        sbStart.append((Object) this.weekend);
        sbStart.append(')');
        return sbStart.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Rejects a null Parcel before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.id;
        // A null id becomes a single 0, and a present id becomes 1 followed by its value, so a
        // reader must check the flag before it reads a value.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        // Parcel.writeString takes null, so the nullable strings need no flag; this order is the
        // contract that createFromParcel depends on.
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.email);
        out.writeString(this.fax);
        out.writeString(this.phone);
        out.writeString(this.breakEndTime);
        out.writeString(this.breakStartTime);
        out.writeString(this.openTime);
        out.writeString(this.closeTime);
        out.writeString(this.imgUrl);
        out.writeString(this.logoUrl);
        out.writeString(this.name);
        out.writeString(this.address);
        out.writeString(this.position);
        out.writeString(this.type);
        out.writeString(this.weekend);
    }

    // Used by the generated serializer; every one of the 17 fields must have been read.
    public MapPoint(int i, Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        // 131071 is 2^17 - 1, one bit for each of the 17 elements. If any element was not read,
        // the mask falls short and the missing-field exception names it. For example, without
        // element 16, i is 65535, and 65535 & 131071 = 65535 ≠ 131071, so it throws.
        if (131071 != (i & 131071)) {
            PluginExceptionsKt.throwMissingFieldException(i, 131071, MapPointSerializer.INSTANCE.getDescriptor());
        }
        // Unlike the public constructor, this one makes no null checks; the required string fields
        // come from decodeStringElement.
        this.id = num;
        this.latitude = str;
        this.longitude = str2;
        this.email = str3;
        this.fax = str4;
        this.phone = str5;
        this.breakEndTime = str6;
        this.breakStartTime = str7;
        this.openTime = str8;
        this.closeTime = str9;
        this.imgUrl = str10;
        this.logoUrl = str11;
        this.name = str12;
        this.address = str13;
        this.position = str14;
        this.type = str15;
        this.weekend = str16;
    }

    /**
     * Main constructor: only the six required parameters are null-checked, and nullable ones are
     * stored as given.
     */
    public MapPoint(Integer num, String str, String str2, String str3, String str4, String str5, String breakEndTime, String breakStartTime, String openTime, String closeTime, String str6, String str7, String name, String address, String str8, String str9, String str10) {
        Intrinsics.checkNotNullParameter(breakEndTime, "breakEndTime");
        Intrinsics.checkNotNullParameter(breakStartTime, "breakStartTime");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(closeTime, "closeTime");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = num;
        this.latitude = str;
        this.longitude = str2;
        this.email = str3;
        this.fax = str4;
        this.phone = str5;
        this.breakEndTime = breakEndTime;
        this.breakStartTime = breakStartTime;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.imgUrl = str6;
        this.logoUrl = str7;
        this.name = name;
        this.address = address;
        this.position = str8;
        this.type = str9;
        this.weekend = str10;
    }

    /**
     * Singleton serializer; INSTANCE and descriptor are set together in the static block below.
     */
    public static final class MapPointSerializer implements GeneratedSerializer<MapPoint> {
        public static final MapPointSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            MapPointSerializer mapPointSerializer = new MapPointSerializer();
            INSTANCE = mapPointSerializer;
            // The order of the addElement calls fixes the indices 0 to 16 used by
            // childSerializers, serialize and deserialize. The count 17 must match those calls,
            // and false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.map.model.MapPoint", mapPointSerializer, 17);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("fax", false);
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            // The wire keys are snake_case while the fields are camelCase; changing a key here
            // changes the format that is read and written.
            pluginGeneratedSerialDescriptor.addElement("break_end_time", false);
            pluginGeneratedSerialDescriptor.addElement("break_start_time", false);
            pluginGeneratedSerialDescriptor.addElement("open_time", false);
            pluginGeneratedSerialDescriptor.addElement("close_time", false);
            pluginGeneratedSerialDescriptor.addElement("img_url", false);
            pluginGeneratedSerialDescriptor.addElement("logo_url", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("position", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("weekend", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index. The nullable wrappers sit at indices 0–5, 10, 11
            // and 14–16, matching the fields that may be null, and the plain StringSerializer sits
            // at 6–9, 12 and 13.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer
        public MapPoint deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder structDecoderBeginStructure = decoder.beginStructure(getDescriptor());
            // The result is ignored, so decoding always takes the index-driven loop below,
            // whatever order the elements arrive in.
            structDecoderBeginStructure.decodeSequentially();
            // These locals hold values until the loop ends, and their suffixes don't match the
            // indices: objDecodeSerializableElement11 holds index 0, and strDecodeStringElement
            // holds index 6.
            Object objDecodeSerializableElement = null;
            String strDecodeStringElement = null;
            String strDecodeStringElement2 = null;
            String strDecodeStringElement3 = null;
            String strDecodeStringElement4 = null;
            String strDecodeStringElement5 = null;
            String strDecodeStringElement6 = null;
            Object objDecodeSerializableElement2 = null;
            Object objDecodeSerializableElement3 = null;
            Object objDecodeSerializableElement4 = null;
            Object objDecodeSerializableElement5 = null;
            Object objDecodeSerializableElement6 = null;
            Object objDecodeSerializableElement7 = null;
            Object objDecodeSerializableElement8 = null;
            Object objDecodeSerializableElement9 = null;
            Object objDecodeSerializableElement10 = null;
            Object objDecodeSerializableElement11 = null;
            // Bit n is set once element n has been read.
            int i2 = 0;
            boolean z = true;
            while (z) {
                // Returns the next element's index, or -1 when the structure has no more elements;
                // that -1 ends the loop.
                int iDecodeElementIndex = structDecoderBeginStructure.decodeElementIndex(getDescriptor());
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available.
                        objDecodeSerializableElement11 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 0, IntSerializer.INSTANCE, objDecodeSerializableElement11);
                        // Each case sets bit 1 << index in i2; for example, index 6 sets 64 and
                        // index 16 sets 65536.
                        i2 |= 1;
                        break;
                    case 1:
                        objDecodeSerializableElement10 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, objDecodeSerializableElement10);
                        i2 |= 2;
                        break;
                    case 2:
                        objDecodeSerializableElement9 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, objDecodeSerializableElement9);
                        i2 |= 4;
                        break;
                    case 3:
                        objDecodeSerializableElement8 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, objDecodeSerializableElement8);
                        i2 |= 8;
                        break;
                    case 4:
                        objDecodeSerializableElement7 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, objDecodeSerializableElement7);
                        i2 |= 16;
                        break;
                    case 5:
                        objDecodeSerializableElement6 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, objDecodeSerializableElement6);
                        i2 |= 32;
                        break;
                    case 6:
                        strDecodeStringElement = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 6);
                        i2 |= 64;
                        break;
                    case 7:
                        strDecodeStringElement2 = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 7);
                        i2 |= 128;
                        break;
                    case 8:
                        strDecodeStringElement3 = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 8);
                        i2 |= 256;
                        break;
                    case 9:
                        strDecodeStringElement4 = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 9);
                        i2 |= 512;
                        break;
                    case 10:
                        objDecodeSerializableElement5 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 10, StringSerializer.INSTANCE, objDecodeSerializableElement5);
                        i2 |= 1024;
                        break;
                    case 11:
                        objDecodeSerializableElement4 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 11, StringSerializer.INSTANCE, objDecodeSerializableElement4);
                        i2 |= 2048;
                        break;
                    case 12:
                        strDecodeStringElement5 = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 12);
                        i2 |= 4096;
                        break;
                    case 13:
                        strDecodeStringElement6 = structDecoderBeginStructure.decodeStringElement(getDescriptor(), 13);
                        i2 |= 8192;
                        break;
                    case 14:
                        objDecodeSerializableElement3 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 14, StringSerializer.INSTANCE, objDecodeSerializableElement3);
                        i2 |= 16384;
                        break;
                    case 15:
                        objDecodeSerializableElement2 = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 15, StringSerializer.INSTANCE, objDecodeSerializableElement2);
                        i2 |= 32768;
                        break;
                    case 16:
                        objDecodeSerializableElement = structDecoderBeginStructure.decodeNullableSerializableElement(getDescriptor(), 16, StringSerializer.INSTANCE, objDecodeSerializableElement);
                        i = 65536;
                        i2 |= i;
                        break;
                    default:
                        // Any index outside 0 to 16 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            Object obj = objDecodeSerializableElement3;
            Object obj2 = objDecodeSerializableElement4;
            Object obj3 = objDecodeSerializableElement5;
            // Closes the structure that beginStructure opened, only after every element has been
            // consumed.
            structDecoderBeginStructure.endStructure(getDescriptor());
            // The casts from Object give null for elements that were never read, but the bitmask
            // constructor throws before such an object is built.
            Integer num = (Integer) objDecodeSerializableElement11;
            String str = (String) objDecodeSerializableElement10;
            String str2 = (String) objDecodeSerializableElement9;
            String str3 = (String) objDecodeSerializableElement8;
            String str4 = (String) objDecodeSerializableElement7;
            String str5 = (String) objDecodeSerializableElement6;
            String breakEndTime = strDecodeStringElement;
            String breakStartTime = strDecodeStringElement2;
            String openTime = strDecodeStringElement3;
            String closeTime = strDecodeStringElement4;
            String str6 = (String) obj3;
            String str7 = (String) obj2;
            String name = strDecodeStringElement5;
            String address = strDecodeStringElement6;
            // Passes the mask so the constructor can check that all 17 elements were present.
            return new MapPoint(i2, num, str, str2, str3, str4, str5, breakEndTime, breakStartTime, openTime, closeTime, str6, str7, name, address, (String) obj, (String) objDecodeSerializableElement2, (String) objDecodeSerializableElement);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, MapPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes every element in index order, including nulls; the nullable ones go through
            // encodeNullableSerializableElement so that null is a valid value.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structuredEncoderBeginEncodingStructure = encoder.beginStructure(descriptor2);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, value.id);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.latitude);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.longitude);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.email);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, value.fax);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, value.phone);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 6, value.breakEndTime);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 7, value.breakStartTime);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 8, value.openTime);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 9, value.closeTime);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 10, stringSerializer, value.imgUrl);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 11, stringSerializer, value.logoUrl);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 12, value.name);
            structuredEncoderBeginEncodingStructure.encodeStringElement(descriptor2, 13, value.address);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 14, stringSerializer, value.position);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 15, stringSerializer, value.type);
            structuredEncoderBeginEncodingStructure.encodeNullableSerializableElement(descriptor2, 16, stringSerializer, value.weekend);
            structuredEncoderBeginEncodingStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // MapPoint has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
