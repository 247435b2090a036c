package app.ext;

import android.content.SharedPreferences;

import md.l_2;
import uz.ziraat.core.ktx.StringXKt;

public final class StringPrefDelegate implements pd.a_2
{
  public final SharedPreferences preferences;
  public final l_2<td.g_2<?>, String> keyProvider;
  public final String defaultValue;

  /**
   * The constructor argument order is (preferences, default, key function), unlike
   * BooleanPrefDelegate.
   */
  public StringPrefDelegate(SharedPreferences sharedPreferences, String str, l_2 lambda) {
    this.preferences = sharedPreferences;
    this.keyProvider = lambda;
    this.defaultValue = str;
  }

  @Override
  public final Object f(Object obj, td.g_2 property) {
    String key = StringXKt.toKey(this.keyProvider.y(property));
    String value = this.preferences.getString(key, this.defaultValue);
    String s2 = value;
    // This covers a null from getString. With a null defaultValue, the result stays null.
    if (s2 == null) {
      s2 = this.defaultValue;
    }
    return s2;
  }

  public final void store(Object obj, td.g_2 property, Object obj3) {
    String value = (String) obj3;
    String key = StringXKt.toKey(this.keyProvider.y(property));
    // Storing null removes the key, so the next read returns defaultValue.
    this.preferences.edit().putString(key, value).apply();
  }
}
