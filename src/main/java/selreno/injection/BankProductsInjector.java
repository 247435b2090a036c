/*
 * Component contract with one method that takes a BankProductsScreen.
 */
package selreno.injection;

import uz.ziraat.mobile.ui.bank_products.BankProductsScreen;

public interface BankProductsInjector {
    void injectBankProducts(BankProductsScreen bankProductsScreen);
}
