package listeners;

import android.view.View;

import ui.loan.LoanScheduleAdapter;

/**
 * A tap on an instalment row's top line: kind 14 folds or unfolds the row's details.
 */
public final class ExpandClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ExpandClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            ((LoanScheduleAdapter.InstallmentViewHolder) target).binding.expandableLayout.toggle();
        }
    }
}
