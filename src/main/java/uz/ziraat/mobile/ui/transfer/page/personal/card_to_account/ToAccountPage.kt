/*
 * Collects a card-to-account transfer form: the sender card comes from a bottom-sheet picker, the
 * receiver from masked account and branch fields, and the amount from an amount input. Each
 * completed or cleared mask writes the account or branch into the shared ToAccountPageVM, asks it
 * for the owner name and moves focus on. Every field change runs validateInput, which posts either
 * a success state or a FailedPersonalFormState with per-field errors to messageEvent. The Next
 * button hands the raw values to operationPrepare, and LiveData observers on the view model drive
 * the loader, the owner label, the card dialog and the result handling.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.transfer.result.TransferResultObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskedWatcher
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import app.ui.transfer.HiltNavigationFragment
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PagePersonalToAccountBinding
import uz.ziraat.mobile.ui.ChooseCardDialog
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO

@AndroidEntryPoint
class ToAccountPage : HiltNavigationFragment(R.layout.page_personal_to_account),
    View.OnClickListener {
    /**
     * The binding delegate binds the already inflated page_personal_to_account layout, so it is
     * only usable between onViewCreated and the view's destruction.
     */
    val binding: PagePersonalToAccountBinding by viewBinding(PagePersonalToAccountBinding::bind)

    val viewModelLazy: ToAccountPageVM by viewModels()

    /**
     * Returns the same fragment-scoped instance that the page uses directly, so the base class and
     * this page share one view model and its LiveData state.
     */
    override fun createPresenter(): ToAccountPageVM = viewModelLazy

    private val dialog by lazy { ChooseCardDialog() }

    /**
     * Rebuilds the whole form state on each call from current view-model values and the amount
     * field, so it can be called after any single field change.
     */
    fun validateInput() {
        val viewModel = this.viewModelLazy
        val sender = viewModel.selectedCard.value?.creationTime

        val receiverAccount = viewModel.account.value
        val receiverBranch = viewModel.branch.value

        val amount = binding.amountInput.amountLong

        val warning = FailedPersonalFormState()
        var valid = true

        if (sender == null) {
            warning.senderError = R.string.error_sender
            valid = false
        }

        // Both lengths match the input masks: the account mask has 5+3+9+3 = 20 digit slots and
        // the branch mask 5, so only a fully completed mask passes. The empty string written on
        // incomplete input also fails here.
        if (receiverAccount == null || receiverAccount.length != 20
            || receiverBranch == null || receiverBranch.length != 5
        ) {
            warning.receiverError = R.string.error_receiver
            valid = false
        }

        // amountLong is read straight from the input, so an empty or zero amount gives 0 and is
        // rejected.
        if (amount <= 0) {
            warning.amountError = R.string.error_amount
            valid = false
        }

        // name test
        var ownerNull = false
        // Only a Success result is inspected. A missing, loading or failed lookup leaves ownerNull
        // false and does not block the form by itself.
        viewModel.accountCardOwner.value?.let {
            (it as? Result.Success)?.let { success ->
                val s = success.data.ownerName
                ownerNull = s == null || s.isEmpty()
            }
        }

        // An empty owner name makes the form invalid without setting any field error, so only the
        // errors above are carried by the posted warning.
        if (ownerNull) {
            valid = false
        }

        // Exactly one of the two states is written on every call, so observers of messageEvent
        // always see the latest verdict.
        if (valid) viewModel.messageEvent.value = SuccessfulPersonalFormState(true)
        else viewModel.messageEvent.value = warning
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment?.parentFragment as? TransferScreen)?.let {

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the card picker only when the cards load has succeeded. A null, loading or
            // failed value ignores the tap.
            R.id.text_pan_sender -> {
                val viewModel = this.viewModelLazy
                viewModel.cards.value?.let { result ->
                    (result as? Result.Success)?.let {
                        // Goes through pendingEvent rather than calling the dialog directly.
                        // actionShowCardsObserver then opens the bottom sheet.
                        viewModel.pendingEvent.value = it.data // show cards
                    }
                }
            }
            R.id.actionNext -> {
                val viewModel = this.viewModelLazy
                val sender = viewModel.selectedCard.value?.creationTime
                val account = viewModel.account.value
                val branch = viewModel.branch.value
                val amount = binding.amountInput.amountLong

                // Values are passed as they stand, including possible nulls or empty strings. This
                // handler does not call validateInput.
                viewModel.operationPrepare(
                    "p2a", null, sender, null, account, null, branch, null, null, null, amount
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher reports the digits without separators as extractedValue. For example, typing
        // all 20 digits gives a 20-character string and completed = true.
        binding.inputAccount.addTextChangedListener(
            MaskedWatcher(
                // Primary format
                "[00000]-[000]-[000000000]-[000]",
                binding.inputAccount,
                object : MaskedWatcher.ValueListener {
                    override fun onTextChanged(
                        extractedValue: String,
                        formattedValue: String,
                        completed: Boolean
                    ) {
                        // On completion the account is stored and focus jumps to the branch field.
                        // Otherwise the account is cleared to "" and focus stays, so a partly
                        // edited number never stays in the view model.
                        val nextTag = if (completed) {
                            val viewModel = this@ToAccountPage.viewModelLazy
                            viewModel.account.value = extractedValue
                            // The owner lookup runs on both paths, so clearing a digit also
                            // refreshes the owner state.
                            viewModel.getOwnerName()
                            binding.inputBranch
                        } else {
                            val viewModel = this@ToAccountPage.viewModelLazy
                            viewModel.account.value = ""
                            viewModel.getOwnerName()
                            binding.inputAccount
                        }
                        nextTag.requestFocus()

                        validateInput()
                    }
                }
            )
        )

        binding.inputBranch.addTextChangedListener(
            MaskedWatcher(
                // Primary format
                "[00000]",
                binding.inputBranch,
                object : MaskedWatcher.ValueListener {
                    override fun onTextChanged(
                        extractedValue: String,
                        formattedValue: String,
                        completed: Boolean
                    ) {
                        // Same pattern as the account field: a full 5-digit branch moves focus to
                        // the amount, and anything shorter clears the branch and keeps focus here.
                        val nextTag = if (completed) {
                            val viewModel = this@ToAccountPage.viewModelLazy
                            viewModel.branch.value = extractedValue
                            viewModel.getOwnerName()
                            binding.amountInput
                        } else {
                            val viewModel = this@ToAccountPage.viewModelLazy
                            viewModel.branch.value = ""
                            viewModel.getOwnerName()
                            binding.inputBranch
                        }
                        nextTag.requestFocus()
                        validateInput()
                    }
                }
            )
        )

        val viewModel = this.viewModelLazy
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the view model outlives it.
        viewModel.cards.observe(viewLifecycleOwner, cardsObserver)
        viewModel.selectedCard.observe(viewLifecycleOwner, app.ui.transfer.ResourceObserver(this, 0))
        viewModel.pageState.observe(viewLifecycleOwner, stateObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.pendingEvent.observe(viewLifecycleOwner, actionShowCardsObserver)
        viewModel.accountCardOwner.observe(viewLifecycleOwner, ownerObserver)
        viewModel.messageEventView.observe(viewLifecycleOwner, app.ui.transfer.PageStateObserver(this, 0))

        with(binding) {
            textPanSender.setOnClickListener(this@ToAccountPage)
            actionNext.setOnClickListener(this@ToAccountPage)

            amountInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Revalidates after every amount edit. The other two callbacks are required by
                    // TextWatcher but do nothing.
                    override fun afterTextChanged(s: Editable) {
                        validateInput()
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives the cards list posted by the sender-field tap and opens the picker with it.
     */
    private val actionShowCardsObserver = Observer<CardsDTO> {
        showCardsBottomDialog(it)
    }

    private val cardsObserver = Observer<Result<CardsDTO>> {
    }

    private val senderCardObserver = Observer<CardData?> {
        it?.let { item ->
            binding.textPanSender.text = item.cardAlias
            validateInput()
        }
    }

    private val stateObserver = TransferResultObserver(this, 2)

    private val loadingObserver = Observer<Boolean> { enabled ->
        setLoaderVisible(enabled)
    }

    /**
     * The first lambda toggles the loader, the second shows the result's message in red, and the
     * third shows ownerName in black in the same label.
     */
    private val ownerObserver = NavigationFragment.ResourceObserver<CardOwnerDTO>(
        {
            setLoaderVisible(it)
        },
        {
            binding.cardOwnerText.text = it.message
            binding.cardOwnerText.setTextColor(
                ContextCompat.getColor(
                    binding.cardOwnerText.context,
                    R.color.colorRed
                )
            )
        },
        {
            binding.cardOwnerText.text = it.ownerName
            binding.cardOwnerText.setTextColor(
                ContextCompat.getColor(
                    binding.cardOwnerText.context,
                    R.color.colorBlack
                )
            )
        }
    )


    /**
     * The selector only writes selectedCard, and the dialog is given this callback instead of the
     * view model.
     */
    fun showCardsBottomDialog(card: CardsDTO) {
        // Writing selectedCard triggers ResourceObserver kind 0, which updates the sender text and
        // revalidates the form.
        val selector: ((CardDTO) -> Unit) = {
            val viewModel = this.viewModelLazy
            viewModel.selectedCard.value = it
        }
        val dialog = CardsBottomDialog.create(
            card,
            selector
        )
        // Uses the child fragment manager so the sheet belongs to this page, and showOnce is
        // called for each pendingEvent value.
        dialog.showOnce(this.childFragmentManager)
    }
}
