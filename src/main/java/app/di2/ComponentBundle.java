/*
 * Acts as Hilt's fragment component builder, holding the app, repository and view model components
 * and handing all three to a new ScreenInjector on each build. The fragment argument is not
 * stored, so every injector it builds sees the same three component objects.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ComponentBundle implements FragmentComponentBuilder {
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

  @Override
  public ComponentBundle fragment(Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new ScreenInjector(appComponent, repositoryComponent, viewModelComponent);
  }
}
