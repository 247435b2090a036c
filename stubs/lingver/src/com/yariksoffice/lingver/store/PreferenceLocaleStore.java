// Stand-in for Lingver (com.github.YarikSOffice:lingver, not served by any registry here): keeps the chosen
// locale in SharedPreferences, starting from a default locale.
package com.yariksoffice.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class PreferenceLocaleStore implements LocaleStore {
    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(Context context, Locale defaultLocale) {
        this.prefs = context.getSharedPreferences("lingver_locale", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    @Override
    public Locale getLocale() {
        String tag = prefs.getString("locale", null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    @Override
    public void persistLocale(Locale locale) {
        prefs.edit().putString("locale", locale.toLanguageTag()).apply();
    }

    @Override
    public boolean isFollowingSystemLocale() {
        return prefs.getBoolean("follow_system", false);
    }

    @Override
    public void setFollowSystemLocale(boolean follow) {
        prefs.edit().putBoolean("follow_system", follow).apply();
    }
}
