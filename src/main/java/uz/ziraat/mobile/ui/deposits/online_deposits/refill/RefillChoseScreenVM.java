/*
 * Holds the state for choosing how to refill an online deposit. The deposit arrives from saved
 * state under "online_deposit_dto" and is copied into a mutable RefillModel, which the screen then
 * fills with a card and an amount. LiveData and SingleLiveEvent channels carry the button state,
 * navigation and messages back to the view. isFormValid checks the filled model.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel;

public final class RefillChoseScreenVM extends BaseViewModel {
    public final MutableLiveData<DepositDTO> depositDto;
    public final RefillModel refillModel;
    public final MutableLiveData<Boolean> buttonEnabled;
    public final SingleLiveEvent<RefillModel> navigateEvent;
    public final SingleLiveEvent<Boolean> messageEvent;

    public RefillChoseScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.depositDto = savedStateHandle.getLiveData("online_deposit_dto");
        this.refillModel = new RefillModel(null, null, null);
        this.buttonEnabled = new MutableLiveData<>();
        this.navigateEvent = new SingleLiveEvent<>();
        this.messageEvent = new SingleLiveEvent<>();
        // Runs once, at construction, so later changes to depositDto do not reach refillModel. If
        // the saved state has no entry, depositDTO stays null.
        this.refillModel.depositDTO = (DepositDTO) this.depositDto.getValue();
    }

    /**
     * Requires an amount above zero and a chosen card, with a null amount counted as 0. For
     * example, amount null, 0 or -5 gives false even with a card, while amount 1000 with a card
     * gives true.
     */
    public final boolean isFormValid() {
        Long amount = this.refillModel.amount;
        if ((amount != null ? amount.longValue() : 0L) <= 0L) {
            return false;
        }
        return this.refillModel.cardData != null;
    }
}
