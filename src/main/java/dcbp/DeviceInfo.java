package dcbp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * What the wallet knows about the device: the parts that go into the device fingerprint and the
 * compromised-device report.
 */
public class DeviceInfo {
    public final String osName;
    public final String manufacturer;
    public final String model;
    public final String product;
    public final String osUniqueIdentifier;
    /** As given by the caller; null when none is given. */
    public final String imei;
    /** Android hides the MAC address from apps, so it stays null. */
    public final String macAddress = null;
    public final boolean nfcSupport;

    public DeviceInfo(Context context, String imei) {
        this.osName = "Android " + Build.VERSION.RELEASE;
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.product = Build.PRODUCT;
        this.osUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.imei = imei;
        this.nfcSupport = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /**
     * Android gives apps no IMEI (only privileged apps may read it), so there is none to offer.
     */
    public static String getImei() {
        return null;
    }
}
