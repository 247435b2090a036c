package transferresult;

import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage;

/**
 * Member injection of ConfirmPage; the fragment component is cast to this type on attach.
 */
public interface ConfirmPageInjector {
    void injectConfirmPage(ConfirmPage screen);
}
