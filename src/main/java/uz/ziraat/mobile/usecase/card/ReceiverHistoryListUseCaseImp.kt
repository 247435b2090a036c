/*
 * Fetches the receiver history list for a transfer request from the card repository. The inherited
 * wrapper turns the call into a Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import usecase.ReceiverHistoryListUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest

class ReceiverHistoryListUseCaseImp(
    appCache: AccountDetails,
    private val repository: CardRepository
) : CoreUseCase(appCache), ReceiverHistoryListUseCase {
    /**
     * The request is not checked or changed here; it goes straight to the repository.
     */
    override suspend fun loadReceiverHistoryList(request: ReceiverHistoryRequest): Result<ReceiverHistoryListDTO> = wrapper {
        repository.getReceiverHistoryList(request)
    }
}
