package uz.ziraat.mobile;

/**
 * Build constants that Android's build generates for the app; the application id names the
 * manifest's file provider authority ("uz.ziraat.mobile.provider").
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "uz.ziraat.mobile";

    private BuildConfig() {
    }
}
