package serial.codec;

import fe.b_2;
import fe.f_2;

import he.e_2;

import je.v0_2;

/**
 * Encodes the elements of a structured value one by one, by descriptor and element index.
 */
public interface StructEncoder {
	/** Signals the end of encoding of the structure. */
	void endStructure(e_2 descriptor);

	/** Returns an encoder for the element with the given [index]. */
	PrimitiveEncoder encodeInlineElement(v0_2 descriptor, int index);

	/** Encodes the boolean value of the element with the given [index]. */
	void encodeBooleanElement(
		e_2 descriptor,
		int index,
		boolean element
	);

	/** Encodes the byte value of the element with the given [index]. */
	void encodeByteElement(
		v0_2 descriptor,
		int index,
		byte element
	);

	/** Encodes the short value of the element with the given [index]. */
	void encodeShortElement(
		v0_2 descriptor,
		int index,
		short element
	);

	/** Encodes the int value of the element with the given [index]. */
	void encodeIntElement(int value, int index, e_2 descriptor);

	/** Encodes the long value of the element with the given [index]. */
	void encodeLongElement(
		e_2 descriptor,
		int index,
		long element
	);

	/** Encodes the float value of the element with the given [index]. */
	void encodeFloatElement(
		v0_2 descriptor,
		int index,
		float element
	);

	/** Encodes the double value of the element with the given [index]. */
	void encodeDoubleElement(
		e_2 descriptor,
		int index,
		double element
	);

	/** Encodes the char value of the element with the given [index]. */
	void encodeCharElement(
		v0_2 descriptor,
		int index,
		char element
	);

	/** Encodes the string value of the element with the given [index]. */
	void encodeStringElement(
		e_2 descriptor,
		int index,
		String element
	);

	/** Encodes the element with the given [index] using [serializer]. */
	<T> void encodeNullableElement(
		e_2 descriptor,
		int index,
		f_2<? super T> serializer,
		T value
	);

	/** Encodes the element with the given [index] using [serializer]. */
	void encodeSerializableElement(
		e_2 descriptor,
		int index,
		b_2 serializer,
		Object value
	);

	/** Returns whether elements holding their default value are encoded. */
	boolean shouldEncodeElementDefault(
		e_2 descriptor
	);
}
