/*
 * Suspend call taking a DepositCreateDTO and returning a Result wrapping a MessageDTO.
 */
package brivelix

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO

interface DepositCreateUseCase {
    suspend operator fun invoke(dto: DepositCreateDTO): Result<MessageDTO>
}
