/*
 * Navigation directions opening the SMS confirmation dialog with one argument stored under
 * "dialogs.sms.arg". The constructor takes a SmsConfirmArg.PaymentArg, but everything after it
 * reads the value as SmsConfirmArg. getArguments writes it into a Bundle, and equals, hashCode and
 * toString compare or print it with the action id.
 */
package payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import hashing.ArgsHasher;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg;

public final class SmsConfigDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public SmsConfigDialogArgs(SmsConfirmArg.PaymentArg dialogsSmsArg) {
        arguments.put("dialogs.sms.arg", dialogsSmsArg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dialogs.sms.arg")) {
            SmsConfirmArg dialogsSmsArg = (SmsConfirmArg) arguments.get("dialogs.sms.arg");
            // The choice tests SmsConfirmArg.class, the declared type, not the PaymentArg subclass
            // that was stored. A null value goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(SmsConfirmArg.class) || dialogsSmsArg == null) {
                __result.putParcelable("dialogs.sms.arg", Parcelable.class.cast(dialogsSmsArg));
            } else if (Serializable.class.isAssignableFrom(SmsConfirmArg.class)) {
                __result.putSerializable("dialogs.sms.arg", Serializable.class.cast(dialogsSmsArg));
            } else {
                // Only reached for a non-null value whose declared class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ClassNames.withSuffix(SmsConfirmArg.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toSMSConfigDialog;
    }

    @SuppressWarnings("unchecked")
    public final SmsConfirmArg getSmsConfirmArg() {
        return (SmsConfirmArg) arguments.get("dialogs.sms.arg");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SmsConfigDialogArgs that = (SmsConfigDialogArgs) object;
        // Presence of the key must agree before the stored values are compared.
        if (arguments.containsKey("dialogs.sms.arg") != that.arguments.containsKey("dialogs.sms.arg")) {
            return false;
        }
        // Two null arguments are equal; otherwise SmsConfirmArg.equals decides.
        if (getSmsConfirmArg() != null ? !getSmsConfirmArg().equals(that.getSmsConfirmArg()) : that.getSmsConfirmArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal directions give equal hashes, since the inputs are the compared value, 0 when
        // null, and a fixed action id.
        return ArgsHasher.combine(getSmsConfirmArg() != null ? getSmsConfirmArg().hashCode() : 0, 31, 31,
                R.id.toSMSConfigDialog);
    }

    @Override
    public String toString() {
        return StringBuilders.join("ToSMSConfigDialog(actionId=", R.id.toSMSConfigDialog, "){dialogsSmsArg=")
                .append(getSmsConfirmArg()).append("}").toString();
    }
}
