@file:JvmName("LoanSelectLoading")

package app.loan.selection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.ziraat.mobile.usecase.loan.LoadLoansUseCaseImpl

/** Loads the user's loans into the holder's list; the result, success or error, is posted as is. */
fun load(holder: LoanSelectHolder, useCase: LoadLoansUseCaseImpl) {
    holder.viewModelScope.launch {
        holder.loans.value = useCase.loadLoans()
    }
}
