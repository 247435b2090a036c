package app.config;

import p6.g_2;

/**
 * Token and session operations, plus a stored value wrapped in g_2.
 */
public interface ConfigSource {
    String getAccessToken();

    void refreshToken();

    g_2<String> getStoredValue();

    void clearSession();

}
