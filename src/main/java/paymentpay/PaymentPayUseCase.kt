/*
 * Suspending operator call that sends a TokenRequest and returns PaymentPayResponseData wrapped in
 * Result.
 */
package paymentpay

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

interface PaymentPayUseCase {
    suspend operator fun invoke(request: TokenRequest): Result<PaymentPayResponseData>
}
