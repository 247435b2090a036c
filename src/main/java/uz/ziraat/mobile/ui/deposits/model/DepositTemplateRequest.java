/*
 * Models a request holding two required Strings, depositBranch and depositId, plus the
 * kotlinx.serialization serializer for it. Code builds it through the two-argument constructor.
 * The deserializer collects both keys in any order, marks each in a bit mask and passes the mask
 * to the synthetic constructor, which throws unless both bits are present. The serializer writes
 * the fields as elements 0 and 1 in that order. equals, hashCode and toString use both fields.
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
public final class DepositTemplateRequest {

  public static final Companion Companion = new Companion();
  public final String depositBranch;
  public final String depositId;

  // Used by the serializer; seen is the bit mask of the fields read from the input.
  public DepositTemplateRequest(int seen, String depositBranch, String depositId) {
    // Both fields are required: bit 1 is depositBranch and bit 2 is depositId, so the required
    // mask is 3. Example: input with only depositBranch gives seen = 1, and 3 != 1 raises the
    // exception with seen 1 and mask 3, from which the missing depositId can be named.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, DepositTemplateRequestSerializer.descriptor);
      throw null;
    }

    this.depositBranch = depositBranch;
    this.depositId = depositId;
  }

  /**
   * Builds a request in code; values are stored as given, without the mask check.
   */
  public DepositTemplateRequest(String depositBranch, String depositId) {
    super();
    this.depositBranch = depositBranch;
    this.depositId = depositId;
  }

  @Override
  public String toString() {
    // depositBranch is appended directly; depositId and the closing parenthesis go to
    // LogBuilder.finish, which yields the returned string.
    StringBuilder builder = LogBuilder.start("DepositTemplateRequest(depositBranch=").append(this.depositBranch).append(", depositId=");
    return LogBuilder.finish(builder, this.depositId, ')');
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DepositTemplateRequest)) {
      return false;
    } else {
      DepositTemplateRequest other = (DepositTemplateRequest)obj;
      // depositBranch is compared first and depositId only when the branches match.
      if (!Intrinsics.areEqual(this.depositBranch, other.depositBranch)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.depositId, other.depositId);
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as branch * 31 + id, the usual two-field fold. Example: branch "1"
    // and id "2" hash to 49 * 31 + 50 = 1569.
    int branchHash = this.depositBranch.hashCode();
    return branchHash * 31 + this.depositId.hashCode();
  }

  public static final class Companion {
    public KSerializer<DepositTemplateRequest> serializer() {
      return DepositTemplateRequest.DepositTemplateRequestSerializer.INSTANCE;
    }
  }

  public static final class DepositTemplateRequestSerializer implements GeneratedSerializer {
    public static final DepositTemplateRequest.DepositTemplateRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      DepositTemplateRequestSerializer serializer = new DepositTemplateRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest", serializer, 2);
      // Both false flags make the keys required; descriptor order gives depositBranch index 0 and
      // depositId index 1.
      serialDescriptor.addElement("depositBranch", false);
      serialDescriptor.addElement("depositId", false);
      descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      serializers[0] = StringSerializer.INSTANCE;
      serializers[1] = StringSerializer.INSTANCE;
      return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
      final DepositTemplateRequest value = (DepositTemplateRequest)obj;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Write order follows the descriptor indexes; the deserializer accepts them in any order.
      output.encodeStringElement(serialDesc, 0, value.depositBranch);
      output.encodeStringElement(serialDesc, 1, value.depositId);
      output.endStructure(serialDesc);
    }

    @Override
    public DepositTemplateRequest deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      int seen = 0;
      Object depositBranch = null;
      Object depositId = null;
      boolean index = true;

      while(index) {
        int element = input.decodeElementIndex(serialDesc);
        // Any index other than 0, 1 or the end marker -1 throws UnknownFieldException.
        switch(element) {
          case -1:
            index = false;
            continue;
          case 0:
            depositBranch = input.decodeStringElement(serialDesc, 0);
            seen |= 1;
            break;
          case 1:
            depositId = input.decodeStringElement(serialDesc, 1);
            seen |= 2;
            break;
          default:
            throw new UnknownFieldException(element);
        }
      }

      input.endStructure(serialDesc);
      return new DepositTemplateRequest(seen, (String)depositBranch, (String)depositId);
    }
  }
}
