package app.deposit.close;

import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;

/**
 * h() in BaseCloseBriveLixScreen is cast to this type. It is called at most once per screen
 * instance.
 */
public interface CloseBriveLixScreenInjector {
  void injectCloseBriveLixScreen(CloseBriveLixScreen closeBriveLixScreen);
}
