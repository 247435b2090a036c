/*
 * Fetches payment categories by calling PaymentRepository.getPaymentCategories inside
 * CoreUseCase's wrapper and returning the list as a Result, with no arguments, filtering or
 * caching done here.
 */
package uz.ziraat.mobile.usecase.payment.category

import app.account.details.AccountDetails
import payment.PaymentCategoriesUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO

class LoadPaymentCategoriesUseCaseImpl(
    appCache: AccountDetails,
    private val paymentRepository: PaymentRepository
):CoreUseCase(appCache), PaymentCategoriesUseCase {

    override suspend fun loadPaymentCategories(): Result<List<PaymentCategoryDTO>> = wrapper {
        paymentRepository.getPaymentCategories()
    }
}
