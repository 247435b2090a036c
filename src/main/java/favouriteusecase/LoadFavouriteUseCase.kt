/*
 * Contract for favourites: a suspend call loads the list, and three more add, delete or edit one
 * entry. Each returns a Result; adding yields AddFavouriteResponseData, while deleting and editing
 * yield a MessageDTO.
 */
package favouriteusecase

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData
import uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData
import uz.ziraat.mobile.ui.favorites.model.Favourites

interface LoadFavouriteUseCase {
    suspend fun loadFavourites(): Result<Favourites>
    suspend fun addFavourite(data: AddFavouriteRequestData): Result<AddFavouriteResponseData>
    suspend fun deleteFavourite(data: FavouriteDeleteRequestData): Result<MessageDTO>
    suspend fun editFavourite(data: FavouriteEditRequestData): Result<MessageDTO>
}
