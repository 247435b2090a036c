package deposits.refill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;
import androidx.activity.k_2;

import j1.l_2;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;

/**
 * Arguments for action_refillConfirmScreen_to_refillResultScreen. The message is required and
 * stored under message_dto.
 */
public final class RefillConfirmArgs implements l_2 {
    public final HashMap arguments = new HashMap();

    public RefillConfirmArgs(MessageDTO messageDto) {
        // Rejecting null here means the constructor never stores a null message.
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
        // Key presence is checked first, so an absent key and a stored null do not compare equal.
        if (this.arguments.containsKey("message_dto") != refillConfirmArgs.arguments.containsKey("message_dto")) {
            return false;
        }
        return getMessageDto() == null ? refillConfirmArgs.getMessageDto() == null : getMessageDto().equals(refillConfirmArgs.getMessageDto());
    }

    @Override
    public final int b() {
        return R.id.action_refillConfirmScreen_to_refillResultScreen;
    }

    public final MessageDTO getMessageDto() {
        return (MessageDTO) this.arguments.get("message_dto");
    }

    @Override
    public final int hashCode() {
        // A null message hashes as 0, matching equals, where two null messages are equal.
        return c6.b_2.c(getMessageDto() != null ? getMessageDto().hashCode() : 0, 31, 31, R.id.action_refillConfirmScreen_to_refillResultScreen);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("message_dto")) {
            MessageDTO messageDTO = (MessageDTO) this.arguments.get("message_dto");
            // Because of the null test, a null value goes to putParcelable regardless of the
            // declared type.
            if (Parcelable.class.isAssignableFrom(MessageDTO.class) || messageDTO == null) {
                bundle.putParcelable("message_dto", (Parcelable) Parcelable.class.cast(messageDTO));
            } else if (Serializable.class.isAssignableFrom(MessageDTO.class)) {
                bundle.putSerializable("message_dto", (Serializable) Serializable.class.cast(messageDTO));
            } else {
                // This is reached only for a non-null value whose type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(f_2.c(MessageDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return k_2.d("ActionRefillConfirmScreenToRefillResultScreen(actionId=", R.id.action_refillConfirmScreen_to_refillResultScreen, "){messageDto=").append(getMessageDto()).append("}").toString();
    }
}
