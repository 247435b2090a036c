package app.exchange2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

/**
 * Describes the navigation action to the exchange confirmation page and carries one
 * OperationCheckData argument under the key "operationCheckData". The constructor writes the value
 * into the arguments map. The getter, getArguments, equals, hashCode and toString all read it from
 * there by the same key. As a NavDirections, it supplies the action id and Bundle to the
 * navigation library.
 */
public final class ToExchangeConfirmationPageDirections implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always adds the one key, even for a
     * null value.
     */
    public final HashMap arguments = new HashMap();

    public ToExchangeConfirmationPageDirections(OperationCheckData operationCheckData) {
        arguments.put("operationCheckData", operationCheckData);
    }

    @SuppressWarnings("unchecked")
    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData) arguments.get("operationCheckData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
            // The branch depends on whether OperationCheckData is declared Parcelable, not on the
            // instance; a null value goes to putParcelable, so the Bundle still holds the key with
            // a null entry.
            if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
                __result.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
            } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                __result.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
            } else {
                // Thrown only for a non-null value whose type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toExchangeConfirmationPage;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToExchangeConfirmationPageDirections that = (ToExchangeConfirmationPageDirections) object;
        // A map missing the key is unequal to one mapping it to null, so presence is compared
        // before the values.
        if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
            return false;
        }
        // Compares the values after a null check; equal classes imply the same action id, so the
        // id is not compared.
        if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For data hash h and action id a: 31*1+h = 31+h, then 31*(31+h)+a = 961+31h+a, with int
        // wraparound; null data gives 961+a.
        result = 31 * result + (getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0);
        result = 31 * result + R.id.toExchangeConfirmationPage;
        return result;
    }

    @Override
    public final String toString() {
        // The text shows the action id and the argument's toString, or "null".
        return "ToExchangeConfirmationPage(actionId=" + R.id.toExchangeConfirmationPage + "){" +
                "operationCheckData=" + getOperationCheckData() +
                "}";
    }
}
