/*
 * An image view that measures normally and then sets its height equal to its measured width, so it
 * stays square with its size driven by width.
 */
package uz.ziraat.core.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SquareImageViewW extends AppCompatImageView {
    public SquareImageViewW(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // For example, a measured 120×80 becomes 120×120.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
