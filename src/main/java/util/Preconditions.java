package util;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers shared by the views and list adapters.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Density-independent pixels to pixels on this device, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Same as dpToPx. */
    public static int dp(int dp) {
        return dpToPx(dp);
    }

    /** Inflates a list row or child layout for the parent, not yet attached to it. */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The seconds an SMS code stays valid, counted down (see TimerRange). */
    public static kotlin.ranges.LongProgression countdown() {
        return TimerRange.timerRange();
    }

    public static kotlin.ranges.LongProgression countdownRange() {
        return TimerRange.timerRange();
    }
}
