/*
 * Holds the state behind the result screen: the operation's check data and the result of saving it
 * as a favourite. The check data comes from SavedStateHandle under the key "operationCheckData",
 * so it survives the view model being recreated. favouriteAdd fills favouriteResult.
 */
package uz.ziraat.mobile.ui.conversion.chek

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl
import app.viewmodel.BaseViewModel

@HiltViewModel
class ExchangeChekScreenVM @Inject constructor(
    val favouriteUseCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val operationCheckData: MutableLiveData<OperationCheckData> =
        savedStateHandle.getLiveData("operationCheckData")
    val favouriteResult = MutableLiveData<Result<AddFavouriteResponseData?>>()

    /**
     * Observers first get Result.Loading, then the use case's Result for the id and title.
     */
    fun favouriteAdd(operationId: String, title: String) {
        launch {
            favouriteResult.value = Result.Loading
            favouriteResult.value =
                favouriteUseCase.addFavourite(AddFavouriteRequestData(operationId, title))
        }
    }
}
