/*
 * Routes each LiveData emission to one screen-specific reaction, chosen by the integer kind given
 * at construction. Each branch casts the stored target to the screen type it expects and the value
 * to its payload type. It then updates that screen's views, sends a fragment result, starts
 * navigation or logs out. One instance serves one observed stream, so kind, target and value type
 * must match, or the first cast that fails throws. Kinds 0 through 26 have their own branches, and
 * every other number falls into the ToLoanPage handler. The class keeps no state besides the two
 * constructor values, so one instance handles any number of emissions.
 */
package app.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.Observer

import depositpayment.ToDepositPaymentFieldsArgs

import app.main.sendFragmentResult

import app.money.formatAmount
import app.money.AmountFormatKt.formatStringAmount as formatBalance
import app.money.AmountFormatKt.formatAmount as formatMoney

import model.ConfirmationItem

import app.navigation2.ToLoanScheduleAction

import cards.CardsAndAccounts

import payments.fields.screen.ToPaymentConfirmationScreen

import app.refill.RefillChoseScreenToRefillConfirmAction

import ui.ToExchangePreviewDirections

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import app.main.ScreenCallbacks
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen
import uz.ziraat.mobile.ui.accounts.model.Statement
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen
import uz.ziraat.mobile.ui.accounts.statement.dialog.TransactionDetailDialog
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel
import uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage

import app.ext.visible

/**
 * Shared observer: [kind] selects which screen handler receives the value,
 * [target] is the screen that owns the observed data.
 */
class LiveDataObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    /**
     * The value is typed Any? so that one class fits every stream. In each branch, the statement
     * "value as X" both checks the payload and smart-casts value for the rest of that branch, and
     * a null value fails any cast to a non-null type.
     */
    override fun onChanged(value: Any?) {
        // A kind that matches none of the listed numbers, including a negative one, reaches the
        // final else branch and is treated as ToLoanPage input.
        when (kind) {
            0 -> {
                val target = target as MainActivity
                // Kind 0 only checks the types of target and value and does nothing else.
                value as Unit
            }
            1 -> {
                val target = target as NavigationFragment
                value as Unit
                // The global action is passed a null arguments bundle, so the change-password
                // screen gets no input from this call.
                target.navController.navigate(R.id.actionGlobalChangePasswordScreen, null)
            }
            2 -> {
                val target = target as AccountDetailsScreen
                value as Unit
                // The emitted Unit carries no data, so this call passes only the request key
                // "data".
                target.sendFragmentResult(requestKey = "data")
            }
            3 -> {
                val target = target as AccountStatementScreen
                value as String
                // The emitted string is only type-checked; the result sent under "qeq" is the text
                // shown in textValue at this moment.
                target.sendFragmentResult(requestKey = "qeq", result = target.binding.textValue.text.toString())
            }
            4 -> {
                val target = target as TransactionDetailDialog
                value as Statement
                // The date's string form has each "-" replaced with "/".
                target.binding.dateText.text = value.vdate.toString().replace(oldValue = "-", newValue = "/")
                // A positive sdt is shown as a red debit with a leading minus, so sdt 150.0 gives
                // "-" plus formatMoney(150.0). When sdt is zero or negative, sct is shown in black
                // instead.
                if (value.sdt > 0.0) {
                    target.binding.amountInput.setTextColor(Color.RED)
                    target.binding.amountInput.text = "-${formatMoney(value.sdt)}"
                } else {
                    target.binding.amountInput.setTextColor(Color.BLACK)
                    target.binding.amountInput.text = formatMoney(value.sct)
                }
                target.binding.explanationText.text = value.purpose
                // The balance label shows sout, formatted the same way as the amount.
                target.binding.balanceText.text = formatMoney(value.sout)
            }
            5 -> {
                val target = target as AutomaticPaymentFieldsScreen
                value as String
                // When binding is null, the label is not touched; otherwise it is set to the
                // monthly string, whatever the emitted string was.
                target.binding?.frequencyText?.let {
                    it.text = target.getString(R.string.lbl_monthly)
                }
            }
            6 -> {
                val target = target as ChangePasswordScreen
                value as Unit

                // requireContext throws if the fragment is detached. The toast is created before
                // logOut runs, and logOut needs the host activity to be MainActivity.
                Toast.makeText(target.requireContext(), "The process is not over. Try again", Toast.LENGTH_SHORT)
                    .show()

                (target.requireActivity() as MainActivity).logOut()
            }
            7 -> {
                val target = target as ConversionScreen
                value as Result<*>
                // Only Success and Error are handled. Any other Result subclass leaves the
                // progress indicator as it is.
                if (value is Result.Success<*>) {
                    target.hideProgress()
                    val data = target.viewModel.senderCard.value
                    // When no sender card is selected, progress is still hidden, but no navigation
                    // takes place.
                    if (data != null) {
                        target.navController
                            .navigate(
                                ToExchangePreviewDirections(
                                    OperationCheckData(data, null, null, value.data as OperationPrepareExchangeDTO)
                                )
                            )
                    }
                } else if (value is Result.Error) {
                    target.hideProgress()
                    // Progress is hidden first, then the Error goes to the screen's shared error
                    // handling.
                    target.handleGlobalError(value)
                }
            }
            8 -> {
                val target = target as ChoosePaymentTypeScreen
                value as OpenBriveLixModel
                // A presenter is created on each emission, and it is asked to open the deposit
                // payment fields with the emitted model.
                target.createPresenter().navigate(ToDepositPaymentFieldsArgs(value))
            }
            9 -> {
                val target = target as DepositAccountsScreen
                value as Boolean
                // true shows the loader and false hides it, so the loader follows the stream's
                // latest value.
                if (value) target.showLoader() else target.hideLoader()
            }
            10 -> {
                val target = target as LastStepBriveLixScreen
                value as CardsAndAccounts
                target.bindCardsAndAccounts(data = value)
            }
            11 -> {
                val target = target as RefillChoseScreen
                value as RefillModel
                // The action carries the refill model to the confirmation screen, and the view
                // model performs the navigation.
                val action = RefillChoseScreenToRefillConfirmAction(value)
                target.viewModel.navigate(action)
            }
            12 -> {
                val target = target as RefillConfirmScreen
                value as CardDTO
                target.binding.textCardNumber.text = value.pan
            }
            13 -> {
                val target = target as BriveLixStateScreen
                value as MessageDTO
                target.binding.textMessage.text = value.message
            }
            14 -> {
                val target = target as NfcPinScreen
                value as String
                target.hideKeyboard()
                // The emitted string is not used. The keyboard is hidden, and the PIN input is
                // cleared only while binding and editText are non-null.
                target.binding?.editText?.setText("")
            }
            15 -> {
                val target = target as LoanDetailsScreen
                value as LoanDTO
                val direction = ToLoanScheduleAction(value)
                target.viewModel.navigate(direction)
            }
            16 -> {
                val target = target as CallCenterDialog
                value as String
                // For the intent, a value of "123" becomes the URI "tel:123". On Android,
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission at run
                // time. If context is null, the call is skipped.
                target.context?.apply {
                    val intent = Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:$value")
                    )
                    startActivity(intent)
                }
                // The dialog is dismissed whether or not the call was started.
                target.dismiss()
            }
            17 -> {
                val target = target as PaymentConfirmationScreen
                value as PaymentCheckData
                // Two payload shapes are handled: rows from prepareDTO, or, when that is null,
                // rows from serviceInfoDTO. When both are null, no list is submitted.
                if (value.prepareDTO != null) {
                    val list = arrayListOf<ConfirmationItem>()
                    val adapter = target.adapterDelegate
                    // The sender row always comes first and is flagged true, like the field rows
                    // that follow.
                    list.add(
                        element = ConfirmationItem(
                            target.getString(R.string.lbl_sender),
                            value.prepareDTO.senderPan,
                            true
                        )
                    )
                    // Each field value gives one row, formatted by its own type, and a null value
                    // is turned into an empty string before formatting.
                    val list2 = value.prepareDTO.fieldValues.map { paymentRes ->
                        ConfirmationItem(
                            paymentRes.title,
                            paymentRes.type.format(paymentRes.value.orEmpty()),
                            true
                        )
                    }
                    list.addAll(elements = list2)
                    // Detail rows skip values that are null, blank or the literal text "null". The
                    // detail named "infoservice_007_SALDO" goes through formatBalance before the
                    // type formatting. These rows are flagged false, unlike the rows above.
                    val list3 = value.prepareDTO.details.filter {
                        !it.value.isNullOrBlank() && it.value != "null"
                    }.map {
                        ConfirmationItem(
                            it.title,
                            it.type.format(
                                (if (it.name == "infoservice_007_SALDO") formatBalance(it.value)
                                else it.value).orEmpty()
                            ),
                            false
                        )
                    }
                    list.addAll(elements = list3)
                    // The submitted order is the sender row, then the field rows, then the detail
                    // rows.
                    adapter.submitList(list)
                } else {
                    // In this branch, the sender row shows the card alias, and it is followed by
                    // message rows.
                    if (value.serviceInfoDTO != null) {
                        val list = arrayListOf<ConfirmationItem>()
                        val adapter = target.adapterDelegate
                        list.add(
                            element = ConfirmationItem(
                                target.getString(
                                    R.string.lbl_sender
                                ),
                                value.cardData?.getCardAlias().toString(),
                                true
                            )
                        )
                        // When messages is null, only the sender row is submitted. Messages with a
                        // null or blank value are dropped.
                        value.serviceInfoDTO.messages?.let {
                            list.addAll(elements = it.filter {
                                !it.value.isNullOrBlank()
                            }.map {
                                ConfirmationItem(
                                    it.title.toString(),
                                    it.value.toString(),
                                    false
                                )
                            })
                        }
                        adapter.submitList(list)
                    }
                }
            }
            18 -> {
                val target = target as PaymentFieldsDialog
                value as Boolean
                // The continue button's enabled state follows the emitted flag directly.
                target.binding.buttonContinue.isEnabled = value
            }
            19 -> {
                val target = target as PaymentFieldsScreen
                value as PrepareDTO

                // The check data combines the prepared result with the view model's current
                // category, service, selected card and enter type. The third and fifth arguments
                // are always null here, and a null checkData value makes its three derived fields
                // null.
                val checkData = PaymentCheckData(
                    target.viewModel.checkData.value?.paymentCategoryDTO,
                    target.viewModel.checkData.value?.paymentServiceDTO,
                    null,
                    value,
                    null,
                    target.viewModel.selectedCard.value,
                    target.viewModel.checkData.value?.paymentEnterType
                )

                val direction = ToPaymentConfirmationScreen(
                    checkData
                )
                // Navigation runs at once, on the same emission that delivered the PrepareDTO.
                target.navController
                    .navigate(
                        direction
                    )
            }
            20 -> {
                val target = target as ProfileSettingsScreen
                value as Unit
                // The language image is set to one fixed drawable on every emission.
                target.binding.imageLanguage.setImageResource(R.drawable.ic_red_en)
            }
            21 -> {
                val target = target as SecurityPinCodeScreen
                // The emitted count is compared against 2: a value of 3 passes the check and logs
                // out, while 2 or less has no effect here.
                value as Int
                // Loading is hidden only from the third update on, when the value is 3 or more.
                // The activity must implement ScreenCallbacks.
                if (value > 2) {
                    (target.activity as ScreenCallbacks).logOut()
                }
            }
            22 -> {
                val target = target as PersonalAccountToCardPage
                value as Result<*>
                if (value is Result.Success<*>) {
                    // The success data must be an AccountsDTO. Its accounts feed the picker
                    // dialog, and the first one becomes the selected card, so an empty list
                    // selects nothing. Results other than Success are ignored.
                    val cards = (value.data as AccountsDTO).accounts
                    target.dialog.setCards(cards = cards)
                    cards.getOrNull(index = 0)?.let { target.createPresenter().selectedCard.setValue(it) }
                }
            }
            23 -> {
                val target = target as PersonalAccountToLoanPage
                value as CardData
                // After the sender alias is shown, the form is validated again so that its state
                // reflects the new sender.
                target.binding.panSenderText.text = value.getCardAlias()
                target.validateForm()
            }
            24 -> {
                val target = target as PersonalLoanPage
                value as CardsDTO
                // Handling is passed to the page's own cards observer, so this branch adds no
                // logic of its own.
                target.actionShowCardsObserver.onChanged(value)
            }
            25 -> {
                val target = target as ToAccountPage
                value as AccountDTO
                target.binding.textAccountReceiverOne.text = value.number
                // The owner label is made visible and then filled with the customer name.
                target.binding.textCardOwnerReceiverOne.visible()
                target.binding.textCardOwnerReceiverOne.text = value.customerName
                // Inputs are checked again after both receiver fields have changed.
                target.checkInputs()
            }
            26 -> {
                val target = target as ToCardPage
                value as CardsAndAccounts
                // The combined cards-and-accounts data goes on to the page's own observer.
                target.cardsAccountsDTOObserver.onChanged(value)
            }
            else -> {
                // This branch handles every kind outside 0–26, not only one specific number.
                val target = target as ToLoanPage
                value as CardData
                target.binding.textCardNumber.text = value.getCardAlias()
                // The balance is formatted together with the currency's name. When
                // getCurrencyAmount returns null, null is passed as the currency.
                target.binding.textBalance.text = formatAmount(
                    value.getBalance(),
                    value.getCurrencyAmount()?.name
                )

                // The logo is picked by alias prefix: an alias starting with "8600" gets the
                // uzcard drawable and one starting with "9860" gets the humo logo. Any other
                // alias, and a null alias, gets the account image.
                val logo = when {
                    value.getCardAlias()?.startsWith("8600") == true -> R.drawable.uzcard
                    value.getCardAlias()?.startsWith("9860") == true -> R.drawable.ic_humo_logo
                    else -> R.drawable.ic_account_conver
                }
                target.binding.imageCardType.setImageResource(logo)

                // Inputs are checked again once the card number, balance and logo have all been
                // updated.
                target.checkInputs()
            }
        }
    }
}
