package listeners;

import net.cachapa.expandablelayout.ExpandableLayout;

import loanschedule.LoanScheduleAdapter;

/**
 * Follows a row's expanding part; {@code kind} says which list: 8 is a loan-schedule row, whose
 * arrow turns with the part (half a turn when fully open).
 */
public final class ExpansionUpdateDispatcher implements ExpandableLayout.OnExpansionUpdateListener {
    public final int kind;
    public final Object target;

    public ExpansionUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        if (kind == 8) {
            ((LoanScheduleAdapter.ViewHolder) target).binding.actionToggle.setRotation(expansionFraction * 180f);
        }
    }
}
