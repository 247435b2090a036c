/*
 * Confirms a card deletion by forwarding a DeleteCardConfirmRequest to
 * MainRepository.cardDeleteConfirm inside CoreUseCase's wrapper, returning a Result of MessageDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.DeleteConfirmUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest

class DeleteConfirmUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), DeleteConfirmUseCase {

    /**
     * The request type is imported from the payments info model package rather than the cards one,
     * and it is passed to the repository as is.
     */
    override suspend fun invoke(request: DeleteCardConfirmRequest): Result<MessageDTO> {
        return wrapper {
            repository.cardDeleteConfirm(request)
        }
    }

}
