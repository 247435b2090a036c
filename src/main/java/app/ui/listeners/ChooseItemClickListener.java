package app.ui.listeners;

import android.view.View;

import app.selection.model.ChooseAccountDTO;
import app.ui.lists.AccountListAdapter;

/**
 * Click listener of a choosable list row: the item, the kind and the adapter that shows it. Kind 3:
 * an account row reports its account to the adapter's listener.
 */
public final class ChooseItemClickListener implements View.OnClickListener {
    public final Object item;
    public final int kind;
    public final Object adapter;

    public ChooseItemClickListener(Object item, int kind, Object adapter) {
        this.item = item;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((AccountListAdapter) adapter).listener.onAccountClick((ChooseAccountDTO) item);
    }
}
