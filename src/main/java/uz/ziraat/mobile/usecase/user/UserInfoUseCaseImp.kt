package uz.ziraat.mobile.usecase.user

import app.account.details.AccountDetails
import userinfo.UserInfoUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO

/**
 * Loads the signed-in user's profile; invoking the use case does the same load.
 */
class UserInfoUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), UserInfoUseCase {

    override suspend fun invoke(): Result<UserInfoDTO> = getUserInfo()

    override suspend fun getUserInfo(): Result<UserInfoDTO> = wrapper { repository.garUserInfo() }
}
