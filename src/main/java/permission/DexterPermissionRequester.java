/*
 * Requests single Android runtime permissions through the Dexter library and reports the outcome
 * to a callback. Each public method maps to one permission name and delegates to
 * requestPermission. That helper builds a listener that forwards granted and denied results and
 * continues the request whenever a rationale would be shown.
 */
package permission;

import android.content.Context;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog;

public final class DexterPermissionRequester implements PermissionRequester {
    /**
     * Starts the request with check(); results arrive through the anonymous listener.
     */
    public static void requestPermission(Context context, String str, final PermissionCallback permissionCallback) {
        Dexter.withContext(context).withPermission(str).withListener(new PermissionListener() {
            @Override
            public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                // Kotlin's check throws NullPointerException on a null response before the
                // callback runs.
                Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
                permissionCallback.onDenied();
            }

            @Override
            public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
                permissionCallback.onGranted();
            }

            @Override
            public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                Intrinsics.checkNotNullParameter(permissionRequest, "permission");
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                // Continuing instead of showing a rationale moves straight on with the request,
                // because this class has no rationale UI.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public final void requestStoragePermission(Context context, PermissionCallback permissionCallback) {
        requestPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback);
    }

    @Override
    public final void requestCallPermission(Context context, CallCenterDialog.CallPermissionCallback callPermissionCallback) {
        // This compiles because CallCenterDialog.CallPermissionCallback is a subtype of
        // PermissionCallback, so the shared helper serves the call-phone request.
        requestPermission(context, "android.permission.CALL_PHONE", callPermissionCallback);
    }

    @Override
    public final void requestCameraPermission(Context context, PermissionCallback permissionCallback) {
        requestPermission(context, "android.permission.CAMERA", permissionCallback);
    }
}
