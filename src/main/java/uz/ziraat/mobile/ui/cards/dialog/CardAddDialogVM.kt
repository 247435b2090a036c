/*
 * Holds the add-card dialog's state: the use case the dialog calls directly, plus two streams the
 * dialog both writes and observes, one carrying validation flags and one carrying the add
 * request's progress and result.
 */
package uz.ziraat.mobile.ui.cards.dialog

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData
import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class CardAddDialogVM @Inject constructor(
    val cardUseCase: AddCardUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * FORMAT_DATE and EXPIRE both map to the dialog's expiry error line.
     */
    enum class Validate {
        FORMAT_DATE,
        EXPIRE,
        CARD,
        NAME
    }

    val validationErrors = SingleLiveEvent<Set<Validate>>()

    val addCardResult = SingleLiveEvent<Result<AddCardResponseData>>()
}
