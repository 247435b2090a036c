/*
 * The fragment component is cast to this to inject a TransferPageScreen.
 */
package app.fragments.transfer;

import uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreen;

public interface TransferPageScreenInjector {
  void inject(TransferPageScreen screen);
}
