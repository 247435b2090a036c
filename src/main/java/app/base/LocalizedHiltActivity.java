package app.base;

import androidx.lifecycle.q0_2;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.util.Objects;

import w7.n0_2;

public abstract class LocalizedHiltActivity extends LocalizationActivity
        implements nc.b_2 {

    public LocalizedHiltActivity() {
        super();
        N(new ActivityInjectionListener(this));
    }

    /**
     * contentLayoutId is ignored; 0 is always passed to the superclass.
     */
    public LocalizedHiltActivity(int contentLayoutId) {
        super(0);
        N(new ActivityInjectionListener(this));
    }

    // Injects the dependencies only once.
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried. The cast
            // fails for any subclass that is not a BaseActivity.
            injected = true;
            ((ActivityInjector) h()).injectActivity((BaseActivity) this);
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking: volatile makes the manager built under the lock visible to
        // threads that skip it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final q0_2.b_2 v() {
        q0_2.b_2 defaultFactory = super.v();
        kc.a_2.c_2 entry = ((kc.a_2.a_3) n0_2.w(
                kc.a_2.a_3.class, this)).a();
        // requireNonNull throws if the superclass returns no default factory.
        return new kc.c_2(entry.a, Objects.requireNonNull(defaultFactory), entry.b);
    }

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
}
