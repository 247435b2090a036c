/*
 * Drives one card profile's contactless session on top of an MppLiteSession and tracks its
 * progress in a SessionState. Raw terminal bytes enter through processTransaction, which starts
 * the engine on first use. The engine reports back through the SessionCallback chosen at start
 * time: the setCallback wrapper, a no-op one, or the listener-driven one from
 * startContactlessPayment. In that listener-driven callback, declines and completions derive card
 * data, record card usage, save a transaction record through CardConfig and report results to the
 * SessionListener. resetSession returns any other state to INITIALIZED; cancelSession does so only
 * from READY or STARTED, and it also drops the listener.
 */
package dcbp;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.d8corporation.hce.dao.CompletedTransactionOutcome;

import java.nio.charset.Charset;

public class ContactlessSession2 {
    /**
     * Receives usage records and saved transaction records from finishTransaction.
     */
    private final CardConfig provider;
    private final AppConfig logger;
    private final MppLiteSession mppLiteSession;
    /**
     * Used both as the key for usage and transaction records and as the input from which
     * processContactless derives the profile secret.
     */
    private final String profileName;
    /**
     * Holds the wrapper built by setCallback. While it is null, processTransaction starts the
     * engine with the no-op callback instead.
     */
    private SessionCallback callback;
    /**
     * Moves from INITIALIZED to READY on engine start, from READY to STARTED on the first
     * processed bytes, to COMPLETE when a completion callback runs, and back to INITIALIZED on
     * stop.
     */
    private SessionState state = SessionState.INITIALIZED;
    /**
     * Answers verification requests and receives results from the contactless callback;
     * cancelSession sets it back to null.
     */
    private SessionListener listener = null;

    /**
     * The three plain fields are assigned before the null check, but a null profile throws
     * InvalidProfileException before any MppLiteSession is built.
     */
    public ContactlessSession2(final String profileName, final CardConfig provider, final MppLiteModule profile, final MppLiteConfig config, final AppConfig logger) throws InvalidProfileException {

        this.profileName = profileName;
        this.provider = provider;
        this.logger = logger;

        if (profile == null) {
            throw new InvalidProfileException("Invalid Card Profile");
        }

        this.mppLiteSession = new MppLiteSession(profile, config, logger);


    }

    /**
     * Used when processTransaction must start the engine and setCallback was never called. It
     * accepts every transaction, and on completion it only marks the session COMPLETE.
     */
    private SessionCallback createNoOpCallback() {
        return new SessionCallback() {
            @Override
            public void onReset() {
            }

            @Override
            public boolean accept(TransactionInfo i) {
                return true;
            }

            @Override
            public void onDecline(TransactionInfo i) {
            }

            @Override
            public void onComplete(TransactionInfo i) {
                ContactlessSession2.this.setComplete();
            }
        };
    }

