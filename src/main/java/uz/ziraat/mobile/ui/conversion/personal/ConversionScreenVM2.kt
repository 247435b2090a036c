/*
 * Loads the user's cards and accounts at creation and preselects defaults for a conversion screen:
 * the first card becomes the source, the first account the target, and that account's currency id
 * is resolved to a CurrencyAmount. The init coroutine gets its data from cardDataFilterSelector,
 * which fetches through the loader and filters the result in place by a SelectorCardData value.
 * loaded is set only after the defaults are written.
 */
package uz.ziraat.mobile.ui.conversion.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import cards.CardsAndAccounts
import dispatchers.SerialHelper
import cardusecase.LoadCardsWithAccountsUseCase
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.ktx.isValid
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.ui.conversion.model.SelectorCardData
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class ConversionScreenVM2(
    cardsWithBalanceLoader: LoadCardsWithBalanceUseCaseImpl,
    accountsLoader: LoadAccountsUseCaseImpl,
    operationUseCase: OperationUseCaseImpl,
    exchangeUseCase: ExchangeUseCaseImpl,
    currencyFinderUseCase: CurrencyFinderUseCaseImpl,
    cardsWithAccountsLoader: LoadCardsWithAccountsUseCaseImp,
    savedState: SavedStateHandle
) : BaseViewModel() {

    private val cardsWithAccountsLoader: LoadCardsWithAccountsUseCase = cardsWithAccountsLoader

    private val _loading = MutableLiveData<Unit>()

    /**
     * Read untyped from saved state under the "transfer_type" key, and null when the key is
     * absent.
     */
    private val type = savedState.get<Any>("transfer_type")

    var sourceCard = MutableLiveData<CardData>()
        private set

    var targetCard = MutableLiveData<CardData>()
        private set

    var currency = MutableLiveData<CurrencyAmount>()

    val loaded = MutableLiveData<Unit>()

    init {
        _loading.value = Unit

        launch {
            // NOTHING reaches the else branch, so nothing is filtered; each of the two calls below
            // runs the loader again, so cards and accounts come from separate loads.
            val filterSelector = SelectorCardData.NOTHING
            val cards = cardDataFilterSelector(filterSelector).cards
            val accounts = cardDataFilterSelector(filterSelector).accounts

            // Both checks accept a null DTO or list, so empty data leaves sourceCard and
            // targetCard unset instead of failing.
            if (!cards?.cards.isNullOrEmpty()) {
                sourceCard.value = cards?.cards!![0]
            }
            if (!accounts?.accounts.isNullOrEmpty()) {
                val account = accounts!!.accounts!![0]
                targetCard.value = account
                currency.value = CurrencyAmount.Lookup.fromId(account.currency)
            }
            loaded.value = Unit
        }
        SerialHelper.newDispatcher()
    }

    /**
     * Mutates the freshly loaded object: ACCOUNT clears cards and filters accounts, CARD clears
     * accounts and filters cards, ALL filters both without clearing, and null or any other value
     * returns the data unchanged.
     */
    private suspend fun cardDataFilterSelector(selecter: SelectorCardData?): CardsAndAccounts {
        val cardsAndAccountsData = cardsWithAccountsLoader.invoke()
        when (selecter) {
            SelectorCardData.ACCOUNT -> {
                cardsAndAccountsData.cards = null
                val filterAccounts = filterAccountsByCurrency(cardsAndAccountsData)
                // Null means the account list itself was null, so there is nothing to replace.
                if (filterAccounts != null) {
                    cardsAndAccountsData.accounts?.accounts = filterAccounts
                }
            }

            SelectorCardData.CARD -> {
                cardsAndAccountsData.accounts = null
                // With no cards DTO the data returns early, with accounts already cleared.
                val cardsData = cardsAndAccountsData.cards ?: return cardsAndAccountsData
                filterUzsCards(cardsData)
            }

            SelectorCardData.ALL -> {
                val filterAccounts = filterAccountsByCurrency(cardsAndAccountsData)
                if (filterAccounts != null) {
                    cardsAndAccountsData.accounts?.accounts = filterAccounts
                }
                val cardsData = cardsAndAccountsData.cards ?: return cardsAndAccountsData
                filterUzsCards(cardsData)
            }

            else -> {}
        }
        return cardsAndAccountsData
    }

    // Keeps only UZS cards whose number passes the string check
    private fun filterUzsCards(cards: CardsDTO) {
        // Replaces the list on the same DTO; a null list stays null.
        cards.cards = cards.cards?.filter {
            it.currency == CurrencyAmount.UZS && isValid(it.pan.toString())
        }
    }

    // Keeps only accounts in USD, RUB, EUR, TRY or GBP
    private fun filterAccountsByCurrency(cardsAndAccountsData: CardsAndAccounts): List<AccountDTO>? {
        // Accounts are matched on the currency id, while cards are matched on the CurrencyAmount
        // value itself.
        return cardsAndAccountsData.accounts?.accounts?.filter {
            it.currency == CurrencyAmount.USD.id || it.currency == CurrencyAmount.RUB.id || it.currency == CurrencyAmount.EUR.id || it.currency == CurrencyAmount.TRY.id || it.currency == CurrencyAmount.GBP.id
        }
    }

}
