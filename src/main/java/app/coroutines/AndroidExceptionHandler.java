/*
 * Coroutine exception handler that acts only on SDK 26 and 27; on every other level s0 does
 * nothing. There it looks up Thread's static pre-handler accessor by reflection and calls it. If
 * the result is an UncaughtExceptionHandler, it receives the current thread and the exception. The
 * lookup runs once, and its outcome is cached in _preHandler, including null for "not available".
 * The field starts as this so it can tell "never looked up" apart from that cached null.
 */
package app.coroutines;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

import xd.s_2;

/**
 * Custom handler for uncaught coroutine exceptions on Android API 26-27.
 */
public final class AndroidExceptionHandler extends hd.a_2 implements s_2 {

    // Cached pre-handler method; "this" means it has not been looked up yet.
    private volatile Object _preHandler = this;

    @Override
    public void s0(final CoroutineContext context, final Throwable exception) throws IllegalAccessException, InvocationTargetException {
        final int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            final Method preHandler = getPreHandler();
            // invoke with a null receiver works because getPreHandler returns only static methods;
            // reflection errors from invoke propagate through the declared exceptions.
            final Object obj = preHandler != null ? preHandler.invoke(null) : null;
            final Thread.UncaughtExceptionHandler handler = obj instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) obj : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    private Method getPreHandler() {
        Object preHandler = _preHandler;
        if (preHandler != this) {
            return (Method) preHandler;
        }
        Method m;
        try {
            m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // Only a public static method can be invoked without a receiver.
            if (!Modifier.isPublic(m.getModifiers()) || !Modifier.isStatic(m.getModifiers())) {
                m = null;
            }
        } catch (Throwable th) {
            // Any lookup failure, such as the method not existing on this runtime, becomes null
            // and is cached, so later calls skip reflection.
            m = null;
        }
        _preHandler = m;
        return m;
    }

    public AndroidExceptionHandler() {
        super(s_2.a_2.a);
    }
}
