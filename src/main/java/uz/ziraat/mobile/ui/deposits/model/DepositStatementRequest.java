/*
 * Models a request that carries one required String, id, plus the kotlinx.serialization serializer
 * for it. Serializing writes id as element 0. Deserializing reads id into a local, sets bit 1 in a
 * mask and hands both to the synthetic constructor, which throws a missing-field error if the bit
 * is absent. The Companion returns the single serializer instance. equals, hashCode and toString
 * depend only on id.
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
public final class DepositStatementRequest {

  public static final Companion Companion = new Companion();

  public final String id;

  // Used by the serializer; seen is the bit mask of the fields read from the input.
  public DepositStatementRequest(int seen, String id) {
    // Bit 1 stands for id. An input object without an id key leaves seen = 0, so 1 != 0 and the
    // missing-field exception is raised with required mask 1. The throw after it is never reached;
    // it lets Java see that the final field is assigned on every path that returns.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, DepositStatementRequestSerializer.descriptor);
      throw null;
    }

    this.id = id;
  }

  /**
   * Constructor for building a request in code; it stores the value as given and does no mask
   * check.
   */
  public DepositStatementRequest(String id) {
    super();
    this.id = id;
  }

  @Override
  public String toString() {
    String text = "DepositStatementRequest(id=";
    text = LogBuilder.finish(LogBuilder.start(text), this.id, ')');
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DepositStatementRequest)) {
      return false;
    } else {
      DepositStatementRequest other = (DepositStatementRequest)obj;
      return Intrinsics.areEqual(this.id, other.id);
    }
  }

  @Override
  public int hashCode() {
    // Uses only id's hash, which matches equals comparing only id.
    return this.id.hashCode();
  }

  public static final class Companion {
    public KSerializer<DepositStatementRequest> serializer() {
      return DepositStatementRequest.DepositStatementRequestSerializer.INSTANCE;
    }
  }

  public static final class DepositStatementRequestSerializer implements GeneratedSerializer {
    public static final DepositStatementRequest.DepositStatementRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      DepositStatementRequestSerializer serializer = new DepositStatementRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest", serializer, 1);
      // The false flag marks id as required, which is why the synthetic constructor insists on bit
      // 1.
      serialDescriptor.addElement("id", false);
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
      final DepositStatementRequest value = (DepositStatementRequest)obj;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // id is written as a plain, non-nullable string element.
      output.encodeStringElement(serialDesc, 0, value.id);
      output.endStructure(serialDesc);
    }

    @Override
    public DepositStatementRequest deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      int seen = 0;
      Object id = null;
      boolean index = true;

      while(index) {
        int element = input.decodeElementIndex(serialDesc);
        if (element == -1) {
          index = false;
        } else {
          // Only index 0 is known; any index other than 0 or -1 throws UnknownFieldException.
          if (element != 0) {
            throw new UnknownFieldException(element);
          }

          // A repeated id key replaces the earlier value, and setting the bit again changes
          // nothing.
          id = input.decodeStringElement(serialDesc, 0);
          seen |= 1;
        }
      }

      input.endStructure(serialDesc);
      return new DepositStatementRequest(seen, (String)id);
    }
  }
}
