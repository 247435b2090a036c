/*
 * View model whose only state is the AccountDetails passed to its constructor, exposed as the
 * public field appCache.
 */
package uz.ziraat.mobile.ui.root;

import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

public final class RootScreenVM extends BaseViewModel {
    public final AccountDetails appCache;

    public RootScreenVM(SavedStateHandle savedStateHandle, AccountDetails appCache) {
        super();
        this.appCache = appCache;
    }
}
