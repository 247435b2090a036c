/*
 * Keeps the AccountDetails it is given and, when retry() is called, passes
 * BaseViewModel.showMessage a navigation direction that opens the login destination.
 */
package uz.ziraat.mobile.ui.relogin;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.ActionOnlyNavDirections;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;
import uz.ziraat.mobile.R;

public final class ReloginScreenVM extends BaseViewModel {
    public final AccountDetails appCache;

    public ReloginScreenVM(SavedStateHandle savedStateHandle, AccountDetails appCache) {
        super();
        this.appCache = appCache;
    }

    /** "Retry" goes to the login screen through the global action. */
    public final void retry() {
        // ActionOnlyNavDirections carries just the action id, so the login destination receives no
        // arguments.
        showMessage(new ActionOnlyNavDirections(R.id.actionGlobalLoginScreen));
    }
}
