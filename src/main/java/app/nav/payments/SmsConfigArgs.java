/*
 * Wraps an SMS confirmation argument as the navigation action from the payment info dialog to the
 * SMS dialog. The constructor stores its argument under "dialogs.sms.arg". getArguments writes
 * that entry into a Bundle, and getArg reads it back typed as SmsConfirmArg. equals, hashCode and
 * toString depend only on that entry and the fixed action id.
 */
package app.nav.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg;

public final class SmsConfigArgs implements NavDirections {
    /**
     * Public raw map. The single "dialogs.sms.arg" entry can be changed from outside, and every
     * method reads it.
     */
    public final HashMap arguments = new HashMap();

    @Override // navigation.NavArgs2
    public final int getActionId() {
        return R.id.action_paymentInfoDialog_to_smsConfigDialog;
    }

    @Override // navigation.NavArgs2
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("dialogs.sms.arg")) {
            SmsConfirmArg smsConfirmArg = (SmsConfirmArg) this.arguments.get("dialogs.sms.arg");
            // The check uses SmsConfirmArg, not the runtime class of the stored PaymentArg. A null
            // value always goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(SmsConfirmArg.class) || smsConfirmArg == null) {
                __result.putParcelable("dialogs.sms.arg", (Parcelable) Parcelable.class.cast(smsConfirmArg));
            } else if (Serializable.class.isAssignableFrom(SmsConfirmArg.class)) {
                __result.putSerializable("dialogs.sms.arg", (Serializable) Serializable.class.cast(smsConfirmArg));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(SmsConfirmArg.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    /**
     * Takes a SmsConfirmArg.PaymentArg and stores it without a null check.
     */
    public SmsConfigArgs(SmsConfirmArg.PaymentArg arg) {
        this.arguments.put("dialogs.sms.arg", arg);
    }

    /**
     * Casts the stored value to SmsConfirmArg.
     */
    public final SmsConfirmArg getArg() {
        return (SmsConfirmArg) this.arguments.get("dialogs.sms.arg");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SmsConfigArgs.class != object.getClass()) {
            return false;
        }
        SmsConfigArgs that = (SmsConfigArgs) object;
        // Presence is compared first, because getArg returns null both for a removed key and for a
        // stored null.
        if (this.arguments.containsKey("dialogs.sms.arg") != that.arguments.containsKey("dialogs.sms.arg")) {
            return false;
        }
        if (getArg() == null ? that.getArg() == null : getArg().equals(that.getArg())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hands ArgsHasher the argument's hash (0 when it is null), two constants of 31 and the
        // action id.
        return ArgsHasher.hash(getArg() != null ? getArg().hashCode() : 0, 31, 31, R.id.action_paymentInfoDialog_to_smsConfigDialog);
    }

    @Override
    public final String toString() {
        // The argument is labelled dialogsSmsArg in the output, after the action id.
        return StringBuilders.join("ActionPaymentInfoDialogToSmsConfigDialog(actionId=", R.id.action_paymentInfoDialog_to_smsConfigDialog, "){dialogsSmsArg=").append(getArg()).append("}").toString();
    }
}
