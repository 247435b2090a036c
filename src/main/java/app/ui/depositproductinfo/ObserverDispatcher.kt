/*
 * Routes LiveData emissions to many different screens through one Observer type, where the integer
 * kind passed at construction decides which fragment the observer belongs to and how the emitted
 * value is read. Each branch casts the held fragment to one concrete screen class and casts the
 * untyped value to the payload that screen expects, then updates views, fills adapters or
 * navigates. No state is kept between calls apart from fields owned by the fragments themselves.
 * The kind and the fragment must match when the dispatcher is created, since every branch depends
 * on both casts succeeding.
 */
package app.ui.depositproductinfo

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import depositdetails.ToDepositStatementScreenArgs
import app.deposits.navigation.ActionToRefillChose
import app.ext.hide
import app.ext.show
import app.money.formatLongAmount
import app.ext.hideKeyboard
import app.nav.ToMoneyTransferScreenArgs
import app.nav.calculator.CalculatorResultArgs
import app.transfer.nav.ToPreviewPageDirections
import assets.page.PageComponentEntryPoint
import coil.load
import deposits.product.ProductScreenToDepositPaymentDirections
import withdrawconfirm.ToRefillResultDirections
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import app.selection.model.ChooseCardDTO
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import app.main.setProgress
import uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem
import uz.ziraat.mobile.ui.cards.CardsScreen
import uz.ziraat.mobile.ui.confirm.ConfirmScreen
import uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen
import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfigDialog
import uz.ziraat.mobile.ui.favorites.FavoritesScreen
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage
import uz.ziraat.mobile.ui.loans.LoansScreen
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen
import uz.ziraat.mobile.ui.main.page.account.AccountsPage
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO
import uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreen
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreen
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage.Companion.displayCards

/**
 * Shared LiveData observer; [kind] selects which screen handles the emitted value.
 */
