/*
 * Models an immutable record of eight nullable values, six Long and two String, together with the
 * kotlinx.serialization serializer that writes and reads it. The Companion hands out the one
 * DepositStatementItemSerializer instance, whose descriptor marks all eight elements as optional.
 * Serializing writes each non-null field, or every field when the format encodes defaults.
 * Deserializing reads elements in any order and records each index it sees in a bit mask. It
 * passes that mask to the synthetic constructor, so any field that was never read ends up null.
 * equals, hashCode and toString cover all eight fields in declaration order.
 */
package uz.ziraat.mobile.ui.deposits.model;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.LogBuilder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class DepositStatementItem {

  /**
   * Stateless holder whose only job is to hand out the serializer instance.
   */
  public static final Companion Companion = new Companion();

  /**
   * Fields follow descriptor order: bookId is element 0 and bit 1 of the mask, each later field
   * takes the next index and doubles the bit, up to name at index 7 and bit 128.
   */
  public final Long bookId;
  public final String operDate;
  public final Long amount;
  public final Long saldo;
  public final Long prcAmount;
  public final Long prcSaldo;
  public final Long turnCode;
  public final String name;

  /**
   * Builds an item with every field null, the same state the serializer produces for an input
   * object that has none of the eight keys.
   */
  public DepositStatementItem() {
    this.bookId = null;
    this.operDate = null;
    this.amount = null;
    this.saldo = null;
    this.prcAmount = null;
    this.prcSaldo = null;
    this.turnCode = null;
    this.name = null;
  }

  // Used by the serializer; seen is the bit mask of the fields read from the input.
  public DepositStatementItem(int seen, Long bookId, String operDate, Long amount, Long saldo, Long prcAmount, Long prcSaldo, Long turnCode, String name) {
    // No field is required, so the required mask is 0 and this test is never true; an item with
    // missing keys is still accepted.
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, DepositStatementItemSerializer.descriptor);
      throw null;
    }

    // Each field keeps its argument only when its bit is set. Example: an input with just bookId
    // and amount gives seen = 1 | 4 = 5, so those two are stored and the other six become null,
    // whatever was passed for them.
    if ((seen & 1) == 0) {
      this.bookId = null;
    } else {
      this.bookId = bookId;
    }

    if ((seen & 2) == 0) {
      this.operDate = null;
    } else {
      this.operDate = operDate;
    }

    if ((seen & 4) == 0) {
      this.amount = null;
    } else {
      this.amount = amount;
    }

    if ((seen & 8) == 0) {
      this.saldo = null;
    } else {
      this.saldo = saldo;
    }

    if ((seen & 16) == 0) {
      this.prcAmount = null;
    } else {
      this.prcAmount = prcAmount;
    }

    if ((seen & 32) == 0) {
      this.prcSaldo = null;
    } else {
      this.prcSaldo = prcSaldo;
    }

    if ((seen & 64) == 0) {
      this.turnCode = null;
    } else {
      this.turnCode = turnCode;
    }

    if ((seen & 128) == 0) {
      this.name = null;
    } else {
      this.name = name;
    }
  }

  @Override
  public String toString() {
    // Fields appear in declaration order; the last one, name, goes to LogBuilder.finish with the
    // closing parenthesis, and finish yields the returned string.
    StringBuilder builder = LogBuilder.start("DepositStatementItem(bookId=").append(this.bookId).append(", operDate=").append(this.operDate).append(", amount=").append(this.amount).append(", saldo=").append(this.saldo).append(", prcAmount=").append(this.prcAmount).append(", prcSaldo=").append(this.prcSaldo).append(", turnCode=").append(this.turnCode).append(", name=");
    return LogBuilder.finish(builder, this.name, ')');
  }

  @Override
  public boolean equals(Object obj) {
    // Comparison runs field by field in declaration order and returns at the first mismatch;
    // Intrinsics.areEqual treats two nulls as equal, so two all-null items are equal.
    if (this == obj) {
      return true;
    } else if (!(obj instanceof DepositStatementItem)) {
      return false;
    } else {
      DepositStatementItem other = (DepositStatementItem)obj;
      if (!Intrinsics.areEqual(this.bookId, other.bookId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.operDate, other.operDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.amount, other.amount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.saldo, other.saldo)) {
        return false;
      } else if (!Intrinsics.areEqual(this.prcAmount, other.prcAmount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.prcSaldo, other.prcSaldo)) {
        return false;
      } else if (!Intrinsics.areEqual(this.turnCode, other.turnCode)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.name, other.name);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for a null field, so
    // equal items hash alike. Example: an all-null item hashes to 0; with only bookId = 1 set, the
    // result is 1 times 31 seven times, wrapped by int overflow.
    int bookIdHash = this.bookId == null ? 0 : this.bookId.hashCode();
    int result = ((((((bookIdHash * 31 + (this.operDate == null ? 0 : this.operDate.hashCode())) * 31 + (this.amount == null ? 0 : this.amount.hashCode())) * 31 + (this.saldo == null ? 0 : this.saldo.hashCode())) * 31 + (this.prcAmount == null ? 0 : this.prcAmount.hashCode())) * 31 + (this.prcSaldo == null ? 0 : this.prcSaldo.hashCode())) * 31 + (this.turnCode == null ? 0 : this.turnCode.hashCode())) * 31;
    return result + (this.name == null ? 0 : this.name.hashCode());
  }

  public static final class Companion {
    public KSerializer<DepositStatementItem> serializer() {
      return DepositStatementItem.DepositStatementItemSerializer.INSTANCE;
    }
  }

  /**
   * Holds no per-call state; INSTANCE and descriptor are created once in the static block below
   * and shared by every caller.
   */
  public static final class DepositStatementItemSerializer implements GeneratedSerializer {
    public static final DepositStatementItem.DepositStatementItemSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      DepositStatementItemSerializer serializer = new DepositStatementItemSerializer();
      INSTANCE = serializer;
      // The true flag on each addElement marks that element optional, so decoding accepts input
      // that lacks any of the eight keys; the names given here are the keys used in the encoded
      // form.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositStatementItem", serializer, 8);
      serialDescriptor.addElement("bookId", true);
      serialDescriptor.addElement("operDate", true);
      serialDescriptor.addElement("amount", true);
      serialDescriptor.addElement("saldo", true);
      serialDescriptor.addElement("prcAmount", true);
      serialDescriptor.addElement("prcSaldo", true);
      serialDescriptor.addElement("turnCode", true);
      serialDescriptor.addElement("name", true);
      descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Array order must match descriptor indexes 0 to 7. Each entry is wrapped as nullable, so an
      // explicit null in the input decodes to null instead of failing.
      KSerializer[] serializers = new KSerializer[8];
      serializers[0] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[2] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[3] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[4] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
      final DepositStatementItem value = (DepositStatementItem)obj;
      SerialDescriptor serialDesc = this.getDescriptor();
      // All element writes must sit between beginStructure and endStructure on the same
      // descriptor.
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      DepositStatementItem.Companion companion = DepositStatementItem.Companion;
      // Null fields are written only when the format asks for default values.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.bookId != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, value.bookId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || value.operDate != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.operDate);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || value.amount != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.amount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || value.saldo != null) {
        output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.saldo);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || value.prcAmount != null) {
        output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, value.prcAmount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || value.prcSaldo != null) {
        output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, value.prcSaldo);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || value.turnCode != null) {
        output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, value.turnCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || value.name != null) {
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.name);
      }

      output.endStructure(serialDesc);
    }

    @Override
    public DepositStatementItem deserialize(final Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // The result of decodeSequentially is not used, so the index loop below runs for every
      // format.
      input.decodeSequentially();
      int seen = 0;
      Object bookId = null;
      Object operDate = null;
      Object amount = null;
      Object saldo = null;
      Object prcAmount = null;
      Object prcSaldo = null;
      Object turnCode = null;
      Object name = null;
      boolean index = true;

      while(index) {
        // decodeElementIndex gives the next element index or -1 when the object ends; any index
        // outside 0 to 7 reaches the default branch and throws UnknownFieldException.
        int element = input.decodeElementIndex(serialDesc);
        switch(element) {
          case -1:
            index = false;
            continue;
          case 0:
            bookId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, bookId);
            // Each case sets bit 1 << index, the same bit the constructor tests; a key that
            // appears twice is decoded again and only the later value is kept.
            seen |= 1;
            break;
          case 1:
            operDate = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, operDate);
            seen |= 2;
            break;
          case 2:
            amount = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, amount);
            seen |= 4;
            break;
          case 3:
            saldo = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, saldo);
            seen |= 8;
            break;
          case 4:
            prcAmount = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, prcAmount);
            seen |= 16;
            break;
          case 5:
            prcSaldo = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, prcSaldo);
            seen |= 32;
            break;
          case 6:
            turnCode = input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, turnCode);
            seen |= 64;
            break;
          case 7:
            name = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, name);
            seen |= 128;
            break;
          default:
            throw new UnknownFieldException(element);
        }
      }

      input.endStructure(serialDesc);
      // The casts match the serializers used per index above. For example, index 0 was read with
      // LongSerializer, so bookId is a Long or null.
      return new DepositStatementItem(seen, (Long)bookId, (String)operDate, (Long)amount, (Long)saldo, (Long)prcAmount, (Long)prcSaldo, (Long)turnCode, (String)name);
    }
  }
}
