/*
 * Lifecycle Observer whose onChanged casts each value to PaymentServiceFilterDTO, so any other
 * type throws ClassCastException, and then reads PaymentCategoryScreen.delegatedProperties.
 */
package app.paymentcategory;

import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO;

public final class PaymentServiceFilterObserver implements Observer {
	@Override
	public final void onChanged(Object value) {
		PaymentServiceFilterDTO filter = (PaymentServiceFilterDTO)value;
		KProperty<Object>[] properties = PaymentCategoryScreen.delegatedProperties;
	}
}
