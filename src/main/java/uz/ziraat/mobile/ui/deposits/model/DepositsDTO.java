/*
 * Models an int count paired with a list of DepositDTO values, plus the kotlinx.serialization
 * serializer for it. A static block builds $childSerializers once by wrapping DepositDTO's
 * serializer in an ArrayListSerializer. childSerializers, serialize and deserialize all take the
 * list serializer from index 1 of that array. Both elements are required, and the synthetic
 * constructor throws unless the deserializer's bit mask holds both bits. equals, hashCode and
 * toString cover both fields.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.LogBuilder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import app.observers.MiscUtils;

@Serializable
public final class DepositsDTO {

  public static final Companion Companion = new Companion();
  // Element serializers by field index; only the list field needs one here.
  public static final KSerializer<Object>[] $childSerializers;
  public final int count;
  public final List<DepositDTO> deposits;

  // Used by the serializer; seen is the bit mask of the fields read from the input.
  public DepositsDTO(int seen, int count, List deposits) {
    // Bit 1 is count and bit 2 is deposits. Example: input with only deposits gives seen = 2, so 3
    // != 2 and the missing-field exception names count, even though count would otherwise default
    // to 0.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, DepositsDTOSerializer.descriptor);
      throw null;
    }

    this.count = count;
    this.deposits = deposits;
  }

  @Override
  public String toString() {
    String text = "DepositsDTO(count=";
    // count is appended directly; the list and the closing parenthesis go to
    // MiscUtils.appendListSeparator, whose result is returned.
    StringBuilder builder = LogBuilder.start(text).append(this.count).append(", deposits=");
    text = MiscUtils.appendListSeparator(builder, this.deposits, ')');
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DepositsDTO)) {
      return false;
    } else {
      DepositsDTO other = (DepositsDTO)obj;
      // count is compared as a primitive first, so the list comparison runs only when the counts
      // match.
      if (this.count != other.count) {
        return false;
      } else {
        return Intrinsics.areEqual(this.deposits, other.deposits);
      }
    }
  }

  @Override
  public int hashCode() {
    // Computes count * 31 + deposits.hashCode(). Example: count 2 with an empty list gives 62 + 1
    // = 63, since an empty java.util.List hashes to 1.
    int result = this.count * 31;
    return this.deposits.hashCode() + result;
  }

  static {
    KSerializer elementSerializer = DepositDTO.DepositDTOSerializer.INSTANCE;
    // Slot 0 stays null because childSerializers supplies IntSerializer for count itself.
    $childSerializers = new KSerializer[]{null, new ArrayListSerializer(elementSerializer)};
  }

  public static final class Companion {
    public KSerializer<DepositsDTO> serializer() {
      return DepositsDTO.DepositsDTOSerializer.INSTANCE;
    }
  }

  public static final class DepositsDTOSerializer implements GeneratedSerializer {
    public static final DepositsDTO.DepositsDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      DepositsDTOSerializer serializer = new DepositsDTOSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositsDTO", serializer, 2);
      serialDescriptor.addElement("count", false);
      serialDescriptor.addElement("deposits", false);
      descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] fieldSerializers = DepositsDTO.$childSerializers;
      // Index order must match the descriptor: count at 0, the list at 1.
      KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, fieldSerializers[1]};
      return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
      final DepositsDTO value = (DepositsDTO)obj;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      KSerializer[] fieldSerializers = DepositsDTO.$childSerializers;
      // count is written as a primitive int element and the list through the shared list
      // serializer, in descriptor order.
      output.encodeIntElement(serialDesc, 0, value.count);
      output.encodeSerializableElement(serialDesc, 1, fieldSerializers[1], value.deposits);
      output.endStructure(serialDesc);
    }

    @Override
    public DepositsDTO deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      KSerializer[] fieldSerializers = DepositsDTO.$childSerializers;
      input.decodeSequentially();
      int seen = 0;
      // count starts at 0, but a missing count key still fails in the constructor because its bit
      // stays clear.
      int count = 0;
      Object deposits = null;
      boolean index = true;

      while(index) {
        int element = input.decodeElementIndex(serialDesc);
        switch(element) {
          case -1:
            index = false;
            continue;
          case 0:
            count = input.decodeIntElement(serialDesc, 0);
            seen |= 1;
            break;
          case 1:
            // The list decoded so far is passed in as the previous value, and the result replaces
            // it; bit 2 marks the key as read.
            deposits = input.decodeSerializableElement(serialDesc, 1, fieldSerializers[1], deposits);
            seen |= 2;
            break;
          default:
            throw new UnknownFieldException(element);
        }
      }

      input.endStructure(serialDesc);
      return new DepositsDTO(seen, count, (List)deposits);
    }
  }
}
