/*
 * Takes no input; it suspends and returns a Result wrapping one OnlineDepositsDTO.
 */
package brivelix

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OnlineDepositsDTO

interface DepositProductsUseCase {
    suspend operator fun invoke(): Result<OnlineDepositsDTO>
}
