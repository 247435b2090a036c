package app.di2;

/**
 * Groups the three scopes for callers. It keeps references to the same instances, not copies of
 * them.
 */
public final class ComponentBundle {
  public final AppComponent appComponent;

  public final RepositoryComponent repositoryComponent;

  public final ViewModelComponent viewModelComponent;

  public ComponentBundle(
          AppComponent appComponent,
          RepositoryComponent repositoryComponent,
          ViewModelComponent viewModelComponent) {
    this.appComponent = appComponent;
    this.repositoryComponent = repositoryComponent;
    this.viewModelComponent = viewModelComponent;
  }
}
