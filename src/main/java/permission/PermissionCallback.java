package permission;

/**
 * The user's answer to one runtime permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
