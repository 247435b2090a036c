/*
 * Loads the auto-payment history list by passing the request to the repository through the wrapper
 * inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.history

import app.account.details.AccountDetails
import autopaymenthistory.LoadHistoryListUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest

class LoadHistoryListUseCaseImpl(
    appCache: AccountDetails,
    val repository: AutoPaymentRepository
) : CoreUseCase(appCache), LoadHistoryListUseCase {

    /**
     * The request is forwarded unchanged, and the result type is whatever wrapper yields for the
     * repository call.
     */
    override suspend operator fun invoke(request: AutoPaymentHistoryListRequest) =
        wrapper { repository.autoPaymentHistoryList(request) }
}
