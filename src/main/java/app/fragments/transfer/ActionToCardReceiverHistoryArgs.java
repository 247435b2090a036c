/*
 * Navigation directions for the action to the card receiver history, carrying one argument, the
 * sender user type. The constructor stores the value in a map under "senderUserType". getArguments
 * packs it into a Bundle, getActionId names the destination action, and equals, hashCode and
 * toString compare or describe instances by that one value together with the action id.
 */
package app.fragments.transfer;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.SenderUserType;

public final class ActionToCardReceiverHistoryArgs implements NavDirections {
    /**
     * The constructor always fills the key, but since the map is public, other code can still
     * remove or replace the entry.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionToCardReceiverHistoryArgs(SenderUserType senderUserType) {
        arguments.put("senderUserType", senderUserType);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // If the key is absent, the Bundle comes back empty rather than holding a null entry.
        if (arguments.containsKey("senderUserType")) {
            SenderUserType senderUserType = ((SenderUserType) arguments.get("senderUserType"));
            // A null value takes the Parcelable branch because casting null always succeeds, so
            // the Bundle stores a null parcelable under the key.
            if (Parcelable.class.isAssignableFrom(SenderUserType.class) || senderUserType == null) {
                __result.putParcelable("senderUserType", Parcelable.class.cast(senderUserType));
            } else if (Serializable.class.isAssignableFrom(SenderUserType.class)) {
                __result.putSerializable("senderUserType", Serializable.class.cast(senderUserType));
            } else {
                // Reached only when the type is neither Parcelable nor Serializable, and the
                // Bundle cannot be built in that case.
                throw new UnsupportedOperationException(ClassNames.withSuffix(SenderUserType.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_CardReceiverHistory;
    }

    public final SenderUserType getSenderUserType() {
        return (SenderUserType) arguments.get("senderUserType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCardReceiverHistoryArgs that = (ActionToCardReceiverHistoryArgs) object;
        // An instance holding the key with a null value differs from one lacking the key, even
        // though both getters return null.
        if (arguments.containsKey("senderUserType") != that.arguments.containsKey("senderUserType")) {
            return false;
        }
        // Two instances that both hold a null sender type count as equal here.
        if (getSenderUserType() != null ? !getSenderUserType().equals(that.getSenderUserType()) : that.getSenderUserType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sender type adds 0, so equal instances, including both-null ones, produce the
        // same hash.
        return ArgsHasher.combine(getSenderUserType() != null ? getSenderUserType().hashCode() : 0, 31, 31,
                R.id.action_to_CardReceiverHistory);
    }

    @Override
    public final String toString() {
        // The text includes the action id and the sender type, and shows null when no sender type
        // is set.
        return StringBuilders.join("ActionToCardReceiverHistory(actionId=", R.id.action_to_CardReceiverHistory, "){senderUserType=")
                .append(getSenderUserType()).append("}").toString();
    }
}
