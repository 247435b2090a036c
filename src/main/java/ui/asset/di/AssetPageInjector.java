package ui.asset.di;

import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage;

/** Injects the dependencies of an {@link AssetPage}. */
public interface AssetPageInjector {
  /**
   * Called at most once per page instance, from AssetPageBase's onAttach overloads.
   */
  void inject(AssetPage hiltInternalUnsafe);
}
