/*
 * Injection entry point the choose card dialog base calls on first attach.
 */
package app.ui.choosecard;

public interface ChooseCardInjector {
    void inject();
}
