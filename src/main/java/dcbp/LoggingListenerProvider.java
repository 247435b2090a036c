package dcbp;

import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.WalletListener;

/**
 * Builds a new LoggingListener on every get(), drawing all three dependencies from their providers
 * at that moment.
 */
public final class LoggingListenerProvider implements cd.a_2<LoggingListener>
{
    private final cd.a_2<WalletListener> walletListenerProvider;

    private final cd.a_2<CardListener> cardListenerProvider;

    private final cd.a_2<Logger> loggerProvider;

    public LoggingListenerProvider(cd.a_2<WalletListener> walletListenerProvider,
                                   cd.a_2<CardListener> cardListenerProvider, cd.a_2<Logger> loggerProvider)
    {
        this.walletListenerProvider = walletListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static LoggingListenerProvider create(cd.a_2<WalletListener> walletListenerProvider,
                                                 cd.a_2<CardListener> cardListenerProvider, cd.a_2<Logger> loggerProvider)
    {
        return new LoggingListenerProvider(walletListenerProvider, cardListenerProvider, loggerProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in wallet, card, logger
     * order. An exception from any of them stops creation.
     */
    public static LoggingListener createListener(cd.a_2<WalletListener> walletListenerProvider,
                                                 cd.a_2<CardListener> cardListenerProvider, cd.a_2<Logger> loggerProvider)
    {
        return new LoggingListener(walletListenerProvider.get(), cardListenerProvider.get(), loggerProvider.get());
    }


    @Override
    public LoggingListener get()
    {
        return createListener(walletListenerProvider, cardListenerProvider, loggerProvider);
    }
}
