/*
 * Lets the user choose a transfer receiver card, either one of their own cards or an entry from a
 * paged history of past receivers. The choice is passed back as a navigation result under the key
 * "RECEIVER_CARD", and then the screen navigates back. The view model feeds four LiveData streams
 * into observers that call into the two lateinit adapters, so the adapters must exist before
 * anything is observed. For ACCOUNT senders, the history list is hidden and the user's own cards
 * are filtered. The back button returns a default SenderCardHistoryData.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history

import android.os.Bundle
import kotlin.reflect.KProperty
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ext.addBackPressCallback
import app.ext.hide
import app.ext.setNavResult
import app.ext.show
import app.transfer.adapters.CardClickListener
import app.transfer.adapters.CardListAdapter
import app.transfer.adapters.ReceiverHistoryAdapter
import app.transfer.adapters.ReceiverHistoryListener
import nn.BaseScreen
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCardReceiverHistoryBinding
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverCardType
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem
import uz.ziraat.mobile.ui.transfer.page.personal.model.SenderCardHistoryData
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.SenderUserType
import toast.showToast

class ReceiverHistoryCardListScreen :
    BaseScreen(R.layout.screen_card_receiver_history),
    ReceiverHistoryListener,
    CardClickListener {
    override val viewModel: ReceiverHistoryCardListScreenVM by viewModels()
    val binding by viewBinding(ScreenCardReceiverHistoryBinding::bind)
    lateinit var adapterReceiverHistory: ReceiverHistoryAdapter
    private lateinit var adapterMyCard: CardListAdapter

    /**
     * Handles only the success case: it fills the own-card list and hides its progress bar.
     */
    private val cardsObserver = NavigationFragment.ResourceObserver<CardsDTO>(
        onSuccess = { cardsResource ->
            // Account senders may only pick cards with these PAN prefixes
            val filteredCards = if (viewModel.senderUserType.value == SenderUserType.ACCOUNT) {
                // A card with a null pan gives null == true, which is false, so the card is
                // dropped. A null card list stays null.
                cardsResource.cards?.filter { card -> card.pan?.startsWith("860020") == true || card.pan?.startsWith("986029") == true }
            } else {
                // Every other sender type, including a null type, sees the full list.
                cardsResource.cards
            }
            adapterMyCard.submitList(filteredCards)
            binding.progressMyCards.hide()
        }
    )

    private val historyListObserver = Observer<PagedList<ReceiverHistoryItem>> {
        adapterReceiverHistory.submitList(it)
    }

    /**
     * The view model sets this to Unit in its init, so LiveData delivers it once when the screen
     * starts observing and the history is refreshed each time the view is created.
     */
    private val historyRefreshObserver = Observer<Unit> {
        adapterReceiverHistory.refresh()
    }

    /**
     * Like the history signal, this fires once on first observation and redraws every own-card
     * row.
     */
    private val myCardRefreshObserver = Observer<Unit> {
        adapterMyCard.notifyDataSetChanged()
    }

    /**
     * Only a status of exactly "ACTIVE" is accepted, so a null card also shows the blocked-card
     * toast. If additions is null, the result still carries MY_CARD with a null item. Null fields
     * become the text "null" through toString.
     */
    override fun onCardSelected(card: CardDTO?) {
        if (card?.status == "ACTIVE") {
            setNavResult(
                SenderCardHistoryData(
                    card?.let { card ->
                        card.additions?.let { ReceiverHistoryItem(card.cardId.toString(), card.pan.toString(), card.owner.toString(), card.type.toString(), it) }
                    },
                    ReceiverCardType.MY_CARD,
                    true
                ),
                "RECEIVER_CARD"
            )
            // The result is set before navigating back so the previous screen can read it.
            viewModel.navigateBack()
        } else {
            showToast(getString(R.string.btn_card_is_bloked))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Unlike the back-press path, the toolbar icons set no navigation result before
            // navigateBack.
            toolbarCardReceiverHistory.setOnLeftIconClickListener {
                viewModel.navigateBack()
            }

            toolbarCardReceiverHistory.setOnRightIconClickListener {
                viewModel.navigateBack()
            }
            // Both adapters are assigned before the observers are registered below, because every
            // observer uses these lateinit fields.
            adapterReceiverHistory = ReceiverHistoryAdapter(this@ReceiverHistoryCardListScreen)
            adapterMyCard = CardListAdapter(this@ReceiverHistoryCardListScreen)
            recyclerCardReceiverHistory.adapter = adapterReceiverHistory
            recyclerMyCard.adapter = adapterMyCard
        }

        viewModel.run {
            cardReceiverHistoryItemLiveData.observe(viewLifecycleOwner, historyListObserver)
            myCardsLiveData.observe(viewLifecycleOwner, cardsObserver)
            historyRefreshLiveData.observe(viewLifecycleOwner, historyRefreshObserver)
            myCardRefreshLiveData.observe(viewLifecycleOwner, myCardRefreshObserver)
        }
        // Going back always sets a result, here a default SenderCardHistoryData, under the same
        // key as a real selection.
        addBackPressCallback(true) {
            setNavResult(
                SenderCardHistoryData(),
                "RECEIVER_CARD"
            )
            viewModel.navigateBack()
        }
        // The sender type is read only once, so a later change to it does not show or hide the
        // history list.
        if (viewModel.senderUserType.value == SenderUserType.ACCOUNT) {
            binding.recyclerCardReceiverHistory.hide()
        } else {
            binding.recyclerCardReceiverHistory.show()
        }
    }

    /**
     * A history entry is returned unchanged, tagged CARD_HISTORY.
     */
    override fun onReceiverSelected(receiver: ReceiverHistoryItem) {
        setNavResult(
            SenderCardHistoryData(receiver, ReceiverCardType.CARD_HISTORY, true),
            "RECEIVER_CARD"
        )
        viewModel.navigateBack()
    }

    companion object {
        /** The screen's delegated properties (its view model and binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(ReceiverHistoryCardListScreen::viewModel, ReceiverHistoryCardListScreen::binding)
    }
}
