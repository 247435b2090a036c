/*
 * Fills the fields of a FirebaseService from the AppComponent: notificationManager gets a new
 * AppNotificationChannels built from the application context and the local storage provider, and
 * hce comes from AppComponent.provideHceApi.
 */
package app.di2;

import app.notification.AppNotificationChannels;
import uz.ziraat.mobile.firebase.FirebaseService;

public final class FirebaseServiceInjector extends FirebaseInjectorBase {
  public final AppComponent appComponent;

  public FirebaseServiceInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void injectService(FirebaseService firebaseService) {
    AppComponent component = appComponent;
    firebaseService.notificationManager = new AppNotificationChannels(
            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.localStorageProvider.get());
    firebaseService.hce = AppComponent.provideHceApi(appComponent);
  }
}
