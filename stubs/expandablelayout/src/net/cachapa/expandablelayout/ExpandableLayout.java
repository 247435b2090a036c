// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout, not served by any registry here):
// a FrameLayout whose height animates between collapsed (0) and its content's height.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    /** The state handed to OnExpansionUpdateListener with each fraction. */
    public interface State {
        /**
         * The library has COLLAPSED 0, COLLAPSING 1, EXPANDING 2 and EXPANDED 3; this stub has one
         * MOVING state for both directions, and EXPANDED is 2.
         */
        int COLLAPSED = 0;
        int MOVING = 1;
        int EXPANDED = 2;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final long DURATION_MS = 300;
    private float expansion;
    private int state = State.COLLAPSED;
    private OnExpansionUpdateListener listener;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to FrameLayout, so el_expanded and el_duration, which the
     * library reads, are ignored and the layout starts collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDED || (state == State.MOVING && animator != null && targetExpanded);
    }

    public int getState() {
        return state;
    }

    public float getExpansion() {
        return expansion;
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    private boolean targetExpanded;

    public void setExpanded(boolean expanded, boolean animate) {
        targetExpanded = expanded;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = expanded ? 1f : 0f;
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        state = value == 0f ? State.COLLAPSED : value == 1f ? State.EXPANDED : State.MOVING;
        if (value == 0f || value == 1f) {
            animator = null;
        }
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(value, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
