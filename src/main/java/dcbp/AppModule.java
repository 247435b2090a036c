/*
 * Static and instance factory methods that put concrete implementations behind the card, session,
 * transaction and network types. Each method builds or fetches one object from the arguments it is
 * handed, so callers supply every dependency and nothing is cached here. Both session methods
 * create a CardSessionImpl from the AppConfig alone.
 */
package dcbp;

import android.app.Application;
import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.TransactionConsentProvider;
import com.d8corporation.hce.listeners.TransactionListener;

public class AppModule {
    /**
     * Builds a session from the app configuration only; CardSessionFactory reaches the same
     * constructor through provideNamedCardSession.
     */
    public static CardSession provideCardSession(AppConfig configSettings, CardSettings dcbpSettings) {
        return new CardSessionImpl(configSettings);
    }

    public static CardSession provideNamedCardSession(AppConfig configSettings, String sessionId) {
        return new CardSessionImpl(configSettings);
    }

    /**
     * Hard-wired to false; no input can change the result.
     */
    public static boolean isTestMode() {
        return false;
    }

    public KeyRolloverWrapper provideKeyRollover() {
        return SuspendedStateWrapper.getInstance();
    }

    public TransactionHandler2 provideTransactionHandler(SqliteCardsStore cardsStore, SharedPreferencesSettingsStore settingsStore, CardListener cardListener, AppConfig configuration) {
        return ProvisionerFactory.create(configuration);
    }

    public SessionFactory provideSessionFactory(AppConfig configuration) {
        return CardSessionFactory.create(configuration);
    }

    /**
     * Passes all eleven dependencies straight into a new CardListenerFactory, the object that
     * CardServiceProvider and WalletProvider later draw from.
     */
    public CardListenerFactory provideWalletModule(Application application, CardNetworkRegistry cardNetworkRegistry, SqliteCardsStore cardsStore, AppConfig configuration, TransactionConsentProvider transactionConsentProvider, TransactionListener transactionListener, CardListener cardListener, Context context, Wallet wallet, SharedPreferencesSettingsStore settingsStore, HTTPClient httpClient) {
        return new CardListenerFactory(application, cardNetworkRegistry, cardsStore, configuration, transactionConsentProvider, transactionListener, cardListener, context, wallet, settingsStore, httpClient);
    }

    /**
     * Builds the DcbpCardManager returned as a BaseCardNetwork; arguments follow the constructor's
     * own order rather than this method's, so keep the two aligned when either list changes.
     */
    public BaseCardNetwork provideCardNetwork(Application application, CardNetworkRegistry cardNetworkRegistry, SharedPreferencesSettingsStore settingsStore, SqliteCardsStore cardsStore, AppConfig configuration, Wallet wallet, TransactionConsentProvider transactionConsentProvider, TransactionListener transactionListener, CardListener cardListener, ActivationClient activationClient, HTTPClient httpClient, CardListenerFactory cardListenerFactory, NetworkConfig networkConfig) {
        return new DcbpCardManager(application, cardNetworkRegistry, cardsStore, configuration, transactionConsentProvider,transactionListener,cardListener,  cardListenerFactory, httpClient,settingsStore, networkConfig);
    }
}
