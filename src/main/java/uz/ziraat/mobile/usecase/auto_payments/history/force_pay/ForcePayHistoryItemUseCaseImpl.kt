/*
 * Sends a force-pay request for a single history item to the repository, running the call inside
 * the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.history.force_pay

import app.account.details.AccountDetails
import autopaymentforcepay.ForcePayHistoryItemUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest

class ForcePayHistoryItemUseCaseImpl(
    appCache: AccountDetails,
    val repository: AutoPaymentRepository,
) : CoreUseCase(appCache), ForcePayHistoryItemUseCase {

    /**
     * This is a suspend call, so it must run in a coroutine, and the request object reaches the
     * repository untouched.
     */
    override suspend operator fun invoke(request: HistoryItemForcePayRequest) = wrapper {
        repository.forceAutoPay(request)
    }
}
