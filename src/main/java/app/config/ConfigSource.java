/*
 * Declares token access and refresh, a Task-based stored value, and session clearing.
 */
package app.config;

import com.google.android.gms.tasks.Task;

public interface ConfigSource {
    String getAccessToken();

    void refreshToken();

    Task<String> getStoredValue();

    void clearSession();

}
