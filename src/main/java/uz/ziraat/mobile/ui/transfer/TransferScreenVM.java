/*
 * Exposes the currency flow from LoadCurrenciesUseCaseImpl as LiveData for the screen. It also
 * reads the transfer_type argument from the saved state at construction.
 */
package uz.ziraat.mobile.ui.transfer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.FlowLiveDataConversions;

import app.viewmodel.BaseViewModel;

import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl;

public final class TransferScreenVM extends BaseViewModel {
    public final LiveData currencies;

    public TransferScreenVM(LoadCurrenciesUseCaseImpl loadCurrenciesUseCaseImpl, SavedStateHandle savedStateHandle) {
        super();
        // asLiveData collects the flow only while the LiveData has active observers, and
        // EmptyCoroutineContext adds no extra dispatcher or job to that collection.
        this.currencies = FlowLiveDataConversions.asLiveData(loadCurrenciesUseCaseImpl.loadCurrencies(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        TransferArgData transferArgData = (TransferArgData) savedStateHandle.get("transfer_type");
    }
}
