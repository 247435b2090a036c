/*
 * Component contract that injects dependencies into a SingleHistoryItemScreen instance.
 */
package app.injection.item;

import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreen;

public interface SingleHistoryItemInjector {
  void injectFragment(SingleHistoryItemScreen fragment);
}
