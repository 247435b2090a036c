/*
 * Constant string keys and the language codes ru, en and by. @Keep stops code shrinking from
 * removing or renaming them.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

@Keep
public interface API {
    String CUSTOMER_ID = "KEY_CUSTOMER_ID";

    String PAN = "KEY_PAN";
    /**
     * Cards
     */
    String CARDREF = "CARDREF";

    String UI_STATUS = "UI_STATUS";
    String TUTORIAL_SHOWED = "TUTORIAL_SHOWED";
    String RU = "ru";
    String EN = "en";
    String BY = "by";
    String CERTIFICATE = "KEY_CERTIFICATE";
    String SESSION_ID = "SESSION_ID";
    String INSTANCE_ID = "INSTANCE_ID";
    String APP_ID = "KEY_APP_ID";
    String NAME_FIRST = "KEY_NAME_FIRST";
    String NAME_LAST = "KEY_NAME_LAST";
    String EXPIRY = "KEY_EXPIRY_DATE";
}
