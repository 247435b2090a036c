/*
 * Wraps card-related network calls so that each suspend function moves its request onto the IO
 * dispatcher and returns the API's NetworkResult as is. The methods keep no state beyond the
 * injected api, so they can be called in any order, and callers on the main thread can await them
 * without blocking it.
 */
package uz.ziraat.mobile.repository

import app.network.api.CardApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest

class CardRepository(private val api: CardApi, database: MainDatabase) {


    /**
     * Asks for the CVV of the card named in body; the value comes back inside a MessageDTO, not a
     * dedicated type.
     */
    suspend fun cardCvv(body: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) { api.getCardCvv(body) }

    suspend fun getCarMaskedPan(body: CardIdRequest): NetworkResult<BaseResponse<MaskedPanDTO>> =
        withContext(Dispatchers.IO) { api.getMaskedPan(body) }

    /**
     * Takes the same request type as getCardHistorySend but returns a HistoryDownloadDTO, while
     * the send variant returns only a MessageDTO.
     */
    suspend fun getCardHistoryDownload(body: HistoryDownloadRequest): NetworkResult<BaseResponse<HistoryDownloadDTO>> =
        withContext(Dispatchers.IO) { api.downloadCardHistory(body) }

    suspend fun getCardHistorySend(body: HistoryDownloadRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) { api.sendCardHistory(body) }

    suspend fun getReceiverHistoryList(body: ReceiverHistoryRequest): NetworkResult<BaseResponse<ReceiverHistoryListDTO>> =
        withContext(Dispatchers.IO) { api.getReceiverHistoryList(body) }

}
