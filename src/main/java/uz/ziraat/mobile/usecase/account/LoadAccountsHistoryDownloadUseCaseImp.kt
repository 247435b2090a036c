/*
 * Fetches account history in downloadable form. The caller's HistoryDownloadRequest is passed
 * unchanged to the account repository, and that call runs inside the inherited wrapper, which
 * supplies the Result of HistoryDownloadDTO returned to the caller.
 */
package uz.ziraat.mobile.usecase.account

import accountusecases.AccountsHistoryDownloadUseCase
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

/**
 * Holds no state of its own besides the repository, and the AccountDetails cache is only handed to
 * CoreUseCase.
 */
class LoadAccountsHistoryDownloadUseCaseImp(
    appCache: AccountDetails,
    private val accountRepository: AccountRepository
) : CoreUseCase(appCache), AccountsHistoryDownloadUseCase {

    /**
     * The request is neither checked nor altered here before it reaches the repository.
     */
    override suspend fun loadHistoryDownload(request: HistoryDownloadRequest): Result<HistoryDownloadDTO> {
        return wrapper {
            accountRepository.getAccountHistoryDownload(request)
        }
    }
}
