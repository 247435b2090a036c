/*
 * Suspend contract: a DepositStatementRequest goes in and a Result of DepositStatementDTO comes
 * back.
 */
package deposit

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest

interface DepositStatementUseCase {
    suspend operator fun invoke(request: DepositStatementRequest): Result<DepositStatementDTO>
}
