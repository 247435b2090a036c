/*
 * Shows the user's cards in a horizontal carousel that snaps one card at a time, with a transfer
 * button and an amount line for the current card. The view model reloads the cards each time the
 * page starts. The cards observer fills the adapter and picks the current card from the view
 * model's currentIndex, and position events can change it later. showCard sets cardDTO, which the
 * transfer button and updateAmountText read, so both depend on a successful load. The
 * balance-hidden flag is kept in appCache and copied into the adapter when the view is created and
 * on each eye toggle.
 */
package uz.ziraat.mobile.ui.main.page.ziraat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.card.CardAdapter
import app.ext.NavControllerProperty
import main.MainScreenFragmentDirections
import app.money.formatAmountWithCurrency
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.databinding.PageZiraatCardBinding
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import app.fragments.ziraatcard.ZiraatCardPageBase
import app.fragments.ziraatcard.ZiraatCardScrollListener

class ZiraatCardPage : ZiraatCardPageBase(), CardAdapter.CardActionListener {

    override val navController: NavController by NavControllerProperty()

    override val viewModel: ZiraatCardPageVM by viewModels()

    val binding: PageZiraatCardBinding by viewBinding(PageZiraatCardBinding::bind)

    lateinit var cardDTO: CardDTO

    val cardsAdapter: CardAdapter by lazy(LazyThreadSafetyMode.NONE) { CardAdapter() }

    /**
     * Only a Success carries cards, so Loading and any other result leave the adapter and cardDTO
     * unchanged.
     */
    private val cardsObserver = Observer<Result<CardsDTO>> { result ->
        binding.groupItems.isVisible = result != Result.Loading
        // The loaded cards fill the carousel; the first one is the current card until a scroll.
        val cards = (result as? Result.Success)?.data?.cards ?: return@Observer
        cardsAdapter.submitList(cards)
        // The new list is passed in directly instead of using the default, which reads the
        // adapter's current list.
        showCard(viewModel.currentIndex, cards)
    }

    /**
     * Only the index is used and the count in the pair is ignored; the card is looked up in the
     * adapter's current list.
     */
    private val positionObserver = Observer<Pair<Int, Int>> { (index, _) -> showCard(index) }

    /** Makes the card at index the current one (transfer button, amount line). */
    private fun showCard(index: Int, cards: List<CardDTO> = cardsAdapter.currentList) {
        // An index past the end falls back to the last card, e.g. index 5 with 3 cards shows card
        // 2. An empty list returns without touching cardDTO, so the previous card stays current.
        val card = cards.getOrNull(index) ?: cards.lastOrNull() ?: return
        cardDTO = card
        updateAmountText()
    }

    private val messageObserver = Observer<String> { message ->
        binding.stateCardsText.text = message
    }

    private val textObserver = Observer<String> { text ->
        binding.branch.text = text
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the page reloads the cards.
        viewModel.loadCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local so the scroll listener gets the same layout manager the RecyclerView
        // uses.
        val layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.run {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = cardsAdapter
        }
        // Starts the adapter with the stored flag so the cards match the amount line.
        cardsAdapter.hideBalance = appCache.isBalanceHidden()
        cardsAdapter.listener = this

        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(ZiraatCardScrollListener(layoutManager, this))

        // The check skips taps made before the first card is shown, when reading the unset
        // lateinit would throw.
        binding.transferBtn.setOnClickListener { if (::cardDTO.isInitialized) viewModel.navigate(MainScreenFragmentDirections.actionMainScreenFragmentToTransferFragment(cardDTO)) }

        binding.actionRight.setOnClickListener { scrollToNext() }
        binding.actionLeft.setOnClickListener { scrollToPrevious() }
        binding.accountBtn.setOnClickListener { viewModel.navigate(MainScreenFragmentDirections.actionMainScreenFragmentToAccountsPageFragment()) }

        // Observers are tied to viewLifecycleOwner, so they stop before the view and its binding
        // are gone.
        viewModel.cardsLiveData.observe(viewLifecycleOwner, cardsObserver)
        viewModel.messageEvent.observe(viewLifecycleOwner, messageObserver)
        viewModel.textLiveData.observe(viewLifecycleOwner, textObserver)
        viewModel.positionEvent.observe(viewLifecycleOwner, positionObserver)
    }

    private fun scrollToPrevious() {
        val previousIndex = viewModel.currentIndex - 1
        // The range check ignores the tap when currentIndex is 0, since -1 is not a valid
        // position.
        if (previousIndex >= 0 && previousIndex < cardsAdapter.itemCount) {
            binding.recyclerView.smoothScrollToPosition(previousIndex)
        }
    }

    fun scrollToNext() {
        val nextIndex = viewModel.currentIndex + 1
        // With 3 cards and currentIndex 2, nextIndex is 3, which fails the check, so nothing
        // scrolls.
        if (nextIndex >= 0 && nextIndex < cardsAdapter.itemCount) {
            binding.recyclerView.smoothScrollToPosition(nextIndex)
        }
    }

    override fun onEyeToggled(visible: Boolean) {
        val hidden = !visible
        cardsAdapter.hideBalance = hidden
        appCache.setBalanceHidden(hidden)
        updateAmountText()
    }

    /**
     * Reads cardDTO, so it must only run after showCard has set it. When hidden, a card in
     * currency X shows "**** X" instead of the amount.
     */
    fun updateAmountText() {
        val currency = cardDTO.currency?.name
        binding.amountText.text = if (appCache.isBalanceHidden()) {
            StringBuilder().apply {
                append("**** ")
                append(currency)
            }.toString()
        } else {
            cardDTO.balance.formatAmountWithCurrency(currency)
        }
    }

    /**
     * Opens details for the tapped card, which may differ from the current cardDTO.
     */
    override fun onCardClick(cardDTO: CardDTO) {
        viewModel.navigate(MainScreenFragmentDirections.globalActionCardDetails(cardDTO))
    }

    companion object
}
