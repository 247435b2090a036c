/*
 * Asks the main repository to unblock the card with the given id. The inherited wrapper returns
 * the resulting message as a Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import usecase.UnblockCardUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

class UnblockCardUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), UnblockCardUseCase {
    override suspend fun unblockCard(request: CardIdRequest): Result<MessageDTO> = wrapper {
        repository.cardUnBlock(request)
    }
}
