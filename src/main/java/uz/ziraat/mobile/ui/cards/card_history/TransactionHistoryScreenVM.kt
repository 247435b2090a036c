/*
 * Holds the state of one card's transaction history screen: the card from saved state, the loaded
 * history, a credit/debit/all filter over it, and statement download, print, send and save
 * actions. A successful load replaces allItems, and applyFilter derives filteredItems and
 * historyItemsLiveData from it. The loaded list is only published when historyStatus is set before
 * listCardHistory completes. Statement actions build a request from cardId, periodStart and
 * periodEnd, then publish Loading and the result through one-shot events.
 */
package uz.ziraat.mobile.ui.cards.card_history

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.viewmodel.BaseViewModel

import app.account.details.AccountDetails

import java.io.File

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest
import uz.ziraat.mobile.ui.cards.card_history.model.TransactionHistoryStatus
import uz.ziraat.mobile.ui.cards.model.CardHistoryItem
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.usecase.card.CardHistoryUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistoryDownloadUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistorySendUseCaseImp
import uz.ziraat.mobile.usecase.file.PublicDirectoryType
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl

class TransactionHistoryScreenVM(
    private val appCache: AccountDetails,
    private val savePublicFileUseCase: SavePublicFileUseCaseImpl,
    private val cardHistoryUseCase: CardHistoryUseCaseImp,
    private val loadCardHistoryDownloadUseCase: LoadCardHistoryDownloadUseCaseImp,
    private val loadCardHistorySendUseCase: LoadCardHistorySendUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val cardDtoLiveData = MutableLiveData<CardDTO>()

    /**
     * Read once at construction; if the "cardDTO" key is absent, error() throws
     * IllegalStateException and the view model cannot be created.
     */
    @JvmField
    val cardDTO = savedStateHandle.get<CardDTO>("cardDTO")
        ?: error("Argument cardDTO must not be null")

    val historyItemsLiveData = MutableLiveData<List<CardHistoryItem>>()
    val itemsSource: LiveData<List<CardHistoryItem>> get() = historyItemsLiveData
    val pendingLiveData = MutableLiveData<Any?>()

    /**
     * Unfiltered list from the last successful load that had non-null history; it stays empty
     * until then, so filtering before a load yields an empty list.
     */
    private var allItems: List<CardHistoryItem> = ArrayList()
    var filteredItems: List<CardHistoryItem> = ArrayList()
    /**
     * While this is null, listCardHistory stores loaded items but publishes nothing.
     */
    var historyStatus: TransactionHistoryStatus? = null

    val downloadEvent = SingleLiveEvent<Result<HistoryDownloadDTO>>()
    val sendEvent = SingleLiveEvent<Result<MessageDTO>>()
    val printEvent = SingleLiveEvent<Result<HistoryDownloadDTO>>()
    val saveEvent = SingleLiveEvent<Result<File>>()

    val pdfFileLiveData = MutableLiveData<File>()

    val completionLiveData = MutableLiveData<Unit>()
    val filterDoneLiveData = MutableLiveData<Unit>()

    /**
     * Both bounds go unchanged into every statement request, so callers must set them before
     * downloading, printing or sending.
     */
    var periodStart = ""
    var periodEnd = ""

    init {
        cardDtoLiveData.value = cardDTO
    }

    /**
     * With three items of which two are credit, ADMITTED yields two, DECOMMISSIONED yields one,
     * and ALL republishes allItems itself; filterDoneLiveData fires only after the list is
     * published.
     */
    fun applyFilter(status: TransactionHistoryStatus) {
        val filtered = when (status) {
            TransactionHistoryStatus.ADMITTED -> allItems.filter { it.isCredit }
            TransactionHistoryStatus.DECOMMISSIONED -> allItems.filterNot { it.isCredit }
            TransactionHistoryStatus.ALL -> allItems
        }
        filteredItems = filtered
        historyItemsLiveData.value = filtered
        filterDoneLiveData.value = Unit
    }

    fun downloadCardStatement() {
        launch {
            downloadEvent.value = Result.Loading
            val request = HistoryDownloadRequest(
                cardDTO.cardId.toString(),
                periodStart,
                periodEnd
            )
            downloadEvent.value = loadCardHistoryDownloadUseCase.invoke(request)
        }
    }

    /**
     * Uses the same download use case as downloadCardStatement but reports through printEvent, so
     * observers can tell a print from a download.
     */
    fun printCardStatement() {
        launch {
            printEvent.value = Result.Loading
            val request = HistoryDownloadRequest(
                cardDTO.cardId.toString(),
                periodStart,
                periodEnd
            )
            printEvent.value = loadCardHistoryDownloadUseCase.invoke(request)
        }
    }

    fun sendCardStatement() {
        launch {
            sendEvent.value = Result.Loading
            val request = HistoryDownloadRequest(
                cardDTO.cardId.toString(),
                periodStart,
                periodEnd
            )
            sendEvent.value = loadCardHistorySendUseCase.invoke(request)
        }
    }

    /** Saves a downloaded statement to the public card history folder through PdfFileObserver. */
    fun setPdfFile(file: File) {
        pdfFileLiveData.value = file
        // The file is passed straight to the observer's invoke rather than through a LiveData
        // update, so the save starts at once on each call.
        PdfFileObserver(MediatorLiveData(), pdfFileLiveData).invoke(file)
    }

    fun listCardHistory(request: CardHistoryRequest) {
        launch {
            when (val result = cardHistoryUseCase.invoke(request)) {
                is Result.Success -> {
                    val data = result.data.history
                    // A null history leaves the earlier items and display untouched, and
                    // filterDoneLiveData does not fire on this path.
                    if (data != null) {
                        allItems = data
                        historyStatus?.let { applyFilter(it) }
                    }
                }

                is Result.Error -> {
                    showError(result.error)
                    // Fires even though no items changed, so the screen can leave its waiting
                    // state after an error.
                    filterDoneLiveData.value = Unit
                }

                else -> Unit
            }
        }
    }

    // Takes the first non-null PDF file, stops observing its source and saves it to the public card history folder
    private inner class PdfFileObserver(
        private val thisApply: MediatorLiveData<File>,
        private val thisGetLastValue: MutableLiveData<File>
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            if (value != null) {
                thisApply.removeSource(thisGetLastValue)
                // Any non-File value would throw ClassCastException here.
                val src = value as File
                launch {
                    // Loading is published first so observers see progress before the save result
                    // replaces it.
                    saveEvent.value = Result.Loading
                    saveEvent.value = savePublicFileUseCase.saveToPublicDirectory(
                        src,
                        PublicDirectoryType.CARD_HISTORY
                    )
                }
            }
        }
    }
}
