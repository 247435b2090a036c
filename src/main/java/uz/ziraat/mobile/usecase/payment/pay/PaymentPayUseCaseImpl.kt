/*
 * Starts a payment from a TokenRequest through PaymentRepository.paymentPay. It returns the same
 * PaymentPayResponseData type as the confirm step, wrapped in a Result.
 */
package uz.ziraat.mobile.usecase.payment.pay

import app.account.details.AccountDetails
import paymentpay.PaymentPayUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

/**
 * appCache is not stored here and only goes to the CoreUseCase constructor. The repository is the
 * only field this class reads.
 */
class PaymentPayUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache), PaymentPayUseCase {

    override suspend fun invoke(request: TokenRequest): Result<PaymentPayResponseData> {
        return wrapper {
                    repository.paymentPay(request)
                }
    }

}
