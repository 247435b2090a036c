/*
 * Serves login-record history: one call hands an EntryHistoryRequest to MainRepository.getEntries
 * and returns whatever CoreUseCase's wrapper builds from that call.
 */
package uz.ziraat.mobile.usecase.entryhistory

import app.account.details.AccountDetails
import entryhistoryusecase.EntryHistoryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest

/**
 * AccountDetails is passed only to the CoreUseCase constructor, and the repository is the sole
 * data source used here.
 */
class EntryHistoryUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository,
) : CoreUseCase(appCache), EntryHistoryUseCase {

    /**
     * Fetches the login records matching the request through wrapper from CoreUseCase.
     *
     */
    override suspend fun loadEntryHistory(request: EntryHistoryRequest): Result<EntryHistoryDTO> =
        wrapper { repository.getEntries(request) }

}
