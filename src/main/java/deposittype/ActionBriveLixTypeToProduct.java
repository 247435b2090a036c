/*
 * Navigation action from the deposit type screen to the product screen that carries one
 * OpenBriveLixModel argument. The constructor stores the model in a string-keyed map. getArguments
 * turns that map into a Bundle and picks putParcelable or putSerializable from the model's
 * declared class. getActionId gives the fixed navigation action id. equals, hashCode and toString
 * use the stored model, and hashCode and toString also use the action id.
 */
package deposittype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel;

public final class ActionBriveLixTypeToProduct implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionBriveLixTypeToProduct(OpenBriveLixModel open_online_deposit_model) {
        arguments.put("open_online_deposit_model", open_online_deposit_model);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("open_online_deposit_model")) {
            OpenBriveLixModel open_online_deposit_model = (OpenBriveLixModel) arguments.get("open_online_deposit_model");
            // The check is on the declared class, not the runtime value. A null model also takes
            // this first branch, so null is stored through putParcelable and never reaches the
            // Serializable branch or the exception.
            if (Parcelable.class.isAssignableFrom(OpenBriveLixModel.class) || open_online_deposit_model == null) {
                __result.putParcelable("open_online_deposit_model", (Parcelable) Parcelable.class.cast(open_online_deposit_model));
            } else if (Serializable.class.isAssignableFrom(OpenBriveLixModel.class)) {
                __result.putSerializable("open_online_deposit_model", (Serializable) Serializable.class.cast(open_online_deposit_model));
            } else {
                // Reached only when the declared model class is neither Parcelable nor
                // Serializable, so every call to getArguments fails the same way.
                throw new UnsupportedOperationException(OpenBriveLixModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_BriveLixTypeScreen_to_productScreen;
    }

    @SuppressWarnings("unchecked")
    public OpenBriveLixModel getOpenBriveLixModel() {
        return (OpenBriveLixModel) arguments.get("open_online_deposit_model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBriveLixTypeToProduct that = (ActionBriveLixTypeToProduct) object;
        // Checks presence of the key first, then the value, so a missing key and a null value
        // still count as different.
        if (arguments.containsKey("open_online_deposit_model") != that.arguments.containsKey("open_online_deposit_model")) {
            return false;
        }
        // Null-safe comparison: two null models are equal, and a null model never equals a
        // non-null one.
        if (getOpenBriveLixModel() != null ? !getOpenBriveLixModel().equals(that.getOpenBriveLixModel()) : that.getOpenBriveLixModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and multiplies by 31 at each step. For a model hash h this gives 31 * (31
        // + h) + actionId, and a null model uses 0 for h.
        result = 31 * result + (getOpenBriveLixModel() != null ? getOpenBriveLixModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionBriveLixTypeScreenToProductScreen(actionId=" + getActionId() + "){"
                + "openBriveLixModel=" + getOpenBriveLixModel()
                + "}";
    }
}
