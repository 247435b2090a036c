/*
 * Two wipe routines sharing the settings store, the card database and the network registry.
 * deleteWallet clears the default card, deletes the card database file, reinitializes every
 * network, optionally requests a reset and finally clears all settings. deleteCards clears the
 * default card, stops every network, empties the card table while keeping the database, optionally
 * requests a wipe and always tells the wallet listener that cards were deleted.
 */
package dcbp;

import android.content.Context;

import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.listeners.WalletListener;

public final class WalletDeleter {
    private final SharedPreferencesSettingsStore cardStore;
    private final SqliteCardsStore cardsStore;
    private final WalletResetService walletEvents;
    private final WalletListener walletListener;
    private final CardNetworkRegistry cardNetworks;
    private final AppConfig logger;

    public WalletDeleter(final SharedPreferencesSettingsStore cardStore,
                         final SqliteCardsStore cardsStore,
                         final WalletResetService walletEvents,
                         final WalletListener walletListener,
                         final CardNetworkRegistry cardNetworks,
                         final AppConfig logger) {
        this.cardStore = cardStore;
        this.cardsStore = cardsStore;
        this.walletEvents = walletEvents;
        this.walletListener = walletListener;
        this.cardNetworks = cardNetworks;
        this.logger = logger;
    }

    public void deleteWallet(final Context context, final boolean sendEvent) {
        logger.debug("DELETE WALLET");
        cardStore.setDefaultCard((String) null, (CardNetwork) null);
        cardsStore.deleteStore(context);
        cardNetworks.initAll();
        if (sendEvent) {
            walletEvents.resetApi(new ResetCallback());
        }
        // Runs after the optional reset request, so the settings are still present while resetApi
        // is being called.
        cardStore.clearAll();
    }

    public void deleteCards(final boolean sendEvent) {
        logger.debug("DELETE CARDS");
        cardStore.setDefaultCard((String) null, (CardNetwork) null);
        cardNetworks.stopAll();
        cardsStore.clearCards();
        if (sendEvent)
            walletEvents.wipeWallet(new ResetCallback());
        walletListener.cardsDeleted();

    }
}
