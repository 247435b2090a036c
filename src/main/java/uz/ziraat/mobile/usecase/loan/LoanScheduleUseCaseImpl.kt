/*
 * Loads a loan schedule for the given request from the main repository, with the call run inside
 * the inherited wrapper.
 */
package uz.ziraat.mobile.usecase.loan

import app.account.details.AccountDetails
import loans.LoanScheduleUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest

class LoanScheduleUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), LoanScheduleUseCase {

    /**
     * The request is forwarded as is, with no checks or changes in this class.
     */
    override suspend fun loadLoanSchedule(request: LoanScheduleRequest): Result<LoanScheduleDTO> =
        wrapper { repository.loanSchedule(request) }

}
