/*
 * Row of PIN indicator dots, one plain View per digit, drawn with the empty drawable and switched
 * to the filled one as digits are entered. Size, spacing, drawables and dot count come from styled
 * attributes with resource defaults, and setPinLength rebuilds the row. updateDots expects the new
 * entered length after every single-digit change, because it compares that length with the
 * position stored by the previous call to decide which one dot to fill or clear.
 */
package mr.adkhambek.pinview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;



import uz.ziraat.mobile.R;

public final class PinViewDots extends LinearLayout {
    /**
     * Holds the filled-dot index after a fill, the new length after a clear, and 0 after a reset.
     */
    public int currentPosition;
    public int dotDiameter;
    public int dotSpacing;
    public Drawable emptyDrawable;
    public Drawable filledDrawable;
    private int pinLength;

    public PinViewDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PinViewDots, 0, 0);
        // Attribute indices follow R.styleable.PinViewDots: 1 is spacing, 0 is diameter, 2 is the
        // empty drawable, 3 is the filled drawable and 4 is the length, which defaults to 6 dots.
        this.dotSpacing = (int) attributes.getDimension(1, context.getResources().getDimension(R.dimen.dot_spacing));
        this.dotDiameter = (int) attributes.getDimension(0, context.getResources().getDimension(R.dimen.dot_diameter));
        Drawable drawable = attributes.getDrawable(3);
        this.filledDrawable = drawable == null ? context.getDrawable(R.drawable.filled) : drawable;
        Drawable drawable2 = attributes.getDrawable(2);
        this.emptyDrawable = drawable2 == null ? context.getDrawable(R.drawable.empty) : drawable2;
        this.pinLength = attributes.getInt(4, 6);
        // The TypedArray is recycled once every attribute has been read; it must not be used
        // afterwards.
        attributes.recycle();
        addDots(context);
    }

    public final int getPinLength() {
        return this.pinLength;
    }

    public final void setPinLength(int value) {
        this.pinLength = value;
        // Old dots are removed so the count matches the new length; all rebuilt dots start empty.
        removeAllViews();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        addDots(context);
    }

    public final void addDots(Context context) {
        // 0 forces left-to-right, so dot i always sits i-th from the left in every locale.
        ViewCompat.setLayoutDirection(this, 0);
        // All dots share one LayoutParams; a margin on each side leaves 2×spacing between
        // neighbours and one spacing at each end.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dotDiameter, this.dotDiameter);
        params.setMargins(this.dotSpacing, 0, this.dotSpacing, 0);
        int i = this.pinLength;
        for (int i2 = 0; i2 < i; i2++) {
            View view = new View(context);
            view.setBackground(this.emptyDrawable);
            view.setLayoutParams(params);
            addView(view);
        }
    }

    public final void updateDots(int newPosition) {
        int i = 0;
        // A length of 0 or less clears every dot and resets the position to 0.
        if (newPosition > 0) {
            // Trace from empty: 1 fills dot 0 (stored 0), 2 fills dot 1 (stored 1), then 1 is not
            // above 1, so dot 1 is cleared and 1 is stored.
            if (newPosition > this.currentPosition) {
                // the stored position is the index of the dot just filled
                newPosition--;
                View childAt2 = getChildAt(newPosition);
                Intrinsics.checkNotNullExpressionValue(childAt2, "getChildAt(length - 1)");
                childAt2.setBackground(this.filledDrawable);
            } else {
                // When the length shrank, the dot at the new length is the one just vacated; going
                // from 3 digits to 2 clears dot 2.
                View childAt3 = getChildAt(newPosition);
                Intrinsics.checkNotNullExpressionValue(childAt3, "getChildAt(length)");
                childAt3.setBackground(this.emptyDrawable);
            }
            i = newPosition;
        } else {
            int childCount = getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt4 = getChildAt(i2);
                Intrinsics.checkNotNullExpressionValue(childAt4, "getChildAt(i)");
                childAt4.setBackground(this.emptyDrawable);
            }
        }
        this.currentPosition = i;
    }
}
