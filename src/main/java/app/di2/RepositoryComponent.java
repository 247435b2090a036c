/*
 * Holds one ActivityRetainedLifecycle per component and hands out RepositoryFactory instances
 * bound to the shared AppComponent and to this component. The constructor wraps the lifecycle
 * provider in DoubleCheck, so repository() gives back the same lifecycle object on every call to
 * this component.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RepositoryComponent extends RepositoryComponentBase {

  public final AppComponent appComponent;
  public final RepositoryComponent selfComponent = this;
  public Provider<ActivityRetainedLifecycle> repositoryProvider;

  public RepositoryComponent(final AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // This runs from the constructor, so repositoryProvider is set before repository() can be
    // called; DoubleCheck keeps the first instance it gets.
    repositoryProvider = DoubleCheck.provider(
            new NewInstanceProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public final ActivityRetainedLifecycle repository() {
    return repositoryProvider.get();
  }

  @Override
  public final RepositoryFactory repositoryFactory() {
    return new RepositoryFactory(appComponent, selfComponent);
  }

  public static final class NewInstanceProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each raw get makes a new lifecycle; only the DoubleCheck wrapper in initialize turns that
      // into one per component.
      return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
  }

}
