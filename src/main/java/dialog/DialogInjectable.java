/*
 * Single-method hook that InjectableDialog takes from its generated component and calls once on
 * first attach.
 */
package dialog;

public interface DialogInjectable {
    void inject();
}
