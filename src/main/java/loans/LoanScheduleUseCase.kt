/*
 * One suspending call that maps a schedule request to the schedule model, wrapped in Result.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest

interface LoanScheduleUseCase {
    suspend fun loadLoanSchedule(request: LoanScheduleRequest): Result<LoanScheduleDTO>
}
