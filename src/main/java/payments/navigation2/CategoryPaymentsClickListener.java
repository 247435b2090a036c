package payments.navigation2;

import android.view.View;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class CategoryPaymentsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the screen's property table; the click performs no action.
        KProperty<Object>[] properties = CategoryPaymentsScreen.bindingProperties;
    }
}