class ObserverDispatcher(
    val kind: Int,
    val fragment: Fragment,
) : Observer<Any?> {

    /**
     * Called on each emission. Each numbered branch casts the fragment to one screen class, so a
     * kind paired with another fragment throws ClassCastException before any view changes. A
     * payload of the wrong type fails its cast in the same way.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                with(fragment as DepositProductInfoScreen) {
                    // The item's requirements, documents and extra info texts are copied as they
                    // are, and its background image URL is loaded into the card image with Coil.
                    val dto = value as DepositListItem
                    binding.requirementsText.text = dto.requirements
                    binding.documentsText.text = dto.documents
                    binding.additionalInfoText.text = dto.additionalInfo
                    binding.imageCard.load(dto.backgroundImgUrl)
                }
            }
            1 -> {
                with(fragment as CardsScreen) {
                    val dto = value as List<*>
                    // eyeToggled is set to true once any non-empty list arrives, and after that
                    // the branch always keeps the eye visible. Example: [] with eyeToggled false
                    // shows the no-card layout; then [card] hides it and sets the flag; a later []
                    // still hides it.
                    if (dto.isNotEmpty() || eyeToggled) {
                        binding.noCardDtoLayout.hide()
                        binding.eye.show()
                        // The eye is selected when balances are not hidden, so its selected state
                        // is the inverse of the cached flag.
                        binding.eye.isSelected = !appCache.isBalanceHidden
                        eyeToggled = true
                    } else {
                        binding.noCardDtoLayout.show()
                        binding.eye.hide()
                    }
                    // The button is enabled on every emission, whether the list is empty or not.
                    binding.button.isEnabled = true
                }

            }
            // The payload must be a String, and it goes straight into the name field.
            2 -> {
                (fragment as ConfirmScreen).binding.fioTextView.text = value as String
            }
            3 -> {
                with((fragment as ExchangeConfirmScreen)) {
                    val it = value as OperationCheckData
                    val rs = it.operationTransferDTO
                    // Only a non-null transfer result updates the text. The binding is nullable
                    // here, so the write is skipped when the view is gone.
                    if (rs != null) {
                        binding?.valueText?.text = rs.message
                    }
                }
            }
            4 -> {
                with((fragment as ExchangePreViewScreen)) {
                    val dto = (value as OperationCheckData).operationPrepareExchangeDTO
                    // A null exchange-prepare payload leaves every field unchanged.
                    if (dto != null) {
                        binding.sender.text = dto.sender
                        binding.senderOwner.text = dto.senderOwner
                        binding.receiverOwner.text = dto.receiverOwner
                        binding.receiver.text = dto.receiver
                        // With no receiver branch, debit and rate are shown as given, and the rate
                        // is labelled with the credit currency. Otherwise the two amounts are
                        // swapped and the rate takes the debit currency. Example: debit 100 in
                        // currency A and credit 1,250,000 in currency B, with a branch present,
                        // displays 1,250,000 B as debit and 100 A as credit.
                        if (dto.receiverBranch == null) {
                            binding.debitText.text =
                                "${formatLongAmount(dto.debit)} ${CurrencyAmount.Lookup.fromId(dto.debitCurrency.toString())}"
                            binding.creditText.text =
                                "${formatLongAmount(dto.credit)} ${CurrencyAmount.Lookup.fromId(dto.creditCurrency.toString())}"
                            binding.rateText.text =
                                "${formatLongAmount(dto.rate)} ${CurrencyAmount.Lookup.fromId(dto.creditCurrency.toString())}"
                        } else {
                            binding.debitText.text =
                                "${formatLongAmount(dto.credit)} ${CurrencyAmount.Lookup.fromId(dto.creditCurrency.toString())}"
                            binding.creditText.text =
                                "${formatLongAmount(dto.debit)} ${CurrencyAmount.Lookup.fromId(dto.debitCurrency.toString())}"
                            binding.rateText.text =
                                "${formatLongAmount(dto.rate)} ${CurrencyAmount.Lookup.fromId(dto.debitCurrency.toString())}"
                        }
                    }
                }
            }
            5 -> {
                (fragment as DepositsScreen).apply {
                    // The list is made visible and the group hidden before the adapter receives
                    // the deposits.
                    binding.recyclerDeposits.show()
                    binding.group.hide()

                    (value as List<DepositDTO>).also { depositsAdapter.setItems(it) }
                }
            }
            6 -> {
                (fragment as DepositDetails).also {
                    // The emitted deposit becomes the argument of the statement-screen direction,
                    // and the fragment's presenter performs the navigation.
                    val direction = ToDepositStatementScreenArgs(value as DepositDTO)
                    it.createPresenter().navigate(direction)
                }
            }
            7 -> {
                (fragment as BriveLixConfirmationScreen).apply {
                    // The value is ignored. Any emission disables confirm and shows the progress
                    // bar, and nothing in this branch turns them back.
                    binding.confirmButton.isEnabled = false
                    binding.progressBarConfirm.show()
                }
            }
            8 -> {
                (fragment as DepositCardsScreen).apply {
                    // The cards group is hidden, then the emitted card list is handed to the
                    // second card adapter.
                    binding.groupCards.hide()
                    cardAdapterTwo.submitList((value as List<ChooseCardDTO>))
                    cardAdapterTwo.notifyDataSetChanged()
                }
            }
            9 -> {
                (fragment as FieldsScreen).apply {
                    // true enables the button with white text, and false disables it with black
                    // text.
                    val isFilled = value as Boolean
                    if (isFilled) {
                        binding.button.setTextColor(requireContext().getColor(R.color.colorWhite))
                        binding.button.isEnabled = true
                    } else if (!isFilled) {
                        binding.button.setTextColor(requireContext().getColor(R.color.colorBlack))
                        binding.button.isEnabled = false
                    }
                }

            }
            10 -> {
                (fragment as ProductScreen).apply {
                    // The bare cast fails before navigation when the payload is not an
                    // OpenBriveLixModel.
                    value as OpenBriveLixModel
                    // The model is passed through the direction built from the product screen to
                    // the deposit payment screen.
                    NavHostFragment.findNavController(this).navigate(ProductScreenToDepositPaymentDirections(value as OpenBriveLixModel))
                }
            }
            11 -> {
                (fragment as SingleBriveLixScreen).apply {
                    // The deposit is cast and wrapped in the refill-choice action for the
                    // presenter to navigate.
                    value as DepositDTO
                    createPresenter().navigate(ActionToRefillChose(value as DepositDTO))
                }
            }
            12 -> {
                (fragment as WithdrawConfirmScreen).apply {
                    value as MessageDTO
                    // The message payload is carried to the refill result screen.
                    createPresenter().navigate(ToRefillResultDirections(value as MessageDTO))
                }
            }
            13 -> {
                with(fragment as SmsConfigDialog) {
                    value as Result<*>
                    // The loading flag is set before the when block, so Success and Error both
                    // clear it.
                    showLoading(value is Result.Loading)
                    when (value) {
                        is Result.Success<*> -> {
                            // On success the dialog asks its presenter to navigate back. Errors go
                            // to the shared global handler, and other states do nothing further.
                            createPresenter().navigateBack()
                        }

                        is Result.Error -> {
                            NavigationDialog.handleGlobalError(this, value)
                        }
                        else -> {}
                    }
                }
            }
            14 -> {
                (fragment as FavoritesScreen).apply {
                    value as TransferArgData
                    // The transfer data from favorites is wrapped as money-transfer screen
                    // arguments.
                    val direction = ToMoneyTransferScreenArgs(value as TransferArgData)
                    createPresenter().navigate(direction)
                }
            }
            15 -> {
                (fragment as ConfirmPage).apply {
                    value as String
                    // The emitted string replaces the message text.
                    binding.messageText.text = value as String
                }
            }
            16 -> {
                (fragment as LoansScreen).apply {
                    binding.recyclerCredits.show()
                    binding.group.hide()
                    (value as List<Nothing>).also { loanAdapter.setItems(it) }
                }
            }
            17 -> {
                (fragment as LoanScheduleScreen).apply {
                    value as Int
                    // The emitted Int is a position in the schedule list, which scrolls there.
                    binding.scheduleList.scrollToPosition(value as Int)
                }
            }
            18 -> {
                (fragment as AccountsPage).apply {
                    value as String
                    (value as String).isEmpty().also { noItems ->
                        binding.groupItems.isVisible = noItems
                        // An empty string shows the item group and hides the error group, and a
                        // non-empty string does the reverse. In both cases the string becomes the
                        // error text, so an empty value also clears it.
                        binding.groupErrors.isVisible = noItems.not()
                    }
                    binding.errorText.text = value as String
                }
            }
            19 -> {
                (fragment as AssetsPage).apply {
                    value as Int
                    // The emitted Int indexes listFragment, and an index outside its range throws.
                    // The chosen entry replaces the child container with fade animations for both
                    // the enter/exit and the pop transitions.
                    pagerAdapter = listFragment[value as Int]
                    childFragmentManager.beginTransaction().setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).replace(
                        R.id.fragmentContainerView, pagerAdapter as Fragment
                    ).commit()
                }
            }
            20 -> {
                (fragment as CalculatorScreen).apply {
                    // The value is not read. The request is built from the current inputs instead,
                    // and the second percent is the spinner position plus one. Example: position 0
                    // sends 1, and position 2 sends 3.
                    val filledAmount = binding.sumEditText.getAmountLong()
                    val firstPeriod = getPeriod()
                    val secondPeriod = getSecondPeriod()
                    val firstPercent = getPercent().toInt()
                    val secondPercent = binding.spinner.selectedItemPosition + 1
                    val direction = CalculatorResultArgs(
                        LoanCalculatorRequestDTO(
                            filledAmount,
                            firstPeriod,
                            secondPeriod,
                            firstPercent,
                            secondPercent
                        )
                    )
                    // The keyboard is hidden before navigating to the calculator result screen.
                    // The activity may be null, in which case that step is skipped.
                    activity?.hideKeyboard()
                    createPresenter().navigate(direction)
                }
            }
            21 -> {
                (fragment as ExchangePage).apply {
                    value as List<CardData>
                    // The adapter is nullable, so the card list is dropped if no adapter exists
                    // yet.
                    adapter?.setItems(value as List<CardData>)
                }
            }
            22 -> {
                (fragment as MoneyTransferScreen).apply {
                    value as List<CardData>
                    // Same handling as the exchange page: the card list goes to the nullable
                    // adapter.
                    adapter?.setItems(value as List<CardData>)
                }
            }
            23 -> {
                (fragment as CategoryPaymentsScreen).apply {
                    // The value is ignored. Each emission switches back to the unfiltered list and
                    // hides the filtered one.
                    binding.recyclerViewUnfiltered.show()
                    binding.recyclerViewFiltered.hide()
                }
            }
            24 -> {
                (fragment as PaymentFieldsScreen).apply {
                    // Any emission shows the loader, whatever its value.
                    showLoader()
                }
            }
            25 -> {
                (fragment as uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage).apply {
                    value as Long
                    // The value is a count of seconds. It drives the progress bar, and the time
                    // text is shown on every tick.
                    binding.progressBar.setProgress(value as Long)
                    binding.timeText.show()

                    (value as Long == 0L).also {
                        if (it) {
                            // At exactly 0 the text reads as expired and confirm is disabled. No
                            // branch enables confirm again.
                            binding.timeText.setText(R.string.lbl_time_expired)
                            binding.confirmButton.isEnabled = false
                        } else {
                            val m = (value as Long) / 60 // поделить на 60 секунд
                            val s = (value as Long) % 60
                            // Example: 125 gives 125 / 60 = 2 and 125 % 60 = 5, displayed as
                            // 02:05.
                            binding.timeText.text = String.format("%02d:%02d", m, s)
                        }
                    }
                    // The colour changes only when the value equals 10 exactly, so a countdown
                    // that skips 10 keeps its previous colour.
                    if ((value as Long == 10L)) binding.timeText.setTextColor(resUtil.getColor(R.color.colorBlack))
                }
            }
            26 -> {
                (fragment as PersonalAccountToAccountPage).apply {
                    (value as CardData).let {
                        // Only the alias is taken from the selected card, and then the page
                        // validates the transfer again.
                        binding.cardAliasText.text = it.cardAlias
                    }
                    validateTransfer()
                }
            }
            27 -> {
                (fragment as PersonalAccountToCardPage).apply {
                    value as Result<*>
                    // The button stays disabled while the result is Loading and is enabled for any
                    // other state.
                    binding.button.isEnabled = value !is Result.Loading
                    when (value) {
                        is Result.Success<*> -> {
                            // Navigation needs the presenter's selected card. If it is null a
                            // success does nothing. Otherwise the prepared DTO from Success.data
                            // is paired with the card, with the two remaining fields null.
                            val cardData = createPresenter().selectedCard.value
                            if (cardData != null) {
                                navController.navigate(
                                    ToPreviewPageDirections(
                                        OperationCheckData(
                                            cardData,
                                            (value as Result.Success<*>).data as OperationPrepareDTO,
                                            null,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                        is Result.Error -> {
                            // Errors go to the fragment's own global error handler.
                            handleGlobalError(value)
                        }
                        else -> {}
                    }
                }
            }
            28 -> {
                (fragment as ToAccountPage).apply {
                    value as CardsDTO
                    // The emitted cards are shown in a bottom dialog.
                    showCardsBottomDialog(value as CardsDTO)

                }
            }
            else -> {
                (fragment as PersonalPage).apply {
                    // Any kind not listed above, including negative numbers, lands here. The
                    // fragment must then be a PersonalPage, and the cards go to the companion's
                    // displayCards.
                    value as CardsDTO
                    displayCards(value as CardsDTO)

                }
            }

        }
    }
}
