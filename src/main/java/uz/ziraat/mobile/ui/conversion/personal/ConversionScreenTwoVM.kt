/*
 * Loads the data for a currency conversion screen as soon as the view model is created. Cards with
 * balances, accounts and exchange rates each load in their own coroutine and post a Loading state
 * and then the use case result to their LiveData. A successful rate result is also regrouped on
 * the IO dispatcher into one display row per currency. The Visa currency event starts as USD.
 */
package uz.ziraat.mobile.ui.conversion.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import exchange.ConversionRateItem
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.model.ExchangeData
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

class ConversionScreenTwoVM(
    private val cardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val accountsUseCase: LoadAccountsUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val exchangeUseCase: ExchangeUseCaseImpl,
    private val currencyFinderUseCase: CurrencyFinderUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Public so the screen can observe it directly. It carries the raw exchange use case result,
     * and each value is delivered once as a single event.
     */
    val exchangeStatus = SingleLiveEvent<Result<ExchangeData>>()
    private val _conversionRates = MutableLiveData<List<ConversionRateItem>>()
    private val _fee = SingleLiveEvent<Long>()
    private val _cards = MutableLiveData<Result<CardsDTO>>()
    private val _accounts = MutableLiveData<Result<AccountsDTO>>()
    private val _convertSending = MutableLiveData<Any>()
    private val _visaPhoneError = MutableLiveData<String?>()
    private val _visaCVVError = MutableLiveData<String?>()
    private val _visaExpireError = MutableLiveData<String?>()
    private val _error = SingleLiveEvent<String?>()
    private val _acceptTermsError = SingleLiveEvent<Boolean>()
    private val _openWebPage = SingleLiveEvent<Pair<String, String?>>()
    private val _visaCurrency = SingleLiveEvent<CurrencyAmount>()

    /**
     * The three launches run concurrently, so their results can arrive in any order. postValue
     * only keeps the latest pending value, so an observer may see the final result without first
     * seeing Loading.
     */
    init {
        launch {
            _cards.postValue(Result.Loading)
            _cards.postValue(cardsUseCase.loadCardsWithBalance())
        }

        launch {
            _accounts.postValue(Result.Loading)
            _accounts.postValue(accountsUseCase.loadAccounts())
        }

        launch {
            exchangeStatus.postValue(Result.Loading)
            val rates = exchangeUseCase.invoke()
            exchangeStatus.postValue(rates)
            // Only a successful result builds the rate rows. Any other result leaves
            // _conversionRates without a value.
            when (rates) {
                is Result.Success -> {
                    launch(Dispatchers.IO) {
                        val data = rates.data.exchangeRates
                        // A missing rate list still posts an empty list, so observers receive a
                        // value.
                        if (data == null) {
                            _conversionRates.postValue(emptyList())
                        } else {
                            // One row per currency, built from the rates of that currency
                            val items = data.groupBy { it.currency.toString() }
                                .map { groupedItem ->
                                    ConversionRateItem(
                                        flag = groupedItem.value.lastOrNull()?.flag,
                                        currency = currencyFinderUseCase.findCurrencyName(groupedItem.key),
                                        purchase = groupedItem.value.find { it.courseType == "5" }?.course?.toString(),
                                        selling = groupedItem.value.find { it.courseType == "4" }?.course?.toString(),
                                        exchange = groupedItem.value.find { it.courseType == "1" }?.course?.toString()
                                    )
                                }
                            // Each row keeps the flag of the last rate in its currency group.
                            // Every rate column takes the first course with the matching
                            // courseType, and it stays null when no such course exists. For
                            // example, USD rates of types 5 and 4 fill purchase and selling but
                            // leave exchange null.
                            _conversionRates.postValue(items)
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Posted during construction, before any observer attaches.
        _visaCurrency.postValue(CurrencyAmount.USD)
    }
}
