/*
 * Called as the object itself with no input; it suspends and yields a Result wrapping
 * AutoPaymentCategoryDTO items.
 */
package autopaymentcategory

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO

interface AutoPaymentCategoryUseCase {
    suspend operator fun invoke(): Result<List<AutoPaymentCategoryDTO>>
}
