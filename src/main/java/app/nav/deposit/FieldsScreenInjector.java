/*
 * The single call through which the fragment's component injects a FieldsScreen.
 */
package app.nav.deposit;

import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen;

public interface FieldsScreenInjector {
    void inject(FieldsScreen fieldsScreen);
}
