/*
 * javax.inject Provider that assembles a LoggingListener from three other providers. get() calls
 * createListener, which resolves the wallet listener, card listener and logger providers in that
 * order and wraps them in a new LoggingListener, so each get() returns a distinct wrapper even
 * when the providers hand back shared objects.
 */
package dcbp;

import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.WalletListener;

import javax.inject.Provider;

public final class LoggingListenerProvider implements Provider<LoggingListener>
{
    private final Provider<WalletListener> walletListenerProvider;

    private final Provider<CardListener> cardListenerProvider;

    private final Provider<Logger> loggerProvider;

    public LoggingListenerProvider(Provider<WalletListener> walletListenerProvider,
                                   Provider<CardListener> cardListenerProvider, Provider<Logger> loggerProvider)
    {
        this.walletListenerProvider = walletListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static counterpart of the constructor; the providers stay unresolved until get() runs.
     */
    public static LoggingListenerProvider create(Provider<WalletListener> walletListenerProvider,
                                                 Provider<CardListener> cardListenerProvider, Provider<Logger> loggerProvider)
    {
        return new LoggingListenerProvider(walletListenerProvider, cardListenerProvider, loggerProvider);
    }

    /**
     * Usable without a provider instance to build one listener immediately.
     */
    public static LoggingListener createListener(Provider<WalletListener> walletListenerProvider,
                                                 Provider<CardListener> cardListenerProvider, Provider<Logger> loggerProvider)
    {
        return new LoggingListener(walletListenerProvider.get(), cardListenerProvider.get(), loggerProvider.get());
    }


    @Override
    public LoggingListener get()
    {
        return createListener(walletListenerProvider, cardListenerProvider, loggerProvider);
    }
}
