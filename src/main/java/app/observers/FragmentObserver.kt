/*
 * Turns each value emitted by a LiveData into a change on one specific screen: the integer passed
 * at construction picks a branch, and that branch casts the held fragment and the emitted value to
 * the types it expects. Most branches update views on the fragment's binding, such as texts,
 * visibility, adapters, a pie chart and progress indicators. Others hand the value to the screen's
 * presenter or NavController so that it moves to the next destination. The observer keeps no state
 * between emissions and relies only on the fragment and the type fixed at creation.
 */
package app.observers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import coil.load
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo
import app.ext.hide
import app.ext.setTextAsync
import app.ext.show
import app.money.formatAmount
import app.money.formatAmountWithCurrency
import app.money.formatLongAmount
import app.autopayment.ToAutomaticPaymentFieldsDirections
import app.deposit.close.CloseBriveLixToRefillArgs
import app.deposits.navigation.ActionToDepositWithdraw
import app.nav.ToPaymentFieldsScreenArgs
import app.keyvalue.KeyValuePair
import provider.LoanBalanceItem
import cards.CardsAndAccounts
import transfer.navigation.ToPreviewDirections
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import app.main.setProgress
import app.main.ScreenCallbacks
import uz.ziraat.mobile.ui.accounts.AccountsScreen
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfigDialog
import uz.ziraat.mobile.ui.favorites.FavoritesScreen
import uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreen
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen
import uz.ziraat.mobile.ui.login_profile.LoginProfileScreen
import uz.ziraat.mobile.ui.main.page.account.AccountsPage
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage

/**
 * The type and the fragment must match: each branch casts the fragment to one screen class, so
 * pairing a type with the wrong screen throws ClassCastException on the first emission. The
 * emitted value must also be the type that branch casts it to.
 */
class FragmentObserver<T>(private val type: Int, private val fragment: Fragment): Observer<T> {

