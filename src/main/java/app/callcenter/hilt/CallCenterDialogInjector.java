/*
 * Contract that the fragment component is cast to in order to inject a CallCenterDialog.
 */
package app.callcenter.hilt;

import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog;

public interface CallCenterDialogInjector {
    void injectCallCenterDialog(CallCenterDialog dialog);
}
