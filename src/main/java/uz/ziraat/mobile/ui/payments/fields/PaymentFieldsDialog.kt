/*
 * Collects the values for a payment's input fields, lets the user choose a paying card, and sends
 * the values to the view model's prepare step. Button taps are handled in onClick, and field edits
 * arrive through onValuesChanged. The observer properties are built when the instance is
 * constructed, so they exist before onViewCreated subscribes them. Each observer is tied to
 * viewLifecycleOwner and moves view-model data onto the views. A successful prepare result sends
 * the user on to the payment info screen.
 */
package uz.ziraat.mobile.ui.payments.fields

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payments.fields.ToPaymentInfoDialogArgs
import app.payments.fields.BasePaymentFieldsDialog
import app.payments.fields.PaymentFieldsDialogArgs
import kotlin.LazyThreadSafetyMode
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import uz.ziraat.mobile.databinding.DialogPaymentBinding
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.fields.adapter.FieldAdapter
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg
import java.util.HashMap

class PaymentFieldsDialog :
    BasePaymentFieldsDialog(R.layout.dialog_payment),
    View.OnClickListener,
    FieldAdapter.ValuesChangedListener {

    val binding by viewBinding(DialogPaymentBinding::bind)

    val viewModel by viewModels<PaymentFieldsDialogVM>()

    /**
     * Returns the same instance the viewModels delegate provides, so the base class and this
     * dialog share one view model.
     */
    override fun createPresenter(): PaymentFieldsDialogVM = viewModel
    private val args by navArgs<PaymentFieldsDialogArgs>()

    /**
     * This uses requireContext and childFragmentManager, so it must first be touched after the
     * fragment is attached. That first use happens in onViewCreated. It starts with an empty map
     * and runs its work in viewModelScope.
     */
    private val fieldsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FieldAdapter(requireContext(), childFragmentManager, this, hashMapOf(), viewModel.viewModelScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            cardInfoTextView.setOnClickListener(this@PaymentFieldsDialog)
            closeBtn.setOnClickListener(this@PaymentFieldsDialog)
            nextBtn.setOnClickListener(this@PaymentFieldsDialog)

            recycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = fieldsAdapter
            }
        }
        // Each observer is bound to viewLifecycleOwner, so it stops getting updates when the
        // dialog's view is destroyed.
        viewModel.run {
            cardsState.observe(viewLifecycleOwner, cardsObserver)
            prepareEvent.observe(viewLifecycleOwner, prepareObserver)
            selectedCard.observe(viewLifecycleOwner, selectedCardObserver)
            paymentCheckData.observe(viewLifecycleOwner, checkObserver)
            messageEvent.observe(viewLifecycleOwner, cardInfoObserver)
            prepareState.observe(viewLifecycleOwner, submitObserver)
            loading.observe(viewLifecycleOwner, fieldsValidObserver)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_btn -> dismiss()
            R.id.cardInfoTextView -> {
                // Opens the card picker only once the cards have been loaded
                val cards = viewModel.cardsState.value
                if (cards is Result.Success) {
                    viewModel.messageEvent.value = cards.data
                }
            }
            // Sends the adapter's current field values to prepare. The result comes back through
            // prepareEvent and is handled by prepareObserver.
            R.id.next_btn -> viewModel.prepare(ServicesArg(fieldsAdapter.fieldValues))
        }
    }

    /**
     * Looks in the loaded list for the card whose id equals the value from the navigation
     * arguments' card data, and falls back to the first card. If the list is null or empty, no
     * card is selected.
     */
    private val cardsObserver = NavigationDialog.ResultObserver<CardsDTO>(
        onChanged = { cards ->
            val card = cards.cards?.firstOrNull { it.cardId == args.paymentCheckData.cardData?.creationTime } ?: cards.cards?.firstOrNull()
            if (card != null) viewModel.selectedCard.value = card
        },
        onLoading = {
            binding.nextBtn.isEnabled = !it
            setLoading(it)
        },
    )

    fun showCardsBottomDialog(cards: CardsDTO) {
        CardsBottomDialog.create(cards) { card ->
            viewModel.selectedCard.value = card
        }.showOnce(childFragmentManager)
    }

    private val checkObserver = Observer<PaymentCheckData> { checkData ->
        binding.servicePayment.text = checkData.paymentServiceDTO?.title
    }

    /**
     * Disables Next while prepare is running. On success, it builds a new PaymentCheckData with
     * the current category and service plus the prepare result, then navigates with it.
     */
    private val prepareObserver = NavigationDialog.ResultObserver<PrepareDTO>(
        onLoading = {
            binding.nextBtn.isEnabled = !it
        },
        onChanged = { prepare ->
            viewModel.navigate(
                ToPaymentInfoDialogArgs(
                    PaymentCheckData(
                        paymentCategoryDTO = viewModel.paymentCheckData.value?.paymentCategoryDTO,
                        paymentServiceDTO = viewModel.paymentCheckData.value?.paymentServiceDTO,
                        prepareDTO = prepare
                    ),
                ),
            )
        }
    )
    private val selectedCardObserver = Observer<CardDTO> { card ->
        val value = viewModel.cardsState.value
        if (value is Result.Success && value.data.cards.isNullOrEmpty()) {
            viewModel.loading.value = true
        }
        setUi(card)
    }

    /**
     * Any emission here acts like a tap on the card text, so it goes through onClick's check that
     * the cards have loaded.
     */
    private val submitObserver = Observer<Unit> {
        binding.cardInfoTextView.performClick()
    }
    /**
     * Opens the card picker with the emitted cards. The picker's choice is written to
     * selectedCard, and selectedCardObserver then redraws the card text.
     */
    private val cardInfoObserver = Observer<CardsDTO> { cards ->
        showCardsBottomDialog(cards)
    }

    /**
     * The view model's loading value is used here as the fields-valid flag that onValuesChanged
     * sets.
     */
    private val fieldsValidObserver = Observer<Boolean> { isValid ->
        binding.nextBtn.isEnabled = isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2)
    }

    /**
     * The flag is true only when the map is non-empty and every value is non-empty. For example,
     * {a="1", b=""} gives false, and {a="1"} gives true.
     */
    override fun onValuesChanged(fieldValues: HashMap<String, String>) {
        when {
            fieldValues.isEmpty() -> viewModel.loading.value = false
            else -> {
                fieldValues.forEach { (_, value) ->
                    if (value.isEmpty()) {
                        viewModel.loading.value = false
                        // Returns from onValuesChanged at the first empty value, so the true
                        // assignment below is skipped.
                        return
                    }
                }
                viewModel.loading.value = true
            }
        }
    }

    /** Shows the chosen paying card: its title and balance. */
    private fun setUi(card: CardDTO) {
        // The text reads as the card title, then " - ", then the balance formatted with the card's
        // currency name.
        binding.cardInfoTextView.text = StringBuilder().append(card.title).append(" - ")
            .append(app.money.AmountFormatKt.formatAmountWithCurrency(card.balance, card.currency?.name)).toString()
    }
}
