/*
 * Describes one navigation action, R.id.toPreviewPage, carrying a single OperationCheckData stored
 * in a map under "operationCheckData". getArguments turns that map entry into a Bundle, while
 * equals, hashCode and toString all read the same entry through getOperationCheckData, so two
 * directions match exactly when their data matches.
 */
package app.transfer.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import hashing.ArgsHasher;

/**
 * Navigation action to the preview page carrying the operation check data.
 */
public final class ToPreviewPageDirections implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts the key, even when the data passed in is
     * null.
     */
    public final HashMap arguments;

    public ToPreviewPageDirections(OperationCheckData operationCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("operationCheckData", operationCheckData);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof.
        if (ToPreviewPageDirections.class != object.getClass()) {
            return false;
        }
        ToPreviewPageDirections other = (ToPreviewPageDirections) object;
        // Key presence is compared first, then the values, with null on both sides counting as
        // equal.
        if (this.arguments.containsKey("operationCheckData") != other.arguments.containsKey("operationCheckData")) {
            return false;
        }
        if (this.getOperationCheckData() != null) {
            if (!this.getOperationCheckData().equals(other.getOperationCheckData())) {
                return false;
            }
        } else {
            if (other.getOperationCheckData() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.toPreviewPage;
    }

    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData)this.arguments.get("operationCheckData");
    }

    @Override
    public final int hashCode() {
        int dataHash;
        if (this.getOperationCheckData() != null) {
            dataHash = this.getOperationCheckData().hashCode();
        } else {
            dataHash = 0;
        }
        // Null data contributes 0, so two directions with null data hash alike, consistent with
        // equals treating them as equal.
        return ArgsHasher.combine(dataHash, 31, 31, R.id.toPreviewPage);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData)this.arguments.get("operationCheckData");
            // Non-null data that is not Parcelable has to be stored as Serializable.
            if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
                // Class.cast passes null through, so a null argument is still written to the
                // bundle under its key.
                bundle.putParcelable("operationCheckData", (Parcelable)Parcelable.class.cast(operationCheckData));
            } else {
                if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                    bundle.putSerializable("operationCheckData", (Serializable)Serializable.class.cast(operationCheckData));
                } else {
                    // Decided by the class alone, so for a type that is neither Parcelable nor
                    // Serializable every call with non-null data throws here.
                    throw new UnsupportedOperationException(OperationCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With null data the result reads "ToPreviewPage(actionId=" plus the id, then
        // "){operationCheckData=null}".
        stringBuilder.append("ToPreviewPage(actionId=");
        stringBuilder.append(R.id.toPreviewPage);
        stringBuilder.append("){operationCheckData=");
        stringBuilder.append(getOperationCheckData());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
