package app.di2;

public final class ActivityComponentBuilder implements jc.a_2 {
    public final AppComponent appComponent;
    public final ActivityModule activityModule;

    public ActivityComponentBuilder(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }
}
