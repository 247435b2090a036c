/*
 * Returns true when two LoanDTO values are equal under their equals implementation.
 */
package uz.ziraat.mobile.ui.loans.adapters

import uz.ziraat.mobile.ui.loans.model.LoanDTO

internal object LoanAdapterContentsCallback : Function2<LoanDTO, LoanDTO, Boolean> {

    override fun invoke(first: LoanDTO, second: LoanDTO): Boolean {
        return first == second
    }

}
