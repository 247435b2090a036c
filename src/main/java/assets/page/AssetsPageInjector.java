/*
 * Injection contract that AssetsPageBase casts its component to; it receives the AssetsPage to
 * fill.
 */
package assets.page;

import uz.ziraat.mobile.ui.main.page.asset.AssetsPage;

public interface AssetsPageInjector {
    void injectAssetsPage(AssetsPage assetsPage);
}
