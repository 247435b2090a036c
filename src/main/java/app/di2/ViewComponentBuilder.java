package app.di2;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

/**
 * Builder of the view scope. No view of the app is injected, so the component it builds has no
 * members.
 */
public final class ViewComponentBuilder
        implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public final AppComponent appComponent;

    public ViewComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponentImpl();
    }

    /** The view scope: it holds nothing. */
    static final class ViewComponentImpl implements ViewComponent, dagger.hilt.internal.GeneratedComponent {
    }
}
