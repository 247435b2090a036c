/*
 * Requests one page of notifications from the main repository inside the inherited wrapper; page
 * and pageSize are passed through as given, with no bounds check here.
 */
package uz.ziraat.mobile.usecase.notification

import app.account.details.AccountDetails
import uz.ziraat.mobile.usecase.notification.NotificationUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository

class NotificationUseCaseImpl(
    appCache: AccountDetails,
    val repository: MainRepository
) : CoreUseCase(appCache), NotificationUseCase {
    override suspend fun invoke(page: Int, pageSize: Int) = wrapper {
        repository.getNotifications(page, pageSize)
    }
}
