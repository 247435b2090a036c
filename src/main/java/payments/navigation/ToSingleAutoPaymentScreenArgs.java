/*
 * Navigation directions to the single auto-payment screen, carrying one SingleAutoPaymentData
 * value. The constructor stores it in a map under the key "singleAutoPaymentData". getArguments
 * copies it into a Bundle under that same key for the destination to read. equals, hashCode and
 * toString all read the value through the getter, so two instances holding equal data compare
 * equal.
 */
package payments.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData;

/**
 * Navigation arguments for the single auto-payment screen. a() turns the one stored value into a
 * Bundle, and getActionId() gives the action id.
 */
public final class ToSingleAutoPaymentScreenArgs implements NavDirections {

    /**
     * Maps argument names to values; the constructor puts the single key.
     */
    public final HashMap arguments = new HashMap();

    public ToSingleAutoPaymentScreenArgs(@NonNull SingleAutoPaymentData singleAutoPaymentData) {
        arguments.put("singleAutoPaymentData", singleAutoPaymentData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("singleAutoPaymentData")) {
            SingleAutoPaymentData singleAutoPaymentData = (SingleAutoPaymentData) arguments.get("singleAutoPaymentData");
            // Parcelable is tried first and also takes null, since a null Parcelable can be
            // stored. Serializable is the fallback, and any other type throws when the Bundle is
            // built, not at construction.
            if (Parcelable.class.isAssignableFrom(SingleAutoPaymentData.class) || singleAutoPaymentData == null) {
                __result.putParcelable("singleAutoPaymentData", Parcelable.class.cast(singleAutoPaymentData));
            } else if (Serializable.class.isAssignableFrom(SingleAutoPaymentData.class)) {
                __result.putSerializable("singleAutoPaymentData", Serializable.class.cast(singleAutoPaymentData));
            } else {
                throw new UnsupportedOperationException(SingleAutoPaymentData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toSingleAutoPaymentScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleAutoPaymentData getSingleAutoPaymentData() {
        return (SingleAutoPaymentData) arguments.get("singleAutoPaymentData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToSingleAutoPaymentScreenArgs that = (ToSingleAutoPaymentScreenArgs) object;
        // Key presence is compared first, so a map holding the key mapped to null differs from one
        // without the key.
        if (arguments.containsKey("singleAutoPaymentData") != that.arguments.containsKey("singleAutoPaymentData")) {
            return false;
        }
        if (getSingleAutoPaymentData() != null ? !getSingleAutoPaymentData().equals(that.getSingleAutoPaymentData()) : that.getSingleAutoPaymentData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-multiplier hash over the data and the action id. For example, with null data the
        // result is 31*1+0 = 31, then 31*31+actionId = 961+actionId.
        result = 31 * result + (getSingleAutoPaymentData() != null ? getSingleAutoPaymentData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToSingleAutoPaymentScreen(actionId=" + getActionId() + "){"
                + "singleAutoPaymentData=" + getSingleAutoPaymentData()
                + "}";
    }
}
