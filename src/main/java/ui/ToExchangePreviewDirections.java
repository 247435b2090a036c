package ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;
import androidx.activity.k_2;

import j1.l_2;

import java.io.Serializable;
import java.util.HashMap;

import c6.b_2;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

/**
 * Carries one argument, operationCheckData, to the destination R.id.toExchangePreviewPage.
 */
public final class ToExchangePreviewDirections implements l_2 {
    public final HashMap arguments = new HashMap();

    /**
     * Null is accepted, so the key is always present even when its value is null.
     */
    public ToExchangePreviewDirections(OperationCheckData operationCheckData) {
        arguments.put("operationCheckData", operationCheckData);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
            // The Parcelable test is on the class, not the value, so a null value always goes
            // through putParcelable. Serializable is used only for a non-null value whose class is
            // not Parcelable.
            if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
                bundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
            } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                bundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(f_2.c(OperationCheckData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int b() {
        // The same id also feeds hashCode and toString.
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
        // Instances that differ in whether the key is present are never equal, even when both
        // lookups return null.
        if (arguments.containsKey("operationCheckData") != toExchangePreviewDirections.arguments.containsKey("operationCheckData")) {
            return false;
        }
        // Two null arguments count as equal.
        return getOperationCheckData() == null ? toExchangePreviewDirections.getOperationCheckData() == null : getOperationCheckData().equals(toExchangePreviewDirections.getOperationCheckData());
    }

    @Override
    public final int hashCode() {
        // A null argument contributes 0 to the hash.
        return b_2.c(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31, R.id.toExchangePreviewPage);
    }

    @Override
    public final String toString() {
        StringBuilder sb = k_2.d("ToExchangePreviewPage(actionId=", R.id.toExchangePreviewPage, "){operationCheckData=");
        sb.append(getOperationCheckData());
        sb.append("}");
        return sb.toString();
    }
}
