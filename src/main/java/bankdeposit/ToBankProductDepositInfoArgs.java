/*
 * Navigation direction to the deposit info screen carrying one DepositListItem under the key
 * "depositListDTOId". The constructor stores the item, getArguments packs it into a Bundle when
 * navigation reads it, and equals, hashCode and toString all read it back through
 * getDepositListDTOId.
 */
package bankdeposit;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem;

public final class ToBankProductDepositInfoArgs implements NavDirections {
    public final HashMap arguments;

    /**
     * No null check: a null item is stored and later packed as a null Parcelable.
     */
    public ToBankProductDepositInfoArgs(final DepositListItem depositListDTOId) {
        this.arguments = new HashMap();
        arguments.put("depositListDTOId", depositListDTOId);
    }

    @Override
    public int getActionId() {
        return R.id.toBankProductDepositInfoScreen;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (arguments.containsKey("depositListDTOId")) {
            final DepositListItem depositListItem = (DepositListItem) arguments.get("depositListDTOId");
            // The choice depends on whether the DepositListItem class implements Parcelable; a
            // null value always takes this branch, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(DepositListItem.class) || depositListItem == null) {
                bundle.putParcelable("depositListDTOId", (Parcelable) Parcelable.class.cast(depositListItem));
            }
            else {
                // A class that is neither Parcelable nor Serializable fails here, when the
                // arguments are read, not when the direction is built.
                if (!Serializable.class.isAssignableFrom(DepositListItem.class)) {
                    throw new UnsupportedOperationException(ClassNames.withSuffix(DepositListItem.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("depositListDTOId", (Serializable) Serializable.class.cast(depositListItem));
            }
        }
        return bundle;
    }

    public DepositListItem getDepositListDTOId() {
        return (DepositListItem) arguments.get("depositListDTOId");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ToBankProductDepositInfoArgs.class == o.getClass()) {
            final ToBankProductDepositInfoArgs toBankProductDepositInfoArgs = (ToBankProductDepositInfoArgs) o;
            // The constructor always puts the key, so this differs only if one instance's public
            // map was changed.
            if (arguments.containsKey("depositListDTOId") != toBankProductDepositInfoArgs.arguments.containsKey("depositListDTOId")) {
                return false;
            }
            // Two null items count as equal; otherwise the item's own equals decides, and the
            // action id plays no part.
            if (this.getDepositListDTOId() == null) {
                if (toBankProductDepositInfoArgs.getDepositListDTOId() == null) {
                    return true;
                }
            }
            else if (this.getDepositListDTOId().equals(toBankProductDepositInfoArgs.getDepositListDTOId())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // A null item contributes 0 in place of its hash; the action id is a constant.
        return ArgsHasher.combine((this.getDepositListDTOId() != null) ? this.getDepositListDTOId().hashCode() : 0, 31, 31,
                R.id.toBankProductDepositInfoScreen);
    }

    public String toString() {
        return StringBuilders.join("ToBankProductDepositInfoScreen(actionId=", R.id.toBankProductDepositInfoScreen,
                "){depositListDTOId=").append(this.getDepositListDTOId()).append("}").toString();
    }
}
