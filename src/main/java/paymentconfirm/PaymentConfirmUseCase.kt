/*
 * Suspending operator call that maps a PaymentConfirmRequest to PaymentPayResponseData in Result,
 * the same response type the pay call yields.
 */
package paymentconfirm

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

interface PaymentConfirmUseCase {
    suspend operator fun invoke(request: PaymentConfirmRequest): Result<PaymentPayResponseData>
}
