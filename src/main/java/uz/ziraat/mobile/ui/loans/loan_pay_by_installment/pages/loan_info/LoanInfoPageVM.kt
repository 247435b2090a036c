/*
 * Holds the page's state. The selected loan is kept in SavedStateHandle under "loanDTO", so it
 * survives process recreation. The schedule Result is filled in by the page.
 */
package uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import loans.LoanScheduleUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO
import uz.ziraat.mobile.usecase.loan.LoanScheduleUseCaseImpl
import app.viewmodel.BaseViewModel

class LoanInfoPageVM(loanScheduleUseCase: LoanScheduleUseCaseImpl, savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Stored as the LoanScheduleUseCase interface, so the page calls only what that interface
     * declares.
     */
    val loanScheduleUseCase: LoanScheduleUseCase = loanScheduleUseCase

    val loanDtoLiveData : MutableLiveData<LoanDTO> = savedStateHandle.getLiveData("loanDTO")

    /**
     * Has no value until the first load, so the page shows nothing before then.
     */
    val scheduleLiveData : MutableLiveData<Result<LoanScheduleDTO>> = MutableLiveData()

}
