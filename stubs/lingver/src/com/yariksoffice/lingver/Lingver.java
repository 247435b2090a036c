// Stand-in for Lingver (com.github.YarikSOffice:lingver, not served by any registry here): stores the app's
// language and applies it to the default locale, the application and every activity created afterwards.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.yariksoffice.lingver.store.LocaleStore;
import com.yariksoffice.lingver.store.PreferenceLocaleStore;

import java.util.Locale;

public class Lingver {
    private static Lingver instance;
    private final LocaleStore store;
    private Application application;

    private Lingver(LocaleStore store) {
        this.store = store;
    }

    public static Lingver init(Application application, Locale defaultLocale) {
        return init(application, new PreferenceLocaleStore(application, defaultLocale));
    }

    public static synchronized Lingver init(Application application, LocaleStore store) {
        // One init per application (a test process starts a new application for each test).
        if (instance != null && instance.application == application) {
            // Real Lingver throws "Already initialized" on any second init, but this stub throws
            // only when the same application is passed again and otherwise replaces the instance.
            throw new IllegalStateException("Already initialized");
        }
        Lingver lingver = new Lingver(store);
        lingver.application = application;
        instance = lingver;
        // Only activity creation is hooked here, whereas real Lingver also registers component
        // callbacks that reapply the stored locale after a configuration change; this stub does
        // not.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                update(activity, lingver.getLocale());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        update(application, lingver.getLocale());
        return lingver;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver is not initialized");
        }
        return instance;
    }

    public Locale getLocale() {
        return store.getLocale();
    }

    public String getLanguage() {
        return getLocale().getLanguage();
    }

    public void setLocale(Context context, Locale locale) {
        store.setFollowSystemLocale(false);
        store.persistLocale(locale);
        update(context, locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            update(app, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
