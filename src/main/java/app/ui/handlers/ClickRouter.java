/*
 * Routes one click to one of three handlers chosen by an integer: an account row, a dialog button,
 * or a favourite row. The target and payload are cast to the types that handler expects.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import uz.ziraat.mobile.ui.accounts.adapter.AccountAdapter;
import uz.ziraat.mobile.ui.favorites.adapters.FavoriteAdapter;
import uz.ziraat.mobile.ui.favorites.model.Favourite;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

/**
 * Click listener shared by several call sites; {@code kind} selects the handler
 * for the captured target and payload.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickRouter(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is an account click and kind 1 a dialog button. Any other value is treated as a
        // favourite click, so a wrong target or payload type throws ClassCastException.
        switch (kind) {
            case 0: {
                AccountAdapter adapter = (AccountAdapter) target;
                AccountDTO account = (AccountDTO) payload;
                adapter.listener.onAccountClick(account);
                break;
            }
            case 1: {
                View.OnClickListener listener = (View.OnClickListener) target;
                Dialog dialog = (Dialog) payload;
                // The listener may be null. The dialog is dismissed either way, after the listener
                // has run.
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                break;
            }
            default: {
                FavoriteAdapter adapter = (FavoriteAdapter) target;
                Favourite favourite = (Favourite) payload;
                adapter.listener.onItemClick(favourite);
                break;
            }
        }
    }
}
