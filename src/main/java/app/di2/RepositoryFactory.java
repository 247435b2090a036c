/*
 * Builds the activity scope from the app component and one activity-retained component given at
 * construction. activity() records the activity and returns this, so calls chain as
 * activity(a).build(). Each build() returns a new ViewModelComponent sharing those same two parent
 * components.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Builds the activity scope (ViewModelComponent) inside one activity-retained scope.
 */
public final class RepositoryFactory implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final RepositoryComponent repositoryComponent;
    public Activity activity;

    public RepositoryFactory(AppComponent appComponent, RepositoryComponent repositoryComponent) {
        this.appComponent = appComponent;
        this.repositoryComponent = repositoryComponent;
    }

    @Override
    public RepositoryFactory activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Only the two parent components are passed in; the activity recorded by activity() is
        // not.
        return new ViewModelComponent(appComponent, repositoryComponent);
    }
}
