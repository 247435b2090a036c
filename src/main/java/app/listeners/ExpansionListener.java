package app.listeners;

import net.cachapa.expandablelayout.ExpandableLayout;

import assetlist.AssetListAdapter;

/**
 * Follows a row's expanding part; {@code kind} says which list: 10 is an asset group row, whose
 * toggle arrow turns with the part (half a turn when fully open).
 */
public final class ExpansionListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final int kind;
    public final Object target;

    public ExpansionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        if (kind == 10) {
            ((AssetListAdapter.ItemViewHolder) target).actionToggle.setRotation(expansionFraction * 180f);
        }
    }
}
