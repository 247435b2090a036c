/*
 * Dismiss listener bound to the change-password screen. Whenever its dialog closes, the user is
 * sent to the login screen through a global action with no arguments.
 */
package app.changepassword;

import android.content.DialogInterface;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;

public final class ChangePasswordDismissListener implements DialogInterface.OnDismissListener {
    public final ChangePasswordScreen screen;

    public ChangePasswordDismissListener(ChangePasswordScreen changePasswordScreen) {
        this.screen = changePasswordScreen;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.actionGlobalLoginScreen);
        // findNavController resolves the controller from the screen fragment, so the screen must
        // still sit in a navigation host at dismissal, or it throws IllegalStateException.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.screen).navigate(action);
    }
}
