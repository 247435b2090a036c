package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity scope as a screen's injector sees it: the source of the view-model factory.
 */
public interface ParentComponent {
    DefaultViewModelFactories.InternalFactoryFactory getComponentEntry();
}
