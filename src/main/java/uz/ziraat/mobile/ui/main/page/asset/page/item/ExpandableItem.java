/*
 * A vertical LinearLayoutCompat that fills its parent's width, wraps its content's height, and
 * animates layout changes of its children through a LayoutTransition.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.item;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ExpandableItem extends LinearLayoutCompat {
    public ExpandableItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // 1 selects vertical stacking; below, -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        setOrientation(1);
        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
    }

    public ExpandableItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
