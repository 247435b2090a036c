/*
 * Deletes a card by sending its CardIdRequest to MainRepository.cardDelete inside the inherited
 * wrapper and returning the MessageDTO reply as a Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.DeleteCardUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

class DeleteCardUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), DeleteCardUseCase {

    /**
     * DeleteConfirmUseCaseImpl separately forwards a DeleteCardConfirmRequest to
     * cardDeleteConfirm, and nothing in this class links the two calls.
     */
    override suspend fun invoke(request: CardIdRequest): Result<MessageDTO> {
        return wrapper {
            repository.cardDelete(request)
        }
    }
    
}
