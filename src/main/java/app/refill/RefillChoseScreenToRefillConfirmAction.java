/*
 * Describes the navigation step from the refill choice screen, with action id
 * R.id.action_refillChoseScreen_to_refillConfirmScreen. It carries a required RefillModel under
 * the key "refill_model". The constructor rejects null and stores the model in the arguments map.
 * getArguments writes it into a Bundle as Parcelable or Serializable, whichever RefillModel
 * implements. equals and hashCode depend on the stored model and the action id, and toString shows
 * both.
 */
package app.refill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel;

public final class RefillChoseScreenToRefillConfirmAction implements NavDirections {
    /**
     * The constructor fills in the single "refill_model" entry.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("refill_model")) {
            RefillModel refillModel = (RefillModel) this.arguments.get("refill_model");
            // The branch is fixed by the RefillModel class: putParcelable if it is Parcelable,
            // otherwise putSerializable if it is Serializable, otherwise
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RefillModel.class) && refillModel != null) {
                if (Serializable.class.isAssignableFrom(RefillModel.class)) {
                    result.putSerializable("refill_model", (Serializable) Serializable.class.cast(refillModel));
                } else {
                    throw new UnsupportedOperationException(RefillModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putParcelable("refill_model", (Parcelable) Parcelable.class.cast(refillModel));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_refillChoseScreen_to_refillConfirmScreen;
    }

    public RefillChoseScreenToRefillConfirmAction( RefillModel refillModel) {
        if (refillModel != null) {
            this.arguments.put("refill_model", refillModel);
            return;
        }
        // A null model is refused at construction with IllegalArgumentException naming
        // "refill_model".
        throw new IllegalArgumentException("Argument \"refill_model\" is marked as non-null but was passed a null value.");
    }

    public RefillModel getRefillModel() {
        return (RefillModel) this.arguments.get("refill_model");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RefillChoseScreenToRefillConfirmAction.class != object.getClass()) {
            return false;
        }
        RefillChoseScreenToRefillConfirmAction that = (RefillChoseScreenToRefillConfirmAction) object;
        // Presence of the key is compared before the models, so a null-mapped key and an absent
        // key do not count as equal.
        if (this.arguments.containsKey("refill_model") != that.arguments.containsKey("refill_model")) {
            return false;
        }
        return getRefillModel() != null ? getRefillModel().equals(that.getRefillModel()) : that.getRefillModel() == null;
    }

    public int hashCode() {
        int result = 1;
        // For a RefillModel hash of 1: (31 + 1) * 31 = 992, plus the action id; equal models
        // therefore give equal hashes.
        result = (result * 31) + (getRefillModel() != null ? getRefillModel().hashCode() : 0);
        return (result * 31) + R.id.action_refillChoseScreen_to_refillConfirmScreen;
    }

    public String toString() {
        return "ActionRefillChoseScreenToRefillConfirmScreen(actionId=" + R.id.action_refillChoseScreen_to_refillConfirmScreen + "){refillModel=" + getRefillModel() + "}";
    }
}
