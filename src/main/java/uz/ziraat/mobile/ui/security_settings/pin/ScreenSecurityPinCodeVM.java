/*
 * Builds the view model's state from SavedStateHandle in the same way as the pattern-lock model,
 * and also keeps an Md5Util and the handle itself. isFirstTime is read once at construction, and
 * count is live data bound to the handle's "count" key.
 */
package uz.ziraat.mobile.ui.security_settings.pin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import util.Md5Util;
import app.viewmodel.BaseViewModel;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class ScreenSecurityPinCodeVM extends BaseViewModel {
    public final AccountDetails appCache;
    public final Md5Util md5Util;
    public final MutableLiveData count;
    public boolean isFirstTime;
    public final SavedStateHandle savedStateHandle;
    public final SingleLiveEvent events = new SingleLiveEvent<>();
    
    public ScreenSecurityPinCodeVM(Md5Util md5Util, AccountDetails appCache, SavedStateHandle savedStateHandle) {
        super();
        this.md5Util = md5Util;
        this.appCache = appCache;
        this.savedStateHandle = savedStateHandle;
        Boolean bool = (Boolean) savedStateHandle.get("isFirstTime");
        // a missing argument counts as false
        this.isFirstTime = bool != null ? bool.booleanValue() : false;
        // Writes to this live data are stored back under "count" in the handle, so the value
        // outlives process recreation.
        this.count = savedStateHandle.getLiveData("count");
    }
}
