/*
 * Holds the state of the account details screen: the account itself, read from saved state, and
 * three one-shot event channels for account, transfer and dialog signals.
 */
package uz.ziraat.mobile.ui.accounts.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.Unit;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

public final class AccountDetailsScreenVM extends BaseViewModel {
    public final MutableLiveData<AccountDTO> accountDto;
    public final SingleLiveEvent<AccountDTO> accountDtoEvent;
    public final SingleLiveEvent accountDtoEventLive;
    public final SingleLiveEvent<TransferArgData> transferArgEvent;
    public final SingleLiveEvent transferArgEventLive;
    public final SingleLiveEvent<Unit> dialogEvent;
    public final SingleLiveEvent dialogEventLive;

    public AccountDetailsScreenVM(SavedStateHandle savedStateHandle) {
        super();
        // Backed by the saved-state handle under the key accountDTO, so the account survives
        // recreation and values set on it are saved back.
        accountDto = savedStateHandle.getLiveData("accountDTO");
        accountDtoEvent = new SingleLiveEvent<>();
        // Each *Live field is the same object as its event field, so posting to either reaches the
        // same observers.
        accountDtoEventLive = accountDtoEvent;
        transferArgEvent = new SingleLiveEvent<>();
        transferArgEventLive = transferArgEvent;
        dialogEvent = new SingleLiveEvent<>();
        dialogEventLive = dialogEvent;
    }

    /** The toolbar's right icon leaves the account for the main screen. */
    public final void onFailedClicked() {
        close();
    }
}
