package app.di2;

import uz.ziraat.mobile.app.App;

public abstract class BaseApplication extends i1.b_2 implements nc.b_2 {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                    });
    @Override
    public final Object h() {
        return this.componentManager.h();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            App app = (App) this;
            ((AppInjector) this.h()).injectApp(app);
        }
        super.onCreate();
    }
}
