package uz.ziraat.mobile.ui.transfer.page.transfer_page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl

/**
 * View model of the tabbed transfer host: like TransferScreenVM it loads the currencies once and
 * keeps the transfer type it was opened with.
 */
class TransferPageScreenVM(
    loadCurrenciesUseCase: LoadCurrenciesUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val currencies = loadCurrenciesUseCase.loadCurrencies().asLiveData()

    val transferArgData: TransferArgData? = savedStateHandle.get<TransferArgData>("transfer_type")
}
