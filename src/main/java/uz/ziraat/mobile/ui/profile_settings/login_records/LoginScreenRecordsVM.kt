/*
 * Keeps the login-records state for the screen: loadData runs inside BaseViewModel's execute,
 * first setting Loading and then the use case's result into resultLiveData, which the screen
 * observes. selectedStatus changes only through filterByStatus.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import entryhistoryusecase.EntryHistoryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryStatus
import uz.ziraat.mobile.usecase.entryhistory.EntryHistoryUseCaseImpl
import app.viewmodel.BaseViewModel

@HiltViewModel
class LoginScreenRecordsVM @Inject constructor(
    useCase: EntryHistoryUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    var selectedStatus = EntryHistoryStatus.SUCCESS
    fun filterByStatus(status: EntryHistoryStatus) { selectedStatus = status }

    private val useCase: EntryHistoryUseCase = useCase

    val resultLiveData = MutableLiveData<Result<EntryHistoryDTO>>()

    fun loadData(status : EntryHistoryStatus) {
        execute {
            resultLiveData.value = Result.Loading
            // Requests with a fixed value of 5 and the status as its toString text; LiveData's
            // value setter only works on the main thread.
            resultLiveData.value = useCase.loadEntryHistory(EntryHistoryRequest(5, status.toString()))
        }
    }
}
