package app.fragments.loginrecords;

import uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen;

/**
 * The result of generatedComponent() is cast to this type to inject the screen.
 */
public interface LoginRecordsInjector {
  void inject(LoginRecordsScreen screen);
}
