package cardusecase

import cardsaccounts.CardsAndAccounts

interface LoadCardsWithAccountsUseCase {
    suspend operator fun invoke(): CardsAndAccounts
}
