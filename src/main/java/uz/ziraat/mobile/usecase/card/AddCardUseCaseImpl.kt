/*
 * Adds a card by forwarding the caller's AddCardRequest unchanged to MainRepository.addCard, with
 * the call run inside CoreUseCase's wrapper to produce a Result of AddCardResponseData.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.AddCardUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.cards.AddCardRequest
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData

class AddCardUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), AddCardUseCase {

    /**
     * No validation happens here, so the request reaches the repository exactly as received.
     */
    override suspend fun invoke(request: AddCardRequest): Result<AddCardResponseData> {
        return wrapper {
            repository.addCard(request)
        }
    }
}
