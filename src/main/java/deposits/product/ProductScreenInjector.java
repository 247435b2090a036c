/*
 * Component entry point that ProductScreenHiltBase casts to and calls once.
 */
package deposits.product;

import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen;

public interface ProductScreenInjector {

    void inject(final ProductScreen fragment);

}
