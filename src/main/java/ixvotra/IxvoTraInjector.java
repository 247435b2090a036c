package ixvotra;

import uz.ziraat.mobile.ui.humo_pay.nfc_pin.IxvoTraScreen;

/**
 * The fragment's generated component is cast to this type; inject runs once per fragment.
 */
public interface IxvoTraInjector {
  void injectIxvoTraScreen(IxvoTraScreen ixvoTraScreen);
}
