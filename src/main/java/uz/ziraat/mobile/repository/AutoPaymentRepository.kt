/*
 * Sends each automatic-payment request to a network API on the IO dispatcher and returns the API's
 * NetworkResult unchanged. Categories, services and creation go through the BankApi instance.
 * Listing, single lookups, history, status changes, deletion and paying a history item now go
 * through the AutoPaymentApi instance. No state is kept between calls, so they can run in any
 * order. Every method suspends, so it must be called from a coroutine.
 */
package uz.ziraat.mobile.repository

import app.network.api.AutoPaymentApi
import app.network.api.BankApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO
import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest

/**
 * Both API instances are public properties, so code holding this repository can call them directly
 * without the IO switch done here.
 */
class AutoPaymentRepository(val createApi: BankApi, val autoPaymentApi: AutoPaymentApi, database: MainDatabase) {

    /**
     * withContext suspends the caller while the request runs on an IO thread. It then resumes the
     * caller in its own context with the result.
     */
    suspend fun getAutoPaymentCategory(): NetworkResult<BaseResponse<List<AutoPaymentCategoryDTO>>> = withContext(Dispatchers.IO) {
        createApi.getAutoPaymentCategories()
    }

    suspend fun getAutoPaymentServices(request: AutoPaymentServiceRequest): NetworkResult<BaseResponse<List<AutoPaymentServiceDTO>>> = withContext(Dispatchers.IO) {
        createApi.getAutoPaymentServices(request)
    }

    suspend fun createAutoPayment(request: AutoPaymentCreateRequest): NetworkResult<BaseResponse<AutoPaymentCreateDTO>> = withContext(Dispatchers.IO) {
        createApi.createAutoPayment(request)
    }

    /**
     * There is no try/catch, so whatever the API call returns or throws reaches the caller as is.
     */
    suspend fun autoPaymentList(request: AutoPaymentListRequest): NetworkResult<BaseResponse<List<AutoPaymentDTO>>> = withContext(Dispatchers.IO) {
        autoPaymentApi.getAutoPaymentList(request)
    }

    /**
     * The same AutoPaymentHistoryID type selects the auto-payment here and in autoPaymentDelete.
     */
    suspend fun autoPaymentGet(id: AutoPaymentHistoryID): NetworkResult<BaseResponse<AutoPaymentDTO>> = withContext(Dispatchers.IO) {
        autoPaymentApi.getAutoPayment(id)
    }

    suspend fun autoPaymentHistoryList(request: AutoPaymentHistoryListRequest): NetworkResult<BaseResponse<List<AutoPaymentHistoryDTO>>> = withContext(Dispatchers.IO) {
        autoPaymentApi.getAutoPaymentHistoryList(request)
    }

    suspend fun autoPaymentHistoryGet(request: AutoPaymentHistoryGetRequest): NetworkResult<BaseResponse<AutoPaymentHistoryDTO>> = withContext(Dispatchers.IO) {
        autoPaymentApi.getAutoPaymentHistory(request)
    }

    suspend fun autoPaymentStatus(request: AutoPayStatusRequest): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) {
        autoPaymentApi.updateAutoPayStatus(request)
    }

    suspend fun autoPaymentDelete(id: AutoPaymentHistoryID): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) {
        autoPaymentApi.deleteAutoPayment(id)
    }

    /**
     * autoPaymentStatus and autoPaymentDelete return a MessageDTO. This method returns the
     * AutoPaymentHistoryDTO that payHistoryItemNow yields.
     */
    suspend fun forceAutoPay(request: HistoryItemForcePayRequest): NetworkResult<BaseResponse<AutoPaymentHistoryDTO>> = withContext(Dispatchers.IO) {
        autoPaymentApi.payHistoryItemNow(request)
    }
}
