/*
 * Navigation directions for the preview page, carrying one OperationCheckData argument. The
 * constructor stores it in a map under "operationCheckData", getArguments turns it into a Bundle
 * entry, and getActionId names the destination. equals and hashCode both depend only on that
 * single argument, plus the constant action id in the hash, so they stay consistent with each
 * other.
 */
package transfer.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToPreviewDirections implements NavDirections {
    /**
     * Public and mutable; getArguments, equals and hashCode read the argument from this map.
     */
    public final HashMap arguments;

    public ToPreviewDirections(OperationCheckData operationCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is stored even for a null value, so containsKey holds for every instance built
        // here.
        hashMap.put("operationCheckData", operationCheckData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) this.arguments.get("operationCheckData");
            // The branch depends on the declared class OperationCheckData, not on the runtime
            // value. A null value always goes to putParcelable and is stored as null, while a
            // non-null value of a non-Parcelable, non-Serializable type throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(OperationCheckData.class) && operationCheckData != null) {
                if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                    bundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
                } else {
                    throw new UnsupportedOperationException(OperationCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toPreviewPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToPreviewDirections.class == obj.getClass()) {
            ToPreviewDirections toPreviewDirections = (ToPreviewDirections) obj;
            // Instances differ when only one of them holds the key, even if both values would read
            // back as null.
            if (this.arguments.containsKey("operationCheckData") != toPreviewDirections.arguments.containsKey("operationCheckData")) {
                return false;
            }
            // Null-safe: two null arguments are equal; otherwise OperationCheckData.equals
            // decides.
            if (getOperationCheckData() == null ? toPreviewDirections.getOperationCheckData() == null : getOperationCheckData().equals(toPreviewDirections.getOperationCheckData())) {
                return true;
            }
        }
        return false;
    }

    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData) this.arguments.get("operationCheckData");
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a null argument and mixes in the constant destination id, so equal arguments
        // always give equal hashes.
        return ArgsHasher.combine(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31, R.id.toPreviewPage);
    }

    @Override
    public final String toString() {
        // Produces ToPreviewPage(actionId=<id>){operationCheckData=<value>}, with null printed for
        // a missing value.
        StringBuilder sb2 = new StringBuilder("ToPreviewPage(actionId=");
        sb2.append(R.id.toPreviewPage);
        sb2.append("){operationCheckData=");
        sb2.append(getOperationCheckData());
        sb2.append("}");
        return sb2.toString();
    }
}
