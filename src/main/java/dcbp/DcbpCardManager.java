/*
 * Connects one card network's card lifecycle to the wallet: activation with an encrypted PIN,
 * provisioning, suspend, resume, delete and contactless transaction handling. The constructor
 * fills the public service fields through DcbpComponent injection, then hands dcbpService and
 * walletRegistry to the network config and to the CardProvisioner2 router. Direct resume, suspend
 * and remove calls send a request through requestQueue and report outcomes to cardListener.
 * Requests arriving through buildTask are parsed into a CardTask: run() changes local state, and
 * run(PendingCallbacks) reports the result. Cards and sessions are matched by checking whether a
 * session id contains a card's external id.
 */
package dcbp;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.valbelix.cbp.dao.credentials.SingleUseKeyDcbp;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;
import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.dao.CardStatus;
import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.dao.HCECardDetails;
import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.internal.callback.EmptyCallback;
import com.d8corporation.hce.internal.callback.FailureCallback;
import com.d8corporation.hce.internal.callback.ObjectCallback;
import com.d8corporation.hce.internal.card.CardDetails;
import com.d8corporation.hce.internal.card.TransactionHandler;
import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.TransactionConsentProvider;
import com.d8corporation.hce.listeners.TransactionListener;

import java.util.List;

public class DcbpCardManager extends BaseCardNetwork {

    // Set by DcbpComponent.inject(this)
    public CardService dcbpService;
    public Wallet transactionNotifier;
    public KeyRolloverGuard keyRolloverGuard;
    public WalletRegistry walletRegistry;
    public Replenisher replenisher;
    public ProvisioningClient provisioningClient;
    public CardServiceClient requestQueue;
    public ActivityCallbacks activityCallbacks;

    /**
     * Supplies the device fingerprint that, together with the user id, forms the wallet identity
     * registered after activation.
     */
    private final DeviceFingerprint cardCache;
    private final CardProvisioner2 cardRouter;
    /**
     * Created on the first transaction() call and reused afterwards.
     */
    public TransactionHandler transactionHandler;

    public DcbpCardManager(
        Application activity,
        CardNetworkRegistry registry,
        SqliteCardsStore cardsStore,
        AppConfig config,
        TransactionConsentProvider consentProvider,
        TransactionListener transactionListener,
        CardListener cardListener,
        CardListenerFactory cardListenerFactory,
        HTTPClient httpClient,
        SharedPreferencesSettingsStore settings,
        NetworkConfig networkConfig) {
        super(activity, registry, settings, cardsStore, config, consentProvider, transactionListener, cardListener);
        this.cardCache = new DeviceFingerprint(activity, settings);
        // Injection must run before the following lines, which read dcbpService, walletRegistry
        // and activityCallbacks and would otherwise see null.
        DcbpComponent.builder().cardListenerFactory(cardListenerFactory).build().inject(this);
        // Throws ClassCastException unless networkConfig is a DcbpNetworkConfig.
        DcbpNetworkConfig cfg = (DcbpNetworkConfig) networkConfig;
        cfg.lde = dcbpService;
        cfg.business = walletRegistry;
        this.cardRouter = new CardProvisioner2(dcbpService, walletRegistry, config, cardsStore, activity);
        activity.registerActivityLifecycleCallbacks(activityCallbacks);
    }

    @Override
    public void clearPending() {
        // Calling shutdown on a service that was never initialized is treated as having nothing
        // pending.
        try {
            dcbpService.shutdown();
        } catch (
            NotInitializedException ignored) {
        }
    }

    @Override
    public void loadAll(ObjectCallback objectCallback, FailureCallback failureCallback) {
        // Answers at once with this network; failureCallback is never called.
        objectCallback.onResponse(CardNetwork.DCBP);
    }

