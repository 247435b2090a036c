/*
 * Compares two LoanListDTO items with ==, as a two-argument function usable for content-equality
 * checks.
 */
package uz.ziraat.mobile.ui.bank_products.loan

import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO

internal object BankProductLoanAdapterContentsEqual: (LoanListDTO, LoanListDTO) -> Boolean {
    override fun invoke(old: LoanListDTO, new: LoanListDTO): Boolean {
        return old == new
    }
}
