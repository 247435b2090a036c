/*
 * Loads one notification by integer id; since invoke is an operator, callers write useCase(id).
 */
package singlenotification

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO

interface SingleNotificationUseCase {
    suspend operator fun invoke(id: Int): Result<SingleNotificationDTO>
}
