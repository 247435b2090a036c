/*
 * Navigation action from the product screen to the deposit payment type screen, carrying one
 * required OpenBriveLixModel. The constructor rejects null and stores the model in the arguments
 * map; getArguments copies it into a Bundle as Parcelable or Serializable depending on the model's
 * class. equals and hashCode use only that argument plus the fixed action id.
 */
package deposits.product;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel;

public final class ProductScreenToDepositPaymentDirections implements NavDirections {
    /**
     * Keyed by the bundle key; the getter, getArguments and equals all read
     * "open_online_deposit_model", so that key must match everywhere.
     */
    public final HashMap arguments = new HashMap();
    public ProductScreenToDepositPaymentDirections(OpenBriveLixModel openBriveLixModel) {
        // Null fails here at construction, before any Bundle is built.
        if (openBriveLixModel == null) {
            throw new IllegalArgumentException("Argument \"open_online_deposit_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("open_online_deposit_model", openBriveLixModel);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle __result = new Bundle();
        if (this.arguments.containsKey("open_online_deposit_model")) {
            OpenBriveLixModel openBriveLixModel = (OpenBriveLixModel) this.arguments.get("open_online_deposit_model");
            // The branch depends on the declared class, not the instance, so every model takes the
            // same path.
            if (Parcelable.class.isAssignableFrom(OpenBriveLixModel.class) || openBriveLixModel == null) {
                __result.putParcelable("open_online_deposit_model", Parcelable.class.cast(openBriveLixModel));
            } else if (Serializable.class.isAssignableFrom(OpenBriveLixModel.class)) {
                __result.putSerializable("open_online_deposit_model", Serializable.class.cast(openBriveLixModel));
            } else {
                // A class that is neither Parcelable nor Serializable fails only when the
                // arguments are bundled.
                throw new UnsupportedOperationException(ClassNames.withSuffix(OpenBriveLixModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Navigation resolves this id to the destination screen.
        return R.id.action_productScreen_to_DepositPaymentTypeScreen;
    }

    public final OpenBriveLixModel getOpenBriveLixModel() {
        return (OpenBriveLixModel) arguments.get("open_online_deposit_model");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductScreenToDepositPaymentDirections that = (ProductScreenToDepositPaymentDirections) object;
        if (arguments.containsKey("open_online_deposit_model") != that.arguments.containsKey("open_online_deposit_model")) {
            return false;
        }
        // Null-safe comparison: two null models are equal, otherwise the model's own equals
        // decides.
        if (getOpenBriveLixModel() != null ? !getOpenBriveLixModel().equals(that.getOpenBriveLixModel()) : that.getOpenBriveLixModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the model hash, 0 for null, with the action id, so directions equal under
        // equals hash alike.
        return ArgsHasher.combine(getOpenBriveLixModel() != null ? getOpenBriveLixModel().hashCode() : 0, 31, 31,
                R.id.action_productScreen_to_DepositPaymentTypeScreen);
    }

    @Override
    public final String toString() {
        // The text shows the action id and the model, for example
        // ActionProductScreenToDepositPaymentTypeScreen(actionId=…){openBriveLixModel=…}.
        return StringBuilders.join("ActionProductScreenToDepositPaymentTypeScreen(actionId=",
                R.id.action_productScreen_to_DepositPaymentTypeScreen, "){openBriveLixModel=")
            .append(getOpenBriveLixModel())
            .append("}").toString();
    }
}
