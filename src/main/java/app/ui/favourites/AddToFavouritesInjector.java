/*
 * No-argument injector the add-to-favourites base calls once on first attach.
 */
package app.ui.favourites;

public interface AddToFavouritesInjector {
    void inject();
}
