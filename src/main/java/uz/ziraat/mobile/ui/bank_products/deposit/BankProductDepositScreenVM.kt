/*
 * View model that loads the deposit list once, when it is created, and exposes the outcome as
 * three LiveData streams: the items, an empty signal and a loading flag. Because the load runs in
 * init, a recreated fragment gets the stored result instead of fetching again.
 */
package uz.ziraat.mobile.ui.bank_products.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.delay
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem
import uz.ziraat.mobile.usecase.bank_products.deposits.GetDepositListUseCaseImpl
import app.viewmodel.BaseViewModel

class BankProductDepositScreenVM(
    private val getDepositListUseCase: GetDepositListUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onBackClick() = back()
    private val mutableDeposits = MutableLiveData<List<DepositListItem>>()
    val deposits: LiveData<List<DepositListItem>> = mutableDeposits

    private val mutableEmptyEvent = MutableLiveData<Unit>()
    val emptyEvent: LiveData<Unit> = mutableEmptyEvent

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        launch {
            mutableLoading.value = true
            delay(100)
            when (val result = getDepositListUseCase()) {
                is Result.Error -> {
                    // The error is reported through the base class, and the loading flag is
                    // cleared after it.
                    showError(result.error)
                    mutableLoading.value = false
                }
                is Result.Success -> {
                    val items = result.data
                    // A null or empty list takes the empty branch. With zero deposits, emptyEvent
                    // is set and deposits is left untouched; with three deposits, they go to
                    // deposits instead.
                    if (items.isNullOrEmpty()) {
                        mutableEmptyEvent.value = Unit
                    } else {
                        mutableDeposits.value = items
                    }
                    mutableLoading.value = false
                }
                else -> {}
            }
        }
    }
}
