/*
 * Entry point the root fragment casts its component to for injection.
 */
package app.root;

import uz.ziraat.mobile.ui.root.RootScreen;

public interface RootInjector {
    void inject(RootScreen screen);
}
