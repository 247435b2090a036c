/*
 * Loads exchange rates once, when the view model is created, and publishes them through two
 * LiveData streams. statusEvent first gets Loading and then the use case's result. exchanges gets
 * one row per currency, built only from a successful result on the IO dispatcher.
 */
package uz.ziraat.mobile.ui.welcome.financial_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import exchange.ConversionRateItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.model.ExchangeData
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import app.viewmodel.BaseViewModel

@HiltViewModel
class FinancialDataScreenVM @Inject constructor(
    private val exchangeUseCase: ExchangeUseCaseImpl,
    currencyFinderUseCase: CurrencyFinderUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    fun onBackClick() = back()

    val statusEvent: SingleLiveEvent<Result<ExchangeData>> = SingleLiveEvent()

    val exchanges: MutableLiveData<List<ConversionRateItem>> = MutableLiveData()

    init {
        launch {
            statusEvent.value = Result.Loading
            val response = exchangeUseCase()
            statusEvent.value = response

            // Any result other than Success leaves exchanges unset, so the list stays as it was.
            if (response is Result.Success) {
                launch(Dispatchers.IO) {
                    // One row per currency, taking the course of the rate types "5", "4" and "1"
                    val rates = response.data.exchangeRates?.groupBy { it.currency.toString() }?.map {
                        // If several rates in a group share a type, the first wins. A currency
                        // with only types "5" and "1" gives purchase and exchange values, with
                        // selling null.
                        val purchase = it.value.firstOrNull { rate -> rate.courseType == "5" }?.course
                        val selling = it.value.firstOrNull { rate -> rate.courseType == "4" }?.course
                        val exchange = it.value.firstOrNull { rate -> rate.courseType == "1" }?.course

                        ConversionRateItem(
                            flag = it.value.firstOrNull()?.flag,
                            currency = it.key,
                            purchase = purchase?.toString(),
                            selling = selling?.toString(),
                            exchange = exchange?.toString()
                        )
                    } ?: emptyList()
                    // postValue is used because this runs on an IO thread, where setValue would
                    // throw.
                    exchanges.postValue(rates)
                }
            }
        }
    }
}
