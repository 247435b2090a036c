/*
 * Reacts to app-update install state changes for MainActivity. When the reported install status is
 * 11, it asks the activity's update manager, if there is one, to complete the update. It then has
 * the activity unregister this listener. Any other status is ignored.
 */
package app.main;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.base.MainActivity;

public final class InstallUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState value) {
        MainActivity activity = this.activity;
        InstallState installState = (InstallState) value;
        MainActivity.CREATOR creator = MainActivity.CREATOR;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        if (installState.installStatus() == 11) {
            AppUpdateManager updateManager = activity.getAppUpdateManager();
            // The manager may be null; then only the unregister step runs.
            if (updateManager != null) {
                updateManager.completeUpdate();
            }
            activity.unregisterUpdateListener();
        }
    }
}
