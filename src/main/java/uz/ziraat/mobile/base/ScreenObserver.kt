/*
 * Routes observed values to many different screens through one Observer class, choosing the
 * behaviour by an integer code instead of a separate lambda per screen. Each instance pairs a kind
 * with a target; onChanged switches on the kind, casts the target to the screen type for that kind
 * and casts the emitted value to the payload type that branch reads. It then updates that screen's
 * views, view models or dialogs. Instances keep no state of their own beyond the two constructor
 * values. A mismatched kind, target or value fails at the cast with a ClassCastException, and any
 * kind without its own branch is handled as a ToLoanPage form-state update.
 */
package uz.ziraat.mobile.base

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import provider.LoanBalanceItem
import app.base.BaseFragment
import com.google.android.gms.maps.model.LatLng
import app.dialog.createInProcessDialog
import app.main.ScreenCallbacks
import app.ext.ViewUtils
import app.ext.setTextAsync
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.PersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import app.money.formatAmountWithCurrency
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig as PieConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo as PieEntry
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.AppUpdateException
import uz.ziraat.core.base.GlobalException
import uz.ziraat.core.base.InfoForUser
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.ServerException
import uz.ziraat.core.base.TokenWrongException
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import app.main.setProgress
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen
import uz.ziraat.mobile.ui.confirm.ConfirmScreen
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage

/**
 * The kind and the target must be chosen together at construction, because each branch assumes one
 * specific target class and one specific value type.
 */
