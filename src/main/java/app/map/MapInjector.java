package app.map;

import uz.ziraat.mobile.ui.map.MapScreenTwo;

/**
 * Entry point the map fragment casts its component to for injection.
 */
public interface MapInjector {
    void inject(MapScreenTwo screen);
}
