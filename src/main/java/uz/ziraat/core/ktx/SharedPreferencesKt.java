/*
 * Factory functions that wrap a SharedPreferences in property delegates for a boolean, a string
 * and a nullable string value. The int-mask overloads follow Kotlin's default-argument scheme: bit
 * 1 replaces the given value with its default and bit 2 supplies the stock key object. The
 * two-argument forms pass mask 2, so only the key is defaulted and the caller's default value is
 * kept.
 */
package uz.ziraat.core.ktx;

import android.content.SharedPreferences;

import app.ext.BooleanPrefDelegate;
import app.ext.StringPrefDelegate;
import app.ext.NullableStringPrefDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesKt {
    /**
     * Always binds the stock boolean key object, and z goes to the delegate as its default value.
     */
    public static BooleanPrefDelegate booleanPreference(SharedPreferences sharedPreferences, boolean z) {
        SharedPreferencesXKt$boolean$1 key = SharedPreferencesXKt$boolean$1.INSTANCE;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new BooleanPrefDelegate(sharedPreferences, key, z);
    }

    public static StringPrefDelegate stringPreference(SharedPreferences sharedPreferences, String str, int i) {
        // Mask bit 1 replaces the given default with the empty string and bit 2 supplies the stock
        // key, so mask 3 sets both.
        if ((i & 1) != 0) {
            str = "";
        }
        SharedPreferencesXKt$string$1 key = null;
        if ((i & 2) != 0) {
            key = SharedPreferencesXKt$string$1.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(str, "defaultValue");
        Intrinsics.checkNotNullParameter(key, "key");
        return new StringPrefDelegate(sharedPreferences, str, key);
    }

    /** Kotlin callers' form: the given default and the property's name as key. */
    public static StringPrefDelegate stringPreference(SharedPreferences sharedPreferences, String str) {
        return stringPreference(sharedPreferences, str, 2);
    }

    /** Kotlin callers' form: the given default and the property's name as key. */
    public static NullableStringPrefDelegate nullableStringPreference(SharedPreferences sharedPreferences, String str) {
        return nullableStringPreference(sharedPreferences, str, 2);
    }

    public static NullableStringPrefDelegate nullableStringPreference(SharedPreferences sharedPreferences, String str, int i) {
        SharedPreferencesXKt$stringNullable$1 key = null;
        // Bit 1 here resets the default to null, which is allowed because str is not null-checked
        // below.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            key = SharedPreferencesXKt$stringNullable$1.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new NullableStringPrefDelegate(sharedPreferences, str, key);
    }
}
