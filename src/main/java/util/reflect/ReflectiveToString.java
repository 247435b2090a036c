package util.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * Builds a <code>toString()</code> value from the declared fields of an object and of its superclasses,
 * read by reflection.
 * </p>
 */
public final class ReflectiveToString {
	/**
	 * Whether fields with access modifier <code>transient</code> are included in the output.
	 */
	public boolean outputTransients;
	/**
	 * Whether fields with access modifier <code>static</code> are included in the output.
	 */
	public boolean outputStatics;
	/**
	 * The class at which the walk up the class hierarchy stops; its own fields are still included.
	 */
	public Class<?> upToClass;
	/**
	 * The <code>ToStringStyle</code> to be used to generate the string.
	 */
	public final ToStringStyle style;
	/**
	 * The <code>StringBuffer</code> that accumulates the result.
	 */
	public final StringBuffer buffer;
	/**
	 * The object whose fields are output.
	 */
	public final Object object;
	/**
	 * The style used by new instances.
	 */
	public static volatile ToStringStyle DEFAULT_STYLE = ToStringStyle.a;

	/**
	 * <p>
	 * Constructs a <code>ReflectiveToString</code> for the given <code>Object</code>,
	 * using the default style.
	 * </p>
	 *
	 * @param object The object whose fields are output. Should not be <code>null</code>.
	 *
	 * @throws IllegalArgumentException if <code>object</code> is <code>null</code>.
	 */
	public ReflectiveToString(Object object) {
		if(object == null) {
			throw new IllegalArgumentException(String.format("The Object passed in should not be null.", new Object[0]));
		}
		// DEFAULT_STYLE is read once here; a later change affects only instances built afterwards.
		ToStringStyle style = DEFAULT_STYLE;
		// Starts with room for 512 characters and grows as fields are appended.
		this.buffer = new StringBuffer(512);
		this.style = style;
		this.object = object;
		// Called before any field is appended, so what the style writes here comes first.
		this.style.h(buffer, object);
		upToClass = null;
		outputTransients = false;
		outputStatics = false;
	}

	/**
	 * <p>
	 * Appends the fields and values defined by the given class of the object.
	 * For an array class the object is passed to the style as a whole.
	 * </p>
	 * @param clazz The class of the object or one of its superclasses
	 */
	public final void appendFieldsIn(Class<?> clazz) {
		if(clazz.isArray()) {
			this.style.q(this.buffer, this.object);
			return;
		}
		Field fields[] = clazz.getDeclaredFields();
		// Opens every declared field, including ones accept() rejects, so private fields can be
		// read by get below.
		AccessibleObject.setAccessible(fields, true);
		for(int i = 0; i < fields.length; i++) {
			String fieldName = fields[i].getName();
			if(accept(fields[i])) {
				try {
					Object fieldValue;
					fieldValue = fields[i].get(object);
					// Fields marked with ToStringNoDetail are passed with detail set to false.
					boolean detail = !fields[i].isAnnotationPresent(ToStringNoDetail.class);
					style.a(buffer, fieldName, fieldValue, detail);
				} catch(IllegalAccessException ex) {
					// Not expected after setAccessible above; rethrown unchecked as an
					// InternalError.
					throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
				}
			}
		}
	}

	/**
	 * Finalizes the String accumulated by the buffer and returns it.
	 *
	 * @return The composed String.
	 */
	public final String buildString() {
		if(object == null) {
			buffer.append(style.n());
		} else {
			style.d(buffer, object);
		}
		return buffer.toString();
	}

	/**
	 * Produces a String representation of the object, walking from its class up the hierarchy
	 * until a class without superclass or <code>upToClass</code> has been appended.
	 *
	 * @return The resulting String
	 */
	@Override
	public final String toString() {
		if(object == null) {
			return style.n();
		}
		Class<?> clazz = object.getClass();

		// Subclass fields come first. For C extends B extends Object with upToClass B, the fields
		// of C and then B are appended. With upToClass null or outside the chain, Object is
		// appended too.
		while(true) {
			appendFieldsIn(clazz);
			if(clazz.getSuperclass() == null || clazz == upToClass) {
				return buildString();
			}
			clazz = clazz.getSuperclass();
		}
	}

	/**
	 * <p>
	 * Determines if the given field is to be included in the output.
	 * </p>
	 *
	 * <p>
	 * Fields with '$' in their name and fields marked with {@link ToStringSkip} are left out,
	 * transient and static fields unless their output is enabled.
	 * </p>
	 *
	 * @param field the Field to test.
	 * @return <code>true</code> if the Field should be included in the output; <code>false</code> otherwise.
	 */
	private boolean accept(Field field) {
		// Skips names containing '$', such as the this$0 field javac adds to inner classes.
		if(field.getName().indexOf('$') != -1) {
			return false;
		}
		// Both output flags start false in the constructor, so transient and static fields are
		// skipped by default.
		if(Modifier.isTransient(field.getModifiers()) && !outputTransients) {
			return false;
		}
		if(Modifier.isStatic(field.getModifiers()) && !outputStatics) {
			return false;
		}
		if(field.isAnnotationPresent(ToStringSkip.class)) {
			return false;
		}
		return true;
	}
}
