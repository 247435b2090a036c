/*
 * Loads the deposit products once, when the view model is created, and exposes them with loading
 * and empty-state signals. It also holds the deposit model kept in saved state and the one-off
 * event the product screen uses to navigate.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO
import uz.ziraat.mobile.usecase.online_deposit.DepositProductsUseCaseImp

class ProductScreenVM(
    private val useCase: DepositProductsUseCaseImp,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    fun onBackClick() = back()

    /**
     * Holds the model stored in saved state under this key, or null when there is none.
     */
    val openBriveLixModel : MutableLiveData<OpenBriveLixModel> =
        savedStateHandle.getLiveData("open_online_deposit_model")

    private val productsLiveData = MutableLiveData<List<ProductBriveLixDTO>>()
    val products: LiveData<List<ProductBriveLixDTO>> = productsLiveData
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData
    val openModelEvent = SingleLiveEvent<OpenBriveLixModel>()

    private val emptyLiveData = MutableLiveData<Unit>()
    val empty : LiveData<Unit> = emptyLiveData
    init {
        launch {
            loadingLiveData.value = true
            // Loading is cleared on error and on success; any other result leaves it true, which
            // blocks the screen's navigation.
            when (val result = useCase.invoke()) {
                is Result.Error -> {
                    showError(result.error)
                    loadingLiveData.value = false
                }
                is Result.Success -> {
                    val data = result.data
                    loadingLiveData.value = false

                    // Only UZS products are kept, so a non-empty list with no UZS product posts an
                    // empty list, not the empty signal.
                    if (data.depositProducts.isNotEmpty()) {
                        productsLiveData.postValue(data.depositProducts.filter {
                            it.currency == CurrencyAmount.UZS.getId()
                        })
                    } else {
                        emptyLiveData.postValue(Unit)
                    }
                }
                else -> {}
            }
        }
    }


}
