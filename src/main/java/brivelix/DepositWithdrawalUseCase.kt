/*
 * Suspend call taking a DepositWithdrawalDTO; the answer is a Result wrapping a MessageDTO.
 */
package brivelix

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO

interface DepositWithdrawalUseCase {
    suspend operator fun invoke(dto: DepositWithdrawalDTO): Result<MessageDTO>
}
