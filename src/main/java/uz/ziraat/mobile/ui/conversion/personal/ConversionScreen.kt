/*
 * The fragment observes its view model's sender, receiver, rates, currency and amount streams, and
 * each change to either side, the rates or the typed amount calls updateExchangeRate to redraw the
 * rate and converted sum. Next runs validate and posts the result to validation, which is observed
 * through ScreenObserver kind 9. handleValidation turns that set into either startExchange, which
 * builds the prepare request from both sides and the amount, or an error message. The companion's
 * static methods take the screen as an argument, so helpers outside the class can open the sender
 * dialog or apply a validation result.
 */
package uz.ziraat.mobile.ui.conversion.personal

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import uz.ziraat.core.util.vm.SingleLiveEvent
import androidx.lifecycle.Observer
import app.ext.ViewUtils
import app.main.LiveDataObserver
import app.ui.ClickDispatcher2
import app.money.AmountFormatKt
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardsAndAccounts
import kotlin.reflect.KProperty
import ui.ConversionCheckedListener
import ui.ConversionMenuListener
import ui.ConversionObserver
import ui.ConversionScreenBaseFragment
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.ScreenObserver
import uz.ziraat.mobile.databinding.ScreenConversionBinding
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher
import uz.ziraat.mobile.ui.conversion.model.ConversionType
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog

/**
 * Currency conversion between a UZS card and a foreign-currency account (PCA) or back (ACP): the
 * user picks both sides and the amount, sees the rate and the converted sum, and Next prepares
 * the exchange; a prepared exchange opens the preview (LiveDataObserver kind 7).
 */
class ConversionScreen : ConversionScreenBaseFragment(R.layout.screen_conversion), View.OnClickListener {
    fun getBinding(): ScreenConversionBinding = binding20

    /**
     * This is the same instance that createPresenter returns, so the presenter and viewModel are
     * one object.
     */
    val viewModel: ConversionScreenVM by viewModels()

    /**
     * The viewBinding delegate binds to the fragment's view, so binding20 is valid only while that
     * view exists.
     */
    val binding20 by viewBinding(ScreenConversionBinding::bind)

    /** The names of the failed ConversionScreenVM.Validate checks, or SUCCESS alone; each Next is handled once, not again when the form is shown anew. */
    val validation = SingleLiveEvent<Set<String>>()

    override fun createPresenter(): ConversionScreenVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        with(viewModel) {
            // The sender list goes through ObserverDispatcher kind 3, while the receiver list
            // opens its dialog directly. showSenderAccounts mirrors showReceiverAccounts for the
            // sender.
            senderEvent.observe(viewLifecycleOwner, ObserverDispatcher(3, this@ConversionScreen))
            receiverEvent.observe(viewLifecycleOwner, Observer { showReceiverAccounts(it) })
            // Either side can change the conversion type and the foreign currency, so the label is
            // rewritten and the rate recomputed.
            senderCard.observe(viewLifecycleOwner, Observer {
                binding20.senderCard.text = cardText(it)
                updateExchangeRate()
            })
            receiverCard.observe(viewLifecycleOwner, Observer {
                binding20.receiverCard.text = cardText(it)
                updateExchangeRate()
            })
            // Rates can arrive after the cards are chosen; updateExchangeRate returns early until
            // a rate exists, so it runs again here.
            rates.observe(viewLifecycleOwner, Observer { updateExchangeRate() })
            selectedCurrency.observe(viewLifecycleOwner, Observer {
                binding20.chooseSecond.text = it?.name
            })
            // The amount to convert (a repeated conversion's, in tiyin) fills the amount field.
            amountValue.observe(viewLifecycleOwner, Observer { it?.let { binding20.inputField.setText((it / 100).toBigDecimal().stripTrailingZeros().toPlainString()) } })
            setupDone.observe(viewLifecycleOwner, ConversionObserver(this@ConversionScreen, 0))
            exchangeEvent.observe(viewLifecycleOwner, LiveDataObserver(7, this@ConversionScreen))
        }
        // validation belongs to the screen, not the view model, so it is observed separately from
        // the view model's streams.
        validation.observe(viewLifecycleOwner, ScreenObserver(9, this))
        binding20.currencySwitch.setOnCheckedChangeListener(ConversionCheckedListener(this))
        // Every edit to the amount redraws the converted sum.
        binding20.inputField.doAfterTextChanged { updateExchangeRate() }
        binding20.senderCard.setOnClickListener(this)
        binding20.receiverCard.setOnClickListener(this)
        binding20.chooseSecond.setOnClickListener(this)
        binding20.nextButton.setOnClickListener(this)
        // The toolbar's back icon: ClickDispatcher2 kind 10 calls the VM's onBackClick.
        binding20.toolbarConversion.setOnLeftIconClickListener(ClickDispatcher2(10, this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.senderCard -> viewModel.showSender()
            R.id.receiverCard -> viewModel.showReceiver()
            // The popup needs both sides; if either is missing the tap does nothing. Item 1 is the
            // sender's currency and item 2 the receiver's, and a null currency shows an empty
            // item.
            R.id.chooseSecond -> {
                val sender = viewModel.senderCard.value ?: return
                val receiver = viewModel.receiverCard.value ?: return
                val menu = PopupMenu(requireContext(), v)
                menu.menu.add(0, 1, 0, sender.currencyAmount?.name ?: "")
                menu.menu.add(0, 2, 0, receiver.currencyAmount?.name ?: "")
                menu.setOnMenuItemClickListener(ConversionMenuListener(sender, receiver, this))
                menu.show()
            }
            R.id.nextButton -> validation.value = validate()
        }
    }

