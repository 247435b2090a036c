/*
 * Abstraction for asking for call, storage and camera permissions, each reporting its result
 * through a callback passed in with the context.
 */
package permission;

import android.content.Context;

import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog;

public interface PermissionRequester {
    void requestCallPermission(Context context, CallCenterDialog.CallPermissionCallback permissionCallback);

    void requestStoragePermission(Context context, PermissionCallback permissionCallback);

    void requestCameraPermission(Context context, PermissionCallback permissionCallback);
}
