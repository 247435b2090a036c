package app.di2;

import uz.ziraat.mobile.app.App;

/**
 * What BaseApplication asks of the singleton component: to fill App's fields.
 */
public interface AppInjector {
    void injectApp(App app);
}
