/*
 * Deletes an auto payment by handing its history ID to the repository inside the wrapper inherited
 * from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.delete

import app.account.details.AccountDetails
import autopaymentdelete.DeleteAutoPaymentUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID

class DeleteUseCaseImpl(
    appCache: AccountDetails,
    val repository: AutoPaymentRepository,
) : CoreUseCase(appCache), DeleteAutoPaymentUseCase {
    /**
     * The ID reaches the repository unchanged, because no check or mapping happens here.
     */
    override suspend fun invoke(request: AutoPaymentHistoryID) = wrapper { repository.autoPaymentDelete(request) }
}
