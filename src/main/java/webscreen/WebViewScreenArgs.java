/*
 * Holds the one required argument of the web view screen and rebuilds it from a navigation bundle.
 */
package webscreen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the web view screen: the address of the page it shows.
 */
public final class WebViewScreenArgs implements NavArgs {
    public final String url;

    public WebViewScreenArgs(String url) {
        this.url = url;
    }

    public static WebViewScreenArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebViewScreenArgs.class.getClassLoader());
        // The key must be present; a key stored with a null value passes this check and yields a
        // null url.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new WebViewScreenArgs(bundle.getString("url"));
    }

    public String getUrl() {
        return url;
    }
}
