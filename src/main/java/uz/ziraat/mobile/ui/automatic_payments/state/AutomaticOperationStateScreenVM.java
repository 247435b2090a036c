package uz.ziraat.mobile.ui.automatic_payments.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

public final class AutomaticOperationStateScreenVM extends BaseViewModel {
    public final MutableLiveData paymentCheckData;

    public AutomaticOperationStateScreenVM(SavedStateHandle savedStateHandle) {
        super();
        // Backed by the saved state, so the value stored under paymentCheckData is kept if the
        // process is recreated.
        paymentCheckData = savedStateHandle.getLiveData("paymentCheckData");
    }
}
