/*
 * PaymentCategoryFragmentBase casts generatedComponent() to this type and calls inject with
 * itself, once per instance.
 */
package app.paymentcategory;

import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;

// InjectorBase: uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen
public interface PaymentCategoryInjector {
	void inject(PaymentCategoryScreen screen);
}
