/*
 * Collects a sender card, a loan number, a branch code, a spinner choice and an amount for a
 * transfer tagged "p2l", and re-checks the form after each edit. Edits to the loan and branch
 * fields are copied into the view model's live values and start an owner lookup, whose result is
 * shown in the owner text. validateForm reads the view model values and the widgets, then pushes a
 * FailedPersonalFormState or SuccessfulPersonalFormState into formState. Tapping the sender field
 * sends the loaded cards through operationEvent, which opens a bottom sheet whose pick becomes
 * cardData. Next hands the collected values to operationPrepare.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan

import android.content.Context
import kotlin.reflect.KProperty
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ui.transfer.di.TransferPageObserver
import uz.ziraat.mobile.ui.payments.info.PaymentInfoObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import transfer.HiltBaseFragment
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PagePersonalDataLoanBinding
import uz.ziraat.mobile.ui.ChooseCardDialog
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO

class PersonalLoanPage : HiltBaseFragment(R.layout.page_personal_data_loan),
    View.OnClickListener {

    val dialog: ChooseCardDialog by lazy {
        ChooseCardDialog()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes,
     * and createPresenter returns this same instance.
     */
    val viewModelDelegate: PersonalLoanPageVM by viewModels()

    override fun createPresenter(): PersonalLoanPageVM = viewModelDelegate
    val binding: PagePersonalDataLoanBinding by viewBinding(PagePersonalDataLoanBinding::bind)

    /**
     * Dispatches on the view id. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_pan_sender -> {
                val presenter = viewModelDelegate
                val result = presenter.cards.value
                // The tap is ignored until the cards have loaded successfully. The cast assumes a
                // successful payload is a CardsDTO.
                if (result is Result.Success<*>) {
                    val cards = result.data as CardsDTO
                    // Setting operationEvent fires actionShowCardsObserver, which opens the card
                    // picker.
                    presenter.operationEvent.value = cards
                }
            }

            R.id.actionNext -> {
                val presenter = viewModelDelegate
                // The sender card is identified by its creationTime, which is null while no card
                // is picked.
                val card = viewModelDelegate.cardData.value?.creationTime
                // The loan number is sent as a Long. Text that is not a valid number gives null,
                // for example "12a", and so does text too long for a Long.
                val receiver = viewModelDelegate.loanAmountInput.value?.toLongOrNull()
                val branch = viewModelDelegate.branchCodeInput.value
                // True only when the first spinner item is selected.
                val type = binding.typeSpinner.selectedItemPosition == 0
                val amount = binding.amountInput.getAmountLong()
                // The arguments are positional. The null slots are ones this operation does not
                // fill.
                presenter.operationPrepare(
                    "p2l",
                    null,
                    card,
                    null,
                    null,
                    receiver,
                    branch,
                    null,
                    null,
                    type,
                    amount
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment?.parentFragment
        if (parent is TransferScreen) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputLoan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val presenter = viewModelDelegate
                // Null or empty text is stored as "", so once the user edits the field,
                // loanAmountInput holds a string rather than null.
                val pan = p0?.takeIf { it.isNotEmpty() }?.toString() ?: ""
                presenter.loanAmountInput.value = pan
                // The owner lookup reruns on each change to the loan or branch field. Its result
                // arrives through cardOwnerResult and is handled by ownerObserver.
                presenter.getCardOwner()
                validateForm()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.inputBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val presenter = viewModelDelegate
                val code = p0?.takeIf { it.isNotEmpty() }?.toString() ?: ""
                presenter.branchCodeInput.value = code
                presenter.getCardOwner()
                validateForm()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // A loan handed on (its Pay, pay by instalments) fills its number and branch.
        (TransferScreen.transferArgData.repeatData as? uz.ziraat.mobile.ui.loans.model.LoanDTO)?.let { binding.inputLoan.setText(it.id.toString()); binding.inputBranch.setText(it.branch) }

        val presenter = viewModelDelegate
        // The observers are tied to viewLifecycleOwner, so they detach with the view. They attach
        // after the repeat data's setText has already run the watchers, and LiveData then delivers
        // each latest value on attach.
        presenter.cards.observe(viewLifecycleOwner, cardsStateObserver)
        presenter.cardData.observe(viewLifecycleOwner, senderCardObserver)
        presenter.navigation.observe(viewLifecycleOwner, receiverObserver)
        presenter.operationState.observe(viewLifecycleOwner, branchObserver)
        presenter.operationEvent.observe(viewLifecycleOwner, actionShowCardsObserver)
        presenter.cardOwnerResult.observe(viewLifecycleOwner, ownerObserver)
        binding.textPanSender.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The amount is checked after the change is applied, unlike the other two fields.
            override fun afterTextChanged(p0: Editable?) {
                validateForm()
            }

        })
    }

    /**
     * Each cards emission builds a new bottom sheet. Picking a card sets cardData, which
     * senderCardObserver then receives.
     */
    val actionShowCardsObserver = Observer<CardsDTO> { cards ->
        val cardsBottomDialog = CardsBottomDialog.create(cards) { card: CardDTO ->
            viewModelDelegate.cardData.value = card
        }
        cardsBottomDialog.showOnce(childFragmentManager)
    }

    /**
     * Does nothing with the values it receives.
     */
    private val cardsStateObserver = Observer<Result<CardsDTO>> { }

    private val senderCardObserver = PaymentInfoObserver(6, this)

    private val receiverObserver = Observer<Any?> { }

    /**
     * The first lambda toggles the loader. The second shows the error message in red. The third
     * shows the owner name in black.
     */
    private val ownerObserver = NavigationFragment.ResourceObserver<CardOwnerDTO>(
        { setLoaderVisible(it) },
        { error: Throwable ->
            binding.cardOwnerText.text = error.message
            binding.cardOwnerText.setTextColor(
                ContextCompat.getColor(
                    binding.cardOwnerText.context,
                    R.color.colorRed
                )
            )
        },
        { owner: CardOwnerDTO ->
            binding.cardOwnerText.text = owner.ownerName
            binding.cardOwnerText.setTextColor(
                ContextCompat.getColor(
                    binding.cardOwnerText.context,
                    R.color.colorBlack
                )
            )
            // Revalidates because validateForm reads cardOwnerResult, which already holds this new
            // value.
            validateForm()
        }
    )

    private val branchObserver = TransferPageObserver(this, 1)

    /**
     * Collects every failing check into one form rather than stopping at the first. For example,
     * with no card, an empty loan field and an amount of 0, three error fields are set and the
     * form is still emitted once.
     */
    fun validateForm() {
        val presenter = viewModelDelegate
        val form = FailedPersonalFormState()
        var hasError = false
        val card = viewModelDelegate.cardData.value?.creationTime
        val receiver = viewModelDelegate.loanAmountInput.value
        val branch = viewModelDelegate.branchCodeInput.value
        val status = binding.typeSpinner.selectedItemPosition
        val amount = binding.amountInput.getAmountLong()

        if (card == null) {
            hasError = true
            form.senderError = R.string.error_sender
        }

        // A null or empty loan input fails this check. The branch code
        // must be exactly 5 characters, and a null code fails.
        if (receiver.isNullOrEmpty() || branch?.length != 5) {
            // For example, loan "123" with branch "0101" fails because the branch has 4
            // characters, while branch "01010" passes.
            hasError = true
            form.receiverError = R.string.error_receiver
        }

        // Zero and negative amounts both fail.
        if (amount <= 0) {
            hasError = true
            form.amountError = R.string.error_amount
        }
        // A loaded owner without a name also blocks the transfer
        val accountOwner = presenter.cardOwnerResult.value
        // Only a success with an empty or missing name blocks the form, and it sets no field
        // error. A loading or failed owner result does not block here.
        if (accountOwner is Result.Success) {
            if ((accountOwner as Result.Success<CardOwnerDTO>).data.ownerName.isNullOrEmpty()) {
                hasError = true
            }
        }

        val event = presenter.formState
        // formState receives exactly one value per call, so observers always see the latest
        // verdict.
        if (hasError) {
            event.value = form
        } else {
            event.value = SuccessfulPersonalFormState(true)
        }
    }

    companion object {
        /** The page's delegated properties (its view model and binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(PersonalLoanPage::viewModelDelegate, PersonalLoanPage::binding)
    }
}
