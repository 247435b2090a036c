/*
 * Wraps a non-null CardDTO with a selection flag that starts false; equals and hashCode cover both
 * fields.
 */
package app.selection.model;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class ChooseCardDTO {
    public final CardDTO cardDTO;
    public boolean isSelected;

    public ChooseCardDTO(CardDTO cardDTO) {
        // Rejects a null card with Kotlin's null-parameter check before the field is set.
        Intrinsics.checkNotNullParameter(cardDTO, "cardDTO");
        this.cardDTO = cardDTO;
        this.isSelected = false;
    }

    public String toString() {
        return "ChooseCardDTO(cardDTO=" + this.cardDTO + ", isSelected=" + this.isSelected + ')';
    }

    public int hashCode() {
        // Selection adds one to the scaled card hash, so a card hashing to 7 yields 217 or 218.
        int result = this.cardDTO.hashCode() * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return result + selectedHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChooseCardDTO)) {
            return false;
        } else {
            ChooseCardDTO that = (ChooseCardDTO)other;
            if (!Intrinsics.areEqual(this.cardDTO, that.cardDTO)) {
                return false;
            } else {
                return this.isSelected == that.isSelected;
            }
        }
    }
}
