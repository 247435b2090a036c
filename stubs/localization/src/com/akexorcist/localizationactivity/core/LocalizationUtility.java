// Stand-in for LocalizationActivity (com.akexorcist:localization, not served by any registry here): gives a
// context whose configuration carries the current default locale.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocalizationUtility {
    private LocalizationUtility() {
    }

    public static Context applyLocalizationContext(Context base) {
        Locale locale = Locale.getDefault();
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        if (locale.equals(configuration.getLocales().get(0))) {
            return base;
        }
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
