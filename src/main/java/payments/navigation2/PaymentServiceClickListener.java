/*
 * Click handler for one payment service. It holds the screen and the tapped service item, and on
 * each click it wraps the item in a PaymentCheckData and asks the screen's presenter to navigate
 * with ToFieldsDirections.
 */
package payments.navigation2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

public final class PaymentServiceClickListener implements View.OnClickListener {
    public final CategoryPaymentsScreen screen;
    public final PaymentServiceDTO item;

    @Override
    public final void onClick(View view) {
        CategoryPaymentsScreen categoryPaymentsScreen = this.screen;
        PaymentServiceDTO paymentServiceDTO = this.item;
        // Throws if either captured reference is null, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(categoryPaymentsScreen, "this$0");
        Intrinsics.checkNotNullParameter(paymentServiceDTO, "$item");
        KProperty<Object>[] properties = CategoryPaymentsScreen.bindingProperties;
        // Only the service item is filled in; the other arguments are null apart from a fixed
        // integer.
        categoryPaymentsScreen.createPresenter().navigate(new ToFieldsDirections(
                new PaymentCheckData(null, paymentServiceDTO, null, null, null, null, null, 125)));
    }

    public PaymentServiceClickListener(CategoryPaymentsScreen categoryPaymentsScreen, PaymentServiceDTO paymentServiceDTO) {
        this.screen = categoryPaymentsScreen;
        this.item = paymentServiceDTO;
    }
}
