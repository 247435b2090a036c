/*
 * Callback for a transfer type picked from a list.
 */
package app.deposits;

import uz.ziraat.mobile.ui.deposits.online_deposits.model.BriveLixTransferType;

public interface OnTransferTypeListener {
    void onTransferTypeSelected(BriveLixTransferType type);
}
