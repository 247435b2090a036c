/*
 * Contract for loading one page of notifications, given the page number and page size.
 */
package uz.ziraat.mobile.usecase.notification

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.notification.model.NotificationDTO

interface NotificationUseCase {
    suspend operator fun invoke(page: Int, pageSize: Int): Result<NotificationDTO>
}
