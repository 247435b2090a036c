/*
 * Backs a Boolean property with a SharedPreferences entry whose key is keyProvider applied to the
 * property, then passed through StringXKt.toKey; reads fall back to defaultValue when the key is
 * absent.
 */
package app.ext;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import uz.ziraat.core.ktx.StringXKt;

public final class BooleanPrefDelegate implements ReadWriteProperty<Object, Boolean>
{
  public final SharedPreferences preferences;
  public final Function1<KProperty<?>, String> keyProvider;
  public final boolean defaultValue;

  /**
   * Argument order is preferences, key function, default, unlike the two String delegates, which
   * take the default before the key function.
   */
  public BooleanPrefDelegate(SharedPreferences sharedPreferences, Function1<? super KProperty<?>, String> function1, boolean z) {
    this.preferences = sharedPreferences;
    this.keyProvider = (Function1<KProperty<?>, String>) (Function1) function1;
    this.defaultValue = z;
  }

  @Override
  public final Boolean getValue(Object obj, KProperty property) {
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    boolean b = this.preferences.getBoolean(key, this.defaultValue);
    return Boolean.valueOf(b);
  }

  public final void setValue(Object obj, KProperty property, Boolean value) {
    // Assigning null throws NullPointerException on unboxing.
    boolean boolValue = ((Boolean) value).booleanValue();
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // getValue right after sees the new value.
    this.preferences.edit().putBoolean(key, boolValue).apply();
  }
}
