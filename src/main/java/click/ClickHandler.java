package click;

import android.view.View;

import uz.ziraat.mobile.ui.accounts.adapter.StatementAdapter;
import uz.ziraat.mobile.ui.accounts.model.Statement;

/**
 * Click listener shared by list rows: kind selects the action, target is the adapter and item the
 * row's entry. Kind 2: a statement row opens that statement line's details.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object item;

    public ClickHandler(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            StatementAdapter adapter = (StatementAdapter) target;
            adapter.listener.onStatementClick((Statement) item);
        }
    }
}
