/*
 * Turns the runtime-facing interface methods into four abstract accessors that the concrete
 * component implements. Every bridge below is final and only delegates, so subclasses supply the
 * accessors but cannot reroute a bridge. Both factory getters share one accessor, so they hand out
 * the same factory.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import app.base.ActivityInjector;
import app.base.BaseActivity;
import app.main.MainActivityAttacher;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import uz.ziraat.mobile.base.MainActivity;

/**
 * The activity scope as the Hilt runtime and the activities reach it: the activity injectors, the
 * view-model factory and the builder of each screen's injector.
 */
public abstract class ViewModelComponentBase implements ActivityComponent, GeneratedComponent, ParentComponent,
        ActivityInjector, MainActivityAttacher,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * Must be a FragmentComponentBuilder, since fragmentComponentBuilder returns it unchanged.
     */
    public abstract ComponentBundle componentBundle();

    public abstract void injectBaseActivity(BaseActivity baseActivity);

    public abstract void injectMainActivity(MainActivity mainActivity);

    /**
     * The single source behind both view-model factory getters below.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelEntry();

    @Override
    public final void injectActivity(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    /**
     * MainActivity has its own injection method, separate from the BaseActivity one.
     */
    @Override
    public final void attachActivity(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelEntry();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getComponentEntry() {
        return viewModelEntry();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return componentBundle();
    }
}
