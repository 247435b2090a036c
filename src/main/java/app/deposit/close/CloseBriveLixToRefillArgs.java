/*
 * Navigation directions for R.id.action_closeBriveLixScreen_to_refillResultScreen that carry one
 * MessageDTO under the key "message_dto". The constructor rejects null, and getArguments copies
 * the value into a Bundle as Parcelable or Serializable. equals and hashCode depend on the stored
 * message, and the hash also mixes in the action id.
 */
package app.deposit.close;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;

public final class CloseBriveLixToRefillArgs implements NavDirections {

    /**
     * Raw map from argument name to value; getArguments, getMessageDto and equals all read the
     * "message_dto" entry from it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("message_dto")) {
            MessageDTO messageDTO = (MessageDTO) arguments.get("message_dto");
            // The branch is chosen from MessageDTO's class, not from the instance, so every
            // message takes the same path; a null value passes Class.cast and is stored as a null
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(MessageDTO.class) || messageDTO == null) {
                __result.putParcelable("message_dto", (Parcelable) Parcelable.class.cast(messageDTO));
            } else if (Serializable.class.isAssignableFrom(MessageDTO.class)) {
                __result.putSerializable("message_dto", (Serializable) Serializable.class.cast(messageDTO));
            } else {
                throw new UnsupportedOperationException(MessageDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final String toString() {
        return "ActionCloseBriveLixScreenToRefillResultScreen(actionId=" + R.id.action_closeBriveLixScreen_to_refillResultScreen + "){" + "messageDto=" + getMessageDto() + "}";
    }

    @SuppressWarnings("unchecked")
    public CloseBriveLixToRefillArgs(MessageDTO messageDto) {
        if (messageDto == null) {
            throw new IllegalArgumentException("Argument \"message_dto\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("message_dto", messageDto);
    }

    @Override
    public final int getActionId() {
        return R.id.action_closeBriveLixScreen_to_refillResultScreen;
    }

    public final MessageDTO getMessageDto() {
        return (MessageDTO) arguments.get("message_dto");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            CloseBriveLixToRefillArgs that = (CloseBriveLixToRefillArgs) other;
            // A holder that has the key never equals one that lacks it, even when both would
            // return null from getMessageDto.
            if (arguments.containsKey("message_dto") != that.arguments.containsKey("message_dto")) {
                return false;
            }
            return getMessageDto() == null ? that.getMessageDto() == null : getMessageDto().equals(that.getMessageDto());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with a message whose hashCode is h, the result is 31 * (31 + h) + actionId,
        // which is 961 + actionId when no message is present.
        result = 31 * result + (getMessageDto() != null ? getMessageDto().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

}
