package app.exchange;

import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage;

/** What the fragment component does for ExchangePage: injects its members. */
public interface ExchangePageInjector {
    void injectExchangePage(ExchangePage screen);
}
