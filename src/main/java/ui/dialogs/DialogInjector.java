/*
 * Entry point that HiltDialogBase calls once, without passing the dialog.
 */
package ui.dialogs;

public interface DialogInjector {

    void inject();

}
