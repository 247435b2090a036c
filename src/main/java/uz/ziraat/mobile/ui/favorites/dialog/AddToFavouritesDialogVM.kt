/*
 * A dialog's view model that saves an operation as a favourite under a title the user types. The
 * operation id comes from the saved state as live data. favouriteAdd publishes Loading and then
 * the use case's result through addResult, which the dialog observes.
 */
package uz.ziraat.mobile.ui.favorites.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl

internal class AddToFavouritesDialogVM(
    private val useCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val operationId: MutableLiveData<String> = savedStateHandle.getLiveData("operationId")
    val addResult = MutableLiveData<Result<AddFavouriteResponseData>>()

    fun favouriteAdd(title: String) {
        launch {
            // Loading is posted before the suspending call, so observers can show progress while
            // the request runs.
            addResult.value = Result.Loading

            val data = AddFavouriteRequestData(operationId.value.toString(), title)
            addResult.value = useCase.addFavourite(data)
        }
    }

    /** The success animation has closed: the dialog goes too. */
    fun onSuccessDismissed() = navigateBack()
}
