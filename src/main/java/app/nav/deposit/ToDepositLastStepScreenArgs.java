/*
 * Wraps one online deposit model as a navigation action to the last deposit step screen. The
 * constructor rejects null and stores the model under "open_online_deposit_model". getArguments
 * writes the stored entry into a Bundle, and the getter reads it back. equals, hashCode and
 * toString are all derived from that single entry plus the fixed action id.
 */
package app.nav.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel;

public final class ToDepositLastStepScreenArgs implements NavDirections {
    /**
     * Public and mutable. Every method reads the one key the constructor writes, so removing or
     * nulling it from outside changes equality and the Bundle.
     */
    public final HashMap arguments = new HashMap();

    @Override // navigation.NavArgs2
    public final int getActionId() {
        return R.id.toDepositLastStepScreen;
    }

    @Override // navigation.NavArgs2
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("open_online_deposit_model")) {
            OpenBriveLixModel openBriveLixModel = (OpenBriveLixModel) this.arguments.get("open_online_deposit_model");
            // The constructor never stores null, so the null case here can only come from a value
            // written into the map directly. Otherwise the branch follows the declared class, not
            // the runtime object.
            if (Parcelable.class.isAssignableFrom(OpenBriveLixModel.class) || openBriveLixModel == null) {
                __result.putParcelable("open_online_deposit_model", (Parcelable) Parcelable.class.cast(openBriveLixModel));
            } else if (Serializable.class.isAssignableFrom(OpenBriveLixModel.class)) {
                __result.putSerializable("open_online_deposit_model", (Serializable) Serializable.class.cast(openBriveLixModel));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(OpenBriveLixModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    /**
     * Stores only non-null models. A null argument throws IllegalArgumentException before the map
     * is touched.
     */
    public ToDepositLastStepScreenArgs(OpenBriveLixModel openBriveLixModel) {
        if (openBriveLixModel != null) {
            this.arguments.put("open_online_deposit_model", openBriveLixModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"open_online_deposit_model\" is marked as non-null but was passed a null value.");
    }

    public final OpenBriveLixModel getOpenBriveLixModel() {
        return (OpenBriveLixModel) this.arguments.get("open_online_deposit_model");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToDepositLastStepScreenArgs.class != object.getClass()) {
            return false;
        }
        ToDepositLastStepScreenArgs that = (ToDepositLastStepScreenArgs) object;
        // A removed key and a stored null both make the getter return null, so key presence is
        // compared before the values.
        if (this.arguments.containsKey("open_online_deposit_model") != that.arguments.containsKey("open_online_deposit_model")) {
            return false;
        }
        if (getOpenBriveLixModel() == null ? that.getOpenBriveLixModel() == null : getOpenBriveLixModel().equals(that.getOpenBriveLixModel())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hands ArgsHasher the model's hash (0 when it is null), two constants of 31 and the
        // action id.
        return ArgsHasher.hash(getOpenBriveLixModel() != null ? getOpenBriveLixModel().hashCode() : 0, 31, 31, R.id.toDepositLastStepScreen);
    }

    @Override
    public final String toString() {
        // The builder from StringBuilders.join gets the model and a closing brace appended.
        return StringBuilders.join("ToDepositLastStepScreen(actionId=", R.id.toDepositLastStepScreen, "){openBriveLixModel=").append(getOpenBriveLixModel()).append("}").toString();
    }
}
