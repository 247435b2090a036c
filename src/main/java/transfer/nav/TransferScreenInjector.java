/*
 * Declares the call that injects dependencies into a TransferScreen.
 */
package transfer.nav;

import uz.ziraat.mobile.ui.transfer.TransferScreen;

public interface TransferScreenInjector {
  void injectTransferScreen(TransferScreen transferScreen);
}
