/*
 * Shows a bottom sheet with two horizontal lists, one of cards and one of accounts, both taken
 * from a CardsAndAccounts value. onCreate sets the sheet theme, onCreateView inflates the layout,
 * and onViewCreated attaches the adapters, shows or hides each section and fills its list. The
 * adapters report taps back to this fragment. A tapped card or account is passed to its matching
 * lambda and the sheet then closes. A tap on an inactive card only shows a message and leaves the
 * sheet open.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogCardsAccountsBottomBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import cards.CardsAndAccounts
import listener.DialogListener
import messages.showMessage
import app.ext.hide
import app.ext.show
import `in`.AccountAdapter
import `in`.CardAdapter

class CardsWithAccountDialog(
    private val cardsDTO: CardsAndAccounts,
    private var dialogListener: DialogListener?,
    private val cardListener: (CardDTO) -> Unit,
    private val listenerAccount: (AccountDTO) -> Unit,
) : BottomSheetDialogFragment(), CardAdapter.OnCardActionListener, AccountAdapter.OnAccountClickListener {

    /**
     * The system re-creates the sheet with this constructor. The cards, accounts and callbacks are
     * gone, so onCreate closes it at once.
     */
    constructor() : this(CardsAndAccounts(), null, {}, {})

    private val binding by viewBinding(DialogCardsAccountsBottomBinding::bind)

    // The sheet's layout (material's BottomSheetDialogFragment here takes no layout id).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_cards_accounts_bottom, container, false)

    /**
     * Each adapter is created on first use in onViewCreated and gets this fragment as its click
     * listener.
     */
    private val cardAdapter by lazy { CardAdapter(this) }
    private val accountAdapter by lazy { AccountAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recyclerViewCards.adapter = cardAdapter
        binding.recyclerViewAccounts.adapter = accountAdapter

        binding.recyclerViewCards.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewAccounts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // A null cards group hides the label, the list and the shared divider. The accounts block
        // below sets the divider again, so it decides the divider's final state: with no cards but
        // some accounts, the divider is shown.
        when (cardsDTO.cards) {
            null -> {
                binding.textCard.hide()
                binding.recyclerViewCards.hide()
                binding.line.hide()
            }

            else -> {
                binding.textCard.show()
                binding.recyclerViewCards.show()
                binding.line.show()
                // If the group exists but its inner list is null, the section stays visible with
                // an empty list.
                cardsDTO.cards?.cards?.let { cardAdapter.submitList(it) }
            }
        }

        when (cardsDTO.accounts) {
            null -> {
                binding.textAccount.hide()
                binding.recyclerViewAccounts.hide()
                binding.line.hide()
            }

            else -> {
                binding.textAccount.show()
                binding.line.show()
                binding.recyclerViewAccounts.show()
                cardsDTO.accounts?.accounts?.let { accountAdapter.submitList(it) }
            }
        }

    }

    /**
     * Nothing is passed to the caller and the sheet stays open.
     */
    override fun onInactiveCardClicked() {
        showMessage(getString(R.string.btn_block))
    }

    override fun onAccountClick(dto: AccountDTO) {
        listenerAccount.invoke(dto)
        dismiss()
    }

    /**
     * The caller's lambda runs before dismiss(), while the fragment is still attached.
     */
    override fun onCardClick(dto: CardDTO) {
        cardListener.invoke(dto)
        dismiss()
    }

    /**
     * newInstance passes its arguments unchanged to the primary constructor. TAG is the
     * companion's simple name, "Factory".
     */
    companion object Factory {
        private val TAG = Factory::class.simpleName

        fun newInstance(
            cardsDTO: CardsAndAccounts,
            dialogListener: DialogListener?,
            cardListener: (CardDTO) -> Unit,
            listenerAccount: (AccountDTO) -> Unit
        ) = CardsWithAccountDialog(
            cardsDTO, dialogListener, cardListener, listenerAccount
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, because DialogFragment builds the dialog after onCreate and
        // reads the style at that point.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) {
            dismiss()
        }
    }
}
