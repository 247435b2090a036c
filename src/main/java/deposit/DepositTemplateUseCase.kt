/*
 * Suspend contract: a DepositTemplateRequest goes in and a Result of DepositTemplateDTO comes
 * back.
 */
package deposit

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest

interface DepositTemplateUseCase {
    suspend operator fun invoke(request: DepositTemplateRequest): Result<DepositTemplateDTO>
}
