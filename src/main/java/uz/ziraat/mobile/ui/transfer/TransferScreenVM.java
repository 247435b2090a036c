package uz.ziraat.mobile.ui.transfer;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.i_2;

import app.viewmodel.BaseViewModel;

import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl;

public final class TransferScreenVM extends BaseViewModel {
    public final CoroutineLiveData currencies;

    public TransferScreenVM(LoadCurrenciesUseCaseImpl loadCurrenciesUseCaseImpl, SavedStateHandle savedStateHandle) {
        super();
        // loadCurrencies() is called once, during construction. Every observer of currencies
        // shares the value it produces.
        this.currencies = i_2.a(loadCurrenciesUseCaseImpl.loadCurrencies());
        TransferArgData transferArgData = (TransferArgData) savedStateHandle.get("transfer_type");
    }
}
