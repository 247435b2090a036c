package app.callcenter.hilt;

import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage;

/** What the fragment component does for CallCenterPage: injects its members. */
public interface CallCenterPageInjector {
    void injectCallCenterPage(CallCenterPage screen);
}
