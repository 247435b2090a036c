/*
 * Holds one user's profile and login-history record and converts it to and from a structured
 * format through kotlinx.serialization. The nested Serializer fixes twelve elements in one serial
 * order, from username first to failCount last. It writes them in that order and accepts them in
 * any order when reading, setting one bit per element in a mask. The constructor checks that mask
 * before storing anything. Companion hands out the single Serializer instance, and equals,
 * hashCode and toString each walk all twelve values in the serial order.
 */
package uz.ziraat.mobile.ui.profile_settings.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserInfoDTO {
    /**
     * Static entry point; its serializer() returns the shared Serializer.INSTANCE, so every caller
     * uses the same descriptor.
     */
    public static final Companion Companion = new Companion();
    /**
     * Field order here differs from serial order; element indices come only from the descriptor
     * built in Serializer, so reordering these fields changes nothing on the wire.
     */
    public final String fullName;
    public final String lastLoginDay;
    public final String lastLoginFailedDay;
    public final String lastLoginFailedTime;
    public final String lastLoginTime;
    public final String email;
    public final String phone;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String username;
    /**
     * The only non-string element, encoded and decoded as an int at index 11; when absent from
     * input, it stays 0 until the constructor's mask check rejects the record.
     */
    public final int failCount;

    /**
     * Writes and reads UserInfoDTO element by element; serialize, deserialize, childSerializers
     * and the descriptor must all agree on the same index for each field.
     */
    public static final class Serializer implements GeneratedSerializer<UserInfoDTO> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls assigns indices 0 to 11, and false marks each element
            // as not optional; inserting an element here shifts every later index used below.
            descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO", INSTANCE, 12);
            descriptor.addElement("username", false);
            descriptor.addElement("firstName", false);
            descriptor.addElement("lastName", false);
            descriptor.addElement("middleName", false);
            descriptor.addElement("fullName", false);
            descriptor.addElement("phone", false);
            descriptor.addElement("email", false);
            descriptor.addElement("lastLoginDay", false);
            descriptor.addElement("lastLoginTime", false);
            descriptor.addElement("lastLoginFailedDay", false);
            descriptor.addElement("lastLoginFailedTime", false);
            descriptor.addElement("failCount", false);
        }

        @Override 
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override 
        public void serialize(Encoder encoder, UserInfoDTO userInfoDTO) {
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure must be matched by endStructure on the same descriptor once all
            // elements are written.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Each index matches the descriptor, e.g. 5 is phone and 11 is failCount; a mismatch
            // would write a value under another element's name.
            composite.encodeStringElement(serialDescriptor, 0, userInfoDTO.username);
            composite.encodeStringElement(serialDescriptor, 1, userInfoDTO.firstName);
            composite.encodeStringElement(serialDescriptor, 2, userInfoDTO.lastName);
            composite.encodeStringElement(serialDescriptor, 3, userInfoDTO.middleName);
            composite.encodeStringElement(serialDescriptor, 4, userInfoDTO.fullName);
            composite.encodeStringElement(serialDescriptor, 5, userInfoDTO.phone);
            composite.encodeStringElement(serialDescriptor, 6, userInfoDTO.email);
            composite.encodeStringElement(serialDescriptor, 7, userInfoDTO.lastLoginDay);
            composite.encodeStringElement(serialDescriptor, 8, userInfoDTO.lastLoginTime);
            composite.encodeStringElement(serialDescriptor, 9, userInfoDTO.lastLoginFailedDay);
            composite.encodeStringElement(serialDescriptor, 10, userInfoDTO.lastLoginFailedTime);
            composite.encodeIntElement(serialDescriptor, 11, userInfoDTO.failCount);
            composite.endStructure(serialDescriptor);
        }

        @Override 
        public UserInfoDTO deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // Every element starts as null or 0, so an element the input never supplies keeps that
            // value and is caught by the constructor's mask check.
            String username = null;
            String firstName = null;
            String lastName = null;
            String middleName = null;
            String fullName = null;
            String phone = null;
            String email = null;
            String lastLoginDay = null;
            String lastLoginTime = null;
            String lastLoginFailedDay = null;
            String lastLoginFailedTime = null;
            // Bit i is set when element i is read, e.g. phone at index 5 sets 1 << 5 = 32; a
            // repeated element overwrites the earlier value and leaves the bit unchanged.
            int seen = 0;
            int failCount = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns the index of the next element present, or -1 once the
                // structure has no more elements, which ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        username = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        firstName = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        lastName = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        middleName = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        fullName = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        phone = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        email = composite.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        lastLoginDay = composite.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        lastLoginTime = composite.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        lastLoginFailedDay = composite.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        lastLoginFailedTime = composite.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        failCount = composite.decodeIntElement(serialDescriptor, 11);
                        seen |= 2048;
                        continue;
                    default:
                        // Any index outside 0 to 11 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask goes to the constructor with the values, so validation happens there and
            // not inside this loop.
            return new UserInfoDTO(seen, username, firstName, lastName, middleName, fullName, phone, email, lastLoginDay, lastLoginTime, lastLoginFailedDay, lastLoginFailedTime, failCount);
        }

        @Override 
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returned in index order, eleven string serializers then the int serializer, matching
            // the element types in the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override 
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public KSerializer<UserInfoDTO> serializer() {
            return UserInfoDTO.Serializer.INSTANCE;
        }
    }

    public UserInfoDTO(int seen, String username, String firstName, String lastName, String middleName, String fullName, String phone, String email, String lastLoginDay, String lastLoginTime, String lastLoginFailedDay, String lastLoginFailedTime, int failCount) {
        // all twelve fields are required, so every bit of the mask must be set
        if (4095 != (seen & 4095)) {
            // 4095 is the twelve low bits set. If email, bit 6 worth 64, never arrived, seen is
            // 4095 - 64 = 4031, the check fails, and the missing element is reported using the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, UserInfoDTO.Serializer.descriptor);
            throw null; 
        }
        // hashCode calls hashCode on every string field, so each string passed here must be
        // non-null.
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.lastLoginDay = lastLoginDay;
        this.lastLoginTime = lastLoginTime;
        this.lastLoginFailedDay = lastLoginFailedDay;
        this.lastLoginFailedTime = lastLoginFailedTime;
        this.failCount = failCount;
    }

    /**
     * Folds the fields in serial order with multiplier 31, starting from username and adding
     * failCount last without a final multiply; int overflow wraps silently. Equal records give
     * equal hashes because equals compares the same fields.
     */
    public int hashCode() {
        int result = ((this.username.hashCode() * 31) + this.firstName.hashCode()) * 31;
        int hash = (((((((((((((((((result + this.lastName.hashCode()) * 31) + this.middleName.hashCode()) * 31) + this.fullName.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31) + this.lastLoginDay.hashCode()) * 31) + this.lastLoginTime.hashCode()) * 31) + this.lastLoginFailedDay.hashCode()) * 31) + this.lastLoginFailedTime.hashCode()) * 31;
        return hash + this.failCount;
    }

    /**
     * Prints every field in serial order, e.g. UserInfoDTO(username=a, firstName=b, ...,
     * failCount=3).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("UserInfoDTO(username=");
        builder.append((Object) this.username);
        builder.append(", firstName=");
        builder.append((Object) this.firstName);
        builder.append(", lastName=");
        builder.append((Object) this.lastName);
        builder.append(", middleName=");
        builder.append((Object) this.middleName);
        builder.append(", fullName=");
        builder.append((Object) this.fullName);
        builder.append(", phone=");
        builder.append((Object) this.phone);
        builder.append(", email=");
        builder.append((Object) this.email);
        builder.append(", lastLoginDay=");
        builder.append((Object) this.lastLoginDay);
        builder.append(", lastLoginTime=");
        builder.append((Object) this.lastLoginTime);
        builder.append(", lastLoginFailedDay=");
        builder.append((Object) this.lastLoginFailedDay);
        builder.append(", lastLoginFailedTime=");
        builder.append((Object) this.lastLoginFailedTime);
        builder.append(", failCount=");
        builder.append(this.failCount);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
     * comparison does not throw on a null field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoDTO)) {
            return false;
        }
        UserInfoDTO userInfoDTO = (UserInfoDTO) obj;
        // The identity fields are checked first and the first mismatch returns false; the
        // login-history fields and failCount follow only when all of these match.
        if (!Intrinsics.areEqual(this.username, userInfoDTO.username) || !Intrinsics.areEqual(this.firstName, userInfoDTO.firstName) || !Intrinsics.areEqual(this.lastName, userInfoDTO.lastName) || !Intrinsics.areEqual(this.middleName, userInfoDTO.middleName) || !Intrinsics.areEqual(this.fullName, userInfoDTO.fullName) || !Intrinsics.areEqual(this.phone, userInfoDTO.phone) || !Intrinsics.areEqual(this.email, userInfoDTO.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLoginDay, userInfoDTO.lastLoginDay)) { return false; }
        if (!Intrinsics.areEqual(this.lastLoginTime, userInfoDTO.lastLoginTime)) { return false; }
        if (!Intrinsics.areEqual(this.lastLoginFailedDay, userInfoDTO.lastLoginFailedDay)) { return false; }
        if (!Intrinsics.areEqual(this.lastLoginFailedTime, userInfoDTO.lastLoginFailedTime)) { return false; }
        return this.failCount == userInfoDTO.failCount;
    }
}