    /** Every check that fails, in screen order; SUCCESS alone when none does. */
    private fun validate(): Set<String> {
        // The linked set keeps insertion order, so handleValidation's first() is the first failed
        // check in screen order. Example: no sender and an amount of 0 gives {ERROR_CHOOSE_SENDER,
        // ERROR_ENTER_AMOUNT}, and error_sender is shown.
        val failed = linkedSetOf<String>()
        val sender = viewModel.senderCard.value
        val receiver = viewModel.receiverCard.value
        if (sender == null) failed.add(ConversionScreenVM.Validate.ERROR_CHOOSE_SENDER.name)
        if (receiver == null) failed.add(ConversionScreenVM.Validate.ERROR_CHOOSE_RECEIVER.name)
        // The same-currency check runs only when both sides are chosen, so a missing side is
        // reported once rather than twice.
        if (sender != null && receiver != null && sender.currencyAmount == receiver.currencyAmount) {
            failed.add(ConversionScreenVM.Validate.ERROR_SOME_CURRENCY.name)
        }
        if (binding20.inputField.getAmountLong() <= 0L) failed.add(ConversionScreenVM.Validate.ERROR_ENTER_AMOUNT.name)
        // SUCCESS is never mixed with failures, so handleValidation only needs a contains check.
        if (failed.isEmpty()) failed.add(ConversionScreenVM.Validate.SUCCESS.name)
        return failed
    }

    /** Card to account is PCA, account to card ACP. */
    private fun conversionType(): ConversionType =
        if (viewModel.senderCard.value is AccountDTO) ConversionType.ACP else ConversionType.PCA

    /**
     * This is called from handleValidation after SUCCESS, so both sides should be set. If either
     * side is null, it returns before the progress bar is shown.
     */
    private fun startExchange() {
        val sender = viewModel.senderCard.value ?: return
        val receiver = viewModel.receiverCard.value ?: return
        showProgress()
        // The request carries the sender's alias, creation time and number, then the receiver's.
        // It also carries the selected currency name and the raw field amount, and the type goes
        // as "pca" or "acp".
        viewModel.exchange(
            OperationPrepareRequest(
                sender.cardAlias,
                sender.creationTime,
                sender.cardNumber,
                receiver.cardAlias,
                receiver.creationTime,
                receiver.cardNumber,
                null,
                viewModel.selectedCurrency.value?.name,
                null,
                binding20.inputField.getAmountLong()
            ),
            conversionType().name.lowercase()
        )
    }

