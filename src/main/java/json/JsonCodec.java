/*
 * Collects small helpers behind four interfaces: static string and hash utilities, a factory
 * method that builds a b_2 from a set and one shared c_2 instance, a method that passes a
 * JsonReader on, and methods that ignore their input.
 */
package json;

import android.util.JsonReader;

import c9.f_2;
import c9.u_2;

import fa.k_2;

import java.io.IOException;
import java.util.Set;

import o4.g_2;

import ua.b_2;
import ua.c_2;
import ua.d_2;

public final class JsonCodec implements g_2, l9.a_2.a_3, p6.a_2, f_2 {

    /**
     * Content already in the builder is kept: a builder holding "a" with first "b" and second "c"
     * returns "abc".
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Calls target.a once for each argument, in the order given.
     */
    public static void addEach(u3.a_2 target, String first, String second, String third, String fourth) {
        target.a(first);
        target.a(second);
        target.a(third);
        target.a(fourth);
    }

    @Override
    public Object e(u_2 container) {
        // The set is taken from container.h(d_2.class) and passed on to b_2 as it is.
        Set set = container.h(d_2.class);
        // Lazily created shared instance, guarded by double-checked locking
        c_2 instance = c_2.b;
        if (instance == null) {
            synchronized (c_2.class) {
                // Read again under the lock so that a thread which lost the race reuses the
                // instance another thread already stored.
                instance = c_2.b;
                if (instance == null) {
                    instance = new c_2();
                    c_2.b = instance;
                }
            }
        }
        return new b_2(set, instance);
    }

    public static int mixHash(String text, int offset, int multiplier) {
        // int arithmetic wraps on overflow; for "a" (hash 97), offset 1 and multiplier 31 the
        // result is 98*31 = 3038.
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * Exceptions passed here are dropped without any effect.
     */
    @Override
    public void a(Exception exception) {}

    @Override
    public Object b(JsonReader reader) throws IOException {
        // Passes the reader to the static l9.a_2.e and returns its result, letting any IOException
        // through.
        return l9.a_2.e(reader);
    }

    @Override
    public Object d(p6.g_2 value) {
        Object ignored = k_2.c;
        // Returns the boxed Integer 403 for every argument.
        return 403;
    }
}
