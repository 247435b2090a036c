/*
 * One suspending call returning the payment category list wrapped in Result.
 */
package payment

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO

interface PaymentCategoriesUseCase {
    suspend fun loadPaymentCategories(): Result<List<PaymentCategoryDTO>>
}
