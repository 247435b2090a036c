/*
 * Supplies the WalletListener held by a WalletSession. get goes through provideListener and
 * createListener, which read the listener from the session and reject null.
 */
package dcbp;

import com.d8corporation.hce.listeners.WalletListener;
import inject.Provider;
import util.Preconditions;

public final class WalletListenerProvider
  implements Provider
{
  private final WalletSession session;

  public WalletListenerProvider(WalletSession session)
  {
    this.session = session;
  }

  @Override
  public WalletListener get()
  {
    return provideListener(this.session);
  }

  public static WalletListenerProvider create(WalletSession session)
  {
    return new WalletListenerProvider(session);
  }

  public static WalletListener provideListener(WalletSession instance)
  {
    return createListener(instance);
  }

  public static WalletListener createListener(WalletSession instance)
  {
    // Read from the session on each call, never cached here.
    WalletListener listener = instance.getListener();
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
