/*
 * Loads the statement for the deposit passed in saved state under "depositDTO". Init first derives
 * the currency name from the deposit. It then runs one coroutine that calls the revolution use
 * case and the statement use case one after the other. The second call fills either statementItems
 * or emptyState, and it clears loading.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import logging.LogRouter
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementItem
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest
import uz.ziraat.mobile.usecase.deposit.DepositStatementRevolutionUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.DepositStatementUseCaseImpl

class DepositStatementScreenVM @Inject constructor(
    private val statementUseCase: DepositStatementUseCaseImpl,
    private val revolutionUseCase: DepositStatementRevolutionUseCaseImpl,
    handle: SavedStateHandle
) : BaseViewModel() {
    fun closeScreen() = close()

    /**
     * Reads the deposit from the saved-state arguments, and its current value is used right away
     * in init.
     */
    val depositDto = handle.getLiveData<DepositDTO>("depositDTO")
    val statementItems = MutableLiveData<List<DepositStatementItem>>()
    val emptyState = MutableLiveData<Unit>()
    val loading = MutableLiveData<Boolean>()
    val currencyName = MutableLiveData<String?>()

    init {
        // Becomes null when the deposit, its currency, or a matching currency entry is missing.
        currencyName.value = CurrencyAmount.Lookup.fromId(depositDto.value?.currency)?.name
        launch {
            loading.value = true
            // A missing id turns into the text "null" here.
            val depositId = depositDto.value?.id.toString()
            // An error is shown, but it does not stop the statement call below.
            when (val result = revolutionUseCase.invoke(DepositStatementRequest(depositId))) {
                is Result.Error -> showError(result.error)
                is Result.Success -> LogRouter.forwarder.debug("eee: ${result.data.statements}")
                else -> {}
            }

            when (val result = statementUseCase.invoke(DepositStatementRequest(depositId))) {
                is Result.Error -> {
                    showError(result.error)
                    // Loading is cleared on both the error and success paths; other result kinds
                    // leave it unchanged.
                    loading.value = false
                }
                is Result.Success -> {
                    val list = result.data.statements
                    // An empty list only fires emptyState and leaves statementItems as it was.
                    if (list.isEmpty()) emptyState.value = Unit
                    else statementItems.value = list
                    loading.value = false
                }
                else -> {}
            }
        }
    }
}
