/*
 * Holds a captcha challenge made of a required token and image string plus an optional public key,
 * and converts it to and from kotlinx.serialization formats. When reading, CaptchaSerializer
 * collects keys in any order into locals and records each one it finds as a bit in a mask. It then
 * passes the mask and the values to the four-argument constructor, which rejects input that lacks
 * token or captchaImg. When writing, token and captchaImg are always emitted, and pubKey is
 * emitted only when it is non-null or the format asks for defaults.
 */
package uz.ziraat.mobile.ui.login.model;

import auth.TokenHolder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import hash.HashCodes;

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
public final class Captcha implements TokenHolder {
   /**
    * Single shared entry point that hands out the serializer singleton.
    */
   public static final Companion Companion = new Companion();
   public final String captchaImg;
   /**
    * The only nullable property; it is null when the key is absent from the input or is explicitly
    * null there.
    */
   public final String pubKey;
   public final String token;

   // Used by the serializer; seenFields has one bit per decoded property.
   public Captcha(int seenFields, String token, String captchaImg, String pubKey) {
      // Bits 1 and 2 mark token and captchaImg, which are both required. For example, a mask of 5
      // (token and pubKey present) gives 5 & 3 = 1, which is not 3, so the missing-field exception
      // is thrown.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CaptchaSerializer.descriptor);
         throw null;
      }
      this.token = token;
      this.captchaImg = captchaImg;
      // Bit 4 marks pubKey. When that bit is unset, the argument is ignored and the field is set
      // to null, which matches the optional flag on the descriptor.
      if ((seenFields & 4) == 0) {
         this.pubKey = null;
      } else {
         this.pubKey = pubKey;
      }
   }

   @Override
   public int hashCode() {
      // Starts from token's hash times 31 and folds captchaImg in through HashCodes.combine with
      // multiplier 31. It then adds pubKey's hash, or 0 when pubKey is null.
      int result = this.token.hashCode() * 31;
      result = HashCodes.combine(this.captchaImg, result, 31);
      String pubKey = this.pubKey;
      return result + (pubKey == null ? 0 : pubKey.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Captcha(token=");
      // Reads the token through getToken, which returns the same field.
      builder.append(this.getToken());
      builder.append(", captchaImg=");
      builder.append(this.captchaImg);
      builder.append(", pubKey=");
      builder.append(this.pubKey);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final String getToken() {
      return this.token;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Captcha)) {
         return false;
      }
      Captcha captcha = (Captcha) other;
      // Intrinsics.areEqual compares without failing on null, which matters for pubKey because it
      // may be null on either side.
      if (!Intrinsics.areEqual(this.token, captcha.token)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.captchaImg, captcha.captchaImg)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.pubKey, captcha.pubKey)) {
         return false;
      }
      return true;
   }

   public static final class CaptchaSerializer implements GeneratedSerializer<Captcha> {
      public static final CaptchaSerializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         INSTANCE = new CaptchaSerializer();
         // Elements are added in the order 0 token, 1 captchaImg, 2 pubKey, and serialize and
         // deserialize use exactly these indexes. The boolean marks an element optional, so only
         // pubKey may be left out of the input.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.login.model.Captcha", INSTANCE, 3);
         serialDescriptor.addElement("token", false);
         serialDescriptor.addElement("captchaImg", false);
         serialDescriptor.addElement("pubKey", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Captcha value) {
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.token);
         output.encodeStringElement(descriptor, 1, value.captchaImg);
         // The optional key is written when defaults are encoded or when it holds a value
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.pubKey != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.pubKey);
         }
         output.endStructure(descriptor);
      }

      @Override
      public Captcha deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean decoding = true;
         String token = null;
         String captchaImg = null;
         String pubKey = null;
         int seenFields = 0;

         while(decoding) {
            // decodeElementIndex returns -1 once no keys remain. Any other index fills one local
            // and sets its bit, and an index outside 0..2 aborts with UnknownFieldException. A
            // repeated key overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The pubKey decoded so far is passed in as the previous value for this
                     // nullable decode.
                     pubKey = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pubKey);
                     seenFields |= 4;
                  } else {
                     captchaImg = input.decodeStringElement(descriptor, 1);
                     seenFields |= 2;
                  }
               } else {
                  token = input.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
               }
            } else {
               decoding = false;
            }
         }

         input.endStructure(descriptor);
         // Validation happens only here: the constructor checks the mask built by the loop.
         return new Captcha(seenFields, token, captchaImg, pubKey);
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
         // Holds one serializer per element index in descriptor order; only index 2 is wrapped so
         // that it accepts null.
         KSerializer<?>[] serializers = new KSerializer[3];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }
   }

   public static final class Companion {
      public final KSerializer<Captcha> serializer() {
         // Casts the singleton to the typed KSerializer that callers expect.
         return (KSerializer)Captcha.CaptchaSerializer.INSTANCE;
      }
   }
}
