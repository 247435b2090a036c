/*
 * Contract that the generated component is cast to, to inject AutomaticCategoryScreen.
 */
package automatic.payments;

import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;

public interface AutomaticCategoryScreenInjector {
    void inject(AutomaticCategoryScreen automaticCategoryScreen);
}
