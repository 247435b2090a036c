package listeners;

import android.view.View;

import ui.card.CardAdapter;

/**
 * A click on a list's own control; {@code kind} says which: 15 is the eye of a card in the main
 * screen's carousel, which shows the balances when they are hidden and hides them when shown.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 15) {
            CardAdapter adapter = (CardAdapter) target;
            // Hidden balances become visible and the other way round; the rows are drawn again.
            boolean visible = adapter.hideBalance;
            if (adapter.listener != null) {
                adapter.listener.onEyeToggled(visible);
            } else {
                adapter.hideBalance = !visible;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
