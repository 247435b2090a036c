/*
 * Keeps the state of an account statement screen for one account: it loads the statements for a
 * date range and fetches, sends, prints or saves statement documents. loadStatementMonthlyTwo
 * records the range in fromDate and toDate, and the download, send and print calls read that range
 * back, so a load has to run before them. Each call runs inside the launch block of BaseViewModel.
 * It hands its outcome to the screen through LiveData or single-delivery events. Errors go to
 * showError, and loading is set back to false on either outcome.
 */
package uz.ziraat.mobile.ui.accounts.statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import java.io.File
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.Statement
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsHistoryDownloadUseCaseImp
import uz.ziraat.mobile.usecase.account.LoadAccountsHistorySendUseCaseImp
import uz.ziraat.mobile.usecase.account.statements.LoadAccountStatementsUseCaseImpl
import uz.ziraat.mobile.usecase.file.PublicDirectoryType
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl

class AccountStatementScreenVM(
    private val savePublicFileUseCase: SavePublicFileUseCaseImpl,
    private val loadStatementsUseCase: LoadAccountStatementsUseCaseImpl,
    private val historyDownloadUseCase: LoadAccountsHistoryDownloadUseCaseImp,
    private val historySendUseCase: LoadAccountsHistorySendUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The account comes from the saved-state key "accountDTO". Building the view model without
     * that key throws, so every later request can rely on account.number.
     */
    val account: AccountDTO = savedStateHandle.get<AccountDTO>("accountDTO")
        ?: throw IllegalArgumentException("Argument accountDTO must not be null")
    val statements: MutableLiveData<List<Statement>> = MutableLiveData()
    /**
     * This is a SingleLiveEvent, so the filter label shown for an empty result is delivered once
     * and not replayed to a new observer.
     */
    val emptyStateMessage: MutableLiveData<String> = SingleLiveEvent<String>()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val messageEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<String>()

    /**
     * This is true only when the latest load returned a non-empty list. It is false after an error
     * or an empty result.
     */
    var hasStatements = false
    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()

    val downloadedHistory = SingleLiveEvent<HistoryDownloadDTO>()
    val printHistory = SingleLiveEvent<HistoryDownloadDTO>()

    val pdfFile = SingleLiveEvent<File>()
    val sendResult = SingleLiveEvent<MessageDTO>()

    /**
     * This is the filter label passed to the most recent load.
     */
    var selectedState: String = ""

    fun loadStatementMonthlyTwo(from: String, to: String, state: String) {
        // postValue applies the dates on the main thread later, so fromDate.value may not hold
        // them yet in the code that runs right after.
        fromDate.postValue(from)
        toDate.postValue(to)
        selectedState = state
        launch {
            loading.postValue(true)
            // The constructor takes the start date, the account number and the end date, in that
            // order.
            val request = AccountStatementRequest(from, account.number, to)
            when (val result = loadStatementsUseCase.loadStatements(request)) {
                is Result.Error -> {
                    showError(result.error)
                    loading.postValue(false)
                    hasStatements = false
                }
                is Result.Success -> {
                    val stmts = result.data.statements
                    // On an empty result only the label is posted, so statements keeps whatever
                    // list it held before.
                    if (stmts.isEmpty()) {
                        emptyStateMessage.postValue(state)
                        hasStatements = false
                    } else {
                        statements.postValue(stmts)
                        hasStatements = true
                    }
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    fun downloadAccountStatement() {
        launch {
            // The range is the one stored by the last load. toString turns each stored date string
            // into the request field.
            val request = HistoryDownloadRequest(account.number, fromDate.value.toString(), toDate.value.toString())
            when (val result = historyDownloadUseCase.loadHistoryDownload(request)) {
                is Result.Error -> {
                    showError(result.error)
                    loading.postValue(false)
                }
                is Result.Success -> {
                    downloadedHistory.postValue(result.data)
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    fun sendAccountStatement() {
        launch {
            // The request is identical to the download one, but the result is a MessageDTO
            // delivered through sendResult.
            val request = HistoryDownloadRequest(account.number, fromDate.value.toString(), toDate.value.toString())
            when (val result = historySendUseCase.loadHistorySend(request)) {
                is Result.Error -> {
                    showError(result.error)
                    loading.postValue(false)
                }
                is Result.Success -> {
                    sendResult.postValue(result.data)
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    fun printAccountStatement() {
        launch {
            val request = HistoryDownloadRequest(account.number, fromDate.value.toString(), toDate.value.toString())
            // This uses the same download use case as downloadAccountStatement. The only
            // difference is that the data reaches printHistory, so the screen can tell printing
            // apart from downloading.
            when (val result = historyDownloadUseCase.loadHistoryDownload(request)) {
                is Result.Error -> {
                    showError(result.error)
                    loading.postValue(false)
                }
                is Result.Success -> {
                    printHistory.postValue(result.data)
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    fun setPdfFile(file: File) {
        launch {
            // The given file is saved into the ACCOUNT_HISTORY public directory. pdfFile receives
            // the File returned by the use case, not the argument itself.
            when (val result = savePublicFileUseCase.saveToPublicDirectory(file, PublicDirectoryType.ACCOUNT_HISTORY)) {
                is Result.Error -> {
                    loading.postValue(false)
                    showError(result.error)
                }
                is Result.Success -> {
                    pdfFile.postValue(result.data)
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

}