    @Override
    public void sendAll(String encryptedUserId, EmptyCallback successCallback, FailureCallback failureCallback, String pin) {
        try {
            String pan = cardPrefix();
            byte[] tmk = CryptoUtils.newKey();
            Bytes.of(tmk).toHexString();
            Bytes bytes1 = toBytes(pin);
            // pan.substring(3, 15) needs a PAN of at least 15 characters; a shorter one throws,
            // and the outer catch reports it through failureCallback.
            Bytes bytesXor = Bytes.of("0000").xor(Bytes.of(pan.substring(3, 15)));
            Bytes bytes = Bytes.of(PinBlock.create(bytes1, bytesXor, bytes1.getIndex()));
            // The PIN block is encrypted under the fresh key tmk, and tmk is sent in the request
            // encrypted under the stored TRSA key.
            pin = Bytes.of(CryptoUtils.encrypt(bytes.toBytes(), tmk)).toHexString();

            ActivateRequest request = new ActivateRequest(settings.getUserId(), pin, pan, CryptoUtils.encrypt(tmk, settings.getTrsaKey()));
            requestQueue.enqueue(
                request,
                response -> {
                    // After the server accepts activation, the wallet is registered under the user
                    // id and device fingerprint. The network is marked active and success is
                    // reported only when that registration succeeds.
                    WalletIdentity identity = new WalletIdentity(Bytes.of(settings.getUserId()), Bytes.of(cardCache.getFingerprint()));
                    try {
                        walletRegistry.register(identity);
                        settings.setNetworkActive(CardNetwork.DCBP, true);
                        successCallback.onResponse();
                    } catch (RegistrationException | ProvisionException | NetworkException2 error) {
                        failureCallback.onFailure(error);
                    }
                },
                error -> failureCallback.onFailure(error));
        } catch (
            Exception e) {
            // Anything thrown while building or enqueuing the request is reported here instead of
            // propagating to the caller.
            failureCallback.onFailure(e);
        }
    }

    private Bytes toBytes(String pin) {
        // "0" + 4 concatenates to "04", so pin "1234" becomes "041234FFFFFFFFFF"; the 4 is fixed
        // whatever the pin's length.
        return Bytes.of("0" + 4 + pin + "FFFFFFFFFF");
    }

    private String cardPrefix() {
        return CryptoUtils.newPan();
    }

    @Override
    public List getWallets() {
        return provisioningClient.getAll();
    }

    @Override
    public void stopPayments() {
        // Only clears the inherited active flag; no session is closed here.
        this.active = false;
    }

    @Override
    public void unloadCards() {
        provisioningClient.release();
    }

    @Override
    public HCECardDetails getCardDetails(CardDetails cardDetails) {
        return new HCECardDetails(cardDetails.getPan(), cardDetails.getPan(),
            cardDetails.getExpiryDate(), cardDetails.getNetwork(),
            cardDetails.getNetworkId());
    }

    @Override
    public void mayRemoveCard(CardDetails cardDetails, EmptyCallback successCallback) {
        // Always allows removal, answering synchronously.
        successCallback.onResponse();
    }

    @Override
    public CardNetwork network() {
        return CardNetwork.DCBP;
    }

    @Override
    public void provisionCard(CardDetails cardDetails) {
        // A successful response needs no action here; only failures are logged and passed to
        // cardListener.
        requestQueue.enqueueProvision(
            new ProvisionRequest(settings.getUserId(), cardDetails.getExternalId()),
            response -> {
            },
            error -> {
                config.log("CARD PROVISION FAILED: " + error);
                cardListener.cardProvisionFailed(error);
            });
    }

    @Override
    public void removeCard(CardDetails card) {
        if (card == null) {
            throw new IllegalStateException("cardDetails could not be null");
        }
        // With no matching session, the failure is reported with a new NullPointerException and no
        // request is sent.
        ContactlessSession session = getSession(card);
        if (session == null) {
            config.log("Card status change failed 'removeCard'");
            cardListener.cardStatusChangeFailed(card.getHCECard(), new NullPointerException());
            return;
        }
        // An expired session triggers a key rollover before the card's data is deleted.
        if (keyRolloverGuard.isExpired(session)) {
            keyRolloverGuard.rollover();
        }
        // Local deletion and both forget calls finish before the server request is queued, so the
        // card is removed locally even if that request later fails.
        deleteSession(session);
        forgetSessionSafe(session);
        forgetSession(session);
        String cardId = session.getCardIdValue();
        requestQueue.enqueue(
            new CardActionRequest(settings.getUserId(), cardId),
            response -> {
                config.log("Card deleted remove card");
                cardListener.cardDeleted(card.getHCECard());
            },
            error -> {
                config.log("Card status change failed 'removeCard'");
                cardListener.cardStatusChangeFailed(card.getHCECard(), error);
            });
    }

