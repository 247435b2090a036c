/*
 * Holds the check data read from saved state and adds an operation to favourites through the
 * favourite use case. The add publishes its state through favouriteAddResult.
 */
package uz.ziraat.mobile.ui.transfer.page.chek

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl

class ChekPageVM(
    private val favouriteUseCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the saved-state handle under "operationCheckData", so the page reads whatever was
     * stored under that key.
     */
    val checkData = savedStateHandle.getLiveData<OperationCheckData>("operationCheckData")

    val favouriteAddResult =
        SingleLiveEvent<Result<AddFavouriteResponseData?>>()

    /**
     * Sets Loading first, then replaces it with the use case's result.
     */
    fun favouriteAdd(operationId : String,title : String) = launch {
        favouriteAddResult.value = Result.Loading
        favouriteAddResult.value =
            favouriteUseCase.addFavourite(AddFavouriteRequestData(operationId, title))
    }

}
