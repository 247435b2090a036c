/*
 * Entry point the Hilt component implements to inject a CardAddDialog.
 */
package cards.dialog;

import uz.ziraat.mobile.ui.cards.dialog.CardAddDialog;

public interface CardAddDialogInjector {
    void injectCardAddDialog(CardAddDialog cardAddDialog);
}
