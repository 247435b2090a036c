package app.main;

import uz.ziraat.mobile.base.MainActivity;

/**
 * Forwards a() to the activity's inject(), which ignores every call after the first.
 */
public final class MainActivityBridge implements c.b_2 {
    public final BaseMainActivity activity;

    public MainActivityBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.inject();
    }
}
