/*
 * Links MainActivity injection to context availability: the constructor registers a
 * MainActivityBridge that calls inject(), and the launched flag lets attachActivity run only once.
 */
package app.main;

import app.base.BaseActivity;

import uz.ziraat.mobile.base.MainActivity;

public abstract class BaseMainActivity extends BaseActivity {

    public boolean launched = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(new MainActivityBridge((MainActivity) this));
    }

    @Override
    public final void inject() {
        if (!launched) {
            launched = true;

            ((MainActivityAttacher) generatedComponent()).attachActivity((MainActivity) this);
        }

    }
}
