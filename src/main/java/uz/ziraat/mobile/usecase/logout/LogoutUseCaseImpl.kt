/*
 * Signs the user out in three steps: the login repository logout, then the main database clear,
 * then the account cache clear.
 */
package uz.ziraat.mobile.usecase.logout

import android.annotation.SuppressLint
import app.account.details.AccountDetails
import logout.LogoutUseCase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository

internal class LogoutUseCaseImpl(
    private val appCache: AccountDetails,
    private val mainRepository: MainRepository,
    private val loginRepository: LoginRepository
) : LogoutUseCase {
    @SuppressLint("TimberArgCount")
    override suspend fun invoke() {
        // Nothing is caught here, so if this call throws, the database and cache clears below do
        // not run.
        loginRepository.loginOut()
        mainRepository.clearMainDatabase()
        appCache.clear()
    }
}
