/*
 * Runs a contactless card session. It reads the card id and support flag from the config and wires
 * a processor to a handler backed by the stored session keys. activate must come first: it sets
 * the listeners, loads activation data from the card config and sends its command through the
 * transmitter. The static handleActivationResponse then stores the key state and session keys and
 * passes the payment callback to the processor. After that, transceive routes each APDU through
 * the processor.
 */
package dcbp;

public class ContactlessSession
{
  private final ContactlessConfig config;
  private final String cardId;
  private final boolean contactlessSupported;
  private final CardConfig client;
  private final AppConfig logger;
  private ContactlessSession2 processor;
  private final Transmitter transmitter;
  /**
   * Session keys from the last activation response; null until then, and the handler's key getters
   * hand that null back.
   */
  private SessionKeys result = null;

  public ContactlessSession(ContactlessConfig config, CardConfig client, AppConfig logger)
    throws ConfigurationException
  {
    this.config = config;
    this.cardId = config.getCardIdValue();
    this.contactlessSupported = config.isContactlessEnabled();
    this.client = client;
    this.logger = logger;
    this.transmitter = new Transmitter(logger);
    this.processor = new ContactlessSession2(this.cardId, client, config.getProfile(), createHandler(), logger);
  }

  /**
   * Called with the answer to the activation command: updates the stored key state,
   * keeps the session keys and hands the payment callback to the processor.
   */
  public static void handleActivationResponse(ContactlessSession session, ActivationData data, PaymentCallback callback, Bytes response)
  {
    // Failures in updating the key reference or key state are only logged, so the keys are still
    // stored and the callback is still set.
    try
    {
      session.client.updateKeyReference(session.cardId, data.getKeyReference());
    }
    catch (NotInitializedException|ProvisionException ex)
    {
      session.logger.logError(ex.getMessage());
    }
    try
    {
      session.client.setKeyState(session.cardId, Bytes.of(data.getKeyId()), CardKey.State.UNUSED_DISCARDED);
    }
    catch (ProvisionException ex)
    {
      session.logger.logError(ex.getMessage());
    }
    // Assigned before the processor gets the callback, so handler calls from then on see these
    // keys instead of null.
    session.result = new SessionKeys(response, data.getPrimaryKey(), data.getKeyId(), data.getSecondaryKey());
    try
    {
      session.processor.setPaymentCallback(callback);
    }
    catch (ProvisionException|NetworkException ex)
    {
      // Provisioning and network failures surface unchecked as IllegalArgumentException with the
      // same message, while an ApduException below is only logged.
      throw new IllegalArgumentException(ex.getMessage());
    }
    catch (ApduException ex)
    {
      session.logger.logError(ex.getMessage());
    }
  }

  private SessionHandler createHandler()
  {
    return new SessionHandler()
    {
      @Override
      public boolean isAvailable(SessionHandler.SessionContext ctx)
      {
        try
        {
          // A counter of zero or more means available; a ProvisionException is logged and reported
          // as unavailable.
          return ContactlessSession.this.client.getCounter(ContactlessSession.this.cardId) >= 0;
        }
        catch (ProvisionException ex)
        {
          ContactlessSession.this.logger.logError(ex.getMessage());
        }
        return false;
      }

      @Override
      public byte[] getAtc(SessionHandler.SessionContext ctx)
      {
        // Before activation there are no stored keys, so the ATC comes from a new SessionKeys made
        // by its no-argument constructor.
        SessionKeys keys = ContactlessSession.this.result != null ? ContactlessSession.this.result : createSessionKeys();
        return keys.atc.toArray();
      }

      @Override
      public SessionKeys createSessionKeys()
      {
        return new SessionKeys();
      }

      @Override
      public SessionKeys getCurrentKeys(SessionHandler.SessionContext ctx)
      {
        return ContactlessSession.this.result;
      }

      @Override
      public SessionKeys getSessionKeys(SessionHandler.SessionContext ctx)
      {
        return ContactlessSession.this.result;
      }

      @Override
      public boolean accepts(TransactionValue value, SessionHandler.SessionContext ctx)
      {
        // No transaction value is filtered out here.
        return true;
      }
    };
  }

  public final String getSessionId()
  {
    return this.config.getSessionId();
  }

  public final void activate(ContactlessListener listener, PaymentCallback callback)
    throws ProvisionException, NetworkException, RemoteActivationException
  {
    // Both checks run before any listener is set or any data is loaded, so a rejected call changes
    // nothing.
    if (!isContactlessEnabled())
    {
      throw new ContactlessUnsupportedException("Contactless is not supported");
    }
    if (listener == null)
    {
      throw new ContactlessActivationException("Unable to activate contactless");
    }
    this.processor.setListener(listener);
    this.transmitter.setListener(listener);
    ActivationData data = this.client.loadActivation(this.cardId);
    // ActivationCallback is built with this session, the activation data and the payment callback,
    // the same three values that handleActivationResponse takes.
    this.transmitter.transmit(data.getCommand(), ActivationCallback.create(this, data, callback));
  }

  public final void setCallback(ContactlessCallback callback)
  {
    this.processor.setCallback(callback);
  }

  public final void setSessionId(String id)
  {
    this.config.setSessionId(id);
  }

  public final byte[] transceive(byte[] apdu)
  {
    // An ApduException leaves this empty array as the answer, so callers get zero bytes rather
    // than an exception.
    byte[] result = new byte[0];
    Bytes command = Bytes.wrap(apdu);
    try
    {
      Bytes response = this.processor.processTransaction(command);
      result = response.toArray();
    }
    catch (ApduException ex)
    {
      this.logger.logError(ex.getMessage());
    }
    finally
    {
      // Runs on success and on failure alike, clearing the wrapped command once processing ends.
      ByteUtils2.clear(command);
    }
    return result;
  }

  public final int getVersion()
  {
    return this.config.getVersion();
  }

  public final String getCardIdValue()
  {
    return this.cardId;
  }

  public final int getMode()
  {
    return this.config.getMode();
  }

  public final int getRetryCount()
  {
    return this.config.getRetryCount();
  }

  public final boolean isContactlessEnabled()
  {
    return this.contactlessSupported;
  }

  public final boolean isReady()
  {
    return this.processor.isInitialized();
  }

  public boolean isActive()
  {
    // Same check as isReady.
    return this.processor.isInitialized();
  }

  public final int readCounter()
  {
    // Stays 0 if reading fails, which callers cannot tell apart from a real zero count.
    int counter = 0;
    try
    {
      counter = this.client.getCounter(getCardIdValue());
    }
    catch (NotInitializedException|ProvisionException ex)
    {
      this.logger.logError(ex.getMessage());
    }
    return counter;
  }

  public final void reset()
  {
    this.processor.resetSession();
  }

  public final void close()
  {
    this.processor.cancelSession();
  }
}
