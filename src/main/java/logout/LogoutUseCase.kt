/*
 * Suspending operator call with no input and no result; callers write useCase().
 */
package logout

interface LogoutUseCase {
    suspend operator fun invoke()
}