    @Override
    public void replenishCard(CardDetails cardDetails) {
        // Expects a matching session; getSession returns null otherwise and this line throws
        // NullPointerException.
        replenisher.replenish(getSession(cardDetails).getCardIdValue());
    }

    @Override
    public void resumeCard(CardDetails cardDetails) {
        // An already activated card needs no request.
        if (cardDetails.getStatus().equals(CardStatus.ACTIVATED)) {
            return;
        }
        String cardId = getSession(cardDetails).getCardIdValue();
        // The server is asked first, and the local resume runs only in its success callback. A
        // local failure is still reported as a status change failure even though the server
        // accepted.
        requestQueue.enqueueResume(
            new CardActionRequest(settings.getUserId(), cardId),
            response -> {
                try {
                    dcbpService.resume(cardId);
                    config.log("CARD ACTIVATED DCBP RESUME CARD");
                    cardListener.cardActivated(cardDetails.getHCECard());
                } catch (Exception e) {
                    config.log("Card status change failed 'resumeCard': " + e);
                    config.log(e);
                    cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
                }
            },
            error -> {
                config.log("Card status change failed 'resumeCard 2': " + error);
                config.log(error);
                cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), error);
            });
    }

    @Override
    public void stopContactlessPayment(CardDetails cardDetails) {
        getSession(cardDetails).close();
    }

    @Override
    public void suspendCard(CardDetails cardDetails) {
        // An already suspended card needs no request; otherwise the same server-then-local order
        // as resumeCard applies.
        if (cardDetails.getStatus().equals(CardStatus.SUSPENDED)) {
            return;
        }
        String cardId = getSession(cardDetails).getCardIdValue();
        requestQueue.enqueueSuspend(
            new CardActionRequest(settings.getUserId(), cardId),
            response -> {
                try {
                    dcbpService.suspend(cardId);
                    config.log("Card suspended 'suspendCard'");
                    cardListener.cardSuspended(cardDetails.getHCECard());
                } catch (Exception e) {
                    config.log("Card status change failed 'suspendCard 2': " + e);
                    config.log(e);
                    cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
                }
            },
            error -> {
                config.log("Card status change failed 'suspendCard': " + error);
                config.log(error);
                cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), error);
            });
    }

    private boolean forgetSession(ContactlessSession session) {
        return forgetCard(session.getCardIdValue());
    }

    private boolean forgetSessionSafe(ContactlessSession session) {
        return forgetCardSafe(session.getCardIdValue());
    }

    /**
     * Returns false after logging when the service is not initialized or the forget fails with
     * ProvisionException.
     */
    private boolean forgetCard(String cardId) {
        try {
            Bytes cardIdBytes = Bytes.of(cardId);
            dcbpService.forget(cardIdBytes);
            return true;
        } catch (ProvisionException | NotInitializedException e) {
            config.warn(Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Same as forgetCard, except that a NullPointerException from the forget is logged and still
     * counts as success.
     */
    private boolean forgetCardSafe(String cardId) {
        try {
            Bytes cardIdBytes = Bytes.of(cardId);
            dcbpService.forget(cardIdBytes);
            return true;
        } catch (ProvisionException | NotInitializedException e) {
            config.warn(Log.getStackTraceString(e));
            return false;
        } catch (NullPointerException e) {
            config.warn(Log.getStackTraceString(e));
            return true;
        }
    }

    private void deleteSession(ContactlessSession session) {
        deleteCard(session.getCardIdValue());
    }

    /**
     * Failures are only logged, so callers go on to the forget steps.
     */
    private void deleteCard(String cardId) {
        try {
            Bytes cardIdBytes = Bytes.of(cardId);
            dcbpService.delete(cardIdBytes);
        } catch (NotInitializedException | ProvisionException e) {
            config.warn(Log.getStackTraceString(e));
        }
    }

    @Override
    public long getExpiryTime(CardDetails card) {
        ContactlessSession session = getSession(card);
        // Returns 0 when no session matches; otherwise returns the session's counter value.
        return session == null ? 0 : session.readCounter();
    }

    /**
     * Returns the first session, in walletRegistry.sessions(true) order, whose session id contains
     * the card's external id, or null if none does.
     */
    private ContactlessSession getSession(CardDetails card) {
        for (ContactlessSession session : walletRegistry.sessions(true)) {
            if (session.getSessionId().contains(card.getExternalId())) {
                return session;
            }
        }
        return null;
    }

    @Override
    public TransactionHandler transaction() {
        if (this.transactionHandler == null) {
            this.transactionHandler = new TransactionHandler() {

                private ApduHandler apduHandler;

                @Override
                public byte[] processCommandApdu(byte[] input, Bundle bundle) {
                    config.log(a2.u_2.g("TRANSACTION HANDLER PROCESS: ").append(apduHandler).toString());
                    // The ApduHandler is created on the first APDU after construction or after
                    // each deactivation, so each activation starts with a fresh one.
                    if (apduHandler == null) {
                        apduHandler = new ApduHandler(
                            consentProvider, transactionNotifier, transactionListener, cardListener, walletRegistry, replenisher, config);
                    }
                    return apduHandler.processApdu(input, bundle);
                }

                @Override
                public void onDeactivated(int i) {
                    if (apduHandler != null) {
                        apduHandler.deactivate(i);
                    }
                    // Dropping the handler and resetting transactionNotifier clears per-activation
                    // state before the next APDU.
                    apduHandler = null;
                    transactionNotifier.reset();
                }
            };
        }
        return transactionHandler;
    }

    private HCECard getHceCard(Bytes cardId) {
        CardDetails cardDetails = findDetails(cardId);
        // Null when findDetails finds no card.
        return cardDetails == null ? null : cardDetails.getHCECard();
    }

    private CardDetails findDetails(Bytes cardId) {
        String sessionId = "";
        // The loop does not stop at the first match, so the last session whose card id equals
        // cardId's hex string supplies the session id.
        for (ContactlessSession session : walletRegistry.sessions(true)) {
            if (session.getCardIdValue().equals(cardId.toHexString())) {
                sessionId = session.getSessionId();
            }
        }
        // Without a matching session the store is not read and null is returned.
        if (!sessionId.isEmpty()) {
            cardsStore.forgetCards();
            for (CardDetails card : cardsStore.getCards()) {
                if (sessionId.contains(card.getExternalId())) {
                    return card;
                }
            }
        }
        return null;
    }

    private CardTask buildResumeTask(Bytes cardId) {
        HCECard hceCard = getHceCard(cardId);
        CardDetails cardDetails = findDetails(cardId);
        // Unknown or already activated cards get a task that does nothing, so a repeated resume
        // has no effect.
        if (cardDetails == null || cardDetails.getStatus() == CardStatus.ACTIVATED) {
            return new CardTask(config) {
                @Override
                public void run() {
                    //DO NOTHING
                }

                @Override
                public void run(PendingCallbacks pendingCallbacks) {
                    //DO NOTHING
                }
            };
        }
        return new CardTask(config) {
            @Override
            public void run() {
                config.log("------ RESUME CARD -------");
                try {
                    // The card and its session are looked up again when the task runs rather than
                    // reused from build time.
                    String cardIdValue = getSession(findDetails(cardId)).getCardIdValue();
                    dcbpService.resume(cardIdValue);
                } catch (Exception e) {
                    config.log("Card status change failed 'RM resume': " + e);
                    config.log(e);
                    cardListener.cardStatusChangeFailed(hceCard, e);
                }
            }

            @Override
            public void run(PendingCallbacks pendingCallbacks) {
                config.log("CARD ACTIVATED RESUME RM TASK");
                // The HCE card is looked up again at this point, unlike the suspend and delete
                // tasks, which use the one captured at build time.
                pendingCallbacks.cardActivated(getHceCard(cardId));
            }
        };
    }

    private CardTask buildSuspendTask(Bytes cardId) {
        HCECard hceCard = getHceCard(cardId);
        CardDetails cardDetails = findDetails(cardId);
        // Only an activated card gets a real suspend task; unknown or non-activated cards get a
        // no-op.
        if (cardDetails == null || cardDetails.getStatus() != CardStatus.ACTIVATED) {
            return new CardTask(config) {
                @Override
                public void run() {
                    //DO NOTHING
                }

                @Override
                public void run(PendingCallbacks pendingCallbacks) {
                    //DO NOTHING
                }
            };
        }
        return new CardTask(config) {
            @Override
            public void run() {
                config.log("------ SUSPEND CARD -------");
                try {
                    // The session lookup runs before the suspend. If either throws, the failure
                    // is reported.
                    String cardIdValue = getSession(findDetails(cardId)).getCardIdValue();
                    dcbpService.suspend(cardIdValue);
                } catch (Exception e) {
                    // Reporting the failure can itself throw NotInitializedException, which is
                    // only logged.
                    try {
                        config.log("Card status change failed 'RM suspend': " + e);
                        config.log(e);
                        cardListener.cardStatusChangeFailed(hceCard, e);
                    } catch (NotInitializedException ex) {
                        config.warn(ex.getMessage());
                    }
                }
            }

            @Override
            public void run(PendingCallbacks pendingCallbacks) {
                config.log("Card suspended 'RM suspend'");
                pendingCallbacks.cardSuspended(hceCard);
            }
        };
    }

    private CardTask buildDeleteTask(Bytes cardId) {
        HCECard hceCard = getHceCard(cardId);
        // A card with no HCE card gets a no-op task.
        if (hceCard == null) {
            return new CardTask(config) {
                @Override
                public void run() {
                    //DO NOTHING
                }

                @Override
                public void run(PendingCallbacks pendingCallbacks) {
                    //DO NOTHING
                }
            };
        }
        // The session is captured when the task is built, and run() checks it for null before
        // using it.
        ContactlessSession session = getSession(findDetails(cardId));
        return new CardTask(config) {
            @Override
            public void run() {
                try {
                    config.log("------ DELETE CARD ------- " + session);
                    if (session == null) {
                        config.log("Card status change failed 'RM null'");
                        cardListener.cardStatusChangeFailed(hceCard, new NullPointerException());
                        return;
                    }
                    // Same order as removeCard: rollover if expired, then local deletion and the
                    // forget calls. Here the store entry is also removed and no server request
                    // follows.
                    if (keyRolloverGuard.isExpired(session)) {
                        keyRolloverGuard.rollover();
                    }
                    CardDetails cardDetails = findDetails(cardId);
                    deleteSession(session);
                    forgetSessionSafe(session);
                    forgetSession(session);
                    // The card details are looked up before deletion so the store entry matching
                    // cardId is the one removed.
                    cardsStore.removeCard(cardDetails);
                    config.log("Card deleted rm task");
                    cardListener.cardDeleted(hceCard);
                } catch (NotInitializedException e) {
                    config.warn(e.getMessage());
                }
            }

            @Override
            public void run(PendingCallbacks pendingCallbacks) {
                config.log("Card deleted rm task 2");
                pendingCallbacks.cardDeleted(hceCard);
            }
        };
    }

    @Override
    public CardTask buildTask(CardRequest cardRequest, RequestPayload requestPayload) throws ProvisionException, LdeException, NetworkException2 {
        // A JSON client created per call parses requestPayload.serviceData into the type each
        // request kind expects.
        JsonHttpClient jsonHttpClient = new DefaultJsonHttpClient(null, config);
        CardTask task = null;
        if (cardRequest == CardRequest.PROVISIONCP) {
            DigitizedCardProfileDCBP cardProfile =
                jsonHttpClient.readJson(requestPayload.serviceData, DigitizedCardProfileDCBP.class);
            task = cardRouter.provisionCardOrReuse(cardProfile);
        } else if (cardRequest == CardRequest.PROVISIONSUK) {
            SingleUseKeyDcbp singleUseKey =
                jsonHttpClient.readJson(requestPayload.serviceData, SingleUseKeyDcbp.class);
            task = cardRouter.provisionSingleUseKey(singleUseKey);
        } else if (cardRequest == CardRequest.DELETE) {
            CardIdResponse cardIdResponse =
                jsonHttpClient.readJson(requestPayload.serviceData, CardIdResponse.class);
            task = buildDeleteTask(Bytes.of(cardIdResponse.getId()));
        } else if (cardRequest == CardRequest.RESUME) {
            CardIdResponse cardIdResponse =
                jsonHttpClient.readJson(requestPayload.serviceData, CardIdResponse.class);
            task = buildResumeTask(Bytes.of(cardIdResponse.getId()));
        } else if (cardRequest == CardRequest.SUSPEND) {
            CardIdResponse cardIdResponse =
                jsonHttpClient.readJson(requestPayload.serviceData, CardIdResponse.class);
            task = buildSuspendTask(Bytes.of(cardIdResponse.getId()));
        } else if (cardRequest == CardRequest.GETDEVICEINFORMATION) {
            task = cardRouter.emptyAction();
        }
        // Null for any request kind not handled above.
        return task;
    }
}
