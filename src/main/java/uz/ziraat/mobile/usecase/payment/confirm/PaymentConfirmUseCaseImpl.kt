/*
 * Confirms a payment by passing a PaymentConfirmRequest to PaymentRepository.paymentConfirm and
 * returning the outcome as a Result of PaymentPayResponseData.
 */
package uz.ziraat.mobile.usecase.payment.confirm

import app.account.details.AccountDetails
import paymentconfirm.PaymentConfirmUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

class PaymentConfirmUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache), PaymentConfirmUseCase {

    /**
     * The request reaches the repository unchanged. The inherited wrapper from CoreUseCase runs
     * the call and yields the Result, and nothing is kept between calls.
     */
    override suspend fun invoke(request: PaymentConfirmRequest): Result<PaymentPayResponseData> {
        return wrapper {
            repository.paymentConfirm(request)
        }
    }

}
