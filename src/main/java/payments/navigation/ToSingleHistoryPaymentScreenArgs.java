/*
 * Navigation directions to the single automatic-history screen, wrapping one
 * SingleHistoryPaymentData. The constructor records it under the key "historyPaymentData", and
 * getArguments writes it into a fresh Bundle under that key each time it is called. Equality and
 * hashing both go through getHistoryPaymentData, so directions with equal data are
 * interchangeable.
 */
package payments.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData;

/**
 * Navigation arguments for the single automatic-history screen. a() holds the payment data as a
 * Bundle, and getActionId() holds the action id.
 */
public final class ToSingleHistoryPaymentScreenArgs implements NavDirections {

    /**
     * Argument name to value; the constructor puts the one key used here.
     */
    public final HashMap arguments = new HashMap();

    public ToSingleHistoryPaymentScreenArgs(@NonNull SingleHistoryPaymentData historyPaymentData) {
        arguments.put("historyPaymentData", historyPaymentData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("historyPaymentData")) {
            SingleHistoryPaymentData historyPaymentData = (SingleHistoryPaymentData) arguments.get("historyPaymentData");
            // A null value goes through putParcelable whatever the class is. A non-null value is
            // stored as Parcelable if possible, else Serializable. A type that is neither throws
            // only when getArguments runs.
            if (Parcelable.class.isAssignableFrom(SingleHistoryPaymentData.class) || historyPaymentData == null) {
                __result.putParcelable("historyPaymentData", Parcelable.class.cast(historyPaymentData));
            } else if (Serializable.class.isAssignableFrom(SingleHistoryPaymentData.class)) {
                __result.putSerializable("historyPaymentData", Serializable.class.cast(historyPaymentData));
            } else {
                throw new UnsupportedOperationException(SingleHistoryPaymentData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toSingleAutomaticHistoryPaymentScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SingleHistoryPaymentData getHistoryPaymentData() {
        return (SingleHistoryPaymentData) arguments.get("historyPaymentData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToSingleHistoryPaymentScreenArgs that = (ToSingleHistoryPaymentScreenArgs) object;
        // A map holding the key mapped to null is treated as different from one lacking the key.
        if (arguments.containsKey("historyPaymentData") != that.arguments.containsKey("historyPaymentData")) {
            return false;
        }
        if (getHistoryPaymentData() != null ? !getHistoryPaymentData().equals(that.getHistoryPaymentData()) : that.getHistoryPaymentData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash starts at 1 and mixes in the data hash and then the action id. With null data this
        // gives 961+actionId.
        result = 31 * result + (getHistoryPaymentData() != null ? getHistoryPaymentData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToSingleAutomaticHistoryPaymentScreen(actionId=" + getActionId() + "){"
                + "historyPaymentData=" + getHistoryPaymentData()
                + "}";
    }
}
