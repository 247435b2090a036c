package auth;

/**
 * A server reply or request that carries a session token (the captcha, the SMS confirmation and
 * the token request).
 */
public interface TokenHolder {
    String getToken();
}
