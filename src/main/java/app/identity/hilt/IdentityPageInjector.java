/*
 * Entry point that the generated component is cast to for injecting IdentityPage.
 */
package app.identity.hilt;

import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;

public interface IdentityPageInjector {
  void injectIdentityPage(IdentityPage identityPage);
}
