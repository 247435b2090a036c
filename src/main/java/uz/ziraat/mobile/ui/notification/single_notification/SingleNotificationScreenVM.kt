/*
 * Holds one notification's load state: the id is read from the saved state under
 * singleNotificationId and fetched once, when the view model is created.
 */
package uz.ziraat.mobile.ui.notification.single_notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO
import uz.ziraat.mobile.usecase.notification.single_notification.SingleNotificationUseCaseImpl
import app.viewmodel.BaseViewModel

class SingleNotificationScreenVM(
    private val useCase: SingleNotificationUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    val notificationId: Int? = savedStateHandle.get<Int>("singleNotificationId")
    val notificationState = MutableLiveData<Result<SingleNotificationDTO>?>()

    init {
        launch {
            notificationState.value = Result.Loading
            // Loading is set first; with no id the state becomes null rather than a result, and
            // otherwise it takes whatever the use case returns.
            notificationState.value = notificationId?.let{
                useCase.invoke(it)
            }
        }
    }


}
