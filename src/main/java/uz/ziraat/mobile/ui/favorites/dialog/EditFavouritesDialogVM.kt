/*
 * Loads the favourites list as soon as the view model is created and exposes it as live data
 * wrapped in Result. Observers first see Loading, then whatever loadFavourites returns.
 */
package uz.ziraat.mobile.ui.favorites.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.favorites.model.Favourites
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl

internal class EditFavouritesDialogVM(
    private val useCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val event = SingleLiveEvent<Unit>()
    val favourites: MutableLiveData<Result<Favourites>> = MutableLiveData()

    init {
        favourites.apply {
            launch {
                // Inside apply, value refers to favourites.value.
                value = Result.Loading
                value = useCase.loadFavourites()
            }
        }
    }
}
