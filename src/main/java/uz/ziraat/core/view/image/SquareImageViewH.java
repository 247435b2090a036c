/*
 * An image view that measures normally and then sets its width equal to its measured height, so it
 * stays square inside a row sized by height. The three-argument constructor can drop the attribute
 * set according to a flag mask.
 */
package uz.ziraat.core.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SquareImageViewH extends AppCompatImageView {

    public SquareImageViewH(Context context, AttributeSet attributeSet) {
        // A mask of 4 leaves bit 2 clear, so the attribute set is passed on.
        this(context, attributeSet, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bit 2 of defaultsMask means that no attribute set was given.
    public SquareImageViewH(Context context, AttributeSet attributeSet, int defaultsMask) {
        // The toolbars pass 6, which has bit 2 set, so their icons are built with no attributes.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        setMeasuredDimension(measuredHeight, measuredHeight);
    }
}
