/*
 * Navigation action to the card details destination, carrying one CardDTO argument. The
 * constructor stores the card in a map under "cardDTO", getArguments turns it into a Bundle, and
 * equals, hashCode and toString are all derived from that argument and the action ID.
 */
package cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardDetailsAction implements NavDirections {

    /**
     * Always holds the "cardDTO" key after construction, possibly with a null value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CardDetailsAction(CardDTO cardDTO) {
        this.arguments.put("cardDTO", cardDTO);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cardDTO")) {
            CardDTO cardDTO = (CardDTO) arguments.get("cardDTO");
            // A null card also takes the Parcelable branch, so the Bundle gets "cardDTO" mapped to
            // null rather than leaving the key out.
            if (Parcelable.class.isAssignableFrom(CardDTO.class) || cardDTO == null) {
                __result.putParcelable("cardDTO", (Parcelable) Parcelable.class.cast(cardDTO));
            } else if (Serializable.class.isAssignableFrom(CardDTO.class)) {
                __result.putSerializable("cardDTO", (Serializable) Serializable.class.cast(cardDTO));
            } else {
                // Reached only when CardDTO is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(CardDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toCardDetailsScreen;
    }

    @SuppressWarnings("unchecked")
    public CardDTO getCardDTO() {
        return (CardDTO) arguments.get("cardDTO");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CardDetailsAction that = (CardDetailsAction) object;
        if (arguments.containsKey("cardDTO") != that.arguments.containsKey("cardDTO")) {
            return false;
        }
        // The action ID is not compared because two instances of the same class always return the
        // same ID.
        return getCardDTO() == null ? that.getCardDTO() == null : getCardDTO().equals(that.getCardDTO());
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: with a null card, 31*1+0 gives 31, then 31*31 plus the action ID gives 961 plus
        // that ID.
        __result = 31 * __result + (getCardDTO() != null ? getCardDTO().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return "ToCardDetailsScreen(actionId=" + getActionId() + "){"
                + "cardDTO=" + getCardDTO()
                + "}";
    }
}
