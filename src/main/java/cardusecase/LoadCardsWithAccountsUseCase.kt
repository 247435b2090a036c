/*
 * Returns a CardsAndAccounts directly rather than a Result; any of its fields may be null.
 */
package cardusecase

import cards.CardsAndAccounts

interface LoadCardsWithAccountsUseCase {
    suspend operator fun invoke(): CardsAndAccounts
}
