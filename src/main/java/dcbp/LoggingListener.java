/*
 * Wraps a WalletListener and a CardListener, writing a fixed "UIListener: <event>" line to the
 * Logger before forwarding each event to a delegate. cardsDeleted and the wallet events go to the
 * wallet listener, the rest to the card listener. Because the log line comes first, it is written
 * even if the delegate then throws.
 */
package dcbp;

import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.WalletListener;

public class LoggingListener implements WalletListener, CardListener
{

    private final WalletListener walletListener;

    private final CardListener cardListener;

    private final Logger logger;

    public LoggingListener(WalletListener walletListener, CardListener cardListener, Logger logger)
    {
        this.walletListener = walletListener;
        this.cardListener = cardListener;
        this.logger = logger;
    }

    public void cardActivated(HCECard card)
    {
        logger.log("UIListener: cardActivated");
        cardListener.cardActivated(card);
    }

    public void cardDeleted(HCECard card)
    {
        logger.log("UIListener: cardDeleted");
        cardListener.cardDeleted(card);
    }

    public void cardProvisionCompleted(HCECard card)
    {
        logger.log("UIListener: cardProvisionCompleted");
        cardListener.cardProvisionCompleted(card);
    }

    /**
     * Only the event name is logged; the exception itself is passed on untouched.
     */
    public void cardProvisionFailed(Exception ex)
    {
        logger.log("UIListener: cardProvisionFailed");
        cardListener.cardProvisionFailed(ex);
    }

    public void cardStatusChangeFailed(HCECard card, Exception ex)
    {
        logger.log("UIListener: cardStatusChangeFailed");
        cardListener.cardStatusChangeFailed(card, ex);
    }

    public void cardSuspended(HCECard card)
    {
        logger.log("UIListener: cardSuspended");
        cardListener.cardSuspended(card);
    }

    /**
     * Despite the card wording, this is a WalletListener event and goes to the wallet delegate.
     */
    public void cardsDeleted()
    {
        logger.log("UIListener: cardsDeleted");
        walletListener.cardsDeleted();
    }

    /**
     * The one event with no log line, so this call leaves no trace in the Logger.
     */
    public void replenishmentRequired(HCECard card, boolean isRequired)
    {
        cardListener.replenishmentRequired(card, isRequired);
    }

    public void walletCreated()
    {
        logger.log("UIListener: walletCreated");
        walletListener.walletCreated();
    }

    public void walletCreationFailed(Exception ex)
    {
        logger.log("UIListener: walletCreationFailed");
        walletListener.walletCreationFailed(ex);
    }

    public void walletDeleted()
    {
        logger.log("UIListener: walletDeleted");
        walletListener.walletDeleted();
    }

}
