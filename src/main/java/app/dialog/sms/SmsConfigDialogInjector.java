/*
 * Component contract whose inject() BaseSmsConfigDialog calls once, on first attach.
 */
package app.dialog.sms;

public interface SmsConfigDialogInjector {
  void inject();
}
