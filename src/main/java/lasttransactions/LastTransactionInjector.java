/*
 * Component-side entry point LastTransactionFragmentBase casts to and calls to inject the page.
 */
package lasttransactions;

import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage;

public interface LastTransactionInjector {
  void injectLastTransactionListPage(LastTransactionListPage fragment);

}
