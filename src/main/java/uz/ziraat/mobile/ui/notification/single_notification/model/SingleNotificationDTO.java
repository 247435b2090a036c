/*
 * Holds one notification's seven nullable properties and the kotlinx.serialization serializer for
 * them. SingleNotificationDTOSerializer.deserialize accepts elements in any order and records each
 * index it sees as one bit in seenMask. It passes that mask to the constructor, which rejects the
 * input unless all seven bits are set. serialize writes the elements in index order 0 to 6,
 * matching the descriptor built in the serializer's static block, and Companion.serializer()
 * returns the one shared INSTANCE. equals and hashCode compare all seven fields and treat null as
 * a value.
 */
package uz.ziraat.mobile.ui.notification.single_notification.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SingleNotificationDTO {
    /**
     * Static entry point, so code can get the serializer through
     * SingleNotificationDTO.Companion.serializer().
     */
    public static final SingleNotificationDTO.Companion Companion = new SingleNotificationDTO.Companion();
   public final Integer id;
    public final String title;
    public final String shortText;
    public final String fullText;
   public final String headingImage;
   public final String createDate;
   public final String createTime;

   /**
    * Bit i of seenMask means element i was present in the input, from id at bit 0 to createTime at
    * bit 6; a property that was present but holds null still counts as present.
    */
   public SingleNotificationDTO(int seenMask, Integer id, String title, String shortText, String fullText, String headingImage, String createDate, String createTime) {
      // All seven properties are required; report the ones missing from the input
      if (127 != (seenMask & 0x7f)) {
         // Example: if createTime is absent, seenMask is 63, and 63 & 127 is not 127, so the
         // descriptor is used to name the missing element in the exception.
         PluginExceptionsKt.throwMissingFieldException(seenMask, 127, SingleNotificationDTOSerializer.descriptor);
         // Stops the branch from falling through to the assignments if the helper call above ever
         // returned.
         throw null;
      }
      this.id = id;
      this.title = title;
      this.shortText = shortText;
      this.fullText = fullText;
      this.headingImage = headingImage;
      this.createDate = createDate;
      this.createTime = createTime;
   }

   @Override
   public String toString() {
      // The last three labels are image, date and time, not the field names, so log text differs
      // from the property names.
      return "SingleNotificationDTO(id=" + this.id + ", title=" + this.title + ", shortText=" + this.shortText + ", fullText=" + this.fullText + ", image=" + this.headingImage + ", date=" + this.createDate + ", time=" + this.createTime + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleNotificationDTO)) {
         return false;
      } else {
         SingleNotificationDTO dto = (SingleNotificationDTO)other;
         if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortText, dto.shortText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullText, dto.fullText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headingImage, dto.headingImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createDate, dto.createDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.createTime, dto.createTime);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer idValue = this.id;
      int lastHash = 0;
      // Each step adds the next field's hash and multiplies by 31, and a null field adds 0; if all
      // seven fields are null the result is 0.
      int hash = (idValue == null ? 0 : this.id.hashCode()) * 31;
      String text = this.title;
      hash = (hash + (text == null ? 0 : this.title.hashCode())) * 31;
      text = this.shortText;
      hash = (hash + (text == null ? 0 : this.shortText.hashCode())) * 31;
      text = this.fullText;
      hash = (hash + (text == null ? 0 : this.fullText.hashCode())) * 31;
      text = this.headingImage;
      hash = (hash + (text == null ? 0 : this.headingImage.hashCode())) * 31;
      text = this.createDate;
      hash = (hash + (text == null ? 0 : this.createDate.hashCode())) * 31;
      text = this.createTime;
      if (text != null) {
         lastHash = this.createTime.hashCode();
      }

      return hash + lastHash;
   }

   /**
    * Hand-written form of a generated serializer: element indices 0 to 6 map to id, title,
    * shortText, fullText, headingImage, createDate and createTime in every method below.
    */
   public static final class SingleNotificationDTOSerializer implements GeneratedSerializer {
      public static final SingleNotificationDTOSerializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer[] childSerializers() {
         // One nullable serializer per element, in index order; an Int serializer for id and
         // String serializers for the other six.
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no type-argument serializers to report.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         SingleNotificationDTO dto = (SingleNotificationDTO) value;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(dto, "value");
         SerialDescriptor serialDescriptor = descriptor;
         // Every element write must sit between beginStructure and endStructure on the same
         // descriptor.
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Each element is written with its nullable serializer, so a null field is encoded as an
         // explicit null rather than skipped.
         output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, dto.id);
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dto.title);
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dto.shortText);
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dto.fullText);
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dto.headingImage);
         output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dto.createDate);
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, dto.createTime);
         output.endStructure(serialDescriptor);
      }

      @Override
      public SingleNotificationDTO deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The result of decodeSequentially is discarded, so the loop below always asks the
         // decoder for each element index.
         input.decodeSequentially();
         boolean done = false;
         int seenMask = 0;
         Object idValue = null;
         Object titleValue = null;
         Object shortTextValue = null;
         Object fullTextValue = null;
         Object headingImageValue = null;
         Object createDateValue = null;
         Object createTimeValue = null;

         while(done != true) {
            // An index of -1 means the structure has no more elements and ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  // The value decoded so far is passed back in as the previous value; if a key
                  // repeats, the later occurrence is what ends up stored.
                  idValue = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, idValue);
                  // Index i sets bit 1 << i, so after all seven elements the mask is
                  // 1+2+4+8+16+32+64 = 127.
                  seenMask |= 1;
                  break;
               case 1:
                  titleValue = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, titleValue);
                  seenMask |= 2;
                  break;
               case 2:
                  shortTextValue = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shortTextValue);
                  seenMask |= 4;
                  break;
               case 3:
                  fullTextValue = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fullTextValue);
                  seenMask |= 8;
                  break;
               case 4:
                  headingImageValue = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, headingImageValue);
                  seenMask |= 16;
                  break;
               case 5:
                  createDateValue = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createDateValue);
                  seenMask |= 32;
                  break;
               case 6:
                  createTimeValue = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, createTimeValue);
                  seenMask |= 64;
                  break;
               default:
                  // Any index outside 0 to 6 aborts decoding instead of being skipped.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         // Elements never seen stay null here, and the constructor turns their missing bits into
         // an exception.
         return new SingleNotificationDTO(seenMask, (Integer)idValue, (String)titleValue, (String)shortTextValue, (String)fullTextValue, (String)headingImageValue, (String)createDateValue, (String)createTimeValue);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         SingleNotificationDTO.SingleNotificationDTOSerializer serializer = new SingleNotificationDTO.SingleNotificationDTOSerializer();
         INSTANCE = serializer;
         // The serial name is the class's full name, and 7 is the element count that matches
         // indices 0 to 6.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO", (GeneratedSerializer)INSTANCE, 7);
         // Passing false marks each element as not optional, which matches the constructor's
         // demand for all seven mask bits.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("shortText", false);
         serialDescriptor.addElement("fullText", false);
         serialDescriptor.addElement("headingImage", false);
         serialDescriptor.addElement("createDate", false);
         serialDescriptor.addElement("createTime", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<SingleNotificationDTO> serializer() {
         return SingleNotificationDTO.SingleNotificationDTOSerializer.INSTANCE;
      }
   }
}
