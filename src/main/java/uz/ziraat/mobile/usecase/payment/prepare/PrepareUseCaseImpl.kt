/*
 * Sends a PrepareRequest to PaymentRepository.prepare and returns a Result of PrepareDTO. Like the
 * other payment use cases here, it adds no logic of its own.
 */
package uz.ziraat.mobile.usecase.payment.prepare

import app.account.details.AccountDetails
import paymentprepare.PrepareUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO

class PrepareUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache), PrepareUseCase {

    /**
     * Building the Result is left to the inherited wrapper. This method only supplies the
     * repository call as its block.
     */
    override suspend fun invoke(request: PrepareRequest): Result<PrepareDTO> {
        return wrapper {
                            repository.prepare(request)
                        }
    }
}
