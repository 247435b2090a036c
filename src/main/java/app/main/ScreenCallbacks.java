/*
 * Declares two no-argument callbacks, showError and logOut, for implementers to supply.
 */
package app.main;

public interface ScreenCallbacks {
    void showError();

    void logOut();
}
