/*
 * Navigation direction from the refill confirm screen to the refill result screen, carrying a
 * required MessageDTO under the key message_dto. The constructor rejects null, and the value sits
 * in an untyped map. equals, hashCode and getArguments read it back through getMessageDto.
 */
package deposits.refill;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;

public final class RefillConfirmArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null MessageDTO throws IllegalArgumentException here, so an instance built through this
     * constructor holds a non-null value under the key.
     */
    public RefillConfirmArgs(MessageDTO messageDto) {
        if (messageDto == null) {
            throw new IllegalArgumentException("Argument \"message_dto\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("message_dto", messageDto);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RefillConfirmArgs.class != obj.getClass()) {
            return false;
        }
        RefillConfirmArgs refillConfirmArgs = (RefillConfirmArgs) obj;
        if (this.arguments.containsKey("message_dto") != refillConfirmArgs.arguments.containsKey("message_dto")) {
            return false;
        }
        // Stays null-safe because the public map can be changed directly, so a null value is still
        // possible.
        return getMessageDto() == null ? refillConfirmArgs.getMessageDto() == null : getMessageDto().equals(refillConfirmArgs.getMessageDto());
    }

    @Override
    public final int getActionId() {
        return R.id.action_refillConfirmScreen_to_refillResultScreen;
    }

    public final MessageDTO getMessageDto() {
        return (MessageDTO) this.arguments.get("message_dto");
    }

    @Override
    public final int hashCode() {
        // Combines the message hash, or 0 when it is null, with the fixed action id through
        // ArgsHasher.
        return ArgsHasher.combine(getMessageDto() != null ? getMessageDto().hashCode() : 0, 31, 31, R.id.action_refillConfirmScreen_to_refillResultScreen);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("message_dto")) {
            MessageDTO messageDTO = (MessageDTO) this.arguments.get("message_dto");
            // The branch depends on the declared class MessageDTO, not the runtime object;
            // Parcelable wins when it applies and Serializable is the fallback.
            if (Parcelable.class.isAssignableFrom(MessageDTO.class) || messageDTO == null) {
                bundle.putParcelable("message_dto", (Parcelable) Parcelable.class.cast(messageDTO));
            } else if (Serializable.class.isAssignableFrom(MessageDTO.class)) {
                bundle.putSerializable("message_dto", (Serializable) Serializable.class.cast(messageDTO));
            } else {
                // Thrown when the key holds a non-null value of a class that implements neither
                // interface.
                throw new UnsupportedOperationException(ClassNames.withSuffix(MessageDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ActionRefillConfirmScreenToRefillResultScreen(actionId=", R.id.action_refillConfirmScreen_to_refillResultScreen, "){messageDto=").append(getMessageDto()).append("}").toString();
    }
}
