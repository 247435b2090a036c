/*
 * Navigation direction to the deposit payment fields screen carrying one non-null
 * OpenBriveLixModel under the key "open_online_deposit_model". The constructor rejects null and
 * stores the model, getArguments packs it into a Bundle when navigation reads it, and equals,
 * hashCode and toString read it back through getOpenBriveLixModel. The null branches below can be
 * reached only if the public arguments map is changed after construction.
 */
package depositpayment;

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

public final class ToDepositPaymentFieldsArgs implements NavDirections {
    /**
     * Public and mutable, so other code can replace or remove the stored model after the
     * constructor's null check.
     */
    public final HashMap arguments;

    public ToDepositPaymentFieldsArgs(final OpenBriveLixModel openBriveLixModel) {
        this.arguments = new HashMap();
        // Null is refused up front with IllegalArgumentException, so a fresh instance always holds
        // the key with a non-null model.
        if (openBriveLixModel != null) {
            this.arguments.put("open_online_deposit_model", (Object)openBriveLixModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"open_online_deposit_model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.toDepositPaymentFieldsScreen;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (arguments.containsKey("open_online_deposit_model")) {
            final OpenBriveLixModel openBriveLixModel = (OpenBriveLixModel) arguments.get("open_online_deposit_model");
            // The branch depends only on whether OpenBriveLixModel implements Parcelable, not
            // on the runtime value.
            if (Parcelable.class.isAssignableFrom(OpenBriveLixModel.class) || openBriveLixModel == null) {
                bundle.putParcelable("open_online_deposit_model", (Parcelable)Parcelable.class.cast(openBriveLixModel));
            }
            else {
                // A model class that is neither Parcelable nor Serializable fails here, when the
                // arguments are read rather than when the direction is built.
                if (!Serializable.class.isAssignableFrom(OpenBriveLixModel.class)) {
                    throw new UnsupportedOperationException(ClassNames.withSuffix(OpenBriveLixModel.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                // Taken only when the class is Serializable but not Parcelable and the value is
                // non-null.
                bundle.putSerializable("open_online_deposit_model", (Serializable)Serializable.class.cast(openBriveLixModel));
            }
        }
        return bundle;
    }

    public OpenBriveLixModel getOpenBriveLixModel() {
        return (OpenBriveLixModel) arguments.get("open_online_deposit_model");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ToDepositPaymentFieldsArgs.class == o.getClass()) {
            final ToDepositPaymentFieldsArgs toDepositPaymentFieldsArgs = (ToDepositPaymentFieldsArgs)o;
            // Differs only when one instance's map lost the key after construction.
            if (arguments.containsKey("open_online_deposit_model") != toDepositPaymentFieldsArgs.arguments.containsKey("open_online_deposit_model")) {
                return false;
            }
            // Two null models count as equal; otherwise the model's own equals decides, and the
            // action id is not compared.
            if (this.getOpenBriveLixModel() == null) {
                if (toDepositPaymentFieldsArgs.getOpenBriveLixModel() == null) {
                    return true;
                }
            }
            else if (this.getOpenBriveLixModel().equals(toDepositPaymentFieldsArgs.getOpenBriveLixModel())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // A null model contributes 0 in place of its hash; the action id is a constant.
        return ArgsHasher.combine((this.getOpenBriveLixModel() != null) ? this.getOpenBriveLixModel().hashCode() : 0, 31, 31,
                R.id.toDepositPaymentFieldsScreen);
    }

    public String toString() {
        // Produces, for example,
        // "ToDepositPaymentFieldsScreen(actionId=<id>){openBriveLixModel=<model>}".
        return StringBuilders.join("ToDepositPaymentFieldsScreen(actionId=", R.id.toDepositPaymentFieldsScreen,
                "){openBriveLixModel=").append(this.getOpenBriveLixModel()).append("}").toString();
    }
}
