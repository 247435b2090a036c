/*
 * Navigation action from the withdraw confirmation screen to the refill result screen, carrying a
 * required message argument. The constructor rejects null, the argument lives in a name-keyed map,
 * and getArguments converts it into a Bundle entry typed by the argument's class. Equals, hashCode
 * and toString are all built from that one value plus the fixed action id.
 */
package withdrawconfirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import hashing.ArgsHasher;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;

public final class ToRefillResultDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToRefillResultDirections(MessageDTO messageDTO) {
        // Null fails fast here, so after construction the map holds a non-null message unless the
        // public map is changed directly.
        if (messageDTO != null) {
            arguments.put("message_dto", messageDTO);
            return;
        }
        throw new IllegalArgumentException("Argument \"message_dto\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("message_dto")) {
            MessageDTO messageDTO = (MessageDTO) arguments.get("message_dto");
            // Parcelable is tested on the class rather than the instance, so the branch is the
            // same for every message; the null test only matters if the map was altered after
            // construction.
            if (Parcelable.class.isAssignableFrom(MessageDTO.class) || messageDTO == null) {
                bundle.putParcelable("message_dto", (Parcelable) Parcelable.class.cast(messageDTO));
            } else if (Serializable.class.isAssignableFrom(MessageDTO.class)) {
                bundle.putSerializable("message_dto", (Serializable) Serializable.class.cast(messageDTO));
            } else {
                // Thrown while building the bundle, not in the constructor, when the message class
                // is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ClassNames.withSuffix(MessageDTO.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_withdrawConfirmScreen_to_refillResultScreen;
    }

    public final MessageDTO getMessageDto() {
        return (MessageDTO) arguments.get("message_dto");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToRefillResultDirections.class != obj.getClass()) {
            return false;
        }
        ToRefillResultDirections toRefillResultDirections = (ToRefillResultDirections) obj;
        if (arguments.containsKey("message_dto") != toRefillResultDirections.arguments.containsKey("message_dto")) {
            return false;
        }
        // Delegates to the message's own equals, so two directions with equal but distinct
        // messages compare equal.
        return getMessageDto() == null ? toRefillResultDirections.getMessageDto() == null : getMessageDto().equals(toRefillResultDirections.getMessageDto());
    }

    @Override
    public final int hashCode() {
        return ArgsHasher.combine(getMessageDto() != null ? getMessageDto().hashCode() : 0, 31, 31, R.id.action_withdrawConfirmScreen_to_refillResultScreen);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.join("ActionWithdrawConfirmScreenToRefillResultScreen(actionId=", R.id.action_withdrawConfirmScreen_to_refillResultScreen, "){messageDto=");
        sb.append(getMessageDto());
        sb.append("}");
        return sb.toString();
    }
}
