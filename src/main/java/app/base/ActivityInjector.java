package app.base;

/**
 * What LocalizedHiltActivity asks of its activity component: to fill a BaseActivity's fields.
 */
public interface ActivityInjector {
    void injectActivity(BaseActivity activity);
}
