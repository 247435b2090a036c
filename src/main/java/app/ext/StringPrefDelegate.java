/*
 * Stores a String property in SharedPreferences with the same key scheme as the other preference
 * delegates; getValue applies defaultValue a second time when the read yields null.
 */
package app.ext;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import uz.ziraat.core.ktx.StringXKt;

public final class StringPrefDelegate implements ReadWriteProperty<Object, String>
{
  public final SharedPreferences preferences;
  public final Function1<KProperty<?>, String> keyProvider;
  public final String defaultValue;

  /**
   * Argument order matches NullableStringPrefDelegate: preferences, default, key function.
   */
  public StringPrefDelegate(SharedPreferences sharedPreferences, String str, Function1 lambda) {
    this.preferences = sharedPreferences;
    this.keyProvider = lambda;
    this.defaultValue = str;
  }

  @Override
  public final String getValue(Object obj, KProperty property) {
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    // getString throws ClassCastException if the key holds a value of another type, such as one
    // written by a Boolean delegate.
    String value = this.preferences.getString(key, this.defaultValue);
    String s2 = value;
    if (s2 == null) {
      s2 = this.defaultValue;
    }
    return s2;
  }

  public final void setValue(Object obj, KProperty property, String obj3) {
    String value = (String) obj3;
    String key = StringXKt.toKey(this.keyProvider.invoke(property));
    // A null value removes the key instead of storing null.
    this.preferences.edit().putString(key, value).apply();
  }
}
