/*
 * Supplies Hilt's service component builder: the service argument is not stored, and every build
 * call returns a new FirebaseServiceInjector over the one AppComponent given to the constructor.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ComponentBuilder implements ServiceComponentBuilder {

  public final AppComponent appComponent;

  public ComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ComponentBuilder service(Service service) {
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new FirebaseServiceInjector(appComponent);
  }
}
