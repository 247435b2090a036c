/*
 * Fetches one auto-payment by delegating to AutoPaymentRepository.autoPaymentGet inside the
 * inherited wrapper, returning that auto-payment wrapped in a Result.
 */
package uz.ziraat.mobile.usecase.auto_payments.single_auto_payment

import app.account.details.AccountDetails
import singleusecase.SingleAutoPaymentUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO

class SingleAutoPaymentUseCaseImpl(
    appCache: AccountDetails,
    private val repository: AutoPaymentRepository
) : CoreUseCase(appCache), SingleAutoPaymentUseCase {
    /**
     * The AutoPaymentHistoryID is handed to the repository as it is, with no checks here, and
     * wrapper turns the call's outcome into the Result.
     */
    override suspend fun fetchSingleAutoPayment(request: AutoPaymentHistoryID): Result<AutoPaymentDTO> {
        return wrapper { repository.autoPaymentGet(request) }
    }
}
