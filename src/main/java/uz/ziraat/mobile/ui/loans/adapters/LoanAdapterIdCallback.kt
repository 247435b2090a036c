/*
 * Returns true when two LoanDTO values share the same id, ignoring all other fields.
 */
package uz.ziraat.mobile.ui.loans.adapters

import uz.ziraat.mobile.ui.loans.model.LoanDTO

internal object LoanAdapterIdCallback : Function2<LoanDTO, LoanDTO, Boolean> {

    override fun invoke(first: LoanDTO, second: LoanDTO): Boolean {
        return first.id == second.id
    }

}
