/*
 * Computes an app hash from a package name and a signature string. The static hash() needs no
 * instance, while the class itself only wraps a Context. The steps are: join the two strings with
 * one space, take SHA-256 of the UTF-8 bytes, keep the leading bytes, base64-encode them and cut
 * the result to a fixed length.
 */
package app.di2;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Works out the app hash that SMS-retriever messages end with: the first 11 base64 characters of
 * the SHA-256 of "package signature".
 */
public final class ProviderRef extends ContextWrapper {
    public static final String TAG = "AppSignatureHelper";
    /**
     * Nine bytes are 72 bits, which at 6 bits per base64 character give exactly 12 characters with
     * no padding; keeping 11 of them drops the last one.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public ProviderRef(Context context) {
        super(context);
    }

    public static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            // Returns null when the platform has no SHA-256 digest, so callers must check for
            // null.
            return null;
        }
    }
}
