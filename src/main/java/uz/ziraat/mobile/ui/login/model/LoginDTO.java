/*
 * Holds a login reply with a required message and optional first, last and middle names, and
 * converts it to and from kotlinx.serialization formats. LoginDTOSerializer decodes keys in any
 * order, sets one mask bit per key found, and builds the object through the mask-checking
 * constructor, which throws when message is absent. Any name whose bit is missing ends up null.
 * Encoding always writes message and writes each name only when it is non-null or the format
 * encodes defaults. equals and hashCode compare all four fields.
 */
package uz.ziraat.mobile.ui.login.model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginDTO {
   /**
    * Single shared access point to the serializer singleton.
    */
   public static final Companion Companion = new Companion();
   public final String firstName;
   public final String lastName;
   /**
    * The only required property; the constructor refuses input without it, and hashCode calls
    * hashCode on it directly.
    */
   public final String message;
   public final String middleName;

   // Used by the serializer; seenFields has one bit per decoded property.
   public LoginDTO(int seenFields, String message, String firstName, String lastName, String middleName) {
      // Bit 1 marks message. For example, a mask of 14 (all three names but no message) gives 14 &
      // 1 = 0, so a missing-field exception is raised before any field is set.
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LoginDTOSerializer.descriptor);
         throw null;
      }
      this.message = message;
      // Bits 2, 4 and 8 mark firstName, lastName and middleName in that order. Each unset bit
      // yields null, whatever value was passed for that name.
      if ((seenFields & 2) == 0) {
         this.firstName = null;
      } else {
         this.firstName = firstName;
      }
      if ((seenFields & 4) == 0) {
         this.lastName = null;
      } else {
         this.lastName = lastName;
      }
      if ((seenFields & 8) == 0) {
         this.middleName = null;
      } else {
         this.middleName = middleName;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginDTO(message=");
      builder.append(this.message);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", lastName=");
      builder.append(this.lastName);
      builder.append(", middleName=");
      builder.append(this.middleName);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginDTO)) {
         return false;
      }
      LoginDTO dto = (LoginDTO) other;
      // Intrinsics.areEqual treats two nulls as equal, so DTOs that lack the same names still
      // compare equal.
      if (!Intrinsics.areEqual(this.message, dto.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.firstName, dto.firstName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastName, dto.lastName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.middleName, dto.middleName)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 31, and an absent name contributes 0. For example, a DTO with only
      // message set, where h is the message's hash, gives ((h*31 + 0)*31 + 0)*31 + 0 = h*29791.
      int result = this.message.hashCode() * 31;
      String firstName = this.firstName;
      result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
      String lastName = this.lastName;
      result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
      String middleName = this.middleName;
      return result + (middleName != null ? middleName.hashCode() : 0);
   }

   public static final class LoginDTOSerializer implements GeneratedSerializer<LoginDTO> {
      public static final LoginDTOSerializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         INSTANCE = new LoginDTOSerializer();
         // Four elements, with indexes 0 to 3 matching the order used by serialize, deserialize
         // and childSerializers. Only message is marked non-optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.login.model.LoginDTO", INSTANCE, 4);
         serialDescriptor.addElement("message", false);
         serialDescriptor.addElement("firstName", true);
         serialDescriptor.addElement("lastName", true);
         serialDescriptor.addElement("middleName", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final void serialize(Encoder encoder, LoginDTO value) {
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Message is written unconditionally because it is required.
         output.encodeStringElement(descriptor, 0, value.message);
         // Optional keys are written when defaults are encoded or when they hold a value
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.firstName);
         }
         // Same rule for lastName at index 2.
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.lastName);
         }
         // Same rule for middleName at index 3.
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.middleName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.middleName);
         }
         output.endStructure(descriptor);
      }

      @Override
      public LoginDTO deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         String middleName = null;
         boolean decoding = true;
         String lastName = null;
         String firstName = null;
         String message = null;
         int seenFields = 0;

         while(decoding) {
            // -1 ends the loop. Indexes 0 to 3 each fill one local and set bits 1, 2, 4 and 8
            // respectively, and any other index throws UnknownFieldException. A repeated key
            // simply replaces the earlier value.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        // The value decoded so far is passed back in as the previous value for
                        // this nullable decode.
                        middleName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, middleName);
                        seenFields |= 8;
                     } else {
                        lastName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                        seenFields |= 4;
                     }
                  } else {
                     firstName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                     seenFields |= 2;
                  }
               } else {
                  message = input.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
               }
            } else {
               decoding = false;
            }
         }

         input.endStructure(descriptor);
         // Names whose keys never appeared are still null here, and the constructor also nulls
         // them from the mask.
         return new LoginDTO(seenFields, message, firstName, lastName, middleName);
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
         // Holds one serializer per element index. Index 0 is the plain string serializer, and the
         // three name slots are nullable wrappers, matching the nullable encode and decode calls.
         KSerializer<?>[] serializers = new KSerializer[4];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }
   }

   public static final class Companion {
      public final KSerializer<LoginDTO> serializer() {
         // Casts the singleton to the typed KSerializer.
         return (KSerializer)LoginDTO.LoginDTOSerializer.INSTANCE;
      }
   }
}
