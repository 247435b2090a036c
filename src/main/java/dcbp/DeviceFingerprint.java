/*
 * Derives a device fingerprint by joining device attributes into one string, digesting its
 * US-ASCII bytes with DigestUtil, and optionally hex-encoding the digest. A fresh DeviceInfo is
 * built on each call, and null attributes are skipped. The same device therefore gives the same
 * input only while those attributes stay the same.
 */
package dcbp;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class DeviceFingerprint {
    private final Context context;
    private final SharedPreferencesSettingsStore keyProvider;

    public DeviceFingerprint(Context context, SharedPreferencesSettingsStore keyProvider) {
        this.context = context;
        this.keyProvider = keyProvider;
    }


    public byte[] buildFingerprintBytes() {
        DeviceInfo deviceInfo = new DeviceInfo(context, "");
        StringBuilder rawData = new StringBuilder();

        // osName and nfcSupport are appended without a null check; a null String is appended by
        // StringBuilder as the text "null".
        rawData.append(deviceInfo.osName);
        if (deviceInfo.manufacturer != null) {
            rawData.append(deviceInfo.manufacturer);
        }
        if (deviceInfo.model != null) {
            rawData.append(deviceInfo.model);
        }
        if (deviceInfo.product != null) {
            rawData.append(deviceInfo.product);
        }
        if (deviceInfo.osUniqueIdentifier != null) {
            rawData.append(deviceInfo.osUniqueIdentifier);
        }
        // The IMEI appended comes from the settings store; DeviceInfo's own imei only decides
        // whether it is appended.
        if (deviceInfo.imei != null) {
            rawData.append(keyProvider.getImei());
        }
        if (deviceInfo.macAddress != null) {
            rawData.append(deviceInfo.macAddress);
        }
        rawData.append(deviceInfo.nfcSupport);

        // getBytes writes '?' for characters outside US-ASCII, so all such characters contribute
        // the same byte.
        return DigestUtil.digest(rawData.toString().getBytes(StandardCharsets.US_ASCII));
    }

    public String buildFingerprint() {
        return DigestUtil.toHex(buildFingerprintBytes());
    }
}
