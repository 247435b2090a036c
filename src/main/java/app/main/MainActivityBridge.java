/*
 * Runs BaseMainActivity.inject() once the activity's context becomes available; BaseMainActivity
 * registers this listener in its constructor, and inject() itself prevents repeats.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uz.ziraat.mobile.base.MainActivity;

public final class MainActivityBridge implements OnContextAvailableListener {
    public final BaseMainActivity activity;

    public MainActivityBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
