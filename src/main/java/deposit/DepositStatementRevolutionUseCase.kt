/*
 * Contract for a suspend call that turns a DepositStatementRequest into a Result holding
 * DepositStatementDTO.
 */
package deposit

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest

interface DepositStatementRevolutionUseCase {
    suspend operator fun invoke(request: DepositStatementRequest): Result<DepositStatementDTO>
}
