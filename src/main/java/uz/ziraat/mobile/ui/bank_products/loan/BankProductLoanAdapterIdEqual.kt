/*
 * Treats two LoanListDTO items as the same entry when their id values are equal.
 */
package uz.ziraat.mobile.ui.bank_products.loan

import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO

internal object BankProductLoanAdapterIdEqual: (LoanListDTO, LoanListDTO) -> Boolean {
    override fun invoke(old: LoanListDTO, new: LoanListDTO): Boolean {
        return old.id == new.id
    }
}
