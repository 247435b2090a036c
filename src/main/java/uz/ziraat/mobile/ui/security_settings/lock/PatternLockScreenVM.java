/*
 * Builds the view model's state from navigation arguments stored in SavedStateHandle, alongside
 * the injected AccountDetails. The isFirstTime flag is required and read once at construction. The
 * count value is exposed as live data backed by the handle.
 */
package uz.ziraat.mobile.ui.security_settings.lock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class PatternLockScreenVM extends BaseViewModel {
    public final AccountDetails appCache;
    public final MutableLiveData count;
    public boolean isFirstTime;
    public final SavedStateHandle savedStateHandle;
    public final SingleLiveEvent events = new SingleLiveEvent<>();
    
    public PatternLockScreenVM(SavedStateHandle savedStateHandle, AccountDetails appCache) {
        super();
        this.appCache = appCache;
        this.savedStateHandle = savedStateHandle;
        Boolean bool = (Boolean) savedStateHandle.get("isFirstTime");
        // Unlike the PIN variant, a missing isFirstTime argument fails construction instead of
        // defaulting.
        if (bool == null) {
            throw new IllegalArgumentException("Argument isFirstTime must not be null");
        }
        this.isFirstTime = bool.booleanValue();
        // Live data from getLiveData is bound to the "count" key, so values set on it are written
        // back into the handle and survive process recreation.
        this.count = savedStateHandle.getLiveData("count");
    }
}