    /**
     * The suppression covers the nested lambdas whose implicit it shadows the outer one, as in the
     * HUMO_PAY branch, where it is first the binding and then the text view.
     */
    @Suppress("NAME_SHADOWING")
    override fun onChanged(t: T) {
        // Any type with no branch below, including 5, which has no constant, falls through to the
        // else branch and is treated as the account-to-account transfer page.
        when (type) {
            // The emitted value is ignored here; each emission only shows the main group and hides
            // the account page group.
            TYPE_FRAGMENT_ACCOUNTS -> {
                (fragment as AccountsScreen).binding.let {

                    it.group.show()

                    it.groupAccountPage.hide()
                }
            }

            TYPE_FRAGMENT_ACCOUNTS_DETAILS -> {
                (fragment as AccountDetailsScreen).binding.let {
                    val accountDTO = (t as AccountDTO)

                    // The lookup yields null for an unknown currency id, and both currency labels
                    // then get null text.
                    val currency = CurrencyAmount.Lookup.fromId(accountDTO.currency)?.name

                    it.tvAccountOwner.text = accountDTO.customerName
                    it.tvAccountNumber.text = accountDTO.number
                    it.tvAccountDateOpen.text = accountDTO.dateOpen

                    it.tvAccountDateLast.text = accountDTO.ldate

                    // After the cast above, t is smart-cast to AccountDTO, so saldo feeds the
                    // balance line and balance feeds the minimum-balance line.
                    it.tvAccountBalance.text = t.saldo.formatAmount()
                    it.tvAccountCurrencyBalance.text = currency
                    it.tvAccountMinBalance.text = t.balance.formatAmount()
                    it.tvAccountCurrencyMinBalance.text = currency
                }
            }

            TYPE_FRAGMENT_ACCOUNT_STATEMENT -> {
                (fragment as AccountStatementScreen).binding.let {

                    it.groupAccountStatement.show()
                    it.recyclerStatements.hide()

                    // The emitted String is passed as the format argument of the no-history
                    // message, and the empty-state group replaces the statement list.
                    it.textView.text =
                        fragment.getString(uz.ziraat.mobile.R.string.lbl_you_have_not_history, t as String)
                }
            }

            TYPE_FRAGMENT_AUTO_PAYMENT -> {
                (fragment as AutomaticPaymentServicesScreen).apply {
                    val rez = t as AutoPaymentServiceDTO
                    // The category comes from whatever the presenter currently holds, so it is
                    // null if the presenter has no check data yet. The chosen service fills the
                    // second slot and the remaining three slots are left null.
                    val pcData =
                        AutoPaymentCheckData(
                            fragment.createPresenter().paymentCheckData.value?.autoPaymentCategoryDTO,
                            rez, null, null, null,
                        )

                    val p = ToAutomaticPaymentFieldsDirections(pcData)
                    fragment.createPresenter().navigate(p)
                }
            }

            TYPE_FRAGMENT_BANK_PRODUCT_SUBMISSION -> {
                (fragment as BankProductDepositScreen).binding.let {

                    // The empty-state group is hidden before the list goes to the adapter,
                    // whatever its size.
                    it.groupDeposit.hide()

                    val adapter = fragment.adapter
                    adapter.submitList(t as List<Nothing>)

                }
            }

            TYPE_FRAGMENT_CONVERSION_PERSONAL -> {
                fragment as ConversionScreen

                fragment.showReceiverAccounts(t as CardsAndAccounts)
            }

            TYPE_FRAGMENT_DEPOSITS -> {
                fragment as DepositsScreen
                // true shows the loading indicator and false removes it from layout with GONE, not
                // INVISIBLE.
                fragment.binding.cpiLoading.setVisibility(if ((t as Boolean)) View.VISIBLE else View.GONE)
            }

            TYPE_FRAGMENT_OPEN_DEPOSIT -> {
                (fragment as OpenDepositScreen).binding.let {
                    it.groupBriveLix.show()
                }
            }

            TYPE_CLOSE_ONLINE_DEPOSIT_SCREEN -> {
                (fragment as CloseBriveLixScreen).also {
                    // The MessageDTO from the close request becomes the argument of the refill
                    // navigation action.
                    it.createPresenter().navigate(CloseBriveLixToRefillArgs(t as MessageDTO))
                }
            }

            TYPE_CARD_DEPOSIT -> {
                (fragment as DepositAccountsScreen).apply {

                    binding.groupAccount.hide()

                    // submitList hands the list to the adapter and notifyDataSetChanged then
                    // forces every visible row to rebind.
                    accountTypeAdapter.submitList(t as List<Nothing>)
                    accountTypeAdapter.notifyDataSetChanged()
                }
            }

            // The value is ignored; each emission shows the empty-cards group with the no-card
            // label.
            TYPE_CARD_DEPOSIT_SUBMITS -> {
                (fragment as DepositCardsScreen).binding.let {
                    it.groupCards.show()
                    it.ivEmpty.setText(uz.ziraat.mobile.R.string.lbl_no_card)
                }
            }

            TYPE_ONLINE_DEPOSIT -> {
                (fragment as FieldsScreen).binding.let {
                    it.textAmountError.show()

                    val minAddOperation = fragment.getString(uz.ziraat.mobile.R.string.lbl_text_min_amount)
                    val maxAddOperation = fragment.getString(uz.ziraat.mobile.R.string.lbl_text_max_amount)

                    // Builds a single line such as "<min label>: <min>, <max label>: <max>" from
                    // the product's limits, each formatted with formatLongAmount.
                    it.textAmountError.text = "$minAddOperation: ${(t as ProductBriveLixDTO).minAmount.formatLongAmount()}, $maxAddOperation: ${t.maxAmount.formatLongAmount()}"
                }
            }

            TYPE_ONLINE_DEPOSIT_SP -> {
                (fragment as SingleBriveLixScreen).also {
                    // The selected deposit is passed on unchanged as the argument of the withdraw
                    // navigation action.
                    it.createPresenter().navigate(ActionToDepositWithdraw(t as DepositDTO))
                }
            }

            TYPE_WITHDRAW -> {
                (fragment as WithdrawDepositScreen).binding.let {
                    it.tvIncomeAccount.text = (t as DepositDTO).name
                }
            }

            TYPE_FRAGMENT_DIALOG_SMS_CONFIG -> {
                (fragment as SmsConfigDialog).binding.let {
                    // The value is the seconds left, and the progress bar is updated before the
                    // text is chosen. At 0 the countdown text is hidden and the message and clock
                    // views are shown instead. Otherwise it is split into minutes and seconds, so
                    // 125 shows as 02:05.
                    it.prbTime.setProgress(t as Long)
                    it.timeText2.show()

                    if (t == 0L){
                        it.timeText2.hide()
                        it.messageText2.show()
                        it.clock2.show()
                    } else {
                        val minutes = t/60L
                        val seconds = t%60L
                        it.timeText2.text = "%02d:%02d".format(minutes, seconds)
                    }
                    // Only the exact value 10 switches the timer colour to black; no branch here
                    // sets any other colour back.
                    if (t == 10L) {
                        it.timeText2.setTextColor(ContextCompat.getColor(it.timeText2.context, uz.ziraat.mobile.R.color.colorBlack))
                    }
                }
            }

            TYPE_FAVORITE -> {
                (fragment as FavoritesScreen).also {
                    // The favorite's PaymentCheckData goes unchanged into the payment-fields
                    // navigation arguments.
                    it.createPresenter().navigate(ToPaymentFieldsScreenArgs(t as PaymentCheckData))
                }
            }

            TYPE_HUMO_PAY_INFO -> {
                (fragment as TorviNoInfoScreen).binding?.let {
                    it.textView?.let {
                        it.setText(fragment.getString(uz.ziraat.mobile.R.string.text_torvino_add_info))
                    }
                }

                fragment.binding?.let {
                    it.imageView?.load(uz.ziraat.mobile.R.drawable.ic_success)
                }
            }

            TYPE_NFC_PIN -> {
                (fragment as NfcPinScreen).binding?.let {
                    // The emitted Int is used as a string resource id, not as a number to display.
                    it.textView?.setText(t as Int)
                }
            }

            TYPE_COLLATERAL_DETAILS -> {
                (fragment as LoanDetailsScreen).apply {
                    // The three date rows are appended to the emitted list itself, not to a copy,
                    // after the rows it already holds. Every hyphen in a date becomes a slash, and
                    // a null next-pay date gives an empty value. If the view model has no loan
                    // yet, nothing is added and the adapter is not updated.
                    val arrayKeyValuePairs = t as ArrayList<KeyValuePair>
                    val item = fragment.viewModel.loanDto.value

                    item?.let {
                        arrayKeyValuePairs.add(
                            KeyValuePair(
                                getString(uz.ziraat.mobile.R.string.lbl_account_opening_date),
                                it.ldDate.replace("-", "/")
                            )
                        )
                        arrayKeyValuePairs.add(
                            KeyValuePair(
                                getString(uz.ziraat.mobile.R.string.lbl_closing_date),
                                it.dateClose.replace("-", "/")
                            )
                        )
                        arrayKeyValuePairs.add(
                            KeyValuePair(
                                getString(uz.ziraat.mobile.R.string.lbl_loan_next_pay_date),
                                it.nextPayDate?.replace("-", "/") ?: ""
                            )
                        )

                        adapter.submitList(t)
                    }
                }
            }

            TYPE_FRAGMENT_LOAN_STATEMENT -> {
                (fragment as LoanStatementScreen).also {
                    // true shows the progress view and false hides it.
                    if (t as Boolean) {
                        it.binding.progress.show()
                    } else if (!t) {
                        it.binding.progress.hide()
                    }
                }
            }

            TYPE_LOGIN -> {
                (fragment as LoginProfileScreen).also {
                    // The value must be a Long even though only its emission matters; each tick
                    // reloads the captcha and the key the password is encrypted with.
                    t as Long
                    it.createPresenter().loadCaptcha()
                }
            }

            TYPE_VIEW_PAGER_ACCOUNTS -> {
                (fragment as AccountsPage).apply {
                    // The pair is (current position, page count). With 3 pages, position 0 shows
                    // only the right arrow, position 2 shows only the left arrow, and position 1
                    // shows both. A single page hides both arrows.
                    val rez = t as Pair<Int, Int>

                    val pos0 = rez.first
                    val size0 = rez.second

                    binding.actionLeft.visibility = if (size0 > 1 && pos0 > 0) View.VISIBLE else View.GONE
                    binding.actionRight.visibility = if (size0 > 1 && size0 > pos0 + 1) View.VISIBLE else View.GONE

                    val newV = presenter
                    val adp = accountsAdapter

                    // Gives null for a missing adapter or an out-of-range position, so the
                    // presenter's account is left unchanged in those cases.
                    val model =
                        if (adp == null || pos0 < 0 || pos0 >= adp.itemCount) null
                        else {
                            adp.currentList[pos0]
                        }

                    model?.let {
                        (newV.account as MutableLiveData<AccountDTO>).value = it
                    }

                }
            }

            TYPE_VIEW_PAGER_ASSET -> {
                (fragment as AssetPage).apply {
                    val list = t as List<LoanBalanceItem>
                    // Each balance item becomes one pie slice with its own value and colour,
                    // animated over 1000 ms.
                    val chartData =
                        AnimatedPieViewConfig().apply {
                            duration(1000L)
                            addDatas(list.map { SimplePieInfo(it.value, it.color) })
                        }

                    val cu =
                        CurrencyAmount.Lookup.fromId(appCache.amount.id)
                    val currency = cu?.name

                    fun format(amount: Double): String {
                        return amount.formatAmountWithCurrency(currency)
                    }
                    // The total is the sum of the slice values, so items of 100.0 and 50.5 show
                    // 150.5 formatted with the cached currency. When balances are hidden, four
                    // asterisks followed by the currency name are shown instead.
                    val total = list.sumOf { it.value }.run(::format)
                    binding.tvTotalBalance.text =
                        getString(
                            uz.ziraat.mobile.R.string.lbl_total,
                            if (appCache.isBalanceHidden) "****$currency"
                            else total,
                        )

                    // The config has to be applied before start, which animates the chart with it.
                    binding.screen.applyConfig(chartData)
                    binding.screen.start()

                }
            }

            TYPE_VIEW_PAGER_ZIRAAT_CARD -> {
                (fragment as ZiraatCardPage).apply {
                    // Same arrow rule as the accounts pager, where the pair is (position, total
                    // size).
                    val (position, totalSize) = t as Pair<Int, Int>
                    binding.actionLeft.visibility = if (totalSize > 1 && position > 0) View.VISIBLE else View.GONE
                    binding.actionRight.visibility = if (totalSize > 1 && totalSize > position + 1) View.VISIBLE else View.GONE

                    // Only the upper bound is checked here. A position at or past the card count
                    // leaves the selected card and its texts as they were.
                    val item = if (position < cardsAdapter.itemCount) cardsAdapter.currentList[position] else null
                    item?.let {
                        // The page's cardDTO is replaced before updateAmountText is called, and
                        // the branch name and account number are set at the same point.
                        cardDTO = item
                        binding.tvFromAccountTitleItemAccount.text = it.branchName
                        binding.tvFromAccountNumberItemAccount.text = it.account
                        updateAmountText()
                    }
                }
            }

            TYPE_DIALOG_SELECT_FIELD -> {
                (fragment as PaymentFieldsDialog).apply {

                    val card = t as CardDTO

                    val currency = card.currency?.name

                    // Shows the card as "<title> - <balance with currency>", and the currency is
                    // omitted from the lookup when the card has none.
                    setTextAsync(binding.cardInfoTextView, "${card.title} - ${card.balance.formatAmountWithCurrency(currency)}")

                }
            }

            TYPE_FRAGMENT_PAYMENT -> {
                (fragment as PaymentServicesScreen).apply {
                    val rez = t as PaymentServiceDTO
                    val checkData: PaymentCheckData? = fragment.createPresenter().paymentCheckData.value
                    val checkData1: PaymentCheckData? = fragment.createPresenter().paymentCheckData.value
                }
            }

            TYPE_PATTERN_LOCK -> {
                // A value of 2 or less does nothing in this branch; above that, the activity's
                // logOut is called.
                fragment as PatternLockScreen

                // Loading is hidden only once the value exceeds 2, and the host activity must
                // implement ScreenCallbacks.
                if ((t as Int) > 2)
                    (fragment.activity as ScreenCallbacks).logOut()
            }

            TYPE_CARD_INFO -> {
                (fragment as ConfirmPage).binding.btnContinue.isEnabled = (t as String).isNotEmpty()
            }

            else -> {
                (fragment as PersonalAccountToAccountPage).apply {

                    t as Result<*>

                    // The button stays disabled only while the request is loading, and any Success
                    // or Error result enables it again.
                    binding.btnContinue.isEnabled = t !is Result.Loading

                    when (t) {
                        is Result.Success<*> -> {
                            // Navigation to the preview happens only if the presenter already
                            // holds card data, and the success payload must be an
                            // OperationPrepareDTO or the cast throws.
                            createPresenter().cardData.value?.let {
                                navController.navigate(
                                    ToPreviewDirections(
                                        OperationCheckData(it, t.data as OperationPrepareDTO, null, null)
                                    )
                                )

                            }
                        }

                        is Result.Error -> {
                            // Errors go to the fragment's handleGlobalError, and no navigation
                            // happens.
                            handleGlobalError(t)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The keys select the branch in onChanged. They run from 0 to 28 with 5 unused, so a 5 or any
     * unknown key reaches the account-to-account branch.
     */
    companion object {
        const val TYPE_FRAGMENT_ACCOUNTS = 0
        const val TYPE_FRAGMENT_ACCOUNTS_DETAILS = 1
        const val TYPE_FRAGMENT_ACCOUNT_STATEMENT = 2

        const val TYPE_FRAGMENT_AUTO_PAYMENT = 3

        const val TYPE_FRAGMENT_BANK_PRODUCT_SUBMISSION = 4

        const val TYPE_FRAGMENT_CONVERSION_PERSONAL = 6

        const val TYPE_FRAGMENT_DEPOSITS = 7

        const val TYPE_FRAGMENT_OPEN_DEPOSIT = 8
        const val TYPE_CLOSE_ONLINE_DEPOSIT_SCREEN = 9

        const val TYPE_CARD_DEPOSIT = 10

        const val TYPE_CARD_DEPOSIT_SUBMITS = 11
        const val TYPE_ONLINE_DEPOSIT = 12
        const val TYPE_ONLINE_DEPOSIT_SP = 13
        const val TYPE_WITHDRAW = 14
        const val TYPE_FRAGMENT_DIALOG_SMS_CONFIG = 15

        const val TYPE_FAVORITE = 16
        const val TYPE_HUMO_PAY_INFO = 17
        const val TYPE_NFC_PIN = 18

        const val TYPE_COLLATERAL_DETAILS = 19

        const val TYPE_FRAGMENT_LOAN_STATEMENT = 20
        const val TYPE_LOGIN = 21

        const val TYPE_VIEW_PAGER_ACCOUNTS = 22
        const val TYPE_VIEW_PAGER_ASSET = 23
        const val TYPE_VIEW_PAGER_ZIRAAT_CARD = 24

        const val TYPE_DIALOG_SELECT_FIELD = 25
        const val TYPE_FRAGMENT_PAYMENT = 26
        const val TYPE_PATTERN_LOCK = 27
        const val TYPE_CARD_INFO = 28
    }

}
