/*
 * Base activity that joins localization support with Hilt's per-activity component. Each
 * constructor registers an ActivityInjectionListener, so inject runs when a context becomes
 * available. The injected flag keeps inject from running a second time. The component manager is
 * created lazily on the first generatedComponent call, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LocalizedHiltActivity extends LocalizationActivity
        implements GeneratedComponentManager<Object> {

    public LocalizedHiltActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public LocalizedHiltActivity(int contentLayoutId) {
        // contentLayoutId is ignored, and the parent always receives 0.
        super(0);
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    // Injects the dependencies only once.
    public void inject() {
        // The cast to BaseActivity means inject throws ClassCastException for any subclass that
        // does not extend BaseActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity((BaseActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's view-model factory over the activity's default one.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * Volatile, so a thread that sees the field set also sees the fully built manager in the
     * unlocked check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
}
