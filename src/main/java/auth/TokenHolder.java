package auth;

import model.Description;

/**
 * A server reply or request that carries a session token (the captcha, the SMS confirmation and
 * the token request). Its token is the description CoreUseCase keeps in the app cache, which the
 * next requests send.
 */
public interface TokenHolder extends Description {
    String getToken();

    @Override
    default String getDescription() {
        return getToken();
    }
}
