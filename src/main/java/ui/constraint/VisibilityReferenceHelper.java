/*
 * Abstract helper view that, when attached under a ConstraintLayout, applies its own visibility
 * and elevation to the views behind its entries, each behaviour switched on by a styled attribute.
 * m sets the two flags from XML, and onAttachedToWindow walks the first b entries of a, resolving
 * each through the parent's c.
 */
package ui.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.core.widgets.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import v8.b_2;

public abstract class VisibilityReferenceHelper extends a_2 {
    /**
     * Set when attribute index 6 is present; this class never clears it.
     */
    public boolean visibilityEnabled;
    public boolean elevationEnabled;

    public VisibilityReferenceHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void m(AttributeSet attrs) {
        super.m(attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, b_2.g0);

            // Only attributes actually present are visited and their values are never read, so a
            // flag is set whenever its attribute appears.
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);

                if (attr == 6) {
                    visibilityEnabled = true;
                } else if (attr == 22) {
                    elevationEnabled = true;
                }
            }

            a.recycle();
        }
    }

    @Override
    public final void j(ConstraintLayout container) {
        i(container);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        h();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        h();
    }

    public void measureReferences(i_2 container, int widthMeasureSpec, int heightMeasureSpec) {}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With neither flag set, the parent is not examined at all.
        if (visibilityEnabled || elevationEnabled) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                final ConstraintLayout container = (ConstraintLayout) parent;
                final int visibility = getVisibility();
                final float elevation = getElevation();

                for (int i = 0; i < b; i++) {
                    final View view = container.c(a[i]);
                    // Entries that c resolves to null are skipped.
                    if (view != null) {
                        if (visibilityEnabled) {
                            view.setVisibility(visibility);
                        }
                        // increase the current elevation the current references
                        if (elevationEnabled && elevation > 0) {
                            // Adds rather than sets: a view at translationZ 2 under a helper with
                            // elevation 4 ends at 6, and each later attach adds 4 again.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }
}
