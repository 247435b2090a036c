/*
 * Loads the operation history items for a request. The history type picks which repository
 * endpoint is called, and the inherited wrapper returns the items as a Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import usecase.OperationHistoryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryRequestType

class OperationHistoryUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), OperationHistoryUseCase {
    override suspend fun loadOperationHistory(
        type: HistoryType,
        request: OperationHistoryRequestType
    ): Result<List<OperationHistoryItem>> = wrapper {
        // This when is the wrapper's value, so it must be exhaustive: a new HistoryType value
        // needs its own branch here. Both branches get the same request, so only the type decides
        // which list comes back.
        when (type) {
            HistoryType.OPERATION -> repository.getOperationHistoryOperation(request)
            HistoryType.PAYMENT -> repository.getOperationHistoryPayment(request)
        }
    }
}
