/*
 * Maps a delegated property to its own name, used as the preference key. The function holds no
 * state, so one INSTANCE serves every use.
 */
package uz.ziraat.core.ktx;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Default key function of nullableStringPreference: the delegated property's name.
 */
final class SharedPreferencesXKt$stringNullable$1 implements Function1<KProperty<?>, String> {
    static final SharedPreferencesXKt$stringNullable$1 INSTANCE = new SharedPreferencesXKt$stringNullable$1();

    @Override
    public String invoke(KProperty<?> property) {
        return property.getName();
    }
}
