// Stand-in for the D8 Corporation HCE SDK facade (com.d8corporation.hce.HCEAPI, a vendor AAR that no registry
// serves). A plain stand-in that lets the app's HCE code run: it keeps the wallet, its cards and the default card
// on the device (SharedPreferences) and reports every change to the listeners it was built with. It talks to no
// card-management server and computes no EMV cryptograms: a tap is answered only with status words.
package com.d8corporation.hce;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.dao.CardStatus;
import com.d8corporation.hce.dao.CompletedTransactionOutcome;
import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.dao.Transaction;
import com.d8corporation.hce.dao.TransactionAdvice;
import com.d8corporation.hce.dao.TransactionRepeatReason;
import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.internal.card.CardDetails;
import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.CardNotAllowedReason;
import com.d8corporation.hce.listeners.TransactionConsentProvider;
import com.d8corporation.hce.listeners.TransactionListener;
import com.d8corporation.hce.listeners.WalletListener;
import com.d8corporation.hce.wallet.WalletCreator;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import dcbp.WalletBuilder;

public class HCEAPI {
    private static final byte[] SW_OK = {(byte) 0x90, 0x00};
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};

    private final SharedPreferences prefs;
    private final HTTPClient httpClient;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    private final WalletListener walletListener;
    private final List<CardDetails> cards = new ArrayList<>();
    private final CardsNetworkAPIIF dcbpNetwork = new LocalNetwork();
    private boolean initialized;
    /** Card chosen for the current tap; null between taps or when no card may pay. */
    private HCECard tapCard;
    private boolean tapStarted;
    /** The SDK the app built last; HCEService hands it the terminal's APDUs. */
    private static volatile HCEAPI current;

    public HCEAPI(Application application, HTTPClient httpClient, TransactionConsentProvider consentProvider,
                  TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener,
                  String walletName) {
        this.prefs = application.getSharedPreferences("hce_wallet_" + walletName, Context.MODE_PRIVATE);
        this.httpClient = httpClient;
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.walletListener = walletListener;
        current = this;
    }

    static HCEAPI current() {
        return current;
    }

    public synchronized boolean isWalletCreated() {
        return prefs.getBoolean("walletCreated", false);
    }

    /** Loads the stored cards of an existing wallet. */
    public synchronized void initialize() {
        if (!isWalletCreated()) {
            throw new IllegalStateException("Wallet is not created");
        }
        loadCards();
        initialized = true;
    }

    public WalletCreator buildWalletCreator(String walletId, String hostAppId) {
        Creator creator = new Creator(walletId);
        creator.hostAppId(hostAppId);
        return creator;
    }

    /**
     * Adds a card to the wallet and provisions it; the result reaches the card listener
     * (cardProvisionCompleted or cardProvisionFailed). The first card becomes the default card.
     */
    public synchronized void addCard(String externalCardId, String pan, String expiryDate, String lang, String firstName,
                        String lastName, String cardProduct, CardNetwork network) {
        checkInitialized();
        if (externalCardId == null || externalCardId.isEmpty()) {
            throw new IllegalArgumentException("externalCardId is empty");
        }
        if (network == null) {
            throw new IllegalArgumentException("network is null");
        }
        if (findCard(externalCardId) != null) {
            cardListener.cardProvisionFailed(new IllegalStateException("Card " + externalCardId + " is already in the wallet"));
            return;
        }
        CardDetails card = new CardDetails(nextCardId(), externalCardId, network, pan, expiryDate, firstName, lastName,
                lang, cardProduct, api(network));
        cards.add(card);
        saveCards();
        card.provision();
    }

    public synchronized List<HCECard> getCards() {
        checkInitialized();
        List<HCECard> result = new ArrayList<>(cards.size());
        for (CardDetails card : cards) {
            result.add(card.getHCECard());
        }
        return result;
    }

    public synchronized HCECard getDefaultCard() {
        checkInitialized();
        CardDetails card = findCard(prefs.getString("defaultCard", null));
        return card == null ? null : card.getHCECard();
    }

    public synchronized void setDefaultCard(HCECard card) {
        checkInitialized();
        if (card != null && findCard(card.getExternalId()) == null) {
            throw new IllegalArgumentException("Card " + card.getExternalId() + " is not in the wallet");
        }
        prefs.edit().putString("defaultCard", card == null ? null : card.getExternalId()).apply();
    }

    public synchronized void deleteCard(HCECard card) {
        checkInitialized();
        CardDetails details = card == null ? null : findCard(card.getExternalId());
        if (details == null) {
            cardListener.cardStatusChangeFailed(card, new IllegalArgumentException("Card is not in the wallet"));
            return;
        }
        cards.remove(details);
        saveCards();
        if (details.getExternalId().equals(prefs.getString("defaultCard", null))) {
            prefs.edit().remove("defaultCard").apply();
        }
        cardListener.cardDeleted(details.getHCECard());
    }

    /** Drops the wallet with all its cards; the wallet listener hears walletDeleted. */
    public synchronized void deleteWallet() {
        cards.clear();
        prefs.edit().clear().apply();
        initialized = false;
        walletListener.walletDeleted();
    }

    /**
     * Remote-management pushes come from the card-management server, which this stand-in does not
     * reach; they are accepted and change nothing.
     */
    public void processPushNotification(String push) {
    }

    /**
     * One APDU of a tap, as a HostApduService receives it. The first APDU picks the default card and
     * asks the consent provider; the outcome is reported when the terminal goes away.
     */
    public synchronized byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (!tapStarted) {
            tapStarted = true;
            HCECard card = initialized ? getDefaultCard() : null;
            if (card == null) {
                transactionListener.cardNotAllowed(CardNotAllowedReason.NO_DEFAULT_CARD);
            } else if (card.getStatus() != CardStatus.ACTIVATED) {
                transactionListener.cardNotAllowed(CardNotAllowedReason.CARD_NOT_ACTIVE);
            } else {
                tapCard = card;
            }
        }
        return tapCard == null ? SW_CONDITIONS_NOT_SATISFIED : SW_OK;
    }

    public synchronized void onDeactivated(int reason) {
        HCECard card = tapCard;
        tapCard = null;
        tapStarted = false;
        if (card != null) {
            List<TransactionRepeatReason> reasons = new ArrayList<>();
            if (!consentProvider.isConsentGiven()) {
                reasons.add(TransactionRepeatReason.MISSING_CONSENT);
            }
            if (consentProvider.isCDCVMEnabled() && !consentProvider.isAuthenticated(card)) {
                reasons.add(TransactionRepeatReason.MISSING_CDCVM);
            }
            Transaction transaction = new Transaction(UUID.randomUUID().toString(), new Date(), null, null);
            TransactionAdvice advice = consentProvider.getFinalAssessment(
                    reasons.isEmpty() ? TransactionAdvice.PROCEED : TransactionAdvice.DECLINE,
                    Collections.unmodifiableList(reasons), transaction);
            transactionListener.contactlessPaymentCompleted(card,
                    advice == TransactionAdvice.DECLINE ? CompletedTransactionOutcome.DECLINE_BY_CARD
                            : CompletedTransactionOutcome.AUTHORIZE_ONLINE,
                    transaction);
        }
        transactionListener.transactionStopped();
    }

    private CardsNetworkAPIIF api(CardNetwork network) {
        return network == CardNetwork.DCBP ? dcbpNetwork : null;
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Wallet is not initialized");
        }
    }

    private CardDetails findCard(String externalCardId) {
        if (externalCardId == null) {
            return null;
        }
        for (CardDetails card : cards) {
            if (card.getExternalId().equals(externalCardId)) {
                return card;
            }
        }
        return null;
    }

    private long nextCardId() {
        long id = prefs.getLong("nextCardId", 1);
        prefs.edit().putLong("nextCardId", id + 1).apply();
        return id;
    }

    private void loadCards() {
        cards.clear();
        try {
            JSONArray array = new JSONArray(prefs.getString("cards", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                CardNetwork network = CardNetwork.valueOf(o.getString("network"));
                CardDetails card = new CardDetails(o.getLong("id"), o.getString("externalId"), network,
                        o.optString("pan", null), o.optString("expiry", null), o.optString("firstName", null),
                        o.optString("lastName", null), o.optString("lang", null), o.optString("product", null),
                        api(network));
                card.setStatus(CardStatus.valueOf(o.getString("status")));
                cards.add(card);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Stored cards are unreadable", e);
        }
    }

    private void saveCards() {
        JSONArray array = new JSONArray();
        try {
            for (CardDetails card : cards) {
                JSONObject o = new JSONObject();
                o.put("id", card.getId());
                o.put("externalId", card.getExternalId());
                o.put("network", card.getNetwork().name());
                o.put("pan", card.getPan());
                o.put("expiry", card.getExpiryDate());
                o.put("firstName", card.getFirstName());
                o.put("lastName", card.getLastName());
                o.put("lang", card.getLang());
                o.put("product", card.getCardProduct());
                o.put("status", card.getStatus().name());
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString("cards", array.toString()).apply();
    }

    /** The creation step of the SDK's wallet builder: stores the wallet and tells the wallet listener. */
    private final class Creator extends WalletBuilder {
        private final String walletId;

        Creator(String walletId) {
            this.walletId = walletId;
        }

        @Override
        public void createWallet() {
            synchronized (HCEAPI.this) {
                create();
            }
        }

        private void create() {
            if (walletId == null || walletId.isEmpty()) {
                walletListener.walletCreationFailed(new IllegalArgumentException("walletId is empty"));
                return;
            }
            if (isWalletCreated()) {
                walletListener.walletCreationFailed(new IllegalStateException("Wallet is already created"));
                return;
            }
            prefs.edit()
                    .putBoolean("walletCreated", true)
                    .putString("walletId", walletId)
                    .putString("hostAppId", hostAppId)
                    .putString("firstName", firstName)
                    .putString("lastName", lastName)
                    .apply();
            cards.clear();
            initialized = true;
            walletListener.walletCreated();
        }
    }

    /** The DCBP network of this stand-in: a provisioned card is active at once. */
    private final class LocalNetwork implements CardsNetworkAPIIF {
        @Override
        public CardNetwork network() {
            return CardNetwork.DCBP;
        }

        @Override
        public void provisionCard(CardDetails cardDetails) {
            cardDetails.setStatus(CardStatus.ACTIVATED);
            saveCards();
            if (prefs.getString("defaultCard", null) == null) {
                prefs.edit().putString("defaultCard", cardDetails.getExternalId()).apply();
            }
            cardListener.cardProvisionCompleted(cardDetails.getHCECard());
        }

        @Override
        public void processPushNotification(String push) {
        }
    }
}
