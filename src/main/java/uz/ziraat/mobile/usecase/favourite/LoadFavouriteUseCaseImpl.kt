/*
 * Exposes the favourites list and its add, delete and edit operations as suspend calls. Each call
 * maps one-to-one onto a MainRepository method, with no checks or reshaping of the request data in
 * between.
 */
package uz.ziraat.mobile.usecase.favourite

import app.account.details.AccountDetails
import favouriteusecase.LoadFavouriteUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData
import uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData
import uz.ziraat.mobile.ui.favorites.model.Favourites

/**
 * Each favourites operation forwards to MainRepository inside wrapper, so every call returns a
 * Result.
 */
class LoadFavouriteUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository,
) : CoreUseCase(appCache), LoadFavouriteUseCase {

    /**
     * Takes no request, so the list comes from repository.getFavourites alone.
     */
    override suspend fun loadFavourites(): Result<Favourites> =
        wrapper { repository.getFavourites() }

    override suspend fun addFavourite(data: AddFavouriteRequestData): Result<AddFavouriteResponseData> =
        wrapper { repository.favouriteAdd(data) }

    /**
     * Delete and edit return a MessageDTO rather than favourites, so an updated list has to be
     * fetched with loadFavourites.
     */
    override suspend fun deleteFavourite(data: FavouriteDeleteRequestData): Result<MessageDTO> =
        wrapper { repository.favouriteDelete(data) }

    override suspend fun editFavourite(data: FavouriteEditRequestData): Result<MessageDTO> =
        wrapper { repository.favouriteEdit(data) }

}
