package listeners;

import net.cachapa.expandablelayout.ExpandableLayout;

import loanschedule.LoanScheduleAdapter;

/**
 * Follows a schedule row's expansion: kind 8 turns the row's arrow with it, from 0° folded to 180°
 * unfolded.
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
            ((LoanScheduleAdapter.ViewHolder) target).binding.actionToggle.setRotation(expansionFraction * 180);
        }
    }
}
