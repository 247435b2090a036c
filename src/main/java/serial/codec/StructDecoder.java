package serial.codec;

import androidx.fragment.app.u_2;

import fe.a_2;
import fe.b_2;

import he.e_2;

import je.v0_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Decodes the elements of a structured value one by one, by descriptor and element index.
 */
public interface StructDecoder {
	/** Returns the module configuration of this decoder. */
	u_2 getSerializersModule();

	/** Signals the end of the structured decoding. */
	void endStructure(e_2 descriptor);

	/**
	 * Takes no descriptor, unlike endStructure. The descriptor parameters in this interface come
	 * in three types, e_2, v0_2 and PluginGeneratedSerialDescriptor, so each element method
	 * accepts only the type it declares. Element values are addressed by descriptor and index.
	 * decodeNullableElement and decodeSerializableElement also take the previously decoded value.
	 */
	void finishDecoding();

	/** Decodes the value of the element of type [Boolean] with the given [index]. */
	boolean decodeBooleanElement(
		e_2 descriptor,
		int index
	);

	/** Decodes the value of the element of type [Byte] with the given [index]. */
	byte decodeByteElement(v0_2 descriptor, int index);

	/** Decodes the value of the element of type [Short] with the given [index]. */
	short decodeShortElement(v0_2 descriptor, int index);

	/** Decodes the value of the element of type [Int] with the given [index]. */
	int decodeIntElement(
		e_2 descriptor, int index
	);

	/** Decodes the value of the element of type [Long] with the given [index]. */
	long decodeLongElement(
		e_2 descriptor,
		int index
	);

	/** Decodes the value of the element of type [Float] with the given [index]. */
	float decodeFloatElement(
		v0_2 descriptor,
		int index
	);

	/** Decodes the value of the element of type [Double] with the given [index]. */
	double decodeDoubleElement(
		e_2 descriptor,
		int index
	);

	/** Decodes the value of the element of type [Char] with the given [index]. */
	char decodeCharElement(v0_2 descriptor, int index);

	/** Decodes the value of the element of type [String] with the given [index]. */
	String decodeStringElement(
		e_2 descriptor,
		int index
	);

	/** Decodes the element with the given [index] using [deserializer] and the [previousValue]. */
	<T> T decodeNullableElement(
		e_2 descriptor,
		int index,
		a_2<? extends T> deserializer,
		T previousValue
	);

	/** Decodes the value of the element with the given [index] using [deserializer]. */
	Object decodeSerializableElement(
		PluginGeneratedSerialDescriptor plugin,
		int index,
		b_2 deserializer,
		Object previousValue
	);

	/** Decodes the index of the next element to be decoded. */
	int decodeElementIndex(e_2 descriptor);

	/** Returns a decoder for the element with the given [index]. */
	PrimitiveDecoder decodeInlineElement(
		v0_2 descriptor,
		int index
	);
}
