/*
 * generatedComponent() is cast to this type in FavoritesFragmentBase.onAttach, which passes itself
 * once.
 */
package app.nav;

import uz.ziraat.mobile.ui.favorites.FavoritesScreen;

// InjectorBase: uz.ziraat.mobile.ui.favorites.FavoritesScreen
public interface FavoritesScreenInjector {
	void injectFavoritesScreen(FavoritesScreen screen);
}
