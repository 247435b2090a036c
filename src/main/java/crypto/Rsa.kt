package crypto

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts this text with the server's RSA public key (base64 X.509, as the captcha hands it
 * out) and returns the cipher text in base64. A missing or unreadable key throws, and callers
 * fall back to an empty value.
 */
fun String.encrypt(key: String?): String {
    val spec = X509EncodedKeySpec(Base64.decode(requireNotNull(key) { "No public key" }, Base64.DEFAULT))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec))
    return Base64.encodeToString(cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

@JvmName("encryptValue")
fun encrypt(value: String, key: String?): String = value.encrypt(key)
