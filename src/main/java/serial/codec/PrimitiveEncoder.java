package serial.codec;

import androidx.fragment.app.u_2;

import fe.f_2;

import he.e_2;

/**
 * Encodes single values and starts the encoding of structured values.
 */
public interface PrimitiveEncoder {
	/**
	 * Encodes the string value.
	 */
	void encodeString(String value);

	/**
	 * Encodes the short value.
	 */
	void encodeShort(short value);

	/**
	 * Encodes the float value.
	 */
	void encodeFloat(float value);

	/**
	 * Takes no value and no descriptor, unlike the other encode methods except encodeNull.
	 */
	void encodeNothing();

	/**
	 * Encodes the char value.
	 */
	void encodeChar(char value);

	/**
	 * Encodes the byte value.
	 */
	void encodeByte(byte value);

	/**
	 * Returns the module configuration of this encoder.
	 */
	u_2 getSerializersModule();

	/**
	 * Starts the encoding of a structured value described by the [descriptor].
	 */
	StructEncoder beginEncodingStructure(e_2 descriptor);

	/**
	 * Starts the encoding of a collection described by the [descriptor].
	 */
	StructEncoder beginEncodingCollection(e_2 descriptor);

	/**
	 * Matches decodeNull in PrimitiveDecoder, which reads a null where decodeNotNullMark returns
	 * false.
	 */
	void encodeNull();

	/**
	 * Encodes the long value.
	 */
	void encodeLong(long value);

	/**
	 * Encodes the double value.
	 */
	void encodeDouble(double value);

	/**
	 * Returns an encoder for the value described by the [descriptor].
	 */
	PrimitiveEncoder encodeInline(e_2 descriptor);

	/**
	 * Encodes the element of the [descriptor] with the given [index].
	 */
	void encodeElement(e_2 descriptor, int index);

	/**
	 * Encodes the int value.
	 */
	void encodeInt(int value);

	/**
	 * Encodes the value using the given [serializer].
	 */
	<T> void encodeSerializableValue(
		f_2<? super T> serializer,
		T value
	);

	/**
	 * Encodes the boolean value.
	 */
	void encodeBoolean(boolean value);
}
