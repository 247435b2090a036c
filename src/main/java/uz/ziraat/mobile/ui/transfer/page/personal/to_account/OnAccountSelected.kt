/*
 * Handles a chosen account by setting the view model's transfer type to A2A, then passing the
 * account to selectCard.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType

internal class OnAccountSelected(private val page: ToAccountPage) : Function1<AccountDTO, Unit> {
    override fun invoke(accountDTO: AccountDTO) {
        page.viewModel().transferType.value = TransferType.A2A
        page.viewModel().selectCard(accountDTO)
    }
}
