package app.di2;

/**
 * Holds only the app component; the repository and view-model scopes cannot be reached from it.
 */
public final class ComponentBuilder {

  public final AppComponent appComponent;

  public ComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