    /**
     * Every method of this callback calls getListener() without a check, so it relies on
     * setListener having been called and on cancelSession not having cleared the listener since.
     */
    private SessionCallback createContactlessCallback() {
        return new SessionCallback() {
            @Override
            public void onReset() {
                getListener().reset();
            }

            @Override
            public boolean accept(TransactionInfo i) {
                // The card id value is parsed as a decimal int, so "42" becomes 42, and a
                // non-numeric value makes Integer.parseInt throw NumberFormatException. The
                // listener's boolean decides whether the transaction is accepted.
                return getListener().verify(Integer.parseInt(i.getCardId().getValue()), i.getPin().getValue());
            }

            @Override
            public void onDecline(TransactionInfo i) {
                // Card data is derived and the usage recorded as UNUSED_DISCARDED before the
                // listener hears DECLINE_BY_CARD, so the storage work finishes first.
                Bytes data = processCard(i);
                finishTransaction(i, data, CardUsage.Usage.UNUSED_DISCARDED);

                getListener().onResult(new TransactionResult(CompletedTransactionOutcome.DECLINE_BY_CARD));
            }

            @Override
            public void onComplete(TransactionInfo i) {
                // Data is derived and COMPLETE is set before the async task runs. Usage is
                // recorded only when the task reports onStarted; a cancelled task reports a
                // decline carrying the same data and completes the transaction.
                Bytes data = processCard(i);
                setComplete();
                new CardAsyncTask().execute(new TransactionCallbacks() {
                    @Override
                    public void onStarted() {
                        finishTransaction(i, data, CardUsage.Usage.USED_FOR_CONTACTLESS);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onCancelled() {
                        getListener().onDecline(new TransactionResult(i, data));
                        i.complete();
                    }
                });
            }
        };
    }

    private SessionListener getListener() {
        return listener;
    }

    private void notifyDeclineByTerminal() {
        SessionListener listener = this.getListener();
        if (listener == null) {
            return;
        }

        listener.onDecline(new TransactionResult(CompletedTransactionOutcome.DECLINE_BY_TERMINAL));
    }

    private void setComplete() {
        this.state = SessionState.COMPLETE;
    }

    /**
     * Checked engine errors become unchecked ones. A provisioning failure keeps its message as an
     * IllegalArgumentException, and a second start becomes an IllegalStateException. READY is set
     * only after start returns normally.
     */
    private void startMppLite(SessionCallback callback, SessionOptions sessionOptions) {
        try {
            mppLiteSession.start(callback, sessionOptions);
        } catch (ProvisionException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (AlreadyStartedException e) {
            throw new IllegalStateException("The MPP Lite had been already started");
        }
        this.state = SessionState.READY;
    }

    /**
     * When stopEngine is false only the state is reset; resetSession passes false when the session
     * is COMPLETE.
     */
    private void stopMppLite(boolean stopEngine) {
        if (stopEngine) {
            mppLiteSession.stop();
        }
        this.state = SessionState.INITIALIZED;
    }

    /**
     * payloadA serves as the key for usage recording. A usage-recording failure is only logged and
     * the record is still saved. The method returns false only when saving throws
     * StorageException.
     */
    private boolean finishTransaction(TransactionInfo i, Bytes data, CardUsage.Usage usage) {
        Bytes derivedKey = i.getPayloadA();

        try {
            provider.recordUsage(profileName, derivedKey, usage);
        } catch (ProvisionException | ValidationException | NotInitializedException e) {
            logger.info(e.getMessage());
        }
        try {
            provider.saveTransaction(TransactionRecordFactory.create(profileName, i, data, false, false));
        } catch (StorageException e2) {
            logger.info(e2.getMessage());
            return false;
        }
        return true;

    }

    /**
     * Returns empty bytes when the transaction, its EMV data or its type is null, and for any type
     * other than the two contactless kinds. EMV data must be present even for the magstripe path.
     */
    private Bytes processCard(TransactionInfo i) {
        if (i == null) {
            return Bytes.of("");
        }

        if (i.getEmvData() == null) {
            return Bytes.of("");
        }

        if (i.getType() == null) {
            return Bytes.of("");
        }

        switch (i.getType()) {
            case CONTACTLESS_EMV:
                return processContactless(profileName, i);
            case CONTACTLESS_MAGSTRIPE:
                return processMagstripe(i);
            default:
                return Bytes.of("");
        }

    }

    /**
     * The profile name goes through StringConverter.prepare and then convert, and is encoded with
     * the platform default charset, so its bytes depend on that default. The result is passed with
     * both payloads to getMChip. Network or provisioning errors are logged and yield empty bytes.
     */
    private Bytes processContactless(String name, TransactionInfo i) {
        try {
            String prepared = StringConverter.prepare(name);
            Bytes cardProfileSecret = Bytes.of(StringConverter.convert(prepared).getBytes(Charset.defaultCharset()));
            return CardDataProvider.getMChip(cardProfileSecret, i.getPayloadA(), i.getPayloadB());

        } catch (NetworkException2 | ProvisionException e) {
            logger.info(e.getMessage());
        }

        return Bytes.of("");
    }

    /**
     * Builds data from track 1 and track 2; network or provisioning errors are logged and yield
     * empty bytes.
     */
    private Bytes processMagstripe(TransactionInfo i) {
        try {
            return CardDataProvider.getMagstripe(i.getTrack1(), i.getTrack2());
        } catch (NetworkException2 | ProvisionException e) {
            logger.info(e.getMessage());
        }

        return Bytes.of("");
    }


    /**
     * From INITIALIZED the engine is started and the method calls itself once: start leaves the
     * state READY, so the second pass sets STARTED and processes the bytes. If start throws, the
     * exception propagates and nothing is processed. In STARTED or COMPLETE the bytes go straight
     * to the engine.
     */
    public Bytes processTransaction(Bytes raw) {
        if (state == SessionState.INITIALIZED) {
            startMppLite(callback != null ? callback : createNoOpCallback(), new SessionOptions());
            return processTransaction(raw);
        }
        if (state == SessionState.READY) {
            state = SessionState.STARTED;
        }
        return mppLiteSession.process(raw);
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Allowed only from INITIALIZED; any other state throws InvalidStateException, so a running or
     * completed session must be reset first. The setCallback wrapper is not used on this path.
     */
    public void startContactlessPayment(final SessionOptions sessionOptions) throws InvalidStateException {
        if (this.state != SessionState.INITIALIZED) {
            throw new InvalidStateException("Invalid state for startContactlessPayment");
        }
        this.startMppLite(this.createContactlessCallback(), sessionOptions);
    }

    /**
     * The wrapper is read only when processTransaction starts the engine from INITIALIZED, so a
     * delegate set later takes effect after the next reset. The transaction's complete() runs
     * after the delegate's onDecline or onComplete, but not when the delegate is null.
     */
    public final void setCallback(final SessionCallback delegate) {
        // The wrapper defers acceptance to the delegate and tolerates a null delegate. COMPLETE is set
        // even when the delegate is null.
        this.callback = new SessionCallback() {
            @Override
            public void onReset() {
                if (delegate == null) return;
                delegate.onReset();
            }

            @Override
            public boolean accept(TransactionInfo i) {
                if (delegate == null) return true;
                return delegate.accept(i);
            }

            @Override
            public void onDecline(TransactionInfo i) {
                if (delegate == null) return;
                delegate.onDecline(i);
                i.complete();
            }

            @Override
            public void onComplete(TransactionInfo i) {
                ContactlessSession2.this.setComplete();
                if (delegate == null) return;
                delegate.onComplete(i);
                i.complete();
            }
        };
    }

    public boolean isInitialized() {
        SessionState state = this.state;
        return state == SessionState.INITIALIZED;
    }

    /**
     * From STARTED or READY the engine is stopped; from COMPLETE only the state returns to
     * INITIALIZED; from INITIALIZED nothing happens.
     */
    public void resetSession() {
        SessionState state = this.state;
        if (state != SessionState.INITIALIZED) {
            stopMppLite(state == SessionState.READY || state == SessionState.STARTED);
        }
    }

    /**
     * The listener is cleared in every state, but the engine is stopped and the state reset only
     * from READY or STARTED.
     */
    public void cancelSession() {
        this.listener=null;

        SessionState state = this.state;
        if (state == SessionState.READY || state == SessionState.STARTED) {
            stopMppLite(true);
        } else {
            // the current state is left unchanged here
            SessionState initialState = SessionState.INITIALIZED;
        }
    }

    public enum SessionState {
        INITIALIZED,
        READY,
        STARTED,
        COMPLETE
    }
}
