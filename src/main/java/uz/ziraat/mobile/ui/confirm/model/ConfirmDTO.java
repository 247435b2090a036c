/*
 * Carries a token and a username that are read from or written to kotlinx.serialization formats,
 * and exposes the token through the TokenHolder interface. The nested serializer encodes the two
 * strings as elements 0 and 1. On decoding, it collects a two-bit mask of the elements it found,
 * and the mask constructor rejects the object unless both are present. Equality, hashing and the
 * text form all read the token through getToken.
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

import auth.TokenHolder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ConfirmDTO implements TokenHolder {
  public static final class ConfirmDTOSerializer implements GeneratedSerializer {
    public static final ConfirmDTOSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      ConfirmDTOSerializer confirmDTOSerializer = new ConfirmDTOSerializer();
      instance = confirmDTOSerializer;
      // Element order here sets the indices: token is 0 and username is 1, which match the mask
      // bits 1 and 2 in deserialize.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.confirm.model.ConfirmDTO", (GeneratedSerializer)confirmDTOSerializer, 2);
      pluginGeneratedSerialDescriptor.addElement("token", false);
      pluginGeneratedSerialDescriptor.addElement("username", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      ConfirmDTO dto = (ConfirmDTO) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeStringElement(serialDescriptor, 0, dto.token);
      output.encodeStringElement(serialDescriptor, 1, dto.username);
      output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Its result is not used; the loop reads whatever index the decoder reports next.
      input.decodeSequentially();
      String username = null;
      boolean reading = true;
      String token = null;
      // With only a token in the input the mask ends as 1; with both fields it is 1 | 2 = 3.
      int seenMask = 0;
      // read elements until the decoder reports the end of the structure (-1)
      while (reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            token = input.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            username = input.decodeStringElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
          default:
            // Any index other than 0, 1 or the end marker stops decoding with an exception.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(serialDescriptor);
      return new ConfirmDTO(seenMask, token, username);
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
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[] { (KSerializer)stringSerializer, (KSerializer)stringSerializer };
    }
  }

  public static final class Companion {
    public final KSerializer<ConfirmDTO> serializer() {
      // Returns the single serializer instance created in its static block.
      return (KSerializer)ConfirmDTO.ConfirmDTOSerializer.instance;
    }
  }

  public static final Companion Companion = new Companion();

  public final String token;

  public final String username;

  // used by the serializer; both fields are required
  public ConfirmDTO(int seen, String token, String username) {
    // Masking with 3 keeps both field bits. A mask of 1 gives 1 & 3 = 1, not 3, so the
    // missing-field exception is raised for username. The throw null only marks the branch as
    // ending for the compiler.
    if (0x3 != (seen & 0x3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, ConfirmDTO.ConfirmDTOSerializer.descriptor);
      throw null;
    }
    this.token = token;
    this.username = username;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConfirmDTO))
      return false; 
    // Compares the tokens first and, only when they match, the usernames, both null-safely through
    // Intrinsics.areEqual.
    return !Intrinsics.areEqual(getToken(), ((ConfirmDTO)other).getToken()) ? false : (!!Intrinsics.areEqual(this.username, ((ConfirmDTO)other).username));
  }

  @Override
  public String getToken() {
    return this.token;
  }

  @Override
  public int hashCode() {
    // Multiplies the token hash by 31 and adds the username hash, so equal objects give equal
    // hashes.
    return getToken().hashCode() * 31 + this.username.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ConfirmDTO(token=");
    stringBuilder.append(getToken());
    stringBuilder.append(", username=");
    stringBuilder.append(this.username);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
