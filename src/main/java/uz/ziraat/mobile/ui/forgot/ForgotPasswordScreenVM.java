package uz.ziraat.mobile.ui.forgot;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import nd.g_2;

/**
 * The saved state handle is accepted but never stored; this view model keeps no fields.
 */
public final class ForgotPasswordScreenVM extends BaseViewModel {

    public ForgotPasswordScreenVM(SavedStateHandle savedStateHandle) {
        g_2.f(savedStateHandle, "savedStateHandle");
    }
    
}
