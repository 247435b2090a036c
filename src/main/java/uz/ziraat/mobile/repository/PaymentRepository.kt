/*
 * Exposes payment operations as suspend functions, each passing its request unchanged to one
 * PaymentApi call and returning that call's result. Every call runs on Dispatchers.IO, so a caller
 * on the main thread suspends rather than blocks while the request is in flight. The repository
 * keeps no state between calls and enforces no order among them.
 */
package uz.ziraat.mobile.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.api.PaymentApi
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceOneRequest
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest

/**
 * Adds no state beyond the API reference, so its methods can be called independently of one
 * another.
 */
class PaymentRepository(private val api: PaymentApi, database: MainDatabase) {

    suspend fun getPaymentCategories() = withContext(Dispatchers.IO) {
        api.getPaymentCategories()
    }

    suspend fun getPaymentServices(request: PaymentServiceRequest) = withContext(Dispatchers.IO) {
        api.getPaymentServices(request)
    }

    suspend fun getPaymentServicesFilter(request: PaymentServiceFilterRequest) = withContext(Dispatchers.IO) {
        api.filterPaymentServices(request)
    }

    /**
     * Takes the same PrepareRequest type as prepare but forwards it to getServiceInfo instead of
     * preparePayment.
     */
    suspend fun getPaymentServicesInfo(request: PrepareRequest) = withContext(Dispatchers.IO) {
        api.getServiceInfo(request)
    }

    suspend fun getPaymentServicesOne(request: PaymentServiceOneRequest) = withContext(Dispatchers.IO) {
        api.getPaymentService(request)
    }

    suspend fun paymentConfirm(request: PaymentConfirmRequest) = withContext(Dispatchers.IO) {
        api.confirmPayment(request)
    }

    /**
     * Unlike the other methods, this one sends a TokenRequest rather than a payment-specific
     * request model.
     */
    suspend fun paymentPay(request: TokenRequest) = withContext(Dispatchers.IO) {
        api.payPayment(request)
    }

    suspend fun prepare(request: PrepareRequest) = withContext(Dispatchers.IO) {
        api.preparePayment(request)
    }
}
