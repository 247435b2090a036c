/*
 * The component BaseErrorDialog casts to and calls inject on once.
 */
package app.ui.dialog;

public interface DialogInjector {
    void inject();
}
