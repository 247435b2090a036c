/*
 * Routes list-item and screen clicks to one of five handlers chosen by an integer. Each handler
 * casts the target and payload it was built with and then calls an adapter listener or navigates.
 * Kinds 0 to 3 are explicit, and any other value falls to the operation-history repeat action.
 */
package app.ui.handlers;

import android.view.View;

import automatic.payments.ToAutomaticPaymentServicesScreenArgs;
import app.cards.CardListAdapter;
import app.selection.model.ChooseCardDTO;
import app.transactions.history.HistoryAdapter;

import uz.ziraat.mobile.ui.accounts.adapter.StatementAdapter;
import uz.ziraat.mobile.ui.accounts.model.Statement;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

/**
 * Click listener shared by several list items and screens; {@code kind} selects the
 * handler for the captured target and payload.
 */
public final class ItemClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickRouter(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // 0 is a statement, 1 an auto-payment category, 2 a card row, and 3 a card choice;
        // anything else is a history repeat. A mismatched target or payload type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                StatementAdapter adapter = (StatementAdapter) target;
                Statement statement = (Statement) payload;
                adapter.listener.onStatementClick(statement);
                break;
            }
            case 1: {
                AutomaticCategoryScreen screen = (AutomaticCategoryScreen) target;
                AutoPaymentCategoryDTO item = (AutoPaymentCategoryDTO) payload;
                // 30 is the default-argument mask for the omitted parameters
                AutoPaymentCheckData data = new AutoPaymentCheckData(item, null, null, null, 30);
                ToAutomaticPaymentServicesScreenArgs directions = new ToAutomaticPaymentServicesScreenArgs(data);
                // Opens the automatic-payment services screen with the chosen category wrapped in
                // the navigation arguments.
                screen.getNavController().navigate(directions);
                break;
            }
            case 2: {
                CardListAdapter adapter = (CardListAdapter) target;
                CardListAdapter.CardViewHolder holder = (CardListAdapter.CardViewHolder) payload;
                // The position is read at click time, not bind time, so the item reflects any
                // moves since the row was bound.
                int position = holder.getAdapterPosition();
                CardDTO item = (CardDTO) adapter.getItem(position);
                adapter.listener.onCardClicked(item);
                break;
            }
            case 3: {
                // Reversed from the other cases: the target is the item and the payload is the
                // adapter.
                ChooseCardDTO item = (ChooseCardDTO) target;
                app.ui.lists.CardListAdapter adapter = (app.ui.lists.CardListAdapter) payload;
                // Clicking a card that is already selected does nothing.
                if (!item.isSelected) {
                    adapter.listener.onCardClick(item);
                }
                break;
            }
            default: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                OperationHistoryItem item = (OperationHistoryItem) payload;
                // Reports the history item so its operation can be repeated.
                adapter.listener.onRepeatClick(item);
                break;
            }
        }
    }
}
