/*
 * Lets the user move money from a selected sender card or account to a receiver card typed as a
 * masked 16-digit number, with an amount. Shared form state lives in the presenter's LiveData:
 * selectedCard holds the sender, balance holds the receiver as a (receiver id, digits) pair, and
 * cardOwner holds the looked-up receiver name. Every change to sender, receiver digits or amount
 * reruns validateTransfer, which pushes a failed or successful form state that enables the Next
 * button. Next calls operationPrepare with "a2p". A successful result navigates to the preview
 * page with the chosen sender card.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_card

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskWatcher
import app.transfer.nav.HiltNavigationFragment
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import app.transfer.nav.ToPreviewPageDirections
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PagePersonalAccountToCardBinding
import uz.ziraat.mobile.ui.ChooseCardDialog
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO

/**
 * Each click goes through onClick, which dispatches on the view id; views without an id are
 * ignored.
 */
class PersonalAccountToCardPage : HiltNavigationFragment(R.layout.page_personal_account_to_card),
    View.OnClickListener {
    private val viewModelDelegate by viewModels<PersonalAccountToCardPageVM>()
    val binding by viewBinding(PagePersonalAccountToCardBinding::bind)
    /**
     * The dialog is created lazily on first use. The same instance is then reused, so each sender
     * click replaces its onCardSelected callback.
     */
    val dialog by lazy { ChooseCardDialog() }

    override fun createPresenter() = viewModelDelegate

    /**
     * Preselects the first account as sender when a successful result carries a non-empty list.
     * Loading, error or empty results leave the current sender unchanged.
     */
    val accountObserver = Observer<Result<AccountsDTO>> { result ->
        val accounts = (result as? Result.Success)?.data?.accounts ?: return@Observer
        if (accounts.isNotEmpty()) {
            createPresenter().selectedCard.value = accounts[0]
        }
    }

    /**
     * Shows the chosen sender's alias and revalidates, since sender validity depends on it.
     */
    val cardSelectedObserver = Observer<CardData> { card ->
        binding.textPanSender.text = card.cardAlias
        validateTransfer()
    }

    // Offers only the UZS cards as receivers
    val displayCardsObserver = Observer<CardsDTO> { cards ->
        val uzsCards = arrayListOf<CardDTO>()
        cards.cards?.forEach {
            if (it.currency == CurrencyAmount.UZS) {
                uzsCards.add(it)
            }
        }
        // The dialog receives a new CardsDTO whose count matches the filtered list. For example,
        // three cards with one in UZS give a list of one and a count of 1.
        CardsBottomDialog.create(CardsDTO(uzsCards, uzsCards.size)) { card ->
            createPresenter().selectedCard.value = card
        }.showOnce(childFragmentManager)
    }

    /**
     * The warning icon is visible only after a successful cards load. onClick relies on that same
     * success before it opens the list.
     */
    val cardsObserver = Observer<Result<CardsDTO>> { result ->
        binding.exclamationSign.isVisible = result is Result.Success
    }

    val statementObserver = Observer<Any> { state ->
        binding.actionNext.isEnabled = state is SuccessfulPersonalFormState && state.isValid
    }

    /**
     * The loader is shown only while the result is Loading. Navigation also needs a current
     * sender. Without one, a successful result is dropped silently.
     */
    val errorObserver22 = Observer<Any> { result ->
        setLoaderVisible(result == Result.Loading)
        if (result is Result.Success<*>) {
            createPresenter().selectedCard.value?.let { card ->
                navController.navigate(ToPreviewPageDirections(OperationCheckData(card, result.data as OperationPrepareDTO, null, null)))
            }
        } else if (result is Result.Error) {
            Toast.makeText(requireContext(), result.error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a failed owner lookup's message in red, or the owner's name in black, in the same text
     * view. This makes the colour tell apart an error from a real name.
     */
    val cardOwnerObserver = NavigationFragment.ResourceObserver<CardOwnerDTO>(::setLoaderVisible, { throwable ->
        binding.textCardOwnerReceiverOne.text = throwable.message
        binding.textCardOwnerReceiverOne.setTextColor(
            ContextCompat.getColor(
                binding.textCardOwnerReceiverOne.context,
                R.color.colorRed
            )
        )
    }, { data ->
        binding.textCardOwnerReceiverOne.text = data.ownerName
        binding.textCardOwnerReceiverOne.setTextColor(
            ContextCompat.getColor(
                binding.textCardOwnerReceiverOne.context,
                R.color.colorBlack
            )
        )
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask yields only the digits as extractedValue. The value is complete after 16
        // digits, which matches the receiver length check in validateTransfer.
        binding.textCardPanReceiver.addTextChangedListener(
            MaskWatcher(
                "[0000]-[0000]-[0000]-[0000]",
                binding.textCardPanReceiver,
                object : MaskWatcher.ValueListener {
                    override fun onTextChanged(
                        extractedValue: String,
                        formattedValue: String,
                        complete: Boolean
                    ) {
                        // The owner lookup runs once the number is complete, and focus then moves
                        // on to the amount.
                        if (complete) {
                            createPresenter().getCardOwner(null, extractedValue)
                            binding.amountInput.requestFocus()
                        }
                        if (extractedValue.isEmpty()) {
                            binding.textCardPanReceiver.requestFocus()
                        }
                        // The receiver id is reset to null on every edit. Validation therefore
                        // falls back to the 16-digit check on the typed number.
                        createPresenter().balance.value = Pair(null, extractedValue)
                        validateTransfer()
                    }
                })
        )
        // All observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on recreation.
        with(createPresenter()) {
            accounts.observe(viewLifecycleOwner, app.main.LiveDataObserver(22, this@PersonalAccountToCardPage))
            selectedCard.observe(viewLifecycleOwner, cardSelectedObserver)
            pageEvents.observe(viewLifecycleOwner, statementObserver)
            operationResult.observe(viewLifecycleOwner, errorObserver22)
            messageEvent.observe(viewLifecycleOwner, displayCardsObserver)
            cardOwner.observe(viewLifecycleOwner, cardOwnerObserver)
        }
        binding.textPanSender.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        binding.exclamationSign.setOnClickListener(this)
        with(binding.amountInput) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateTransfer()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Collects every failing field into one FailedPersonalFormState instead of stopping at the
     * first error. The UI can then mark all invalid fields at once.
     */
    fun validateTransfer() {
        val senderId = createPresenter().selectedCard.value?.cardId
        val senderAccount = createPresenter().selectedCard.value?.cardAlias
        val receiverId = createPresenter().balance.value?.first
        val receiverPan = createPresenter().balance.value?.second
        val amount = binding.amountInput.amount

        val state = FailedPersonalFormState()
        var errors = false

        // The sender is either a known card or a 20-digit account
        if (senderId == null && senderAccount?.length != 20) {
            state.senderError = R.string.error_sender
            errors = true
        }

        // The receiver is either a known card or a 16-digit card number
        if (receiverId == null && receiverPan?.length != 16) {
            state.receiverError = R.string.error_receiver
            errors = true
        }

        // Zero and negative amounts are rejected.
        if (!(amount > 0)) {
            state.amountError = R.string.error_amount
            errors = true
        }

        val ownerCardOwner = createPresenter().cardOwner.value
        // A successful lookup with a null or empty owner name blocks the form but sets no field
        // message. Loading or failed lookups do not block it here.
        if (ownerCardOwner is Result.Success) {
            if (ownerCardOwner.data.ownerName.isNullOrEmpty()) {
                errors = true
            }
        }

        if (errors) {
            createPresenter().pageEvent.value = state
        } else {
            createPresenter().pageEvent.value = SuccessfulPersonalFormState(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment?.parentFragment is TransferScreen) {
            val screen = parentFragment?.parentFragment as TransferScreen
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        // A null view or a view without a matching id does nothing.
        val clickedId = v?.id ?: return
        when (clickedId) {
            R.id.text_pan_sender -> {
                dialog.show(childFragmentManager, "ChooseCardDialog")
                // The callback closes the dialog before setting the sender, which triggers
                // cardSelectedObserver and revalidation.
                dialog.onCardSelected = {
                    dialog.dismiss()
                    createPresenter().selectedCard.value = it
                }
            }

            R.id.actionNext -> {
                // The sender's alias and card number are passed along with the typed receiver
                // digits and the amount as a long. The remaining positional arguments are null.
                createPresenter().operationPrepare(
                    "a2p",
                    createPresenter().selectedCard.value?.cardAlias,
                    null,
                    createPresenter().selectedCard.value?.cardNumber,
                    createPresenter().balance.value?.second,
                    null,
                    null,
                    null,
                    null,
                    null,
                    binding.amountInput.amountLong
                )
            }

            R.id.exclamation_sign -> {
                // Re-opens the receiver list from the last successful cards result, going through
                // messageEvent so that displayCardsObserver does the filtering.
                val result = createPresenter().cards.value
                if (result is Result.Success) {
                    createPresenter().messageEvent.value = result.data
                }
            }
        }
    }

    companion object {
        /** Offers [cards] as the receiver, as the page's own cards observer does. */
        @JvmStatic
        fun showCards(page: PersonalAccountToCardPage, cards: CardsDTO) = page.displayCardsObserver.onChanged(cards)
    }
}
