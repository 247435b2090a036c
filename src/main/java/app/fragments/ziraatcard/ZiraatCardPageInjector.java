/*
 * The card page component is cast to this to inject a ZiraatCardPage.
 */
package app.fragments.ziraatcard;

import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;

public interface ZiraatCardPageInjector {
  void inject(ZiraatCardPage page);
}
