/*
 * Implemented by the generated component to inject a ConfirmPage's members.
 */
package app.ui.confirm;

import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage;

public interface ConfirmPageInjector {
    void injectConfirmPage(ConfirmPage fragment);
}
