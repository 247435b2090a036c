/*
 * Adapts the Hilt runtime's entry-point methods to abstract methods of its own. The
 * retained-component builder and the fragment get-context flag set are forwarded to methods a
 * subclass supplies, while the service builder is made here.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton component as the Hilt runtime reaches it: the activity-retained, view and service
 * builders and the fragment context flag, each answered by AppComponent.
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent, AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    public abstract Set<Boolean> getEmptyBooleanSet();

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // A new ComponentBuilder on each call. The cast requires the concrete component to be an
        // AppComponent.
        return new ComponentBuilder((AppComponent) this);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Hilt's FragmentGetContextFix reads this set to produce the flag that the fragment bases
        // store next to their wrapper; its contents come from getEmptyBooleanSet.
        return getEmptyBooleanSet();
    }
}
