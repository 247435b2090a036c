/*
 * Interface PreViewFragmentBase casts the fragment component to when injecting the page.
 */
package talvavia;

import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;

public interface PreViewInjector {
  void injectPreViewPage(PreViewPage fragment);

}
