// Stand-in for AnimatedPieView (com.github.razerdp:AnimatedPieView, not served by any registry here):
// draws the configured slices as a ring, sweeping them in over the configured time.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public class AnimatedPieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress = 1f;

    public AnimatedPieView(Context context) {
        this(context, null);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
    }

    public AnimatedPieViewConfig getConfig() {
        return config;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.getDuration());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double total = 0;
        for (IPieInfo info : config.getDatas()) {
            total += Math.max(0, info.getValue());
        }
        if (total <= 0) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) * 0.12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float angle = config.getStartAngle();
        float limit = 360f * progress;
        float drawn = 0f;
        for (IPieInfo info : config.getDatas()) {
            float sweep = (float) (360.0 * Math.max(0, info.getValue()) / total);
            float visible = Math.min(sweep, limit - drawn);
            if (visible <= 0) {
                break;
            }
            paint.setColor(info.getColor());
            canvas.drawArc(bounds, angle, visible, false, paint);
            angle += sweep;
            drawn += sweep;
        }
    }
}
