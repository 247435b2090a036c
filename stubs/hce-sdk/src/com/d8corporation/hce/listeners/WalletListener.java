// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// wallet events reported to the host app.
package com.d8corporation.hce.listeners;

public interface WalletListener {
    void walletCreated();

    void walletCreationFailed(Exception e);

    void walletDeleted();

    void cardsDeleted();
}
