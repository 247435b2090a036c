package reflect.cache;

import java.lang.reflect.Method;

import lombok.RequiredArgsConstructor;

/**
 * Holds a set of reflected methods, with an empty set as default.
 */
@RequiredArgsConstructor
public final class MethodCache {

	/**
	 * Shared default whose read, write and check methods are all null.
	 */
	public final static MethodHolder EMPTY = new MethodHolder(null, null, null);
	public static MethodHolder cachedHolder;

	@RequiredArgsConstructor
	public final static class MethodHolder {
		public final Method readMethod;
		public final Method writeMethod;
		public final Method checkMethod;
	}
}
