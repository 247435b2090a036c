/*
 * Supplies a Wallet on demand. get pulls a settings store and a cards store from their providers
 * and asks the SessionFactory for a new session with them, rejecting a null result.
 */
package dcbp;

import inject.Provider;
import util.Preconditions;

public final class SessionProvider
  implements Provider
{
  private final SessionFactory sessionFactory;
  private final Provider<SharedPreferencesSettingsStore> listenerProvider;
  private final Provider<SqliteCardsStore> stateProvider;

  public SessionProvider(SessionFactory sessionFactory, Provider<SharedPreferencesSettingsStore> listenerProvider, Provider<SqliteCardsStore> stateProvider)
  {
    this.sessionFactory = sessionFactory;
    this.listenerProvider = listenerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Wallet get()
  {
    // Each call fetches both stores again and asks the factory for a session again, so nothing is
    // cached in this provider.
    return provide(this.sessionFactory, this.listenerProvider, this.stateProvider);
  }

  public static SessionProvider create(SessionFactory sessionFactory, Provider<SharedPreferencesSettingsStore> listenerProvider, Provider<SqliteCardsStore> stateProvider)
  {
    return new SessionProvider(sessionFactory, listenerProvider, stateProvider);
  }

  public static Wallet provideSession(SessionFactory instance, SharedPreferencesSettingsStore listener, SqliteCardsStore state)
  {
    Wallet wallet = instance.newSession(listener, state);
    // A null wallet from the factory is rejected here rather than handed on.
    Preconditions.checkNotNull(wallet);
    return wallet;
  }

  public static Wallet provide(SessionFactory instance, Provider<SharedPreferencesSettingsStore> listenerProvider, Provider<SqliteCardsStore> stateProvider)
  {
    return provideSession(instance, listenerProvider.get(), stateProvider.get());
  }
}
