/*
 * Backs the screen for a single online deposit, with the deposit read from saved state under
 * "online_deposit_dto". Four single-shot events, one each for deposit, withdraw, close and refill,
 * carry a DepositDTO to the view. Each event has a typed ...Source field and a raw-typed field,
 * and both fields refer to the same SingleLiveEvent object. A value posted through the source
 * therefore reaches observers registered on the other field.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;
import uz.ziraat.mobile.usecase.online_deposit.DepositCloseUseCaseImp;

public final class SingleBriveLixScreenVM extends BaseViewModel {
    public final MutableLiveData<DepositDTO> depositDto;
    public final SingleLiveEvent<DepositDTO> depositEventSource;
    /**
     * The same object as depositEventSource, declared without a type argument; observers of this
     * field see what is posted on the source.
     */
    public final SingleLiveEvent depositEvent;
    public final SingleLiveEvent<DepositDTO> withdrawEventSource;
    public final SingleLiveEvent withdrawEvent;
    public final SingleLiveEvent<DepositDTO> closeEventSource;
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent<DepositDTO> refillEventSource;
    public final SingleLiveEvent refillEvent;

    public SingleBriveLixScreenVM(DepositCloseUseCaseImp useCase, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.depositDto = savedStateHandle.getLiveData("online_deposit_dto");
        // Each pair shares one instance. Creating a separate event for either field would cut the
        // link between posting and observing.
        SingleLiveEvent<DepositDTO> singleLiveEvent = new SingleLiveEvent<>();
        this.depositEventSource = singleLiveEvent;
        this.depositEvent = singleLiveEvent;
        SingleLiveEvent<DepositDTO> singleLiveEvent2 = new SingleLiveEvent<>();
        this.withdrawEventSource = singleLiveEvent2;
        this.withdrawEvent = singleLiveEvent2;
        SingleLiveEvent<DepositDTO> singleLiveEvent3 = new SingleLiveEvent<>();
        this.closeEventSource = singleLiveEvent3;
        this.closeEvent = singleLiveEvent3;
        SingleLiveEvent<DepositDTO> singleLiveEvent4 = new SingleLiveEvent<>();
        this.refillEventSource = singleLiveEvent4;
        this.refillEvent = singleLiveEvent4;
        new SingleLiveEvent<>();
    }
}
