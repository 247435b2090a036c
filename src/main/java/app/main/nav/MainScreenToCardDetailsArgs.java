/*
 * Carries one CardDTO from the main screen to the card details screen as NavDirections: the
 * constructor stores it in a map, getArguments turns it into a Bundle under the same key, and
 * getActionId names the navigation action. equals and hashCode compare that value, and hashCode
 * also folds in the action id, so two instances for equal cards count as the same direction.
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
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

/**
 * Navigation directions for MainScreen -> CardDetailsScreen navigation
 *
 * @noinspection DataFlowIssue
 */
public final class MainScreenToCardDetailsArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts "cardDTO", even when the value
     * is null.
     */
    public final HashMap arguments = new HashMap();

    public MainScreenToCardDetailsArgs(CardDTO cardDTO) {
        arguments.put("cardDTO", cardDTO);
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
        if (object != null && getClass() == object.getClass()) {
            MainScreenToCardDetailsArgs that = (MainScreenToCardDetailsArgs) object;
            // Key presence is compared before the value, so an entry removed from this public map
            // makes two instances differ even if both getters return null.
            if (arguments.containsKey("cardDTO") != that.arguments.containsKey("cardDTO")) {
                return false;
            }
            if (getCardDTO() != null ? !getCardDTO().equals(that.getCardDTO()) : that.getCardDTO() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash built from the card's hash, 0 for null, and the action id, so it agrees with
        // equals.
        return ArgsHasher.combine(getCardDTO() != null ? getCardDTO().hashCode() : 0, 31, 31, R.id.mainScreen_to_cardDetailsScreen);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cardDTO")) {
            CardDTO cardDTO = (CardDTO) arguments.get("cardDTO");
            // The class test runs by reflection at runtime; a null value takes the Parcelable
            // branch and is stored as a null entry, which reads back as null.
            if (Parcelable.class.isAssignableFrom(CardDTO.class) || cardDTO == null) {
                __result.putParcelable("cardDTO", (Parcelable) Parcelable.class.cast(cardDTO));
            } else if (Serializable.class.isAssignableFrom(CardDTO.class)) {
                __result.putSerializable("cardDTO", (Serializable) Serializable.class.cast(cardDTO));
            } else {
                // A CardDTO that is neither Parcelable nor Serializable makes every getArguments
                // call with the key present fail here.
                throw new UnsupportedOperationException(ClassNames.withSuffix(CardDTO.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return StringBuilders.join("MainScreenToCardDetailsScreen(actionId=", R.id.mainScreen_to_cardDetailsScreen, "){cardDTO=")
                .append(getCardDTO()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.mainScreen_to_cardDetailsScreen;
    }
}
