/*
 * Holds the state for withdrawing from an online deposit. The deposit comes from saved state under
 * "online_deposit_dto" and is copied into a mutable WithdrawModel that the screen completes with
 * an amount. A button-enabled flag and a single-shot event carrying the model are exposed to the
 * view.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel;

public final class WithdrawDepositScreenVM extends BaseViewModel {
    public final MutableLiveData<DepositDTO> depositDto;
    public final WithdrawModel withdrawModel;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final SingleLiveEvent<WithdrawModel> messageEvent;

    public WithdrawDepositScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.depositDto = savedStateHandle.getLiveData("online_deposit_dto");
        this.withdrawModel = new WithdrawModel(null, null);
        this.buttonEnabled = new MutableLiveData<>();
        this.messageEvent = new SingleLiveEvent<>();
        // Copied once, at construction; if the saved state lacks the entry, depositDTO stays null
        // and later updates are not picked up.
        this.withdrawModel.depositDTO = (DepositDTO) this.depositDto.getValue();
    }
}
