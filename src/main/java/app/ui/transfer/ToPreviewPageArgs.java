/*
 * Carries one OperationCheckData argument to the preview destination. The constructor stores it in
 * the arguments map, and getArguments copies it into a Bundle under the same key. equals, hashCode
 * and toString read the argument through getOperationCheckData, so two instances match when both
 * hold equal data or both hold null.
 */
package app.ui.transfer;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

/**
 * Navigation arguments for toPreviewPage. getActionId() gives the destination id and a() builds the argument
 * Bundle.
 */
public final class ToPreviewPageArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts the key, even when the value is null.
     */
    public final HashMap arguments = new HashMap<>();

    public ToPreviewPageArgs(OperationCheckData operationCheckData) {
        arguments.put("operationCheckData", operationCheckData);
    }

    public final OperationCheckData getOperationCheckData() {
        return (OperationCheckData)this.arguments.get("operationCheckData");
    }

    @Override
    public final int getActionId() {
        return R.id.toPreviewPage;
    }

    @Override
    public final int hashCode() {
        // A null argument adds 0 to the hash, which agrees with equals treating two nulls as
        // equal.
        return ArgsHasher.combine(this.getOperationCheckData() != null ? this.getOperationCheckData().hashCode() : 0, 31, 31, R.id.toPreviewPage);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 != null) {
            Class otherClass = object0.getClass();
            if(ToPreviewPageArgs.class == otherClass) {
                ToPreviewPageArgs other = (ToPreviewPageArgs)object0;
                // Instances whose maps differ in having the key are unequal, even if both values
                // read as null.
                if(this.arguments.containsKey("operationCheckData") != other.arguments.containsKey("operationCheckData")) {
                    return false;
                }
                if(this.getOperationCheckData() != null ? !this.getOperationCheckData().equals(other.getOperationCheckData()) : other.getOperationCheckData() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ToPreviewPage(actionId=", R.id.toPreviewPage, "){operationCheckData=").append(this.getOperationCheckData()).append("}")
                .toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if(this.arguments.containsKey("operationCheckData")) {
            OperationCheckData operationCheckData0 = (OperationCheckData)this.arguments.get("operationCheckData");
            // Parcelable is preferred, and a null value also takes this path, so it is stored as a
            // null Parcelable. Otherwise a Serializable class is written with putSerializable, and
            // any other class throws UnsupportedOperationException.
            if(!Parcelable.class.isAssignableFrom(OperationCheckData.class) && operationCheckData0 != null) {
                if(Serializable.class.isAssignableFrom(OperationCheckData.class)) {
                    bundle.putSerializable("operationCheckData", (Serializable)Serializable.class.cast(operationCheckData0));
                }
                else {
                    throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            else {
                bundle.putParcelable("operationCheckData", (Parcelable)Parcelable.class.cast(operationCheckData0));
            }
        }

        return bundle;
    }
}
