/*
 * Injection entry point that HiltFragment calls once to fill a filter screen.
 */
package ui.handlers;

import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;

public interface ScreenInjector {

	void inject(ScreenFiltering screen);
}
