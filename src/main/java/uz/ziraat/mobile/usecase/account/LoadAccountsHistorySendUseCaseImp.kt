/*
 * Asks the account repository to send an account history and returns the wrapped reply as a Result
 * of MessageDTO. It takes the same HistoryDownloadRequest type as the download use case.
 */
package uz.ziraat.mobile.usecase.account

import accountusecases.AccountsHistorySendUseCase
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

/**
 * AccountDetails is passed through to CoreUseCase only, and the repository is the only
 * collaborator kept.
 */
class LoadAccountsHistorySendUseCaseImp(
    appCache: AccountDetails,
    private val accountRepository: AccountRepository
) : CoreUseCase(appCache), AccountsHistorySendUseCase {
    override suspend fun loadHistorySend(request: HistoryDownloadRequest): Result<MessageDTO> {

        // The request reaches the repository unchanged, inside the inherited wrapper.
        return wrapper {
            accountRepository.getAccountHistorySend(request)
        }
    }
}
