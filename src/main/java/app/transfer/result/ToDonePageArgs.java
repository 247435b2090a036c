package app.transfer.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToDonePageArgs implements NavDirections {

    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData = (OperationCheckData) this.arguments.get("operationCheckData");
            // A null value takes the Parcelable branch whatever the class implements, since
            // Class.cast accepts null; the throw below is reached only for a non-null value whose
            // class is neither.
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
    public final String toString() {
        return "ToDonePage(actionId=" + R.id.toDonePage + "){" + "operationCheckData=" + getOperationCheckData() + "}";
    }

    @SuppressWarnings("unchecked")
    public ToDonePageArgs(OperationCheckData operationCheckData) {
        this.arguments.put("operationCheckData", operationCheckData);
    }

    @Override
    public final int getActionId() {
        return R.id.toDonePage;
    }

    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData) this.arguments.get("operationCheckData");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            ToDonePageArgs that = (ToDonePageArgs) other;
            // The constructor always puts the key, so this differs between two holders only if the
            // public map has been edited.
            if (this.arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
                return false;
            }
            return getOperationCheckData() == null ? that.getOperationCheckData() == null : getOperationCheckData().equals(that.getOperationCheckData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0);
        // Example: a null value gives 31 * 31 + actionId, which is 961 + actionId.
        return 31 * result + getActionId();
    }

}
