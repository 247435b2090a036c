/*
 * Fills the page's receiver fields from a chosen account: number into the account input, customer
 * name into the owner text, branch into the branch input.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import app.ext.hide
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO

internal class ReceiverAccountDisplay(private val page: ToAccountPage) : Function1<AccountDTO, Unit> {
    override fun invoke(accountDTO: AccountDTO) {
        val binding = page.binding()
        binding.inputAccount.setText(accountDTO.number)
        hide(binding.textCardOwnerReceiverOne)
        binding.textCardOwnerReceiverOne.setText(accountDTO.customerName)
        binding.inputBranch.setText(accountDTO.branch)
    }
}
