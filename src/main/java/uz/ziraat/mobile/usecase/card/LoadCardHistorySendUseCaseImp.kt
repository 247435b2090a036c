/*
 * Sends card history for a HistoryDownloadRequest through CardRepository and returns a MessageDTO
 * result, using the same request type as the download use case but a different response.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cardusecase.LoadCardHistorySendUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

class LoadCardHistorySendUseCaseImp(
    appCache: AccountDetails,
    private val repository: CardRepository
) : CoreUseCase(appCache),
    LoadCardHistorySendUseCase {

    /**
     * Runs the repository call inside the wrapper inherited from CoreUseCase, whose output is
     * returned as the Result.
     */
    override suspend operator fun invoke(request: HistoryDownloadRequest): Result<MessageDTO> = wrapper {
        repository.getCardHistorySend(request)
    }

}
