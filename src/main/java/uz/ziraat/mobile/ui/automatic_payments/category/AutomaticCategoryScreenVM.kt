/*
 * Fetches the automatic payment categories once, when the view model is created, and exposes them
 * through categoriesState. The state first becomes Loading, then whatever result the use case
 * returns.
 */
package uz.ziraat.mobile.ui.automatic_payments.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO
import uz.ziraat.mobile.usecase.auto_payments.categories.AutoPaymentCategoryUseCaseImpl

class AutomaticCategoryScreenVM @Inject internal constructor(
    private val useCase: AutoPaymentCategoryUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun closeScreen() = close()

    val categoriesState = MutableLiveData<Result<List<AutoPaymentCategoryDTO>>>()

    init {
        // Starting from init means one fetch per view model; screens recreated later reuse the
        // stored value.
        launch {
            categoriesState.value = Result.Loading
            val result = useCase.invoke()

            categoriesState.value = result
        }
    }


}
