/*
 * Loads the user's saved favourites through the use case and exposes them, along with loading,
 * empty and error state, as LiveData for the screen to observe. The first load starts as soon as
 * the view model is built. Deleting or renaming a favourite calls the use case and, on success,
 * reruns the same full load so the list matches the use case's data. Every call runs inside the
 * base view model's launch, and results are handed to observers with postValue.
 */
package uz.ziraat.mobile.ui.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.favorites.model.Favourite
import uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData
import uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class FavoritesScreenVM(
    val loadFavouriteUseCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Only ever receives a non-empty list: an empty result sets emptyState instead and leaves the
     * last posted list in place.
     */
    val favourites: MutableLiveData<List<Favourite>> = MutableLiveData()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true at the start of each load and false after a success or an error; a Result.Loading
     * reply leaves it true.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val openEditDialog: SingleLiveEvent<Favourite?> = SingleLiveEvent()
    val openDeleteDialog: SingleLiveEvent<Favourite?> = SingleLiveEvent()
    val openFavourite: SingleLiveEvent<Favourite?> = SingleLiveEvent()

    private val navigationCommand = SingleLiveEvent<NavDirections>()

    private val closeScreen = SingleLiveEvent<Unit>()

    // A favourite to repeat: a transfer, a conversion, or a payment check
    val navigation = SingleLiveEvent<TransferArgData>()
    val message = SingleLiveEvent<TransferArgData>()
    val paymentCheck = SingleLiveEvent<PaymentCheckData>()

    init {
        loadFavourites()

    }

    fun loadFavourites() {
        launch {
            loading.postValue(true)
            loadFavouriteUseCase.loadFavourites().also { resource ->
                when (resource) {
                    is Result.Success -> {
                        resource.data.let { models ->
                            val all = mutableListOf<Favourite>()
                            all.addAll(models.operations)
                            all.addAll(models.payments)
                            if (all.isEmpty()) emptyState.postValue(true)
                            else favourites.postValue(all)


                        }
                        loading.postValue(false)
                    }
                    is Result.Loading -> {
                    }

                    is Result.Error -> {
                        // The error goes to the base class's showError, while favourites and
                        // emptyState keep their previous values.
                        showError(resource.error)
                        loading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Deletes by id without setting a loading flag of its own; the list changes only once the
     * follow-up loadFavourites posts.
     */
    fun deleteFavourite(
        favoriteId: Long
    ) {
        launch {
            loadFavouriteUseCase
                .deleteFavourite(FavouriteDeleteRequestData(favoriteId))
                .also { resource ->

                    when (resource) {
                        is Result.Error -> {
                            showError(resource.error)
                        }
                        is Result.Loading -> {
                        }
                        is Result.Success -> {
                            loadFavourites()
                        }
                    }
                }
        }
    }

    /**
     * Renames the favourite with this id to title; success triggers a full reload instead of
     * patching the item locally, and an error leaves the list untouched.
     */
    fun editFavourite(
        favoriteId: Long,
        title: String,
    ) {
        launch {
            loadFavouriteUseCase
                .editFavourite(FavouriteEditRequestData(favoriteId, title))
                .also { resource ->

                    when (resource) {
                        is Result.Error -> {
                            showError(resource.error)
                        }
                        is Result.Loading -> {
                        }
                        is Result.Success -> {
                            loadFavourites()
                        }
                    }
                }
        }
    }
}
