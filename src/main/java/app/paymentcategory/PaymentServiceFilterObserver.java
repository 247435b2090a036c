package app.paymentcategory;

import androidx.lifecycle.b0_2;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO;

public final class PaymentServiceFilterObserver implements b0_2 {
	@Override
	public final void b(Object value) {
		// The cast throws ClassCastException for any non-null value that is not a
		// PaymentServiceFilterDTO; null passes.
		PaymentServiceFilterDTO filter = (PaymentServiceFilterDTO)value;
		KProperty<Object>[] properties = PaymentCategoryScreen.delegatedProperties;
	}
}
