/*
 * Hilt entry point that the receipt fragment base casts its component to.
 */
package app.ui.receipt;

import uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreen;

public interface ReceiptScreenInjector {
    void injectReceiptScreen(ReceiptScreen receiptScreen);
}
