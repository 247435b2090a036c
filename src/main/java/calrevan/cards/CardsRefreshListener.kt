package calrevan.cards

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen

/** Pull-to-refresh on the card choice: the cards are loaded again. */
class CardsRefreshListener(private val screen: PaymentCardsScreen) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        screen.createPresenter().loadAllCards()
    }
}
