/*
 * Carries the password, token and username sent for login, and converts them to and from
 * kotlinx.serialization formats. The plain three-argument constructor builds a request directly.
 * The mask-taking constructor is used only by LoginRequestSerializer after it decodes keys in any
 * order, and it throws unless all three keys appeared. Encoding always writes the three strings at
 * indexes 0, 1 and 2, so a written request always carries every key the reader demands.
 */
package uz.ziraat.mobile.ui.login.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import hash.HashCodes;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginRequest {
   /**
    * Single shared entry point to the serializer singleton.
    */
   public static final Companion Companion = new Companion();
   public final String password;
   public final String token;
   public final String username;

   // Used by the serializer; seenFields has one bit per decoded property.
   public LoginRequest(int seenFields, String password, String token, String username) {
      // All three properties are required, so the mask must be 7. For example, a mask of 3
      // (password and token but no username) gives 3 & 7 = 3, which is not 7, so a missing-field
      // exception is thrown.
      if (7 != (seenFields & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, LoginRequestSerializer.descriptor);
         throw null;
      }
      this.password = password;
      this.token = token;
      this.username = username;
   }

   /**
    * Stores the arguments as given, with no mask check.
    */
   public LoginRequest(String password, String token, String username) {
      this.password = password;
      this.token = token;
      this.username = username;
   }

   @Override
   public int hashCode() {
      // Starts from password's hash times 31 and folds token in through HashCodes.combine with
      // multiplier 31. It then adds username's hash; no field is guarded against null here.
      int result = this.password.hashCode() * 31;
      result = HashCodes.combine(this.token, result, 31);
      return this.username.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginRequest(password=");
      builder.append(this.password);
      builder.append(", token=");
      builder.append(this.token);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginRequest)) {
         return false;
      }
      LoginRequest request = (LoginRequest) other;
      // Compares all three strings through Intrinsics.areEqual, which handles null without
      // throwing.
      if (!Intrinsics.areEqual(this.password, request.password)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.token, request.token)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.username, request.username)) {
         return false;
      }
      return true;
   }

   public static final class LoginRequestSerializer implements GeneratedSerializer<LoginRequest> {
      public static final LoginRequestSerializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         INSTANCE = new LoginRequestSerializer();
         // Three elements, none of them optional, at the indexes 0 password, 1 token and 2
         // username that serialize and deserialize use.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.login.model.LoginRequest", INSTANCE, 3);
         serialDescriptor.addElement("password", false);
         serialDescriptor.addElement("token", false);
         serialDescriptor.addElement("username", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final void serialize(Encoder encoder, LoginRequest value) {
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // No shouldEncodeElementDefault checks are made because every element is required and
         // always written.
         output.encodeStringElement(descriptor, 0, value.password);
         output.encodeStringElement(descriptor, 1, value.token);
         output.encodeStringElement(descriptor, 2, value.username);
         output.endStructure(descriptor);
      }

      @Override
      public LoginRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         String password = null;
         String token = null;
         String username = null;
         boolean decoding = true;
         int seenFields = 0;

         while(decoding) {
            // -1 ends the loop. Indexes 0 to 2 set bits 1, 2 and 4, and any other index throws
            // UnknownFieldException. A repeated key overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     username = input.decodeStringElement(descriptor, 2);
                     seenFields |= 4;
                  } else {
                     token = input.decodeStringElement(descriptor, 1);
                     seenFields |= 2;
                  }
               } else {
                  password = input.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
               }
            } else {
               decoding = false;
            }
         }

         input.endStructure(descriptor);
         // Hands the accumulated mask to the checking constructor; a key that never arrived leaves
         // its bit clear and causes a throw there.
         return new LoginRequest(seenFields, password, token, username);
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
         // Holds one plain, non-nullable string serializer per element, in descriptor order.
         KSerializer<?>[] serializers = new KSerializer[3];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         return serializers;
      }
   }

   public static final class Companion {
      public final KSerializer<LoginRequest> serializer() {
         // Casts the singleton to the typed KSerializer.
         return (KSerializer)LoginRequest.LoginRequestSerializer.INSTANCE;
      }
   }
}
