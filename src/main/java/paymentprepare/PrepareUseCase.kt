/*
 * Suspending operator call that maps a PrepareRequest to a PrepareDTO wrapped in Result; callers
 * invoke the instance directly.
 */
package paymentprepare

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO

interface PrepareUseCase {
    suspend operator fun invoke(request: PrepareRequest): Result<PrepareDTO>
}
