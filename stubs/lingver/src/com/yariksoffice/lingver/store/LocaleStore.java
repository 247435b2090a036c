// Stand-in for Lingver (com.github.YarikSOffice:lingver, not served by any registry here): where the chosen
// locale is kept.
package com.yariksoffice.lingver.store;

import java.util.Locale;

public interface LocaleStore {
    Locale getLocale();

    void persistLocale(Locale locale);

    boolean isFollowingSystemLocale();

    void setFollowSystemLocale(boolean follow);
}
