package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * RepositoryComponent's Hilt side: its lifecycle and the builder of the activity scope.
 */
public abstract class RepositoryComponentBase extends ActivityModule {

    public abstract ActivityRetainedLifecycle repository();

    public abstract RepositoryFactory repositoryFactory();

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return repository();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return repositoryFactory();
    }
}