class ScreenObserver(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * The suppression covers the casts to generic types (List, Result, PagedList,
     * PagedListAdapter), whose element types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0 through 16 and 18 through 26 have their own branches. Any other kind, including
        // 17, reaches the final else and is cast to ToLoanPage.
        when (kind) {
            0 -> with(target as MainActivity) {
                // The emitted value is ignored here. Any emission just clears the activity's
                // pending-NFC flag.
                pendingNfcIntent = false
                nfcAdapter?.isEnabled
            }

            1 -> {
                // This kind turns a Throwable into user feedback. The when branches are tested in
                // order, so the first type that matches wins.
                val fragment = target as NavigationFragment
                val throwable = value as Throwable
                // Both handlers are bound as function references so that every branch below goes
                // through the fragment's own display methods.
                val showMessage: (String?) -> Unit = fragment::showMessage
                val showInternetError: (String?, Int?) -> Unit = fragment::showInternetError
                // Server errors show a fixed localized text rather than the exception message.
                // Token errors log out, and update errors go to the activity's error screen. An
                // unknown throwable falls back to its message, then its localizedMessage, then the
                // generic error label.
                when (throwable) {
                    is ServerException -> showMessage(fragment.getString(R.string.error_with_server))
                    is NetworkException -> showMessage(throwable.message)
                    is GlobalException -> showInternetError(
                        throwable.message,
                        throwable.statusCode
                    )

                    is TokenWrongException -> (fragment.activity as ScreenCallbacks).logOut()
                    is AppUpdateException -> (fragment.activity as ScreenCallbacks).showError()
                    is InfoForUser -> fragment.createInProcessDialog(
                        throwable.message
                    ).show()

                    else -> BaseFragment.showMessageDialog(
                        fragment,
                        fragment.getString(R.string.lbl_error),
                        throwable.message
                            ?: throwable.localizedMessage
                            ?: fragment.getString(R.string.lbl_error),
                    )
                }
            }

            // Each value is a download result that the statement screen opens as a PDF.
            2 -> {
                (target as AccountStatementScreen).openHistoryPdf(value as HistoryDownloadDTO)
            }

            // The Result is passed on unchanged. Success and failure are told apart inside the
            // screen's handler.
            3 -> (target as AutomaticPaymentConfirmScreen).handleAutoPayResult(
                value as Result<*>
            )

            4 -> {
                // The null-safe calls on binding mean an emission that arrives after the views are
                // gone does nothing.
                val enabled = value as Boolean
                (target as AutomaticPaymentFieldsScreen).binding?.confirmButton?.isEnabled = enabled
            }

            5 -> {
                val screen = target as BankProductLoanScreen
                // Every emission hides the placeholder group, even a null list, but only a
                // non-null list replaces the adapter contents.
                val list = value as List<Nothing>?
                ViewUtils.hide(screen.binding.group)
                if (list != null) {
                    screen.adapter.submitList(list)
                }
            }

            // Any emission, whatever its value, shows the transaction progress bar. Nothing in
            // this branch hides it again.
            6 -> ViewUtils.show((target as TransactionHistoryScreen).binding.progressBarTransaction)

            7 -> (target as ChangePasswordScreen).binding.actionButton.isEnabled = value as Boolean

            // Each emission is the number of seconds left on the confirmation timer.
            8 -> {
                val screen = target as ConfirmScreen
                val timeLeft = value as Long
                // The progress indicator follows every tick, including the final zero.
                screen.binding.timerProgress.setProgress(timeLeft)
                ViewUtils.show(screen.binding.timeText)
                // At zero the countdown text is replaced by the message, the clock icon and the
                // resend label. Its colour is reset to white so that the next countdown starts
                // from white again.
                if (timeLeft == 0L) {
                    screen.binding.timeText.setTextColor(screen.resUtil.getColor(R.color.colorWhite))
                    ViewUtils.hide(screen.binding.timeText)
                    ViewUtils.show(screen.binding.messageText)
                    screen.binding.resendButton.text = screen.getString(R.string.btn_resend)
                    ViewUtils.show(screen.binding.clock)
                } else {
                    // Splits the seconds into minutes and seconds. For example, 75 becomes "01:15"
                    // and 9 becomes "00:09".
                    screen.binding.timeText.text = String.format(
                        "%02d:%02d",
                        timeLeft / 60,
                        timeLeft % 60
                    )
                }
                // From the ten-second tick onward the text is black until it is reset at zero. A
                // timer that skips exactly 10 never changes colour.
                if (timeLeft == 10L) {
                    screen.binding.timeText.setTextColor(screen.resUtil.getColor(R.color.colorBlack))
                }
            }

            // The validation set is handed to a static handler on the screen class, which decides
            // how each entry affects that screen.
            9 -> ConversionScreen.handleValidation(target as ConversionScreen, value as Set<String>)

            10 -> {
                val isLoading = value as Boolean
                val progressBar = (target as DepositStatementScreen).binding.progressBarCard

                if (isLoading) {
                    ViewUtils.show(progressBar)
                } else {
                    ViewUtils.hide(progressBar)
                }
            }

            11 -> {
                val screen = target as ChoosePaymentTypeScreen
                // True makes the button white and enabled, false makes it black and disabled, so
                // colour and enabled state always change together.
                val shouldClickable = value as Boolean
                if (shouldClickable) {
                    screen.binding.nextButton.setTextColor(
                        ContextCompat.getColor(screen.requireContext(), R.color.colorWhite)
                    )
                    screen.binding.nextButton.isEnabled = true
                } else if (!shouldClickable) {
                    screen.binding.nextButton.setTextColor(
                        ContextCompat.getColor(screen.requireContext(), R.color.colorBlack)
                    )
                    screen.binding.nextButton.isEnabled = false
                }
            }

            12 -> {
                val screen = target as FieldsScreen
                val orderInfo = value as OpenBriveLixModel
                // Both calendars start at the current time. Only the end calendar is moved forward
                // by the product term.
                val calendar = Calendar.getInstance()
                val endCalendar = Calendar.getInstance()
                val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                // The term is converted to a whole number of months, and a missing product or term
                // gives 0. With a term of 12, the end date is the same day twelve months later.
                // With 0, the end date equals the start date.
                val termMonths = orderInfo.productBriveLix?.term?.toInt() ?: 0
                endCalendar.add(Calendar.MONTH, termMonths)

                // The deposit type and name fields are left as they were when their source values
                // are null.
                orderInfo.depositType?.textId?.let { screen.binding.depositType.setText(it) }
                orderInfo.productBriveLix?.name?.let {
                    screen.binding.depositName.setText(it)
                }

                // Set start and due dates
                screen.binding.startDate.setText(dateFormat.format(calendar.time))
                screen.binding.endDate.setText(dateFormat.format(endCalendar.time))
                // Shows the interest followed by a space and a percent sign, so 18 is displayed as
                // "18 %".
                screen.binding.interestText.setText(
                    StringBuilder().append(orderInfo.productBriveLix?.interest).append(
                        " %"
                    ).toString()
                )
            }

            13 -> {
                val isLoading = value as Boolean
                val lastStepScreen = target as LastStepBriveLixScreen
                if (isLoading) {
                    lastStepScreen.showLoader()
                } else {
                    lastStepScreen.hideLoader()
                }
            }

            14 -> {
                // True shows the amount error text, false hides it.
                val textAmountError = (target as RefillChoseScreen).binding.textAmountError
                if (value as Boolean) {
                    ViewUtils.show(textAmountError)
                } else {
                    ViewUtils.hide(textAmountError)
                }
            }

            // Only the account number of the emitted account is shown.
            15 -> (target as RefillConfirmScreen).binding.accountNumber.setText((value as AccountDTO).number)

            16 -> {
                val page = target as LiabilityPage
                // Each loan item becomes one pie slice with its own value, colour and title.
                val loanList = value as List<LoanBalanceItem>
                val config = PieConfig()
                config.startAngle(-90f)
                // Math.max(500L, 1000L) evaluates to 1000, so the animation duration is 1000.
                config.duration(Math.max(500L, 1000L))
                config.addDatas(loanList.map { PieEntry(it.value, it.color, it.title) })
                val currencyLabel =
                    CurrencyAmount.Lookup.fromId(page.getAppCache().getAmount().id)?.name
                // The total is the sum of all slice values. For example, slices of 300 and 200
                // give 500 in the cached currency.
                val totalAmount = loanList.sumOf { it.value }
                val formattedAmount = formatAmountWithCurrency(totalAmount, currencyLabel)
                page.binding.totalText.text =
                    page.getString(
                        R.string.lbl_total,
                        if (page.getAppCache().isBalanceHidden()) "****$currencyLabel" else formattedAmount
                    )
                val pieView = page.binding.pieView
                // The configuration must be applied before start, because start runs the animation
                // with whatever configuration the view holds.
                pieView.applyConfig(config)
                pieView.start()
            }

            18 -> {
                val screen = target as BranchDetailsScreen
                val branch = value as BranchDTO
                // The location is stored on the screen before moveCamera at the end, which reads
                // this same field.
                screen.branchLocation = LatLng(branch.latitude.toDouble(), branch.longitude.toDouble())
                screen.branchCode = branch.code
                screen.binding.titleText.text = branch.title
                screen.binding.addressText.text = branch.address
                screen.binding.phoneText.text = branch.phone
                screen.binding.emailText.text = branch.email
                // The opening and closing times are joined with " : " exactly as the branch
                // provides them.
                screen.binding.workTimeText.text = "${branch.openTime} : ${branch.closeTime}"
                screen.binding.distanceText.text = branch.distance.toString()
                // Publishing the branch to the view model keeps the screen's selected branch in
                // step with the details just shown.
                screen.viewModel.selectedBranch.setValue(branch)
                screen.moveCamera(screen.branchLocation)
            }

            19 -> {
                val screen = target as PaymentFieldsScreen
                val card = value as CardDTO
                val currency = card.currency
                val cardInfoTextView = screen.binding.cardInfoTextView
                // The card text is built as the title, " - ", and the balance formatted with the
                // card's currency name, then set through setTextAsync.
                setTextAsync(
                    cardInfoTextView,
                    StringBuilder().append(card.title).append(" - ")
                        .append(formatAmountWithCurrency(card.balance, currency?.name)).toString()
                )
            }

            // Any emission switches the notification icon to the red drawable, and this branch
            // never switches it back.
            20 -> (target as ProfileSettingsScreen).binding.notificationIcon.setImageResource(R.drawable.ic_red_tr)

            21 -> {
                val page = target as PersonalAccountToCardPage
                page.binding.cardAliasText.setText((value as CardData).cardAlias)
                // Validation runs after the alias is set, so it sees the newly chosen card.
                page.validateTransfer()
            }

            22 -> {
                val page = target as PersonalAccountToLoanPage
                val transferState = value as PersonalFormState
                with(page.binding) {
                    // All three field errors are cleared first, so an error from an earlier state
                    // cannot stay visible after the state changes.
                    panSenderText.error = null
                    inputLoan.error = null
                    amountInput.error = null
                }
                // A failed state disables the next action and shows only the sender error, if
                // there is one. A successful state enables it according to isValid. Any other
                // state leaves the button as it was.
                if (transferState is FailedPersonalFormState) {
                    page.binding.actionNext.isEnabled = false

                    transferState.senderError?.let {
                        page.binding.panSenderText.error = page.getString(it)
                    }
                } else if (transferState is SuccessfulPersonalFormState) {
                    page.binding.actionNext.isEnabled = transferState.isValid
                }
            }

            23 -> {
                val result = value as Result<CardsDTO>
                with(target as PersonalLoanPage) {
                    // Loading and error results are ignored. Only a successful card list updates
                    // the dialog and the selection.
                    if (result !is Result.Success) return@with

                    val cardsList = result.data.cards
                    if (cardsList != null) {
                        dialog.setCards(cardsList)
                    }

                    // The first card becomes the default sender card. An empty list leaves the
                    // current selection untouched.
                    if (cardsList != null) {
                        cardsList.getOrNull(0)?.let {
                            viewModelDelegate.cardData.setValue(it)
                        }
                    }
                }
            }

            24 -> with(target as ToAccountPage) {
                val cardData: CardData = value as CardData
                with(binding) {
                    cardAliasText.setText(cardData.cardAlias)
                    val currencyCode = cardData.currencyAmount?.name
                    balanceText.text = formatAmountWithCurrency(cardData.balance, currencyCode)
                    // The alias prefix picks the logo. An alias with neither prefix, or a null
                    // alias, keeps whatever logo is already shown.
                    if (cardData.cardAlias?.startsWith("8600") == true) {
                        logo.setImageResource(R.drawable.uzcard)
                    } else if (cardData.cardAlias?.startsWith("9860") == true) {
                        logo.setImageResource(R.drawable.ic_humo_logo)
                    }
                }
                // The inputs are re-checked after the card fields are filled, so the check uses
                // the new card.
                checkInputs()
            }

            // The whole card list is passed to a static helper that fills the page.
            25 -> ToCardPage.showCards(target as ToCardPage, value as CardsDTO)

            26 -> {
                val screen = target as ReceiverHistoryCardListScreen
                (screen.adapterReceiverHistory as PagedListAdapter<Any, *>).submitList(value as PagedList<Any>)
                // The receiver-list progress bar is hidden only after the list has been submitted.
                ViewUtils.hide(screen.binding.progressCardsReceiver)
            }

            else -> {
                // This fallback is the same form-state handling as kind 22, but applied to
                // ToLoanPage's sender, receiver and amount inputs and its confirm button.
                val page = target as ToLoanPage
                val transferState = value as PersonalFormState
                with(page.binding) {
                    senderInput.error = null
                    receiverInput.error = null
                    amountInput.error = null
                }
                // A failed state disables confirmation and shows only the sender error. A
                // successful state follows isValid. Other states leave the button unchanged.
                if (transferState is FailedPersonalFormState) {
                    page.binding.confirmButton.isEnabled = false

                    transferState.senderError?.let {
                        page.binding.senderInput.error = page.getString(it)
                    }
                } else if (transferState is SuccessfulPersonalFormState) {
                    page.binding.confirmButton.isEnabled = transferState.isValid
                }
            }
        }
    }
}
