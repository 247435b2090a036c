/*
 * Component contract PinScreenFragmentBase casts to when injecting NfcPinScreen.
 */
package ixvotra;

import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;

public interface NfcPinInjector {
  void injectNfcPinScreen(NfcPinScreen nfcPinScreen);
}
