/*
 * Cast target for the fragment component, used by ProfileSettingsFragmentBase to inject the
 * screen.
 */
package profilesettings;

import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;

public interface ProfileSettingsInjector {
  void injectProfileSettingsScreen(ProfileSettingsScreen fragment);

}
