/*
 * The fragment's component is cast to this to inject the main menu.
 */
package menu.navigation.args;

import uz.ziraat.mobile.ui.menu.MainMenu;

public interface MainMenuInjector {
    void injectMainMenu(MainMenu mainMenu);
}
