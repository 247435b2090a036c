package app.main;

import uz.ziraat.mobile.base.MainActivity;

/**
 * Forwards a() to the activity's inject(), which ignores every call after the first.
 */
public final class MainActivityBridge implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseMainActivity activity;

    public MainActivityBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }
}
