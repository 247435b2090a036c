/*
 * Collects the app component, the activity module and a SavedStateHandle, then turns them into the
 * ScreenViewModelFactory that serves as the view model component; savedStateHandle() returns this
 * builder so the setter and build() can be chained.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ActivityComponentBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityModule activityModule;

    public ActivityComponentBuilder(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    public SavedStateHandle savedStateHandle;

    @Override
    public final ActivityComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // If savedStateHandle() was never called before build(), the factory receives null for the
        // handle.
        return new ScreenViewModelFactory(appComponent, activityModule, savedStateHandle);
    }
}
