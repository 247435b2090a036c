/*
 * Single injection entry point for the category payments screen.
 */
package payments.navigation2;

import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;

public interface CategoryPaymentsInjector {
    void injectCategoryPayments(CategoryPaymentsScreen obj);
}
