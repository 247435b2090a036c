/*
 * Backs a payment check dialog: it exposes the check data held in the saved state and lets the
 * user save the operation as a favourite, reporting the request's progress and outcome through
 * LiveData.
 */
package uz.ziraat.mobile.ui.payments.check

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl

class CheckDialogVM(
    prepareUseCase: PrepareUseCaseImpl,
    loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    val favouriteUseCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Bound to the saved-state key, so the value survives process recreation and updates whenever
     * that key is set.
     */
    val paymentCheckData = savedStateHandle.getLiveData<uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData>("paymentCheckData")

    val favouriteAddResult = MutableLiveData<Result<AddFavouriteResponseData?>>()
    fun favouriteAdd(operationId: String, title: String) {
        viewModelScope.launch {
            // Loading is posted before the suspending call so observers can show progress;
            // postValue delivers only the latest of posts made before the main thread runs.
            favouriteAddResult.postValue(Result.Loading)
            favouriteAddResult.postValue(favouriteUseCase.addFavourite(AddFavouriteRequestData(operationId,title)))
        }
    }
}
