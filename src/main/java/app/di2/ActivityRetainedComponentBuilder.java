/*
 * Hilt's activity-retained builder for this app. Each build() call returns a new
 * RepositoryComponent around the one AppComponent given at construction, and the builder holds no
 * other state.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Builds the activity-retained scope (RepositoryComponent) of the app component.
 */
public final class ActivityRetainedComponentBuilder
        implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new RepositoryComponent(appComponent);
    }
}
