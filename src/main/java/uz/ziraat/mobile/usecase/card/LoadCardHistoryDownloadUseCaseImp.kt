/*
 * Sends a HistoryDownloadRequest to CardRepository for a card history download; AccountDetails is
 * only passed on to the CoreUseCase base class.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cardusecase.LoadCardHistoryDownloadUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

class LoadCardHistoryDownloadUseCaseImp(
    appCache: AccountDetails,
    private val repository: CardRepository
) : CoreUseCase(appCache),
    LoadCardHistoryDownloadUseCase {

    /**
     * The repository call runs inside the wrapper inherited from CoreUseCase, and that wrapper's
     * output is what callers get as the Result.
     */
    override suspend operator fun invoke(request: HistoryDownloadRequest): Result<HistoryDownloadDTO> = wrapper {
        repository.getCardHistoryDownload(request)
    }

}
