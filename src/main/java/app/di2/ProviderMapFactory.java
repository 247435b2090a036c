/*
 * Exposes the view-model scope to Hilt's view-model factory. Subclasses implement providerMap(),
 * and the final getHiltViewModelMap() just returns it. So the map Hilt looks up view models in
 * always comes from that one method and cannot be overridden on its own.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model scope as HiltViewModelFactory reads it: view-model class name to provider.
 */
public abstract class ProviderMapFactory implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> providerMap();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return providerMap();
    }
}
