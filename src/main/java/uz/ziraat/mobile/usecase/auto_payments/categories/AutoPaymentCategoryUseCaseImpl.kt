/*
 * Fetches the auto-payment categories as a no-argument suspend call that delegates to the
 * repository inside the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.categories

import app.account.details.AccountDetails
import autopaymentcategory.AutoPaymentCategoryUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository

class AutoPaymentCategoryUseCaseImpl(
    appCache: AccountDetails,
    val repository: AutoPaymentRepository
) : CoreUseCase(appCache), AutoPaymentCategoryUseCase {

    /**
     * The return type is inferred from what wrapper returns.
     */
    override suspend operator fun invoke() = wrapper { repository.getAutoPaymentCategory() }
}
