/*
 * Fetches the list of auto-payments by passing the list request unchanged to
 * AutoPaymentRepository.autoPaymentList inside the inherited wrapper, which produces the returned
 * Result.
 */
package uz.ziraat.mobile.usecase.auto_payments.list

import app.account.details.AccountDetails
import listusecase.GetAllAutoPaymentsUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO

/**
 * AccountDetails goes straight to the CoreUseCase constructor and is not stored, so the repository
 * is the only field this class keeps.
 */
class GetAllAutoPaymentsUseCaseImpl(
    appCache: AccountDetails,
    private val repository: AutoPaymentRepository
) : CoreUseCase(appCache), GetAllAutoPaymentsUseCase {
    override suspend fun fetchAllAutoPayments(request: AutoPaymentListRequest): Result<List<AutoPaymentDTO>> {
        return wrapper { repository.autoPaymentList(request) }
    }
}
