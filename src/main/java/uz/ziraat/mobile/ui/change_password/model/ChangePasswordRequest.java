/*
 * Holds the three password strings of a password-change request and converts them with
 * kotlinx.serialization. The nested serializer writes the fields as elements 0 to 2 in descriptor
 * order. When reading, it records each element it finds as one bit of a mask, and the mask-taking
 * constructor refuses any object that lacks one of the three. The companion hands out the single
 * serializer instance, and the three-argument constructor builds a request directly in code.
 */
package uz.ziraat.mobile.ui.change_password.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ChangePasswordRequest {
  public static final class ChangePasswordRequestSerializer implements GeneratedSerializer {
    public static final ChangePasswordRequestSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      ChangePasswordRequestSerializer changePasswordRequestSerializer = new ChangePasswordRequestSerializer();
      instance = changePasswordRequestSerializer;
      // The serial name is the class's full name and the element count is 3. The order of the
      // addElement calls fixes each field's index, and serialize, deserialize and the mask bits
      // all follow it. Passing false as the second argument marks an element as not optional.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest", (GeneratedSerializer)changePasswordRequestSerializer, 3);
      pluginGeneratedSerialDescriptor.addElement("oldPassword", false);
      pluginGeneratedSerialDescriptor.addElement("newPassword", false);
      pluginGeneratedSerialDescriptor.addElement("repeatPassword", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      ChangePasswordRequest request = (ChangePasswordRequest) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Each field is written by its descriptor index between beginStructure and endStructure, so
      // a format receives the elements in the order 0, 1, 2.
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeStringElement(serialDescriptor, 0, request.oldPassword);
      output.encodeStringElement(serialDescriptor, 1, request.newPassword);
      output.encodeStringElement(serialDescriptor, 2, request.repeatPassword);
      output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Its result is not used here; the loop below reads elements by whatever index the decoder
      // returns, so fields may arrive in any order.
      input.decodeSequentially();
      String oldPassword = null;
      String newPassword = null;
      String repeatPassword = null;
      boolean reading = true;
      // Bit 1 stands for oldPassword, 2 for newPassword and 4 for repeatPassword; input with only
      // the first two ends with 1 | 2 = 3.
      int seenMask = 0;
      // read elements until the decoder reports the end of the structure (-1)
      while (reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            oldPassword = input.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            newPassword = input.decodeStringElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
          case 2:
            repeatPassword = input.decodeStringElement(serialDescriptor, 2);
            seenMask |= 4;
            break;
          default:
            // An index outside 0 to 2 ends decoding with an exception rather than being skipped.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(serialDescriptor);
      // The mask is passed on so that the constructor, not the loop, decides whether a field is
      // missing.
      return new ChangePasswordRequest(seenMask, oldPassword, newPassword, repeatPassword);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    // type parameter serializers: none
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    // child serializers: one string serializer per field
    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] arrayOfKSerializer = new KSerializer[3];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      arrayOfKSerializer[0] = stringSerializer;
      arrayOfKSerializer[1] = stringSerializer;
      arrayOfKSerializer[2] = stringSerializer;
      return arrayOfKSerializer;
    }
  }

  public static final class Companion {
    public final KSerializer<ChangePasswordRequest> serializer() {
      // Returns the one instance built in the serializer's static block.
      return (KSerializer)ChangePasswordRequest.ChangePasswordRequestSerializer.instance;
    }
  }

  public static final Companion Companion = new Companion();

  public final String oldPassword;

  public final String newPassword;

  public final String repeatPassword;

  // used by the serializer; all three fields are required
  public ChangePasswordRequest(int seen, String oldPassword, String newPassword, String repeatPassword) {
    // Masking with 7 keeps the three field bits. With the example mask 3, 3 & 7 = 3 differs from
    // 7, so the missing-field exception is raised for the absent element. The throw null after it
    // only marks the branch as ending for the compiler.
    if (0x7 != (seen & 0x7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, ChangePasswordRequest.ChangePasswordRequestSerializer.descriptor);
      throw null;
    }
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
  }

  /**
   * Stores the values as given, with no mask and no null checks.
   */
  public ChangePasswordRequest(String oldPassword, String newPassword, String repeatPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ChangePasswordRequest))
      return false; 
    // Intrinsics.areEqual compares null-safely; the fields are checked in order and the first
    // difference returns false.
    if (!Intrinsics.areEqual(this.oldPassword, ((ChangePasswordRequest)other).oldPassword))
      return false; 
    if (!Intrinsics.areEqual(this.newPassword, ((ChangePasswordRequest)other).newPassword))
      return false; 
    return !!Intrinsics.areEqual(this.repeatPassword, ((ChangePasswordRequest)other).repeatPassword);
  }

  @Override
  public int hashCode() {
    // Combines the three string hashes with the factor 31 in field order, so two equal requests
    // give the same hash.
    return (this.oldPassword.hashCode() * 31 + this.newPassword.hashCode()) * 31 + this.repeatPassword.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ChangePasswordRequest(oldPass=");
    stringBuilder.append(this.oldPassword);
    stringBuilder.append(", newPass=");
    stringBuilder.append(this.newPassword);
    stringBuilder.append(", repeatPass=");
    stringBuilder.append(this.repeatPassword);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
