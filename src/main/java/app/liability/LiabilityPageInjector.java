/*
 * Injection entry point; HiltLiabilityFragment casts its generated component to this to inject a
 * LiabilityPage.
 */
package app.liability;

import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage;

public interface LiabilityPageInjector {
    void injectLiabilityPage(LiabilityPage liabilityPage);
}
