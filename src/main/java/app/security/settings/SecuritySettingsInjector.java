/*
 * Injection hook the fragment's component is cast to for SecuritySettingsScreen.
 */
package app.security.settings;

import uz.ziraat.mobile.ui.security_settings.menu.SecuritySettingsScreen;

public interface SecuritySettingsInjector {
  void inject(SecuritySettingsScreen securitySettingsScreen);
}
