/*
 * Loads statements for an account. The AccountStatementRequest is passed unchanged to the account
 * repository, that call runs inside the inherited wrapper, and the outcome comes back as a Result
 * of StatementsDTO.
 */
package uz.ziraat.mobile.usecase.account.statements

import app.account.details.AccountDetails
import statementusecases.AccountStatementsUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.accounts.model.StatementsDTO
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest

/**
 * Lives in the statements subpackage but uses the same AccountRepository as the account use cases,
 * and AccountDetails only feeds CoreUseCase.
 */
class LoadAccountStatementsUseCaseImpl(
    appCache: AccountDetails,
    private val accountRepository: AccountRepository
) : CoreUseCase(appCache), AccountStatementsUseCase {
    /**
     * Being suspend, this must be called from a coroutine, and nothing is cached, so repeating a
     * request queries the repository again.
     */
    override suspend fun loadStatements(request: AccountStatementRequest): Result<StatementsDTO> {
        return wrapper {
            accountRepository.getAccountStatements(request)
        }
    }
}
