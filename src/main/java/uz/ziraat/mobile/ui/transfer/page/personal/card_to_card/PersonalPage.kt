/*
 * Card-to-card transfer form: the user picks a sender card, types a 16-digit receiver card number
 * and an amount, and the page keeps posting a form-validity state to the ViewModel. Typed input
 * goes through text watchers into the ViewModel's accountInfo and an owner lookup, and every
 * change re-runs validateForm. validateForm reads selectedCard, accountInfo, the amount field and
 * cardOwnerState together and writes a failed or successful state to navigationEvent. Observers
 * are built once as fields and attached to the ViewModel's LiveData in onViewCreated. A repeated
 * operation or a card taken from TransferScreen.transferArgData prefills the form at the end of
 * view creation.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_card

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.depositproductinfo.ObserverDispatcher
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalCardsObserver as ScreenObserver
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskWatcher
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalFormObserver as NavScreenObserver
import app.ui.transfer.ResourceObserver
import ui.transfer.di.PersonalPageBase
import ui.transfer.di.TransferPageObserver
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PagePersonalDataBinding
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.favorites.model.Operation
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.info.PaymentInfoObserver
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO

class PersonalPage : PersonalPageBase(R.layout.page_personal_data), View.OnClickListener {

    private val viewModel: PersonalPageVM by viewModels()

    /**
     * Every handler gets the ViewModel through this method, so all of them share the one
     * fragment-scoped instance from viewModels().
     */
    override fun createPresenter(): PersonalPageVM = viewModel

    // EN: View binding for the page content.
    val binding by viewBinding(PagePersonalDataBinding::bind)

    // EN: Observers that update the UI from ViewModel state.
    private val senderCardsObserver = observeSenderCards()
    /**
     * These are created when the fragment is constructed, before any view exists; the same
     * instances are re-attached in each onViewCreated.
     */
    private val cardsObserver = observeCardsResult()
    private val cardDataObserver = observeSelectedCard()
    private val cardsBottomDialogObserver = observeCardsBottomDialog()
    private val resultObserver = observeNavigationEvent()
    private val stateObserver = observeOperationEvent()
    private val cardOwnerObserver = observeCardOwner()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent?.parentFragment is TransferScreen) {
            val effectedScreen = parent.parentFragment as TransferScreen
        }
    }

    override fun onClick(v: View?) {
        // EN: Route UI clicks to ViewModel actions.
        when (v?.id) {
            // Only a loaded card list is forwarded; while cards are loading or have failed, the
            // tap does nothing. The list goes to errorEvent, which onViewCreated attaches to
            // senderCardsObserver.
            R.id.text_pan_sender -> {
                val vm = createPresenter()
                val result = vm.cards.value
                if (result is Result.Success) {
                    vm.errorEvent.value = result.data
                }
            }
            R.id.actionNext -> {
                val vm = createPresenter()
                // The chosen card's creationTime serves as the sender identifier, and the receiver
                // is the digit string the mask listener stored in accountInfo.second; with no card
                // chosen or no digits typed, these are passed as null.
                val senderCardId = vm.selectedCard.value?.creationTime
                val accountInfo = vm.accountInfo.value
                val receiverCard = accountInfo?.second
                val amount = binding.amountInput.amountLong
                vm.operationPrepare("p2p", null, senderCardId, null, receiverCard, null, null, null, null, null, amount)
            }
            // This posts the loaded cards to statusEvent, observed by cardsBottomDialogObserver.
            R.id.exclamation_mark -> {
                val vm = createPresenter()
                val result = vm.cards.value
                if (result is Result.Success) {
                    vm.statusEvent.value = result.data
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EN: Mask card number input and react to completion.
        binding.textCardPanReceiver.addTextChangedListener(
            MaskWatcher("[0000]-[0000]-[0000]-[0000]", binding.textCardPanReceiver, object : MaskWatcher.ValueListener {
                // extractedValue holds only the digits, without the mask's dashes, and isComplete
                // becomes true once all 16 slots are filled; only then is the owner looked up and
                // focus moved to the amount.
                override fun onTextChanged(extractedValue: String, formattedValue: String, isComplete: Boolean) {
                    if (isComplete) {
                        val vm = createPresenter()
                        // EN: Load recipient card owner.
                        vm.getCardOwner(null, extractedValue)
                        binding.amountInput.requestFocus()
                    }
                    if (extractedValue.isEmpty()) {
                        binding.textCardPanReceiver.requestFocus()
                    }
                    val vm = createPresenter()
                    // The first slot is always null here, so the receiver check in validateForm
                    // passes only on the 16-digit length; after typing 8600 1234 the stored value
                    // is 86001234, length 8, and receiverError is set.
                    vm.accountInfo.value = Pair(null, extractedValue)
                    // EN: Validate the form after input changes.
                    validateForm()
                }
            }))
        // EN: Bind ViewModel observers and click listeners.
        val vm = createPresenter()
        // Each registration is tied to viewLifecycleOwner, so it ends when the view is destroyed
        // and is made again on the next onViewCreated.
        vm.cards.observe(viewLifecycleOwner, cardsObserver)
        vm.selectedCard.observe(viewLifecycleOwner, cardDataObserver)
        vm.navigationEventView.observe(viewLifecycleOwner, resultObserver)
        vm.operationEvent.observe(viewLifecycleOwner, stateObserver)
        vm.cardOwnerState.observe(viewLifecycleOwner, cardOwnerObserver)
        vm.errorEvent.observe(viewLifecycleOwner, senderCardsObserver)
        vm.statusEvent.observe(viewLifecycleOwner, cardsBottomDialogObserver)
        binding.textPanSender.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        // Any edit of the amount re-checks the whole form, not just the amount field.
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // EN: Re-validate when amount changes.
                validateForm()
            }
        })
        binding.exclamationMark.setOnClickListener(this)
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // EN: Re-validate when amount changes.
                validateForm()
            }
        })
        // EN: Prefill from the operation passed to the transfer screen, if any.
        val arg = TransferScreen.transferArgData.repeatData
        // Setting the receiver text here runs the mask listener above as if the number were typed,
        // so a full 16-digit receiver also starts the owner lookup and a validation pass.
        when (arg) {
            is Operation -> {
                arg.receiver?.let { binding.textCardPanReceiver.setText(it) }
                // Stored amounts are divided by 100 before they are shown in the field.
                binding.amountInput.setText((arg.amount / 100).toString())
            }
            is OperationHistoryItem -> {
                arg.amount?.let {
                    // A stored amount of 150000 becomes 1500.0 in the field.
                    binding.amountInput.setText((it.toDouble() / 100).toString())
                }
                arg.receiver?.let { binding.textCardPanReceiver.setText(it) }
            }
            // The card the transfer was started from (the main screen's carousel) sends.
            is CardDTO -> vm.selectedCard.value = arg
        }
    }

    /** The chosen sender card changed: the form is checked again. */
    fun onCardChanged() = validateForm()

    /**
     * All checks run even after one fails, so every wrong field gets its own error in the one
     * posted state rather than only the first.
     */
    private fun validateForm() {
        val vm = createPresenter()
        // EN: Gather all input fields for validation.
        val senderCardCreationTime = vm.selectedCard.value?.creationTime
        val senderCard = vm.selectedCard.value?.cardAlias
        val accountInfo = vm.accountInfo.value
        val receiverCard = accountInfo?.first
        val receiverCardNumber = accountInfo?.second
        val amount = binding.amountInput.amount
        val state = FailedPersonalFormState()
        var failed = false
        // EN: Validate each required field.
        if (!(senderCardCreationTime != null || senderCard?.length == 16)) {
            state.senderError = R.string.error_sender
            failed = true
        }
        if (!(receiverCard != null || receiverCardNumber?.length == 16)) {
            state.receiverError = R.string.error_receiver
            failed = true
        }
        // An amount of 0 or less sets amountError.
        if (!(amount > 0.0)) {
            state.amountError = R.string.error_amount
            failed = true
        }
        val status = vm.cardOwnerState.value
        // EN: If owner lookup succeeded but owner name is missing, treat as failure.
        if (status != null && status is Result.Success) {
            val owner = status.data as CardOwnerDTO
            val name = owner.ownerName
            if (name.isNullOrEmpty()) failed = true
        }
        // EN: Emit either error form state or success flag.
        val result = vm.navigationEvent
        // With a card chosen, a 16-digit receiver and an amount of 0, only amountError is set and
        // a FailedPersonalFormState is posted; with an amount of 50 instead,
        // SuccessfulPersonalFormState(true) is posted.
        if (failed) result.value = state else result.value = SuccessfulPersonalFormState(true)
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {

        @JvmStatic
        fun PersonalPage.showCards(cards: CardsDTO) {
            // EN: Show card list and apply selection to ViewModel.
            val cardsBottomBottomDialog = CardsBottomDialog.create(cards) { card -> createPresenter().selectedCard.value = card }
            cardsBottomBottomDialog.showOnce(childFragmentManager)
        }

        @JvmStatic
        fun PersonalPage.displayCards(cards: CardsDTO) {
            // EN: Filter to UZS cards and show selection dialog.
            val temp = cards.cards?.filter { it.currency == CurrencyAmount.UZS }
            val list = ArrayList<CardDTO>()
            temp?.forEach { card ->
                run {
                    list.add(card)
                }
            }
            // The second argument is the size of the filtered list, not of the original one.
            val dto = CardsDTO(list, list.size)
            val cardsBottomBottomDialog = CardsBottomDialog.create(dto) { card -> createPresenter().selectedCard.value = card }
            cardsBottomBottomDialog.showOnce(childFragmentManager)
        }
    }

    private inline fun observeSenderCards() = PaymentInfoObserver(5, this)

    private inline fun observeCardsResult() = ScreenObserver(29, this)

    private fun observeSelectedCard() = TransferPageObserver(this, 0)

    // EN: Receiver card owner: toggles loading, shows the error in red or the owner name in black.
    private fun observeCardOwner() = NavigationFragment.ResultObserver(
        { isLoading: Boolean -> setLoaderVisible(isLoading) },
        { error: Throwable ->
            binding.textCardOwnerReceiverOne.text = error.message
            // The color is set on every result, so a success after an error turns the text back to
            // black.
            binding.textCardOwnerReceiverOne.setTextColor(
                ContextCompat.getColor(binding.textCardOwnerReceiverOne.context, R.color.colorRed)
            )
        },
        { owner: CardOwnerDTO ->
            binding.textCardOwnerReceiverOne.text = owner.ownerName
            binding.textCardOwnerReceiverOne.setTextColor(
                ContextCompat.getColor(binding.textCardOwnerReceiverOne.context, R.color.colorBlack)
            )
        }
    )

    private inline fun observeCardsBottomDialog() = ObserverDispatcher(29, this)

    private inline fun observeNavigationEvent() = NavScreenObserver(29, this)

    private inline fun observeOperationEvent() = app.ui.transfer.ResourceObserver(this, 1)
}