    /**
     * Shows the rate of the foreign side's currency (selling for PCA, purchase for ACP; the bank
     * sends courses in tiyin per unit, as amounts) and the entered amount converted with it, in
     * hundredths like the amount itself.
     */
    fun updateExchangeRate() {
        val sender = viewModel.senderCard.value
        val receiver = viewModel.receiverCard.value
        // The sender is checked before the receiver, and the first non-UZS currency is used. If
        // both sides are UZS or none is chosen, the method returns and the previous texts stay.
        val foreign = listOfNotNull(sender?.currencyAmount, receiver?.currencyAmount)
            .firstOrNull { it != CurrencyAmount.UZS } ?: return
        // selectRate must run before selectedRate is read, because the read picks up the rate for
        // this currency.
        viewModel.selectRate(foreign)
        val rate = viewModel.selectedRate.value ?: return
        // A comma decimal separator becomes a dot; a missing or unparsable course leaves the texts
        // unchanged.
        val course = (if (conversionType() == ConversionType.PCA) rate.selling else rate.purchase)
            ?.replace(",", ".")?.toDoubleOrNull() ?: return
        binding20.exchangeRateText.text = getString(R.string.lbl_exchange_rate, foreign.name, AmountFormatKt.formatAmount(course))
        val amount = binding20.inputField.getAmountLong().toDouble()
        // Example with a course of 1,250,000 for PCA: an amount of 1,000,000 gives 1,000,000 * 100
        // / 1,250,000 = 80, shown as 0.80 units. For ACP, an amount of 100 gives 100 * 1,250,000 /
        // 100 = 1,250,000.
        binding20.amountText.text = AmountFormatKt.formatAmount(if (conversionType() == ConversionType.PCA) amount * 100 / course else amount * course / 100)
    }

    fun showProgress() = ViewUtils.show(binding20.progressBarEx)

    fun hideProgress() = ViewUtils.hide(binding20.progressBarEx)

    /**
     * Null parts are skipped, so a card with no alias shows only its currency name.
     */
    private fun cardText(card: CardData): String =
        listOfNotNull(card.cardAlias, card.currencyAmount?.name).joinToString(" ")

    /**
     * Both callbacks go to setReceiver; only the Selector differs, CARD for a card and ACCOUNT for
     * an account.
     */
    fun showReceiverAccounts(data: CardsAndAccounts) {
        CardsWithAccountDialog.newInstance(
            data, null,
            { viewModel.setReceiver(it, ConversionScreenVM.Selector.CARD) },
            { viewModel.setReceiver(it, ConversionScreenVM.Selector.ACCOUNT) }
        ).show(childFragmentManager, "CardsWithAccountDialog")
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(ConversionScreen::binding20)

        @JvmStatic
        fun showSenderAccounts(screen: ConversionScreen, data: CardsAndAccounts) {
            CardsWithAccountDialog.newInstance(
                data, null,
                { screen.viewModel.setSender(it, ConversionScreenVM.Selector.CARD) },
                { screen.viewModel.setSender(it, ConversionScreenVM.Selector.ACCOUNT) }
            ).show(screen.childFragmentManager, "CardsWithAccountDialog")
        }

        /**
         * SUCCESS starts the exchange; otherwise the first failed check's message is shown.
         */
        @JvmStatic
        fun handleValidation(screen: ConversionScreen, result: Set<String>) {
            // Any earlier error text is cleared and hidden before the exchange starts.
            if (result.contains(ConversionScreenVM.Validate.SUCCESS.name)) {
                screen.binding20.errorText.text = null
                ViewUtils.hide(screen.binding20.errorText)
                screen.startExchange()
                return
            }
            // validate only produces Validate names, so valueOf resolves. ERROR_ENTER_AMOUNT and
            // any other constant fall into the error_amount branch.
            val message = when (ConversionScreenVM.Validate.valueOf(result.first())) {
                ConversionScreenVM.Validate.ERROR_CHOOSE_SENDER -> R.string.error_sender
                ConversionScreenVM.Validate.ERROR_CHOOSE_RECEIVER -> R.string.error_receiver
                ConversionScreenVM.Validate.ERROR_SOME_CURRENCY -> R.string.error_same_currency
                else -> R.string.error_amount
            }
            screen.binding20.errorText.text = screen.getString(message)
            ViewUtils.show(screen.binding20.errorText)
        }
    }
}
