/*
 * Models a confirmation request made of four strings: a code, a password, a token and a username,
 * convertible with kotlinx.serialization. The nested serializer writes the strings as elements 0
 * to 3. When decoding, it builds a four-bit mask of the elements it saw, and the mask constructor
 * accepts only a full set. The companion returns the one serializer instance. The four-argument
 * constructor builds a request directly and checks only the code and the token for null.
 */
package uz.ziraat.mobile.ui.confirm.model;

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
public final class ConfirmRequest {
  public static final class ConfirmRequestSerializer implements GeneratedSerializer {
    public static final ConfirmRequestSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      ConfirmRequestSerializer confirmRequestSerializer = new ConfirmRequestSerializer();
      instance = confirmRequestSerializer;
      // The addElement order fixes the indices code 0, password 1, token 2 and username 3. The
      // encoder, the decoder switch and the mask bits 1, 2, 4 and 8 all follow these indices. Each
      // element is marked not optional.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.confirm.model.ConfirmRequest", (GeneratedSerializer)confirmRequestSerializer, 4);
      pluginGeneratedSerialDescriptor.addElement("code", false);
      pluginGeneratedSerialDescriptor.addElement("password", false);
      pluginGeneratedSerialDescriptor.addElement("token", false);
      pluginGeneratedSerialDescriptor.addElement("username", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      ConfirmRequest request = (ConfirmRequest) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Elements are written by index in descriptor order within one structure.
      output.encodeStringElement(serialDescriptor, 0, request.code);
      output.encodeStringElement(serialDescriptor, 1, request.password);
      output.encodeStringElement(serialDescriptor, 2, request.token);
      output.encodeStringElement(serialDescriptor, 3, request.username);
      output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Its result is not used; the loop reads elements in whatever order the decoder reports
      // them.
      input.decodeSequentially();
      String code = null;
      String password = null;
      String token = null;
      String username = null;
      boolean reading = true;
      // Each decoded element sets its own bit. Input that carries code, password and username but
      // no token ends with 1 | 2 | 8 = 11.
      int seenMask = 0;
      // read elements until the decoder reports the end of the structure (-1)
      while (reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            code = input.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            password = input.decodeStringElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
          case 2:
            token = input.decodeStringElement(serialDescriptor, 2);
            seenMask |= 4;
            break;
          case 3:
            username = input.decodeStringElement(serialDescriptor, 3);
            seenMask |= 8;
            break;
          default:
            // Indices beyond 3 end decoding with an exception instead of being ignored.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(serialDescriptor);
      // The mask travels to the constructor, which decides whether the request is complete.
      return new ConfirmRequest(seenMask, code, password, token, username);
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
      KSerializer[] arrayOfKSerializer = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      arrayOfKSerializer[0] = stringSerializer;
      arrayOfKSerializer[1] = stringSerializer;
      arrayOfKSerializer[2] = stringSerializer;
      arrayOfKSerializer[3] = stringSerializer;
      return arrayOfKSerializer;
    }
  }

  public static final class Companion {
    public final KSerializer<ConfirmRequest> serializer() {
      // Returns the serializer's single instance from its static block.
      return (KSerializer)ConfirmRequest.ConfirmRequestSerializer.instance;
    }
  }

  public static final Companion Companion = new Companion();

  public final String code;

  public final String password;

  public final String token;

  public final String username;

  // used by the serializer; all four fields are required
  public ConfirmRequest(int seen, String code, String password, String token, String username) {
    // 0xF is 15, one bit per field. The example mask 11 gives 11 & 15 = 11, not 15, so the
    // missing-field exception is raised for the token. The throw null only marks the branch as
    // ending for the compiler.
    if (0xF != (seen & 0xF)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 15, ConfirmRequest.ConfirmRequestSerializer.descriptor);
      throw null;
    }
    this.code = code;
    this.password = password;
    this.token = token;
    this.username = username;
  }

  public ConfirmRequest(String code, String password, String token, String username) {
    // A null code or token fails here with Kotlin's parameter null-check exception; password and
    // username are stored as given.
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(token, "token");
    this.code = code;
    this.password = password;
    this.token = token;
    this.username = username;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConfirmRequest))
      return false; 
    // Fields are compared null-safely in declaration order, and the first mismatch returns false.
    if (!Intrinsics.areEqual(this.code, ((ConfirmRequest)other).code))
      return false; 
    if (!Intrinsics.areEqual(this.password, ((ConfirmRequest)other).password))
      return false; 
    if (!Intrinsics.areEqual(this.token, ((ConfirmRequest)other).token))
      return false; 
    return !!Intrinsics.areEqual(this.username, ((ConfirmRequest)other).username);
  }

  @Override
  public int hashCode() {
    // Folds the four string hashes with the factor 31 in field order, as ((code·31 + password)·31
    // + token)·31 + username.
    return ((this.code.hashCode() * 31 + this.password.hashCode()) * 31 + this.token.hashCode()) * 31 + this.username.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ConfirmRequest(code=");
    stringBuilder.append(this.code);
    stringBuilder.append(", password=");
    stringBuilder.append(this.password);
    stringBuilder.append(", token=");
    stringBuilder.append(this.token);
    stringBuilder.append(", username=");
    stringBuilder.append(this.username);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
