package app.base;

/**
 * The activity component's side of LocalizedHiltActivity.inject(): fills the activity's injected
 * fields (BaseActivity.appCache) once its context is available.
 */
public interface ActivityInjector {
    void injectActivity(BaseActivity activity);
}
