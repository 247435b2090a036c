/*
 * Contract that TimerDialogBase casts its component to; inject takes no dialog instance.
 */
package timer.dialog;

public interface TimerDialogInjector {
    void inject();
}
