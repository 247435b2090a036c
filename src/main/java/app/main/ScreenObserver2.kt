/*
 * Dispatches each emitted value to UI work for one specific screen or dialog. The constructor
 * fixes an integer type and the owning fragment. Every onChanged call casts both the fragment and
 * the value to whatever that branch expects. A branch either updates views directly (progress
 * bars, adapters, text, animations), forwards the value to an observer or handler the screen
 * already owns, or navigates through a NavController or the screen's view model. Nothing is stored
 * between calls beyond the two constructor values, so a wrong fragment or value type surfaces as a
 * ClassCastException on the first cast of that emission.
 */
package app.main

import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.biometric.BiometricDialog
import app.callbacks.FragmentCallback
import cards.CardsAndAccounts
import app.dialog.createInProcessDialog
import app.dialog.dismissDialog
import app.ext.KeyboardUtils
import app.ext.ViewUtils
import app.main.nav.ToCalculatorResultArgs
import app.money.formatLongAmount
import app.navigation2.ToMoneyTransferAction as LoanTransferAction
import app.navigation.NavigationAction
import app.navigation2.ToMoneyTransferAction
import app.navigation3.GlobalNavDirections
import app.ui.AccountHistoryBottomSheet
import app.ui.ScreenCallback
import dagger.hilt.android.internal.managers.ViewComponentManager
import deposit.withdraw.WithdrawConfirmArgs
import app.payments.services2.ToPaymentFieldsScreenArgs as PaymentCheckAction
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.accounts.AccountsScreen
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen
import uz.ziraat.mobile.ui.automatic_payments.cards.spinner
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel
import uz.ziraat.mobile.ui.dialogs.timer.TimerDialog
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePage
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

