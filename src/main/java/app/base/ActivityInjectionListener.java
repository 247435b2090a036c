package app.base;

import c.b_2;

public final class ActivityInjectionListener implements b_2 {

    public final LocalizedHiltActivity activity;

    public ActivityInjectionListener(LocalizedHiltActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the activity's injection; calls after the first do nothing.
     */
    @Override
    public final void a() {
        activity.inject();
    }
}
