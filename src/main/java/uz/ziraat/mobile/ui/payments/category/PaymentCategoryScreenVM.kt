/*
 * Loads the payment categories once, when the view model is created, and runs service searches on
 * demand. Both results are exposed as a Result that is Loading first and then becomes the use
 * case's outcome. The screen reads categoriesState for the list and filterState for search hits.
 * openCategory passes a chosen category on through showMessage, and subscribe resets the search to
 * an empty success.
 */
package uz.ziraat.mobile.ui.payments.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import payment.PaymentCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import helper.SerialHelper
import javax.inject.Inject
import paymentsearch.PaymentServicesFilterUseCase
import app.paymentcategory.ActionToPaymentServiceScreenArgs
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.usecase.payment.category.LoadPaymentCategoriesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp
import app.viewmodel.BaseViewModel

@HiltViewModel
class PaymentCategoryScreenVM @Inject constructor(
    loadCategoriesUseCase: LoadPaymentCategoriesUseCaseImpl,
    loadFilterPaymentUseCase: LoadPaymentServicesFilterUseCaseImp,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Hilt injects the implementation class, but the field keeps only its interface type, so the
     * rest of the class sees just that contract.
     */
    private val loadCategoriesUseCase: PaymentCategoriesUseCase = loadCategoriesUseCase

    private val loadFilterPaymentUseCase: PaymentServicesFilterUseCase = loadFilterPaymentUseCase

    val categoriesState = MutableLiveData<Result<List<PaymentCategoryDTO>>>()

    val messageEvent = SingleLiveEvent<Any>()

    val filterState = SingleLiveEvent<Result<*>>()

    val errorEvent = SingleLiveEvent<Unit>()

    val navigationEvent = SingleLiveEvent<Unit>()

    init {
        SerialHelper.d()
        launch {
            categoriesState.setValue(Result.Loading)
            categoriesState.setValue(loadCategoriesUseCase.loadPaymentCategories())
        }
    }

    fun filterService(text: String) {
        launch {
            // postValue hands each value to the main thread, so if the result follows quickly an
            // observer may see only the result and never Loading.
            filterState.postValue(Result.Loading)
            val params = PaymentServiceFilterRequest(text)
            filterState.postValue(loadFilterPaymentUseCase.invoke(params))
        }
    }



    /** Opens the services of a category. */
    fun openCategory(category: PaymentCategoryDTO) {
        // The category travels inside a PaymentCheckData that has only this field set, wrapped as
        // the arguments of the service screen action.
        showMessage(ActionToPaymentServiceScreenArgs(PaymentCheckData(paymentCategoryDTO = category)))
    }

    /** The search sheet is gone: its results are dropped, so the next sheet starts empty. */
    fun subscribe() {
        // This assigns value directly instead of posting it, so it must be called on the main
        // thread.
        filterState.value = Result.Success(emptyList<PaymentServiceFilterDTO>())
    }
}
