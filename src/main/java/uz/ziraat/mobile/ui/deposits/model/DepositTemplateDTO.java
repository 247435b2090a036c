/*
 * Models a value with one required String field, templateInBase64, plus the kotlinx.serialization
 * serializer for it. The only constructor is the synthetic one. The deserializer calls it with a
 * bit mask of the keys it read, and it throws a missing-field error unless bit 1 is set.
 * Serializing writes the single string as element 0. equals, hashCode and toString each use just
 * that field.
 */
package uz.ziraat.mobile.ui.deposits.model;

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

import util.LogBuilder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositTemplateDTO {

  public static final Companion Companion = new Companion();
  public final String templateInBase64;

  // Used by the serializer; seen is the bit mask of the fields read from the input.
  public DepositTemplateDTO(int seen, String templateInBase64) {
    // Example: input with no templateInBase64 key gives seen = 0, so 1 != 0 and the exception
    // reports the required mask 1 against the seen mask 0. The throw after it only lets Java see
    // that the final field is assigned on every path that returns.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, DepositTemplateDTOSerializer.descriptor);
      throw null;
    }

    this.templateInBase64 = templateInBase64;
  }

  @Override
  public String toString() {
    String text = "DepositTemplateDTO(templateInBase64=";
    text = LogBuilder.finish(LogBuilder.start(text), this.templateInBase64, ')');
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DepositTemplateDTO)) {
      return false;
    } else {
      DepositTemplateDTO other = (DepositTemplateDTO)obj;
      return Intrinsics.areEqual(this.templateInBase64, other.templateInBase64);
    }
  }

  @Override
  public int hashCode() {
    // Uses only the field's hash, which keeps equal values hashing alike.
    return this.templateInBase64.hashCode();
  }

  public static final class Companion {
    public KSerializer<DepositTemplateDTO> serializer() {
      return DepositTemplateDTO.DepositTemplateDTOSerializer.INSTANCE;
    }
  }

  public static final class DepositTemplateDTOSerializer implements GeneratedSerializer {
    public static final DepositTemplateDTO.DepositTemplateDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      DepositTemplateDTOSerializer serializer = new DepositTemplateDTOSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO", serializer, 1);
      // The false flag makes the key required, which ties in with the mask check in the
      // constructor.
      serialDescriptor.addElement("templateInBase64", false);
      descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] serializers = new KSerializer[1];
      serializers[0] = StringSerializer.INSTANCE;
      return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
      final DepositTemplateDTO value = (DepositTemplateDTO)obj;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // The one field is written as a plain string element at index 0, the index the deserializer
      // expects.
      output.encodeStringElement(serialDesc, 0, value.templateInBase64);
      output.endStructure(serialDesc);
    }

    @Override
    public DepositTemplateDTO deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      int seen = 0;
      Object templateInBase64 = null;
      boolean index = true;

      while(index) {
        int element = input.decodeElementIndex(serialDesc);
        if (element == -1) {
          index = false;
        } else {
          // Any index other than 0 or the end marker -1 throws UnknownFieldException.
          if (element != 0) {
            throw new UnknownFieldException(element);
          }

          // If the key repeats, the later string wins; the bit stays set.
          templateInBase64 = input.decodeStringElement(serialDesc, 0);
          seen |= 1;
        }
      }

      input.endStructure(serialDesc);
      return new DepositTemplateDTO(seen, (String)templateInBase64);
    }
  }
}
