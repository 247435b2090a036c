/*
 * Backs the payment done screen and saves the finished operation as a favourite. It exposes the
 * check data from saved state under the key paymentCheckData. favouriteAdd sends the operation id
 * and the user's title to the favourites use case. It publishes Loading, then the result, on
 * favouriteResult, and the screen shows a toast when that result is a success.
 */
package uz.ziraat.mobile.ui.payments.done

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl

class PaymentDoneScreenVM(
    prepareUseCase: PrepareUseCaseImpl,
    loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    val favouriteUseCase: LoadFavouriteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val checkData: MutableLiveData<PaymentCheckData> = savedStateHandle.getLiveData("paymentCheckData")
    val favouriteResult = MutableLiveData<Result<AddFavouriteResponseData?>>()

    fun favouriteAdd(operationId: String, title: String) {
        launchCoroutine {
            // Loading comes first so an observer sees the request start before its outcome.
            favouriteResult.value = Result.Loading
            favouriteResult.value = favouriteUseCase.addFavourite(AddFavouriteRequestData(operationId, title))
        }
    }
}
