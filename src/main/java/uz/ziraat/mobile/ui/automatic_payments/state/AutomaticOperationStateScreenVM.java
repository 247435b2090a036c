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

    /** "Close": the flow ends on the list of automatic payments. */
    public final void createHistory() {
        showMessage(new androidx.navigation.ActionOnlyNavDirections(uz.ziraat.mobile.R.id.action_to_newAutoPaymentHome));
    }

    /** The toolbar action: the same as closing. */
    public final void onActionClick() {
        createHistory();
    }

    /**
     * Runs when the created payment's data arrives: with no data there is nothing to show here, so
     * the list of automatic payments opens instead.
     */
    public final void navigateToForceOrHistoryScreen() {
        if (paymentCheckData.getValue() == null) {
            createHistory();
        }
    }
}
