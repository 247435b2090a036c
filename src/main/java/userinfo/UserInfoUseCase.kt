/*
 * Two entry points, invoke and getUserInfo, each returning UserInfoDTO wrapped in Result.
 */
package userinfo

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO

interface UserInfoUseCase {
    suspend operator fun invoke(): Result<UserInfoDTO>
    suspend fun getUserInfo(): Result<UserInfoDTO>
}
