/*
 * Navigation directions for the account-details action, carrying one AccountDTO under the key
 * accountDTO. The constructor stores the value in the arguments map, and getArguments turns it
 * into a Bundle entry. equals, hashCode and toString all read the value back through
 * getAccountDTO. Because the action id is fixed, two instances differ only by their DTO.
 */
package app.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class ToAccountDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAccountDetailsArgs(AccountDTO accountDTO) {
        // The key is stored even for a null DTO, so getArguments still writes an entry for it.
        this.arguments.put("accountDTO", accountDTO);
    }

    public final AccountDTO getAccountDTO() {
        return (AccountDTO) this.arguments.get("accountDTO");
    }

    @Override
    public final int getActionId() {
        return R.id.toAccountDetailsScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("accountDTO")) {
            AccountDTO __value = (AccountDTO) this.arguments.get("accountDTO");
            // A null value is always written as a null Parcelable, whatever the DTO class
            // implements; for non-null values Parcelable is preferred over Serializable.
            if (Parcelable.class.isAssignableFrom(AccountDTO.class) || __value == null) {
                __outBundle.putParcelable("accountDTO", (Parcelable) Parcelable.class.cast(__value));
            } else if (Serializable.class.isAssignableFrom(AccountDTO.class)) {
                __outBundle.putSerializable("accountDTO", (Serializable) Serializable.class.cast(__value));
            } else {
                // Reached for a non-null value only when AccountDTO implements neither interface.
                throw new UnsupportedOperationException(AccountDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToAccountDetailsArgs that = (ToAccountDetailsArgs) object;
        // If only one instance holds the key, they are unequal even though both DTOs would read
        // back as null.
        if (this.arguments.containsKey("accountDTO") != that.arguments.containsKey("accountDTO")) {
            return false;
        }
        if (getAccountDTO() == null) {
            if (that.getAccountDTO() == null) {
                return true;
            }
        } else if (getAccountDTO().equals(that.getAccountDTO())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if (getAccountDTO() != null) {
            result = getAccountDTO().hashCode();
        } else {
            result = 0;
        }
        // Example: a null DTO gives (0 + 31) * 31 = 961, plus the action id; a non-null DTO's hash
        // takes the place of 0.
        return ((result + 31) * 31) + R.id.toAccountDetailsScreen;
    }

    @Override
    public final String toString() {
        return "ToAccountDetailsScreen(actionId=" + R.id.toAccountDetailsScreen + "){accountDTO=" + getAccountDTO() + "}";
    }
}
