/*
 * Fetches auto-payment history by forwarding the caller's request to AutoPaymentRepository inside
 * the wrapper inherited from CoreUseCase, and returns the Result that wrapper builds.
 */
package uz.ziraat.mobile.usecase.auto_payments.history.history_item

import app.account.details.AccountDetails
import historyusecase.GetHistoryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO

class GetHistoryUseCaseImpl(
    appCache: AccountDetails,
    private val repository: AutoPaymentRepository
) : CoreUseCase(appCache), GetHistoryUseCase {

    /**
     * The repository call is handed to wrapper as a lambda, so wrapper decides how the call's
     * outcome becomes the Result; appCache is passed only to CoreUseCase and is not kept here.
     */
    override suspend fun fetchHistory(request: AutoPaymentHistoryGetRequest): Result<AutoPaymentHistoryDTO> {
        return wrapper { repository.autoPaymentHistoryGet(request) }
    }
}
