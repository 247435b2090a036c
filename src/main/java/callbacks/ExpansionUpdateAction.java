package callbacks;

import net.cachapa.expandablelayout.ExpandableLayout;

import ui.loan.LoanScheduleAdapter;

/**
 * Follows an instalment row's expansion: kind 7 turns the row's arrow with it, from 0° folded to
 * 180° unfolded.
 */
public final class ExpansionUpdateAction implements ExpandableLayout.OnExpansionUpdateListener {
    public final int kind;
    public final Object target;

    public ExpansionUpdateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        if (kind == 7) {
            ((LoanScheduleAdapter.InstallmentViewHolder) target).binding.actionToggle.setRotation(expansionFraction * 180);
        }
    }
}
