/*
 * Shows the cards held in the cards field as a vertical list, and sends a card-details navigation
 * through the view model when a row is tapped. Each time the view is created, the lazily built
 * adapter is reattached, its balance-hiding flag is synced with appCache, and it is given the
 * current cards list. The list therefore has to be assigned before onViewCreated runs for it to
 * appear.
 */
package uz.ziraat.mobile.ui.cards.page_card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.CardListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardDetailsAction
import cards3.HiltPageCardFragment
import uz.ziraat.mobile.databinding.PageCardListBinding
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO

class PageCardScreen : HiltPageCardFragment(), CardListAdapter.CardClickListener {
    override val viewModel: PageCardScreenVM by viewModels()
    private val binding by viewBinding(PageCardListBinding::bind)
    @JvmField
    var cards: List<CardDTO> = listOf()

    /**
     * Built once per fragment instance and kept when the view is rebuilt, so hideBalance still
     * holds the value it had on the previous view.
     */
    private val cardAdapter by lazy {
        CardListAdapter(this@PageCardScreen)
    }

    override fun onCardClicked(card: CardDTO) {
        viewModel.navigate(CardDetailsAction(card))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Refresh all items only when the balance visibility actually changed
            val hideBalance = appCache.isBalanceHidden()
            // On the first view itemCount is 0, so the range refresh touches no rows; it only
            // takes effect when a rebuilt view finds that the hidden-balance setting has flipped.
            if (cardAdapter.hideBalance != hideBalance) {
                cardAdapter.hideBalance = hideBalance
                cardAdapter.notifyItemRangeChanged(0, cardAdapter.itemCount, null)
            }
            adapter = cardAdapter
            // Submits whatever cards holds at this moment; the default empty list shows no rows.
            cardAdapter.submitList(cards)
        }
    }

    companion object {
    }
}
