/*
 * Drives a screen that pairs UZS cards with accounts in one of five listed currencies, in either
 * direction. On creation it fetches exchange rates, turns them into one rate item per currency and
 * preselects a currency. A separate coroutine either fills sender and receiver from a repeated
 * operation or picks defaults from the user's cards and accounts, and both paths end by signalling
 * setupDone. Selectors record whether each side holds a card or an account, and showSender and
 * showReceiver read the opposite side's selector to decide which list to offer.
 */
package uz.ziraat.mobile.ui.conversion.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import cards.CardsAndAccounts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import exchange.ConversionRateItem
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.ktx.isValidText
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.conversion.model.ConversionType
import uz.ziraat.mobile.ui.favorites.model.Operation
import uz.ziraat.mobile.ui.main.model.ExchangeData
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class ConversionScreenVM(
    loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    loadAccountsUseCase: LoadAccountsUseCaseImpl,
    operationUseCase: OperationUseCaseImpl,
    exchangeUseCase: ExchangeUseCaseImpl,
    currencyFinderUseCase: CurrencyFinderUseCaseImpl,
    loadCardsWithAccountsUseCase: LoadCardsWithAccountsUseCaseImp,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    private val operationUseCase = operationUseCase
    private val exchangeUseCase = exchangeUseCase
    private val loadCardsWithAccountsUseCase = loadCardsWithAccountsUseCase
    /**
     * Non-null when the screen was opened with arguments; in init its repeatData decides whether
     * the fields are prefilled from an earlier operation.
     */
    val transferType = savedStateHandle.getLiveData<TransferArgData>("transfer_type")
    /**
     * Both selectors start at NOTHING and tell showSender and showReceiver what the other side
     * holds, so they should change together with the card through setSender or setReceiver.
     */
    val senderSelector = MutableLiveData(Selector.NOTHING)
    val receiverSelector = MutableLiveData(Selector.NOTHING)
    /**
     * Single-shot events carrying the filtered card and account lists built by showSender and
     * showReceiver.
     */
    val senderEvent = SingleLiveEvent<CardsAndAccounts>()
    val receiverEvent = SingleLiveEvent<CardsAndAccounts>()
    val senderCard = MutableLiveData<CardData>()
    val receiverCard = MutableLiveData<CardData>()
    val exchanges = MutableLiveData<Result<ExchangeData>>()
    val rates = MutableLiveData<List<ConversionRateItem>>()
    val selectedRate = MutableLiveData<ConversionRateItem>()
    val messageEvent = SingleLiveEvent<Any>()
    val transferId = MutableLiveData<Long>()
    /**
     * Filled only by isReplaceConversion, from the repeated operation's amount.
     */
    val amountValue = MutableLiveData<Double?>()
    val exchangeEvent = SingleLiveEvent<Result<*>>()
    val selectedCurrency = MutableLiveData<CurrencyAmount?>()
    val isConversionEnabled = MutableLiveData(false)
    /**
     * Posted once for each setup coroutine that init launches, just before it starts.
     */
    val replaceTrigger = MutableLiveData<Unit>()
    /**
     * Emitted when setupDataFirst or isReplaceConversion has finished applying its selections,
     * even if nothing matched.
     */
    val setupDone = MutableLiveData<Unit>()

    /**
     * Job handed to each setup launch in init; a job made with Job() is already active, so the
     * first isActive check cancels this initial one and replaces it before use.
     */
    private var currentJob: Job = Job()

    /**
     * Despite the name, filters keep the accounts whose currency id is in this list; see
     * isOtherCurrency.
     */
    private val excludedCurrencies = listOf(
        CurrencyAmount.USD.id,
        CurrencyAmount.RUB.id,
        CurrencyAmount.EUR.id,
        CurrencyAmount.TRY.id,
        CurrencyAmount.GBP.id
    )

    init {
        // Rates load in the background; Loading is posted first, then the raw Result whatever its
        // outcome.
        launch {
            exchanges.postValue(Result.Loading)
            val result = exchangeUseCase.invoke()
            exchanges.postValue(result)
            if (result is Result.Success) {
                // The mapping runs on Main because it writes selectedRate, rates and
                // selectedCurrency with setValue, which LiveData allows only on the main thread.
                launch(Dispatchers.Main) {
                    // One rate item per currency, built from its buy, cash and sell courses
                    val rateList = result.data.exchangeRates?.groupBy { it.currency.toString() }
                        ?.map { it ->
                            val buy = it.value.find { it.courseType == "5" }?.course
                            val cash = it.value.find { it.courseType == "4" }?.course
                            val sale = it.value.find { it.courseType == "1" }?.course
                            // Type "5" feeds purchase, "4" selling and "1" exchange; a missing
                            // type leaves its field null, e.g. a currency with entries of types 5
                            // and 1 only gets selling = null. A null exchangeRates list gives an
                            // empty list.
                            ConversionRateItem(
                                flag = it.value.firstOrNull()?.flag,
                                currency = it.key,
                                purchase = buy?.toString(),
                                selling = cash?.toString(),
                                exchange = sale?.toString()
                            )
                        } ?: emptyList()
                    // The currency already chosen (USD when none is) has its rate preselected
                    // only when the feed contains it; otherwise selectedRate keeps its value.
                    (selectedCurrency.value ?: CurrencyAmount.USD).let {
                        // Exact, case-sensitive match here, unlike selectRate, which ignores case.
                        val selectableItem = rateList.find { rate ->
                            rate.currency == it.id
                        }
                        if (selectableItem != null)
                            selectedRate.value = selectableItem
                    }
                    rates.value = rateList
                    // Runs only when nothing chose a currency yet, e.g. setup has not run or found
                    // no receiver account; the USD rate was already preselected above.
                    if (selectedCurrency.value == null) selectCurrency(CurrencyAmount.USD)
                }
            }
        }
        // A non-null transferType starts the repeat path. When it also lacks repeatData, the next
        // block runs too, cancels currentJob (the job given to this launch) and launches the
        // default setup instead.
        if (transferType.value != null) {
            replaceTrigger.postValue(Unit)
            if (currentJob.isActive) {
                currentJob.cancel()
                currentJob = Job()
            }
            launch(currentJob) { isReplaceConversion() }
        }
        // Also true when transferType is null, so a screen opened without arguments gets default
        // selections.
        if (transferType.value?.repeatData == null) {
            replaceTrigger.postValue(Unit)
            if (currentJob.isActive) {
                currentJob.cancel()
                currentJob = Job()
            }
            launch(currentJob) { setupDataFirst() }
        }
    }

    /**
     * When this runs before the rates arrive, init picks the rate up later from selectedCurrency,
     * which callers set before calling this.
     */
    fun selectRate(it: CurrencyAmount) {
        // Matches on the currency's id (code), as init does; while rates is still null, nothing
        // is selected.
        val selectableItem = rates.value?.find { item ->
            item.currency.equals(it.id, ignoreCase = true)
        }
        if (selectableItem != null)
            selectedRate.value = selectableItem
    }

    fun selectCurrency(it: CurrencyAmount) {
        selectedCurrency.value = it
    }

    /**
     * postValue lets setup coroutines call this off the main thread; observers receive the card
     * and its selector as separate updates.
     */
    fun setReceiver(value: CardData, selector: Selector) {
        receiverCard.postValue(value)
        receiverSelector.postValue(selector)
    }

    /**
     * Mirrors setReceiver for the sending side; showReceiver reads the selector set here.
     */
    fun setSender(value: CardData, selector: Selector) {
        senderCard.postValue(value)
        senderSelector.postValue(selector)

    }

    /**
     * True when the account's currency id is one of the five listed ids, e.g. a USD account passes
     * and a UZS account does not.
     */
    private fun isOtherCurrency(dto: AccountDTO?): Boolean {
        return excludedCurrencies.any { id ->
            id == dto?.currency
        }
    }

    /**
     * type is passed through to operationExchangePrepare unchanged; a null request skips the call
     * and posts null after Loading.
     */
    fun exchange(
        operationPrepareRequest: OperationPrepareRequest?,
        type: String
    ) {
        launch {
            exchangeEvent.postValue(Result.Loading)
            val result = operationPrepareRequest?.let { operationUseCase.operationExchangePrepare(type, it) }
            exchangeEvent.postValue(result)
        }
    }

    /**
     * The first ACTIVE UZS card whose pan text is valid becomes the sender, and the first account
     * in a listed currency becomes the receiver, whose currency and rate are then selected. A side
     * stays unset when no item qualifies, and setupDone is posted anyway.
     */
    private suspend fun setupDataFirst() {
        val result = loadCardsWithAccountsUseCase.invoke()
        val senderData = result.cards?.cards?.filter {
            it.currency == CurrencyAmount.UZS && it.pan.toString()
                .isValidText() && it.status == "ACTIVE"
        }
        val receiverData = result.accounts?.accounts?.filter {
            isOtherCurrency(dto = it)
        }
        if (!senderData.isNullOrEmpty())
            setSender(senderData[0], Selector.CARD)
        if (!receiverData.isNullOrEmpty()) {
            val itemSecond = receiverData[0]
            setReceiver(itemSecond, Selector.ACCOUNT)
            itemSecond.currencyAmount?.let { selectCurrency(it) }
            itemSecond.currencyAmount?.let { selectRate(it) }
        }
        setupDone.postValue(Unit)
    }

    /**
     * Prefills from repeatData, which may be an Operation or an OperationHistoryItem; both
     * branches do the same lookups. For PCA the sender is a card found by senderId and the
     * receiver an account found by number. ACP swaps the roles, so receiverId picks the card.
     * Other conversion types select nothing but still copy the amount.
     */
    private suspend fun isReplaceConversion() {
        val data = loadCardsWithAccountsUseCase.invoke()
        val transferData = transferType.value?.repeatData
        if (transferData is Operation) {
            when (transferType.value?.conversionType) {
                ConversionType.PCA -> {
                    val sender = transferData.senderId
                    if (sender != null) {
                        val card = data.cards?.cards?.find { it.cardId == sender.toLong() }
                        if (card != null)
                            setSender(card, Selector.CARD)
                    }
                    val receiver = transferData.receiver
                    if (receiver != null) {
                        val account = data.accounts?.accounts?.find { it.number == receiver }
                        if (account != null)
                            setReceiver(account, Selector.ACCOUNT)
                        // Only an account that was found sets the currency and rate; an unknown
                        // number leaves both as they were.
                        account?.currencyAmount?.let {
                            selectedCurrency.value = it
                            selectRate(it)
                        }
                    }
                }
                ConversionType.ACP -> {
                    val receiver = transferData.receiverId
                    if (receiver != null) {
                        val card = data.cards?.cards?.find { it.cardId == receiver.toLong() }
                        if (card != null)
                            setReceiver(card, Selector.CARD)
                    }
                    val sender = transferData.sender
                    if (sender != null) {
                        val account = data.accounts?.accounts?.find { it.number == sender }
                        if (account != null)
                            setSender(account, Selector.ACCOUNT)
                        account?.currencyAmount?.let {
                            selectedCurrency.value = it
                            selectRate(it)
                        }
                    }
                }

                else -> {

                }
            }
            // Operation's amount is always converted; the OperationHistoryItem amount below may be
            // null and then leaves amountValue unset.
            amountValue.value = transferData.amount.toDouble()
        } else if (transferData is OperationHistoryItem) {

            when (transferType.value?.conversionType) {
                ConversionType.PCA -> {
                    val sender = transferData.senderId
                    if (sender != null) {
                        val card = data.cards?.cards?.find { it.cardId == sender.toLong() }
                        if (card != null)
                            setSender(card, Selector.CARD)
                    }
                    val receiver = transferData.receiver
                    if (receiver != null) {
                        val account = data.accounts?.accounts?.find { it.number == receiver }
                        if (account != null)
                            setReceiver(account, Selector.ACCOUNT)
                        account?.currencyAmount?.let {
                            selectedCurrency.value = it
                            selectRate(it)
                        }
                    }
                }
                ConversionType.ACP -> {
                    val receiver = transferData.receiverId
                    if (receiver != null) {
                        val card = data.cards?.cards?.find { it.cardId == receiver.toLong() }
                        if (card != null)
                            setReceiver(card, Selector.CARD)
                    }
                    val sender = transferData.sender
                    if (sender != null) {
                        val account = data.accounts?.accounts?.find { it.number == sender }
                        if (account != null)
                            setSender(account, Selector.ACCOUNT)
                        account?.currencyAmount?.let {
                            selectedCurrency.value = it
                            selectRate(it)
                        }
                    }
                }

                else -> {

                }
            }
            transferData.amount?.toDouble()?.let { amountValue.value = it }
        }
        setupDone.value = Unit
    }

    /**
     * What a side currently holds; NOTHING is the initial state of both selectors.
     */
    enum class Selector {
        CARD,
        ACCOUNT,
        NOTHING
    }

    /**
     * Offers receiver choices that complement the sender: a card sender gets only listed-currency
     * accounts, an account sender only UZS cards with valid pan text, and no sender both filtered
     * lists. Card status is not checked here, unlike in setupDataFirst. A null selector emits
     * nothing.
     */
    fun showReceiver() {
        launch {
            when (senderSelector.value) {
                Selector.CARD -> {
                    val cardsForAccounts = loadCardsWithAccountsUseCase.invoke()
                    // Cards are dropped so the picker shows accounts only.
                    cardsForAccounts.cards = null
                    cardsForAccounts.accounts?.accounts =
                        cardsForAccounts.accounts?.accounts?.filter {
                            isOtherCurrency(dto = it)
                        }
                    receiverEvent.value = cardsForAccounts
                }
                Selector.ACCOUNT -> {
                    val cardsAndAccounts = loadCardsWithAccountsUseCase.invoke()
                    cardsAndAccounts.accounts = null
                    val cardList = cardsAndAccounts.cards?.cards?.filter { item ->
                        item.currency == CurrencyAmount.UZS && item.pan.toString()
                            .isValidText()
                    }
                    cardsAndAccounts.cards?.cards = cardList
                    // count is reset to the filtered size so it agrees with the shortened list.
                    cardsAndAccounts.cards?.count = cardList?.size
                    receiverEvent.value = cardsAndAccounts
                }
                Selector.NOTHING -> {
                    val cardsAndAccounts = loadCardsWithAccountsUseCase.invoke()
                    cardsAndAccounts.accounts?.accounts =
                        cardsAndAccounts.accounts?.accounts?.filter {
                            isOtherCurrency(dto = it)
                        }
                    val cardList = cardsAndAccounts.cards?.cards?.filter { item ->
                        item.currency == CurrencyAmount.UZS && item.pan.toString()
                            .isValidText()
                    }
                    cardsAndAccounts.cards?.cards = cardList
                    cardsAndAccounts.cards?.count = cardList?.size
                    receiverEvent.value = cardsAndAccounts
                }
                else -> {

                }
            }
        }
    }

    /**
     * Same rules as showReceiver with the roles swapped, keyed on receiverSelector and emitted
     * through senderEvent.
     */
    fun showSender() {
        launch {
            when (receiverSelector.value) {
                Selector.CARD -> {
                    val cardsAndAccounts = loadCardsWithAccountsUseCase.invoke()
                    cardsAndAccounts.cards = null
                    cardsAndAccounts.accounts?.accounts =
                        cardsAndAccounts.accounts?.accounts?.filter {
                            isOtherCurrency(dto = it)
                        }
                    senderEvent.value = cardsAndAccounts
                }
                Selector.ACCOUNT -> {
                    val cardsAndAccounts = loadCardsWithAccountsUseCase.invoke()
                    // Accounts are dropped so an account receiver can only be paired with a UZS
                    // card.
                    cardsAndAccounts.accounts = null
                    val cardList = cardsAndAccounts.cards?.cards?.filter { item ->
                        item.currency == CurrencyAmount.UZS && item.pan.toString()
                            .isValidText()
                    }
                    cardsAndAccounts.cards?.cards = cardList
                    cardsAndAccounts.cards?.count = cardList?.size
                    senderEvent.value = cardsAndAccounts
                }
                Selector.NOTHING -> {
                    val cardsAndAccounts = loadCardsWithAccountsUseCase.invoke()
                    cardsAndAccounts.accounts?.accounts =
                        cardsAndAccounts.accounts?.accounts?.filter {
                            isOtherCurrency(dto = it)
                        }
                    val cardList = cardsAndAccounts.cards?.cards?.filter { item ->
                        item.currency == CurrencyAmount.UZS && item.pan.toString()
                            .isValidText()
                    }
                    cardsAndAccounts.cards?.cards = cardList
                    cardsAndAccounts.cards?.count = cardList?.size
                    senderEvent.value = cardsAndAccounts
                }
                else -> {

                }
            }
        }
    }

    /**
     * Outcomes a validation can report; SUCCESS is the only value that is not an error.
     */
    enum class Validate {
        ERROR_CHOOSE_SENDER,
        ERROR_CHOOSE_RECEIVER,
        ERROR_SOME_CURRENCY,
        ERROR_ENTER_AMOUNT,
        SUCCESS
    }

    /** The toolbar's back icon leaves the conversion. */
    fun onBackClick() = back()
}
