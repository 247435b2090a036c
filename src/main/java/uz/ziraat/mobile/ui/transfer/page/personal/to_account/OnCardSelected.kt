/*
 * Handles a chosen card by setting the view model's transfer type to P2A, then passing the card to
 * selectCard.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType

internal class OnCardSelected(private val page: ToAccountPage) : Function1<CardDTO, Unit> {
    override fun invoke(cardDTO: CardDTO) {
        page.viewModel().transferType.value = TransferType.P2A
        page.viewModel().selectCard(cardDTO)
    }
}
