/*
 * Describes one Navigation action, from the main menu to the payment services screen, carrying a
 * single PaymentCheckData argument. The constructor stores the value in the arguments map under
 * "paymentCheckData"; getArguments copies it into a Bundle, getActionId gives the action resource
 * id, and equals and hashCode compare the stored value together with the action.
 */
package menu.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

// Navigation action from the main menu to the payment services screen
public final class MainMenuToPaymentServicesArgs implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts the key even for a null value, so
     * containsKey is true for a freshly built instance.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public MainMenuToPaymentServicesArgs(PaymentCheckData receivePaymentCheckData) {
        this.arguments.put("paymentCheckData", receivePaymentCheckData);
    }

    public final PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) arguments.get("paymentCheckData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
            // The branch is chosen by the declared class, not the runtime object; a null value
            // takes the Parcelable route and stores null under the key.
            if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
                __result.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                __result.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
            } else {
                // Reached for a non-null value whose class is neither Parcelable nor Serializable,
                // so it fails for every such value alike.
                throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.mainMenuToPaymentServicesScreen;
    }

    @Override
    public final int hashCode() {
        // With a null value and action id A, result becomes 31*(31*1+0)+A = 961+A.
        int result = 1;
        result = 31 * result + (getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Class equality stands in for comparing action ids, since getActionId() is fixed per class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainMenuToPaymentServicesArgs that = (MainMenuToPaymentServicesArgs) object;
        // An instance missing the key never equals one that has it, even if both values read back
        // as null.
        if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        // Two nulls match; otherwise PaymentCheckData.equals decides.
        if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Shows the action id and the current argument value.
        return "MainMenuToPaymentServicesScreen(actionId=" + getActionId() + "){" +
                "paymentCheckData=" + getPaymentCheckData() +
                "}";
    }
}
