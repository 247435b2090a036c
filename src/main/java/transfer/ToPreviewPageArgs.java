/*
 * Carries an OperationCheckData as navigation directions to the preview page. The constructor
 * stores it in a map under "operationCheckData", getArguments copies it into a Bundle, and
 * getActionId names the destination. equals compares the stored data, and hashCode mixes that data
 * with the action id.
 */
package transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToPreviewPageArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToPreviewPageArgs(OperationCheckData operationCheckData) {
        // The key must match the one read by getOperationCheckData, getArguments and equals.
        this.arguments.put("operationCheckData", operationCheckData);
    }

    public OperationCheckData getOperationCheckData() {
        return (OperationCheckData) arguments.get("operationCheckData");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
            // Parcelable is tried first, and a null value is also stored through putParcelable so
            // the key stays present. If the type is neither Parcelable nor Serializable, the
            // method throws.
            if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
                __result.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
            } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                __result.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
            } else {
                throw new UnsupportedOperationException(OperationCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toPreviewPage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToPreviewPageArgs that = (ToPreviewPageArgs) object;
        // Two instances differ if only one holds the key, even when both would read null.
        if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
            return false;
        }
        if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The data's hash, or 0 for null, is folded with 31, and then the action id is added, so
        // equal objects hash equally.
        result = 31 * result + (getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPreviewPage(actionId=" + getActionId() + "){" +
                "operationCheckData=" + getOperationCheckData() +
                "}";
    }
}
