package app.ext;

import android.content.SharedPreferences;

import md.l_2;
import uz.ziraat.core.ktx.StringXKt;

/**
 * Same as StringPrefDelegate but without the extra fallback. It yields null when the key is absent
 * and defaultValue is null.
 */
public final class NullableStringPrefDelegate implements pd.a_2
{
  public final SharedPreferences preferences;
  public final l_2<td.g_2<?>, String> keyProvider;
  public final String defaultValue;

  public NullableStringPrefDelegate(SharedPreferences sharedPreferences, String str, l_2 lambda) {
    this.preferences = sharedPreferences;
    this.keyProvider = lambda;
    this.defaultValue = str;
  }

  @Override
  public final Object f(Object obj, td.g_2 property) {
    String key = StringXKt.toKey(this.keyProvider.y(property));
    return this.preferences.getString(key, this.defaultValue);
  }

  public final void store(Object obj, td.g_2 property, Object obj3) {
    String value = (String) obj3;
    String key = StringXKt.toKey(this.keyProvider.y(property));
    // A null value removes the key, so reads fall back to defaultValue.
    this.preferences.edit().putString(key, value).apply();
  }
}
