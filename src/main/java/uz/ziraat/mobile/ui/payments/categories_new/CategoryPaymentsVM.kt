/*
 * Loads payment categories when the view model is created and filters payment services by text on
 * request, exposing each as a Result observed through LiveData. Each load first emits Loading and
 * then the use case's Result. Categories go to a MutableLiveData that keeps its last value, while
 * filter results go to a SingleLiveEvent.
 */
package uz.ziraat.mobile.ui.payments.categories_new

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import util.SerialHelper
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.usecase.payment.category.LoadPaymentCategoriesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp
import app.viewmodel.BaseViewModel

class CategoryPaymentsVM(
    private val loadCategoriesUseCase: LoadPaymentCategoriesUseCaseImpl,
    private val filterServicesUseCase: LoadPaymentServicesFilterUseCaseImp,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    fun onActionClick() = navigateBack()

    val categoriesState: MutableLiveData<Result<List<PaymentCategoryDTO>?>> = MutableLiveData()
    val loadingEvent = SingleLiveEvent<String?>()
    val filterState: SingleLiveEvent<Result<Any>> = SingleLiveEvent()

    init {
        SingleLiveEvent<Any?>()
    }

    val errorEvent = SingleLiveEvent<String?>()
    val navigationEvent = SingleLiveEvent<NavDirections?>()

    /**
     * Initializer blocks and property initializers run in declaration order, so this block runs
     * only after every property above it is assigned.
     */
    init {
        SerialHelper.prepare()
        launch {
            // If both posts land before the main thread runs, LiveData delivers only the final
            // result, not Loading.
            categoriesState.postValue(Result.Loading)
            val result = loadCategoriesUseCase.loadPaymentCategories()
            categoriesState.postValue(result)
        }
    }

    fun filterService(text: String) {
        launch {
            // Assigning value directly is accepted by LiveData only on the main thread.
            filterState.value = Result.Loading
            val result = filterServicesUseCase(PaymentServiceFilterRequest(text))
            filterState.value = result
        }
    }
}
