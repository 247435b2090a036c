/*
 * Directions to the account statement screen carrying a single AccountDTO. The constructor fills
 * the map, getArguments copies the value to a Bundle under "accountDTO", and equals, hashCode and
 * toString all read it through getAccountDTO, so they all agree on one value.
 */
package app.main.nav;

import hashing.ArgsHasher;
import androidx.activity.ClassNames;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

/**
 * Navigation directions to the account statement screen.
 *
 * @noinspection DataFlowIssue
 */
public final class ToAccountStatementArgs implements NavDirections {

    /**
     * Public and mutable: whatever is put here under "accountDTO" is what getArguments and equals
     * see next.
     */
    public final HashMap arguments = new HashMap();

    public ToAccountStatementArgs(AccountDTO accountDTO) {
        arguments.put("accountDTO", accountDTO);
    }

    @SuppressWarnings("unchecked")
    public AccountDTO getAccountDTO() {
        return (AccountDTO) arguments.get("accountDTO");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ToAccountStatementArgs that = (ToAccountStatementArgs) object;
            // A missing key and a key holding null are told apart, so this check alone can
            // separate two instances whose getters both return null.
            if (arguments.containsKey("accountDTO") != that.arguments.containsKey("accountDTO")) {
                return false;
            }
            if (getAccountDTO() != null ? !getAccountDTO().equals(that.getAccountDTO()) : that.getAccountDTO() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The account's hash, 0 when null, goes in with the action id, so equal instances hash
        // alike.
        return ArgsHasher.combine(getAccountDTO() != null ? getAccountDTO().hashCode() : 0, 31, 31, R.id.toAccountStatementScreen);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("accountDTO")) {
            AccountDTO accountDTO = (AccountDTO) arguments.get("accountDTO");
            // Parcelable wins when AccountDTO implements both interfaces; a null value is put as a
            // null Parcelable and never reaches the Serializable test.
            if (Parcelable.class.isAssignableFrom(AccountDTO.class) || accountDTO == null) {
                __result.putParcelable("accountDTO", (Parcelable) Parcelable.class.cast(accountDTO));
            } else if (Serializable.class.isAssignableFrom(AccountDTO.class)) {
                __result.putSerializable("accountDTO", (Serializable) Serializable.class.cast(accountDTO));
            } else {
                // Raised only when the key is present and the class implements neither interface.
                throw new UnsupportedOperationException(ClassNames.withSuffix(AccountDTO.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        // Reads like ToAccountStatementScreen(actionId=<id>){accountDTO=<value>}, using the DTO's
        // own toString for the value.
        return StringBuilders.join("ToAccountStatementScreen(actionId=", R.id.toAccountStatementScreen, "){accountDTO=")
                .append(getAccountDTO()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.toAccountStatementScreen;
    }
}
