package ui.animation;

import android.view.animation.Animation;

/**
 * Animation listener that ignores repeat events.
 */
public abstract class NoRepeatAnimationListener implements Animation.AnimationListener {
    /**
     * Final and empty, so subclasses cannot react to repeat events.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
