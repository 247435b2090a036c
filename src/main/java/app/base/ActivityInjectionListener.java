/*
 * Hands the activity's context-available callback to its inject method, so dependency injection
 * runs once a context exists for the activity.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final LocalizedHiltActivity activity;

    public ActivityInjectionListener(LocalizedHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
