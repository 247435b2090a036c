/*
 * Exposes the deposit id stored under "depositListDTOId" in the screen's SavedStateHandle as live
 * data, so the screen can observe it and the value is kept across process recreation.
 */
package uz.ziraat.mobile.ui.bank_products.deposit.deposit_more;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import uz.ziraat.mobile.usecase.bank_products.deposits.GetDepositListUseCaseImpl;

public final class DepositProductInfoScreenVM extends BaseViewModel {
    public final MutableLiveData depositListDTOId;

    public DepositProductInfoScreenVM(GetDepositListUseCaseImpl limitPaymentRepository, SavedStateHandle savedStateHandle) {
        super();
        depositListDTOId = savedStateHandle.getLiveData("depositListDTOId");
    }
}
