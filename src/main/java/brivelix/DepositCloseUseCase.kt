/*
 * Suspend call: a DepositCloseDTO goes in, a Result wrapping a MessageDTO comes out.
 */
package brivelix

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO

interface DepositCloseUseCase {
    suspend operator fun invoke(dto: DepositCloseDTO): Result<MessageDTO>
}
