/*
 * Produces a CardListenerFactory from an AppModule and eleven providers of type cd.a_2. The
 * constructor and create only store them. Each get() call reads all eleven providers through their
 * own get(), passes the values to AppModule.provideWalletModule, passes the result to a2.k0_2.h
 * and then returns it. The two static helpers can also be called directly: resolveWalletFacade
 * with providers, provideWalletFacade with values already resolved.
 */
package dcbp;

import android.app.Application;
import android.content.Context;

import com.d8corporation.hce.http.HTTPClient;
import com.d8corporation.hce.listeners.CardListener;
import com.d8corporation.hce.listeners.TransactionConsentProvider;
import com.d8corporation.hce.listeners.TransactionListener;

/**
 * The raw cd.a_2 type is implemented through get(), which returns a CardListenerFactory.
 */
public final class WalletFacadeFactory implements cd.a_2
{
  /**
   * provideWalletModule is called on it at every get(); this class keeps no copy of the result.
   */
  private final AppModule module;

  private final cd.a_2<Application> applicationProvider;

  private final cd.a_2<CardNetworkRegistry> apiManagerProvider;

  private final cd.a_2<SqliteCardsStore> cardsStoreProvider;

  private final cd.a_2<AppConfig> logProvider;

  private final cd.a_2<TransactionConsentProvider> consentProvider;

  private final cd.a_2<TransactionListener> contactlessListenerProvider;

  private final cd.a_2<CardListener> listenerProvider;

  /**
   * Kept apart from applicationProvider, so the Application and the Context argument are resolved
   * separately and can be different objects.
   */
  private final cd.a_2<Context> applicationContextProvider;

  private final cd.a_2<Wallet> walletManagerProvider;

  private final cd.a_2<SharedPreferencesSettingsStore> walletPreferencesManagerProvider;

  private final cd.a_2<HTTPClient> httpClientProvider;

  /**
   * Only stores the arguments and calls no get(), so nothing is resolved until this factory's own
   * get() runs.
   */
  public WalletFacadeFactory(
      AppModule module,
      cd.a_2<Application> applicationProvider,
      cd.a_2<CardNetworkRegistry> apiManagerProvider,
      cd.a_2<SqliteCardsStore> cardsStoreProvider,
      cd.a_2<AppConfig> logProvider,
      cd.a_2<TransactionConsentProvider> consentProvider,
      cd.a_2<TransactionListener> contactlessListenerProvider,
      cd.a_2<CardListener> listenerProvider,
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<Wallet> walletManagerProvider,
      cd.a_2<SharedPreferencesSettingsStore> walletPreferencesManagerProvider,
      cd.a_2<HTTPClient> httpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.cardsStoreProvider = cardsStoreProvider;
    this.logProvider = logProvider;
    this.consentProvider = consentProvider;
    this.contactlessListenerProvider = contactlessListenerProvider;
    this.listenerProvider = listenerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.walletPreferencesManagerProvider = walletPreferencesManagerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Passes the arguments to provideWalletModule in the same order, with the module as the
   * receiver. The same reference that a2.k0_2.h was given is then returned.
   */
  public static CardListenerFactory provideWalletFacade(AppModule instance,
      Application application, CardNetworkRegistry cardApiManager,
      SqliteCardsStore cardsStore, AppConfig log,
      TransactionConsentProvider consentProvider,
      TransactionListener contactlessListener,
      CardListener listener, Context applicationContext, Wallet walletManager,
      SharedPreferencesSettingsStore walletPreferencesManager, HTTPClient httpClient) {
    CardListenerFactory walletFacade = instance.provideWalletModule(application, cardApiManager, cardsStore, log,
        consentProvider, contactlessListener, listener, applicationContext, walletManager,
        walletPreferencesManager, httpClient);
    a2.k0_2.h(walletFacade);
    return walletFacade;
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static WalletFacadeFactory create(
      AppModule module,
      cd.a_2<Application> applicationProvider,
      cd.a_2<CardNetworkRegistry> apiManagerProvider,
      cd.a_2<SqliteCardsStore> cardsStoreProvider,
      cd.a_2<AppConfig> logProvider,
      cd.a_2<TransactionConsentProvider> consentProvider,
      cd.a_2<TransactionListener> contactlessListenerProvider,
      cd.a_2<CardListener> listenerProvider,
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<Wallet> walletManagerProvider,
      cd.a_2<SharedPreferencesSettingsStore> walletPreferencesManagerProvider,
      cd.a_2<HTTPClient> httpClientProvider) {
    return new WalletFacadeFactory(
        module,
        applicationProvider,
        apiManagerProvider,
        cardsStoreProvider,
        logProvider,
        consentProvider,
        contactlessListenerProvider,
        listenerProvider,
        applicationContextProvider,
        walletManagerProvider,
        walletPreferencesManagerProvider,
        httpClientProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, left to right as Java evaluates arguments,
   * before provideWalletFacade is called.
   */
  public static CardListenerFactory resolveWalletFacade(AppModule instance,
      cd.a_2<Application> applicationProvider,
      cd.a_2<CardNetworkRegistry> apiManagerProvider,
      cd.a_2<SqliteCardsStore> cardsStoreProvider, cd.a_2<AppConfig> logProvider,
      cd.a_2<TransactionConsentProvider> consentProvider,
      cd.a_2<TransactionListener> contactlessListenerProvider,
      cd.a_2<CardListener> listenerProvider,
      cd.a_2<Context> applicationContextProvider, cd.a_2<Wallet> walletManagerProvider,
      cd.a_2<SharedPreferencesSettingsStore> walletPreferencesManagerProvider,
      cd.a_2<HTTPClient> httpClientProvider) {
    return provideWalletFacade(instance, applicationProvider.get(), apiManagerProvider.get(), cardsStoreProvider.get(), logProvider.get(), consentProvider.get(), contactlessListenerProvider.get(), listenerProvider.get(), applicationContextProvider.get(), walletManagerProvider.get(), walletPreferencesManagerProvider.get(), httpClientProvider.get());
  }

  /**
   * Reads the stored fields on every call, so two calls resolve every provider twice and call
   * provideWalletModule twice.
   */
  @Override
  public CardListenerFactory get() {
    return resolveWalletFacade(module, applicationProvider, apiManagerProvider, cardsStoreProvider, logProvider, consentProvider, contactlessListenerProvider, listenerProvider, applicationContextProvider, walletManagerProvider, walletPreferencesManagerProvider, httpClientProvider);
  }
}
