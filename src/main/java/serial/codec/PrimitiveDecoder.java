package serial.codec;

import fe.a_2;

import he.e_2;

/**
 * Decodes single values and starts the decoding of structured values.
 */
public interface PrimitiveDecoder {
	/**
	 * Decodes the enumeration value.
	 */
	int decodeEnum(e_2 descriptor);

	/**
	 * Decodes the string value.
	 */
	String decodeString();

	/**
	 * Decodes the short value.
	 */
	short decodeShort();

	/**
	 * Decodes the byte value.
	 */
	byte decodeByte();

	/**
	 * Decodes the boolean value.
	 */
	boolean decodeBoolean();

	/**
	 * Decodes the int value.
	 */
	int decodeInt();

	/**
	 * Starts the decoding of a structured value described by the [descriptor].
	 */
	StructDecoder beginStructure(e_2 descriptor);

	/**
	 * Decodes the char value.
	 */
	char decodeChar();

	/**
	 * Decodes the double value.
	 */
	double decodeDouble();

	/**
	 * Decodes the long value.
	 */
	long decodeLong();

	/**
	 * Decodes the float value.
	 */
	float decodeFloat();

	/**
	 * Decodes the value using the given [deserializer].
	 */
	<T> T decodeSerializableValue(a_2<? extends T> deserializer);

	/**
	 * Returns `true` if the current nullable value in the input is not `null`.
	 */
	boolean decodeNotNullMark();

	/**
	 * Returns a decoder for the value described by the [descriptor].
	 */
	PrimitiveDecoder decodeInline(e_2 descriptor);

	/**
	 * Decodes the `null` value.
	 */
	void decodeNull();
}
