package app.ext;

import android.content.SharedPreferences;

import md.l_2;
import uz.ziraat.core.ktx.StringXKt;

/**
 * Holds one boolean preference. Its key comes from the delegated property through keyProvider,
 * then toKey.
 */
public final class BooleanPrefDelegate implements pd.a_2
{
  public final SharedPreferences preferences;
  public final l_2<td.g_2<?>, String> keyProvider;
  public final boolean defaultValue;

  public BooleanPrefDelegate(SharedPreferences sharedPreferences, l_2<? super td.g_2<?>, String> function1, boolean z) {
    this.preferences = sharedPreferences;
    this.keyProvider = (l_2<td.g_2<?>, String>) (l_2) function1;
    this.defaultValue = z;
  }

  @Override
  public final Object f(Object obj, td.g_2 property) {
    String key = StringXKt.toKey(this.keyProvider.y(property));
    boolean b = this.preferences.getBoolean(key, this.defaultValue);
    return Boolean.valueOf(b);
  }

  public final void store(Object obj, td.g_2 property, Object value) {
    // Unboxing throws NullPointerException if value is null.
    boolean boolValue = ((Boolean) value).booleanValue();
    String key = StringXKt.toKey(this.keyProvider.y(property));
    // apply() writes to disk asynchronously. A read right after still sees the new value.
    this.preferences.edit().putBoolean(key, boolValue).apply();
  }
}
