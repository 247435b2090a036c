package selreno.injection;

import uz.ziraat.mobile.ui.bank_products.SelreNoScreen;

/**
 * Implemented by the component that SelreNoFragmentBase casts to this type to inject a
 * SelreNoScreen.
 */
public interface SelreNoInjector {
    void injectSelreNo(SelreNoScreen selreNoScreen);
}
