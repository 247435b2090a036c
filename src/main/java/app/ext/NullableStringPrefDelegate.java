/*
 * Backs a nullable String property with a SharedPreferences entry keyed by keyProvider(property)
 * passed through StringXKt.toKey.
 */
package app.ext;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import uz.ziraat.core.ktx.StringXKt;

public final class NullableStringPrefDelegate implements ReadWriteProperty<Object, String>
{
  public final SharedPreferences preferences;
  public final Function1<KProperty<?>, String> keyProvider;
  public final String defaultValue;

  /**
   * The default comes before the key function, the reverse of BooleanPrefDelegate's constructor.
   */
  public NullableStringPrefDelegate(SharedPreferences sharedPreferences, String str, Function1 lambda) {
    this.preferences = sharedPreferences;
    this.keyProvider = lambda;
    this.defaultValue = str;
  }

  @Override
  public final String getValue(Object obj, KProperty property) {
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    // A missing key yields defaultValue, which may itself be null.
    return this.preferences.getString(key, this.defaultValue);
  }

  public final void setValue(Object obj, KProperty property, String obj3) {
    String value = (String) obj3;
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    // putString with a null value acts as remove, so assigning null clears the entry and later
    // reads return defaultValue again.
    this.preferences.edit().putString(key, value).apply();
  }
}
