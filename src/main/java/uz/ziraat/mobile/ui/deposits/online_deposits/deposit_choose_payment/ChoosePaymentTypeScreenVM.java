/*
 * Holds state for a payment-type choice screen. It creates an empty enabled flag and a one-shot
 * navigation event. openModel is bound to the saved-state entry "open_online_deposit_model", so it
 * reads and writes that saved value.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class ChoosePaymentTypeScreenVM extends BaseViewModel {
    public final MutableLiveData<Boolean> enabled;
    public final MutableLiveData openModel;
    public final SingleLiveEvent navigationEvent;

    public ChoosePaymentTypeScreenVM(SavedStateHandle savedStateHandle) {
        super();
        this.enabled = new MutableLiveData<>();
        this.navigationEvent = new SingleLiveEvent<>();
        this.openModel = savedStateHandle.getLiveData("open_online_deposit_model");
    }
}
