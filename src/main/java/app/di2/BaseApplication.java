/*
 * Gives the Application a lazily built AppComponent and injects the App's session store at
 * start-up. The ComponentSupplier creates an AppComponent with fresh modules; Hilt's
 * ApplicationComponentManager calls it once, on the first generatedComponent(), and hands back the
 * cached component after that.
 */
package app.di2;

import uz.ziraat.mobile.app.App;

public abstract class BaseApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        // The singleton component, built once by the manager on first use.
                        @Override
                        public Object get() {
                            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this),
                                    new app.di.ConfigModule(), new security.DatabaseModule());
                        }
                    });
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate() from injecting twice; both casts throw
        // ClassCastException unless this object is an App and the component implements
        // AppInjector, and injection finishes before Application.onCreate() runs.
        if (!injected) {
            injected = true;
            App app = (App) this;
            ((AppInjector) this.generatedComponent()).injectApp(app);
        }
        super.onCreate();
    }
}
