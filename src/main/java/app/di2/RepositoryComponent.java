package app.di2;

public final class RepositoryComponent extends RepositoryComponentBase {

  public final AppComponent appComponent;
  public final RepositoryComponent selfComponent = this;
  public javax.inject.Provider<gc.a_2> repositoryProvider;

  public RepositoryComponent(final AppComponent appComponent) {
    this.appComponent = appComponent;
    // Runs inside the constructor, so repository() has a provider as soon as the component exists.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    repositoryProvider = dagger.internal.DoubleCheck.provider(
            new NewInstanceProvider<gc.a_2>());
  }

  @Override
  public final gc.a_2 repository() {
    return repositoryProvider.get();
  }

  @Override
  public final RepositoryFactory repositoryFactory() {
    return new RepositoryFactory(appComponent, selfComponent);
  }

  /**
   * get() always builds a new kc.d_2 and casts it without a check. If T does not fit, the
   * ClassCastException appears where the result is used.
   */
  public static final class NewInstanceProvider<T> implements javax.inject.Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new kc.d_2();
    }
  }

}
