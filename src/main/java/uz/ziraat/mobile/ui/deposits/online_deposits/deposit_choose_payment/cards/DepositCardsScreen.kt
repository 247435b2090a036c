/*
 * Lists the user's payment cards for an online deposit and reports which one they pick. The screen
 * hands its currency to the view model, turns the loader on and asks for cards. For currencies
 * other than UZS it goes straight to the empty state without loading anything. Card lists, empty,
 * message, loading and close events come back through LiveData observers. A tap sends the card to
 * the pager listener and marks it selected in the view model.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.selection.model.ChooseCardDTO
import app.selection.model.ChooseCardOrAccount
import app.ui.deposit.DepositCardsFragmentBase
import app.ui.lists.CardListAdapter
import app.ui.lists.DepositPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.databinding.PageCardsBinding

class DepositCardsScreen : DepositCardsFragmentBase(), CardListAdapter.CardClickListener {

    val binding by viewBinding(PageCardsBinding::bind)

    override val presenter by viewModels<DepositCardsScreenVM>()

    /**
     * All lateinit fields here must be assigned by whoever creates the fragment before its view is
     * created. Otherwise onViewCreated or onResume throws.
     */
    lateinit var listener: DepositPagerAdapter.DepositSelectListener
    lateinit var cardAdapterTwo: CardListAdapter
    lateinit var chooseCardOrAccount: ChooseCardOrAccount
    /**
     * amount and currency are passed to the adapter, and currency is also copied into the
     * presenter.
     */
    var amount = 0L
    lateinit var currency: String

    /**
     * A non-empty list is shown and the card group is made visible.
     */
    private val cardsObserver = Observer<List<ChooseCardDTO>> {
        cardAdapterTwo.submitList(it)
        binding.groupCards.visibility = View.VISIBLE
    }

    /**
     * No usable cards: the error text is shown instead of the card group.
     */
    private val emptyObserver = Observer<Unit> {
        binding.textError.visibility = View.VISIBLE
        binding.groupCards.visibility = View.GONE
    }

    private val loadingObserver = Observer<Boolean> {
        setLoaderVisible(it)
    }

    private val closeObserver = Observer<Unit> {
        findNavController().popBackStack()
    }

    private val messageObserver = Observer<String> {
        showMessage(it)
    }

    companion object {}

    /**
     * When an account is chosen instead, every card highlight is cleared. The items change in
     * place, so the adapter is told to redraw.
     */
    override fun onResume() {
        super.onResume()
        if (chooseCardOrAccount.selectAccount) {
            presenter.removeSelectFromCards()
            cardAdapterTwo.notifyDataSetChanged()
        }
    }

    /**
     * The listener is told about the card first. Then the selection is moved to this card's pan in
     * the view model.
     */
    override fun onCardClick(card: ChooseCardDTO) {
        listener.onCardSelected(card)
        presenter.removeSelectFromCards(card.cardDTO.pan)
        // The adapter ignores the same list posted again, so it is told to redraw.
        cardAdapterTwo.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardAdapterTwo = CardListAdapter(
            this,
            appCache.isBalanceHidden(),
            currency,
            amount
        )
        presenter.currency = currency
        // The loader is turned on here, and each branch below turns it off again.
        presenter.setLoading(true)
        // For a non-UZS currency the empty event fires before the observers attach. LiveData gives
        // a new observer its latest value, so the error still shows.
        if (presenter.currency != CurrencyAmount.UZS.id) {
            presenter.uzCardNotFound()
        } else {
            presenter.loadCards()
        }
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = cardAdapterTwo
        }

        with(presenter) {
            cards.observe(viewLifecycleOwner, cardsObserver)
            noCardsEvent.observe(viewLifecycleOwner, emptyObserver)
            messageEvent.observe(viewLifecycleOwner, messageObserver)
            loadingState.observe(viewLifecycleOwner, loadingObserver)
            closeEvent.observe(viewLifecycleOwner, closeObserver)
        }
    }
}
