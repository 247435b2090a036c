/*
 * Receives one MessageDTO per onMessage call.
 */
package forgotpassword;

import uz.ziraat.core.models.MessageDTO;

public interface MessageCallback {
    void onMessage(MessageDTO messageDTO);
}