/** One observer shared by many screens; [type] selects which screen's handling runs. */
class ScreenObserver2(val type: Int, val fragment: Fragment) : Observer<Any> {
    /**
     * Each branch ends in return, so one emission runs exactly one branch. Generic casts such as
     * List<CardDTO> are unchecked, so a wrong element type only fails later, when the items are
     * used. Any type outside 0–28 lands in the final PIN-code branch.
     */
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val dialog = fragment as NavigationDialog
                // Only Back, ToDirections, BackTo and Close are handled; any other
                // NavigationAction falls through the if chain and the emission is ignored.
                val action = value as NavigationAction
                if (action is NavigationAction.Back)
                    dialog.navController.popBackStack()
                else if (action is NavigationAction.ToDirections)
                    dialog.navController.navigate(action.directions)
                else if (action is NavigationAction.BackTo)
                    // Passing true pops destinationId itself as well, so the entry beneath it
                    // becomes current.
                    dialog.navController.popBackStack(action.destinationId, true)
                else if (action is NavigationAction.Close)
                    // Close does not pop the stack; it navigates forward to the main screen
                    // through the global directions.
                    dialog.navController.navigate(GlobalNavDirections.toMainScreen())
                return
            }
            1 -> {
                val screen = fragment as AccountsScreen
                // The emitted value is not read; any emission just hides the card progress bar.
                ViewUtils.hide(screen.binding.progressBarCard)
                return
            }
            2 -> {
                val screen = fragment as AccountDetailsScreen
                val data = value as TransferArgData
                // Navigation goes through the view model, using a transfer action built from the
                // emitted data, rather than through a NavController held here.
                screen.viewModel.navigate(ToMoneyTransferAction(data))
                return
            }
            3 -> {
                val screen = fragment as AccountStatementScreen
                // The value is ignored; each emission resets the more icon and then tries to open
                // the history sheet.
                screen.binding.ivMore.setImageResource(R.drawable.horizontal_more)
                val sheet = AccountHistoryBottomSheet(screen)
                val manager = screen.childFragmentManager
                val tag = AccountHistoryBottomSheet.TAG
                // Show the sheet only once
                if (manager.findFragmentByTag(tag) == null) {
                    sheet.show(manager, tag)
                }
                return
            }
            4 -> {
                val screen = fragment as PaymentCardsScreen
                val list = value as List<CardDTO>
                // Before any data has arrived, an empty list only stops the refresh spinner and
                // leaves the adapter alone. Once isDataLoaded is true, even an empty list is
                // submitted, so a list that has been emptied shows as empty.
                if (list.isEmpty() && !screen.isDataLoaded) {
                    (screen.binding?.spinner as SwipeRefreshLayout?)?.isRefreshing = false
                } else {
                    screen.cardAdapter.submitList(list)
                    // Set after the first submit so that later empty lists take this branch too.
                    screen.isDataLoaded = true
                    (screen.binding?.spinner as SwipeRefreshLayout?)?.isRefreshing = false
                }
                return
            }
            5 -> {
                val screen = fragment as AutomaticPaymentFieldsScreen
                val serviceName = value as String
                val binding = screen.binding
                // The binding is nullable, so emissions that arrive without a view are skipped.
                if (binding != null) {
                    binding.tvServiceName.setText(serviceName)
                }
                return
            }
            6 -> {
                val screen = fragment as BankProductDepositScreen
                // True shows the progress bar, false hides it.
                val show = value as Boolean
                val progressBar = screen.binding.progressBarCard
                if (show) {
                    ViewUtils.show(progressBar)
                } else {
                    ViewUtils.hide(progressBar)
                }
                return
            }
            7 -> {
                val screen = fragment as TransactionHistoryScreen
                // The List<Nothing> cast only satisfies the adapter's type; element types are not
                // checked here.
                screen.historyAdapter.submitList(value as List<Nothing>)
                return
            }
            8 -> {
                val screen = fragment as ChangePasswordScreen
                val resource = value as Result<Unit>
                // How success or error is handled is left entirely to the screen.
                screen.handleResource(resource)
                return
            }
            9 -> {
                val screen = fragment as ConversionScreen
                val settings = value as CurrencyAmount
                // Shows the name of the emitted currency amount in the currency label.
                screen.binding20.tvCurrency.setText(settings.name)
                return
            }
            10 -> {
                val screen = fragment as DepositStatementScreen
                screen.depositAdapter.submitList(value as List<Nothing>)
                return
            }
            11 -> {
                val screen = fragment as CloseBriveLixScreen
                // The value is ignored; the confirm button is disabled and progress shown, and
                // nothing in this branch re-enables them.
                screen.binding.btnConfirm.isEnabled = false
                ViewUtils.show(screen.binding.progressBarConfirm)
                return
            }
            12 -> {
                val screen = fragment as DepositAccountsScreen
                val message = value as String
                // The emitted string becomes the text of an in-process dialog, shown at once.
                val dialog = screen.createInProcessDialog(message)
                dialog.show()
                return
            }
            13 -> {
                // The screen is typed as NavigationFragment, so showLoader and hideLoader resolve
                // on that base type.
                val screen: NavigationFragment = fragment as DepositCardsScreen
                val isLoading = value as Boolean
                if (isLoading) {
                    screen.showLoader()
                } else {
                    screen.hideLoader()
                }
                return
            }
            14 -> {
                val screen = fragment as RefillConfirmScreen
                val model = value as RefillModel
                // Only the amount from the refill model is shown, formatted through
                // formatLongAmount.
                screen.binding.tvAmount.setText(model.amount.formatLongAmount())
                return
            }
            15 -> {
                val screen = fragment as WithdrawDepositScreen
                val model = value as WithdrawModel
                // Unlike branches 2 and 20, this navigates directly through the fragment's
                // NavController with the withdraw model as arguments.
                screen.findNavController().navigate(WithdrawConfirmArgs(model))
                return
            }
            16 -> {
                val dialog = fragment as TimerDialog
                val seconds = value as Long
                // Progress is set before the check, so the circle reflects every tick, including
                // the one that ends the dialog.
                dialog.binding.circleTimer.setProgress(seconds)
                // When the tick equals 59, the logout callback runs if one is set and the dialog
                // closes; the time text is not updated on that tick.
                if (seconds == 59L) {
                    dialog.onLogout?.invoke()
                    dialog.dismiss()
                } else {
                    // Splits seconds into minutes and seconds: 125 gives 2 and 5, shown as
                    // "02:05"; 9 gives "00:09".
                    val minutes = seconds / 60
                    val rest = seconds % 60
                    dialog.binding.timeText.text = String.format("%02d:%02d", minutes, rest)
                }
                return
            }
            17 -> {
                val page = fragment as IdentityPage
                val resource = value as Result<*>
                if (resource is Result.Success) {
                    // A success must carry a MessageDTO. If the listener is null, the message is
                    // dropped.
                    page.listener?.onMessage(resource.data as MessageDTO)
                } else if (resource is Result.Error) {
                    // Errors go to the shared global handler; any other Result subtype is ignored.
                    NavigationFragment.handleGlobalError(page, resource)
                }
                return
            }
            18 -> {
                val page = fragment as PersonalInfoPage
                val resource = value as Result<*>
                if (resource is Result.Success) {
                    page.listener?.onMessage(resource.data as MessageDTO)
                    // Both outcomes hide the progress and re-enable Next, so the user can try
                    // again after an error.
                    ViewUtils.hide(page.binding.progressTime)
                    page.binding.actionNext.isEnabled = true
                } else if (resource is Result.Error) {
                    ViewUtils.hide(page.binding.progressTime)
                    page.binding.actionNext.isEnabled = true
                    val title = page.getString(R.string.lbl_error)
                    // Falls back to localizedMessage when message is null.
                    val message = resource.error.message ?: resource.error.localizedMessage
                    BaseFragment.showMessageDialog(page, title, message)
                }
                return
            }
            19 -> {
                val screen = fragment as NfcPinScreen
                // Shake the PIN layout horizontally
                val animator = ObjectAnimator.ofFloat(
                    screen.binding?.editText,
                    View.TRANSLATION_X,
                    25.0f, -25.0f, 15.0f, -15.0f, 10.0f, -5.0f, 0.0f
                )
                // Seven keyframes over 350 ms. The amplitude shrinks from 25 to 15, 10 and 5
                // pixels and ends at 0, so the field returns to its resting position.
                animator.duration = 350L
                animator.start()
                return
            }
            20 -> {
                val screen = fragment as LoanDetailsScreen
                val data = value as TransferArgData
                // LoanTransferAction is an import alias of ToMoneyTransferAction, so this mirrors
                // branch 2 for the loan details screen.
                screen.viewModel.navigate(LoanTransferAction(data))
                return
            }
            21 -> {
                val page = fragment as CalculatorPage
                // The request takes the amount from the input, both periods, the percent as Int,
                // and the spinner position plus one. This turns the zero-based position into a
                // one-based value, so the first item 0 becomes 1.
                val request = LoanCalculatorRequestDTO(
                    page.binding.sumEditText.getAmountLong(),
                    page.period,
                    page.secondPeriod,
                    page.percent.toInt(),
                    page.binding.spinner.selectedItemPosition + 1
                )
                val action = ToCalculatorResultArgs(request)
                val activity = page.activity
                // The keyboard is hidden only while the page is attached to an activity;
                // navigation happens either way.
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity)
                }
                page.viewModel.navigate(action)
                return
            }
            22 -> {
                val page = fragment as TransactionsTypePage
                val item = value as Int
                // Only 0 and 1 are valid tab indexes; any other value throws and no page is
                // swapped.
                val historyType = when (item) {
                    0 -> HistoryType.OPERATION
                    1 -> HistoryType.PAYMENT
                    else -> throw IllegalArgumentException("Not found this index fragment")
                }
                val listPage = LastTransactionListPage()
                listPage.historyType = historyType
                val transaction = page.childFragmentManager.beginTransaction()
                // The four fades cover enter, exit, pop enter and pop exit, in that order.
                transaction.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                // Replace removes whatever list page currently sits in the container, so switching
                // tabs never stacks pages.
                transaction.replace(R.id.fragmentContainer, listPage, null)
                // commit() is asynchronous and throws IllegalStateException if called after the
                // host's state has been saved.
                transaction.commit()
                return
            }
            23 -> {
                val screen = fragment as PaymentCategoryScreen
                val dialog = screen.searchDialog
                // The value is ignored; both the search text and the results list of the screen's
                // search dialog are made visible.
                ViewUtils.show(dialog.binding.createSearchText)
                ViewUtils.show(dialog.binding.recyclerView)
                return
            }
            24 -> {
                val screen = fragment as PaymentConfirmationScreen
                val status = value as Result<*>
                // Forwarded to the screen's own pay observer, after an unchecked cast to the
                // payment response type.
                screen.payObserver.onChanged(status as Result<PaymentPayResponseData>)
                return
            }
            25 -> {
                val dialog = fragment as PaymentFieldsDialog
                val card = value as CardsDTO
                // The emitted cards are handed to the dialog, which shows them in its bottom
                // dialog.
                dialog.showCardsBottomDialog(card)
                return
            }
            26 -> {
                val screen = fragment as PaymentFieldsScreen
                val cards = value as CardsAndAccounts
                // Forwarded to the screen's own cards-and-accounts observer.
                screen.cardsAccountsDTOObserver.onChanged(cards)
                return
            }
            27 -> {
                val screen = fragment as PaymentServiceScreen
                val serviceDTO = value as PaymentServiceDTO
                // Category and card are carried over from the current check data. Both become null
                // when no check data is set yet.
                val category = (screen.viewModel().checkData.value as PaymentCheckData?)?.paymentCategoryDTO
                val card = (screen.viewModel().checkData.value as PaymentCheckData?)?.cardData
                // Only category, selected service and card are filled in; the other four positions
                // are passed as null.
                val checkData = PaymentCheckData(category, serviceDTO, null, null, null, card, null)
                // PaymentCheckAction is an import alias of ToPaymentFieldsScreenArgs, so this
                // navigates to the payment fields screen through the view model.
                screen.viewModel().navigate(PaymentCheckAction(checkData))
                return
            }
            28 -> {
                val screen = fragment as ProfileSettingsScreen
                // The value is ignored; the Russian icon gets its white variant while the Uzbek,
                // English and Turkish icons are set back to their ic_lang images.
                screen.binding.ivRu.setImageResource(R.drawable.ic_white_ru)
                screen.binding.ivUz.setImageResource(R.drawable.ic_lang_uz)
                screen.binding.ivEn.setImageResource(R.drawable.ic_lang_en)
                screen.binding.ivTr.setImageResource(R.drawable.ic_lang_tr)
                return
            }
            else -> {
                // Handles integer results from the PIN-code screen: -1, 0 and 1 have handling, and
                // any other value does nothing.
                val screen = fragment as SecurityPinCodeScreen
                val result = value as Int
                when (result) {
                    -1 -> {
                        // For -1 the PIN is cleared, the listener receives an empty string, the
                        // dots are redrawn and a vibration follows, with no shake.
                        val pinView = screen.binding.pinView
                        pinView.pin = ""
                        val listener = pinView.listener
                        if (listener != null) {
                            listener.onPinChanged("")
                        }
                        val dots = pinView.dotsView
                        if (dots != null) {
                            // The PIN was just reset, so this redraws zero filled dots.
                            dots.updateDots(pinView.pin.length)
                        }
                        pinView.vibrateKeyFeedback()
                        return
                    }

                    0 -> {
                        // For 0 the same reset happens, and a shake also plays on both the PIN
                        // view and its dots before the vibration.
                        val pinView = screen.binding.pinView
                        pinView.pin = ""
                        val listener = pinView.listener
                        if (listener != null) {
                            listener.onPinChanged("")
                        }
                        val dots = pinView.dotsView
                        if (dots != null) {
                            dots.updateDots(pinView.pin.length)
                        }
                        // One loaded animation instance is started on both views, so they shake
                        // together.
                        val anim = AnimationUtils.loadAnimation(pinView.context, R.anim.shake)
                        pinView.startAnimation(anim)
                        val dotsView = pinView.dotsView
                        if (dotsView != null) {
                            dotsView.startAnimation(anim)
                        }
                        pinView.vibrateKeyFeedback()
                        return
                    }

                    1 -> {
                        // For 1, biometric enrollment is offered only when it is enabled in the
                        // app cache; otherwise setup finishes right away.
                        if (screen.getAppCache().isBiometricEnabled()) {
                            // A detached screen has no context, so the emission is dropped without
                            // finishing setup.
                            val context = screen.context ?: return
                            val previousDialog = screen.biometricDialog
                            if (previousDialog != null) {
                                // Any earlier biometric dialog is dismissed first so two are never
                                // showing at once.
                                dismissDialog(previousDialog)
                            }
                            val keyguardManager =
                                screen.requireContext().getSystemService("keyguard") as KeyguardManager
                            var available = true
                            // Biometrics need a secure lock screen and the USE_BIOMETRIC
                            // permission, where 0 is PackageManager.PERMISSION_GRANTED. If both
                            // hold, availability then depends on the fingerprint hardware feature.
                            if (!keyguardManager.isKeyguardSecure ||
                                ContextCompat.checkSelfPermission(
                                    screen.requireContext(),
                                    "android.permission.USE_BIOMETRIC"
                                ) != 0
                            ) {
                                available = false
                            } else {
                                available = screen.requireContext().packageManager
                                    .hasSystemFeature("android.hardware.fingerprint")
                            }
                            if (available) {
                                // The context must be a Hilt fragment context wrapper; any other
                                // context type throws here.
                                val dialog = BiometricDialog(context as ViewComponentManager.FragmentContextWrapper)
                                screen.biometricDialog = dialog
                                // Success and error are wired to callback objects bound to this
                                // screen, each with its own type code.
                                dialog.onSuccess = ScreenCallback(27, screen)
                                dialog.onError = FragmentCallback(24, screen)
                                dialog.dialog?.show()
                                // Returns without calling finishPinSetup here while the biometric
                                // dialog is shown.
                                return
                            }
                            // Biometrics are unavailable on this device, so turn the option off
                            screen.getAppCache().setBiometricEnabled(false)
                        }
                        // Reached when biometrics are off in the cache, or were just turned off
                        // because they are unavailable.
                        screen.finishPinSetup()
                        return
                    }

                    else -> {
                        // Other PIN results are ignored.
                        return
                    }
                }
            }
        }
    }
}
