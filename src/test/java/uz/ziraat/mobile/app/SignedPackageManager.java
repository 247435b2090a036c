package uz.ziraat.mobile.app;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Device stand-in: Robolectric's package manager knows the app's package but not the certificate
 * it is signed with, which an installed app always has (App hashes it at start). This one gives
 * the package a signing certificate when signatures are asked for.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {
    /** A DER certificate's first bytes, as Signature takes them: hex text. */
    static final String CERTIFICATE = "308201dd30820146020101300d06092a864886f70d010105050030373116301406";

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            info.signatures = new Signature[] {new Signature(CERTIFICATE)};
        }
        return info;
    }
}
