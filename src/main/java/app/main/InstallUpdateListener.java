package app.main;

import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.base.MainActivity;

import v7.b_2;

public final class InstallUpdateListener implements c8.a_2 {
    public final MainActivity activity;

    public InstallUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value) {
        MainActivity activity = this.activity;
        InstallState installState = (InstallState) value;
        MainActivity.Creator creator = MainActivity.CREATOR;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        // Only install status 11 acts; every other status leaves the listener registered for later
        // updates.
        if (installState.c() == 11) {
            b_2 updateManager = activity.appUpdateManager;
            // A missing update manager is skipped, but the listener is still unregistered.
            if (updateManager != null) {
                updateManager.a();
            }
            activity.unregisterUpdateListener();
        }
    }
}
