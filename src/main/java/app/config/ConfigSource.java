package app.config;

import com.google.android.gms.tasks.Task;

/**
 * Token and session operations, plus a stored value wrapped in a Task.
 */
public interface ConfigSource {
    String getAccessToken();

    void refreshToken();

    Task<String> getStoredValue();

    void clearSession();

}
