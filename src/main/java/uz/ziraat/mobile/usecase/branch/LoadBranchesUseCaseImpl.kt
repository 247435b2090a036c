/*
 * Loads the branch list from MainRepository and returns it as a Result by running the call inside
 * the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.branch

import branches.LoadBranchesUseCase
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.map.model.BranchDTO

class LoadBranchesUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), LoadBranchesUseCase {

    override suspend fun invoke(): Result<List<BranchDTO>> {
        // The repository call is passed as a lambda, so wrapper controls when it runs.
        return wrapper {
            repository.loadBranches()
        }
    }
}
