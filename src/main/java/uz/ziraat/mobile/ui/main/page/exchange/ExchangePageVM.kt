/*
 * Loads exchange data once when the view model is created and publishes it in two forms.
 * statusEvent first gets Loading and then the use case's result as it came back, so the screen can
 * show progress, errors or the raw data. Only on Success is the flat rate list turned into one
 * ConversionRateItem per currency in exchangeRates, on a background dispatcher. If the call fails,
 * exchangeRates is never set.
 */
package uz.ziraat.mobile.ui.main.page.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import exchange.ConversionRateItem
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.model.ExchangeData
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import app.viewmodel.BaseViewModel

class ExchangePageVM(
    exchangeUseCaseImpl: ExchangeUseCaseImpl,
    currencyFinderUseCase: CurrencyFinderUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val exchangeUseCase = exchangeUseCaseImpl
    val statusEvent: SingleLiveEvent<Result<ExchangeData>> = SingleLiveEvent()
    val exchangeRates: MutableLiveData<List<ConversionRateItem>> = MutableLiveData()

    init {
        launch {
            statusEvent.value = Result.Loading
            val response = exchangeUseCase.invoke()
            statusEvent.value = response
            if (response is Result.Success) {
                // The grouping runs on Dispatchers.IO, so the LiveData has to be set with
                // postValue; setting value off the main thread throws.
                launch(Dispatchers.IO) {
                    // Group the rates by currency and pick the buy ("5"), sell ("4") and CBU ("1") course of each
                    val rates = response.data.exchangeRates?.groupBy { it.currency.toString() }

                    // For example, three entries for one currency with course types "5", "4" and
                    // "1" become one item whose purchase, selling and exchange fields hold those
                    // courses. A missing type gives null for that field, the flag comes from the
                    // group's first entry, and a null rate list posts an empty list.
                    exchangeRates.postValue(rates?.map { (currency, ratesForCurrency) ->
                        ConversionRateItem(
                            flag = ratesForCurrency.firstOrNull()?.flag,
                            currency = currency,
                            purchase = ratesForCurrency.firstOrNull { it.courseType == "5" }?.course?.toString(),
                            selling = ratesForCurrency.firstOrNull { it.courseType == "4" }?.course?.toString(),
                            exchange = ratesForCurrency.firstOrNull { it.courseType == "1" }?.course?.toString()
                        )
                    } ?: emptyList())

                }
            }
        }
    }
}
