/*
 * Holds compound drawable settings read from styled attributes and applies them to a TextView. The
 * constructor reads drawable IDs, size limits and a tint. applyTo loads the configured drawables
 * into the start, top, end and bottom slots, sets their bounds, optionally tints them and sets
 * them back on the view.
 */
package app.ui.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;

import kotlin.math.MathKt;

public final class TextViewCompoundDrawables {
  public int maxWidth;
  public int maxHeight;
  public int startDrawableId;
  public int topDrawableId;
  public int endDrawableId;
  public int bottomDrawableId;
  public int tint;

  public final void applyTo(TextView textView) {
    // Nothing is applied unless a limit or a drawable ID is positive, so a tint set on its own has
    // no effect.
    if (maxWidth > 0
        || this.maxHeight > 0
        || this.startDrawableId > 0
        || this.topDrawableId > 0
        || this.endDrawableId > 0
        || this.bottomDrawableId > 0) {

      int startDrawableId = this.startDrawableId;
      int topDrawableId = this.topDrawableId;
      int endDrawableId = this.endDrawableId;
      int bottomDrawableId = this.bottomDrawableId;

      int index;
      Context context;

      // The array is ordered left, top, right, bottom, and slots that are not configured keep the
      // drawable the view already has.
      Drawable[] compoundDrawables = textView.getCompoundDrawables();

      // 1 is the right-to-left layout direction
      boolean isRtl = ViewCompat.getLayoutDirection(textView) == 1;
      // Start maps to the right slot in right-to-left layout and to the left slot otherwise, and
      // end does the reverse.
      if (startDrawableId != -1) {
        index = isRtl ? 2 : 0;
        context = textView.getContext();
        compoundDrawables[index] = loadDrawable(context, startDrawableId);
      }

      if (topDrawableId != -1) {
        index = 1;
        context = textView.getContext();
        compoundDrawables[index] = loadDrawable(context, topDrawableId);
      }

      if (endDrawableId != -1) {
        index = isRtl ? 0 : 2;
        context = textView.getContext();
        compoundDrawables[index] = loadDrawable(context, endDrawableId);
      }

      if (bottomDrawableId != -1) {
        index = 3;
        context = textView.getContext();
        compoundDrawables[index] = loadDrawable(context, bottomDrawableId);
      }

      // setCompoundDrawables draws with each drawable's existing bounds, so every non-null
      // drawable gets bounds in both branches.
      if (this.maxHeight > 0 || this.maxWidth > 0) {
        for (Drawable drawable : compoundDrawables) {
          if (drawable != null) {
            Rect bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            float size1 = bounds.width();
            float size2 = bounds.height();
            float ratio = size2 / size1;

            // Scale to fit the limits while keeping the aspect ratio
            float scale;
            // With both limits set, for example 48 by 24 and a 100 by 100 drawable, 0.5 is not
            // above the ratio 1, so height binds: scale 0.24 gives 24 by 24.
            if (this.maxHeight > 0 && this.maxWidth > 0) {
              if (this.maxHeight / (float) this.maxWidth > ratio) {
                scale = this.maxWidth / size1;
              } else {
                scale = this.maxHeight / size2;
              }
            } else if (this.maxHeight <= 0) {
              scale = this.maxWidth / size1;
            } else {
              scale = this.maxHeight / size2;
            }

            float scale1 = size1 * scale;
            float scale2 = size2 * scale;

            bounds.right = MathKt.roundToInt(scale1) + bounds.left;

            bounds.bottom = MathKt.roundToInt(scale2) + bounds.top;

            drawable.setBounds(bounds);
          }
        }
      } else {
        // Without limits, each drawable keeps its intrinsic size.
        for (Drawable drawable : compoundDrawables) {
          if (drawable != null) {
            drawable.setBounds(
                new Rect(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
                )
            );
          }
        }
      }

      // mutate keeps the tint from reaching other drawables built from the same resource.
      if (this.tint != -1) {
        for (int i = 0, len = compoundDrawables.length; i < len; i++) {
          Drawable drawable = compoundDrawables[i];
          if (drawable != null) {
            DrawableCompat.setTint(drawable.mutate(), this.tint);

            compoundDrawables[i] = drawable;
          }
        }
      }

      textView.setCompoundDrawables(
          compoundDrawables[0],
          compoundDrawables[1],
          compoundDrawables[2],
          compoundDrawables[3]
      );
    }
  }

  /**
   * Every attribute that is absent defaults to -1, which applyTo treats as not set.
   */
  public TextViewCompoundDrawables(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, uz.ziraat.mobile.R.styleable.TextViewDrawable, defStyleAttr, 0);
    try {
      this.maxWidth = typedArray.getDimensionPixelSize(2, -1);
      this.maxHeight = typedArray.getDimensionPixelSize(1, -1);
      this.startDrawableId = typedArray.getResourceId(5, -1);
      this.topDrawableId = typedArray.getResourceId(6, -1);
      this.endDrawableId = typedArray.getResourceId(4, -1);
      this.bottomDrawableId = typedArray.getResourceId(3, -1);
      this.tint = typedArray.getColor(0, -1);
    } finally {
      // The TypedArray is recycled even if a read throws.
      typedArray.recycle();
    }
  }

  /**
   * Any failure while loading, such as an ID that does not resolve, returns null and so clears
   * that slot.
   */
  public static Drawable loadDrawable(Context context, int drawableId) {
    try {
      return ResourcesCompat.getDrawable(context.getResources(), drawableId, context.getTheme());
    } catch (Exception e) {
      return null;
    }
  }
}
