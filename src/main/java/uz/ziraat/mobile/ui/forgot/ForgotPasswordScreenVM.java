/*
 * Declares a view model whose constructor only rejects a null SavedStateHandle, keeping no state
 * and adding no behaviour of its own.
 */
package uz.ziraat.mobile.ui.forgot;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordScreenVM extends BaseViewModel {

    public ForgotPasswordScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
    
}
