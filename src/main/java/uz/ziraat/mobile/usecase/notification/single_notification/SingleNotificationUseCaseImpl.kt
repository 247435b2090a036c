/*
 * Fetches one notification by id from the main repository inside the inherited wrapper; appCache
 * is not kept as a field here and goes only to CoreUseCase.
 */
package uz.ziraat.mobile.usecase.notification.single_notification

import app.account.details.AccountDetails
import singlenotification.SingleNotificationUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository

class SingleNotificationUseCaseImpl(
    appCache: AccountDetails,
    val repository: MainRepository
) : CoreUseCase(appCache), SingleNotificationUseCase {
    override suspend fun invoke(id: Int) = wrapper {  repository.getSingleNotification(id) }
}
