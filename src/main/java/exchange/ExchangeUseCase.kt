/*
 * Suspend contract returning a Result of ExchangeData, with no input.
 */
package exchange

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.model.ExchangeData

interface ExchangeUseCase {
    suspend operator fun invoke(): Result<ExchangeData>
}
