/*
 * Navigation action to the exchange preview page carrying one operation check argument. The
 * argument sits in a name-keyed map and is turned into a Bundle on request, typed as Parcelable or
 * Serializable by its class. Equality, hash and string form all derive from that argument and the
 * fixed action id, so two instances with equal data describe the same navigation.
 */
package ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import hashing.ArgsHasher;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToExchangePreviewDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToExchangePreviewDirections(OperationCheckData operationCheckData) {
        // Null is accepted and stored under the key, so the bundle may carry a null parcelable.
        arguments.put("operationCheckData", operationCheckData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
            // A null value takes the Parcelable branch even when the class is only Serializable,
            // because Class.cast passes null through.
            if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
                bundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
            } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                bundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable, so the failure shows up when navigating, not when constructing.
                throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toExchangePreviewPage;
    }

    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData) arguments.get("operationCheckData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToExchangePreviewDirections.class != obj.getClass()) {
            return false;
        }
        ToExchangePreviewDirections toExchangePreviewDirections = (ToExchangePreviewDirections) obj;
        // Checking key presence first keeps an instance lacking the argument unequal to one that
        // holds a null value.
        if (arguments.containsKey("operationCheckData") != toExchangePreviewDirections.arguments.containsKey("operationCheckData")) {
            return false;
        }
        return getOperationCheckData() == null ? toExchangePreviewDirections.getOperationCheckData() == null : getOperationCheckData().equals(toExchangePreviewDirections.getOperationCheckData());
    }

    @Override
    public final int hashCode() {
        // A null argument contributes 0, so two instances that equals treats as equal also hash
        // alike.
        return ArgsHasher.combine(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31, R.id.toExchangePreviewPage);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.join("ToExchangePreviewPage(actionId=", R.id.toExchangePreviewPage, "){operationCheckData=");
        sb.append(getOperationCheckData());
        sb.append("}");
        return sb.toString();
    }
}
