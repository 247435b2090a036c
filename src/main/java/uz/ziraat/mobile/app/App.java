/*
 * Application class that keeps the app's resources on a localized context and starts the Lingver
 * locale library. attachBaseContext saves a default locale to preferences and then wraps the base
 * context with LocalizationUtility. getApplicationContext and onConfigurationChanged apply that
 * wrapping again. onCreate logs a hash of each package signature, then reads a language code from
 * appCache and initializes Lingver with a preference store built from it, so appCache must be set
 * before onCreate runs.
 */
package uz.ziraat.mobile.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;

import app.di2.BaseApplication;
import app.di2.ProviderRef;

import app.account.details.AccountDetails;

import config.ConfigModule;

import java.util.ArrayList;
import java.util.Locale;

import com.yariksoffice.lingver.store.PreferenceLocaleStore;

import com.akexorcist.localizationactivity.core.LocalizationUtility;

import logging.LogRouter;

import uz.ziraat.core.models.AppLanguages;

public final class App extends BaseApplication {

    public AccountDetails appCache;
    public final ConfigModule localeHelper = new ConfigModule();

    @Override
    public void attachBaseContext(final Context base) {
        // store the default language on each context initialization
        final Locale defaultLocale = new Locale(AppLanguages.RUSSIAN.getValue());
        // Mode 0 is a private preferences file. A Locale built from a language alone prints as
        // just that code, and apply() writes the value in the background.
        base.getSharedPreferences("pref_language", 0).edit().putString("key_default_language", defaultLocale.toString()).apply();

        // The base context is wrapped before it is attached, so the Application's own resources
        // resolve through the localized context.
        super.attachBaseContext(LocalizationUtility.applyLocalizationContext(base));
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onCreate() {
        super.onCreate();

        // collect and log the hashes of the app's signatures
        final ProviderRef appSignatureHelper = new ProviderRef(this);
        // This list stays empty if the package lookup throws, and then the logging loop below
        // prints nothing.
        final ArrayList<String> appSignatures = new ArrayList<>();
        try {
            final String packageName = appSignatureHelper.getPackageName();
            final Signature[] signatures = appSignatureHelper.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (final Signature signature : signatures) {
                final String hash = ProviderRef.hash(packageName, signature.toCharsString());
                // A signature whose hash comes back null is skipped and not logged.
                if (hash != null) {
                    // Formatting with "%s" adds the hash unchanged.
                    appSignatures.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            final String tag = ProviderRef.TAG;
            final Object[] messageArgs = {"Unable to find package to obtain hash."};
            LogRouter.forwarder.error(e, messageArgs);
        }
        for (final String appSignature : appSignatures) {
            LogRouter.forwarder.debug("AppSignatureHelper", appSignature);
        }

        // This code becomes the default locale of the Lingver preference store that is built next.
        final String languageCode = appCache.getSubtitle();

        final Locale locale = new Locale(languageCode);
        final PreferenceLocaleStore listener = new PreferenceLocaleStore(this, locale);

        com.yariksoffice.lingver.Lingver.init(this, listener);
    }

    @Override
    public Context getApplicationContext() {
        // Each call wraps the superclass context again, so callers always get a localized context.
        return LocalizationUtility.applyLocalizationContext(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has handled the change, so the new configuration is localized
        // again.
        LocalizationUtility.applyLocalizationContext(this);
    }
}
