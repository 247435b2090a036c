/*
 * Pairs a non-null AccountDTO with a mutable selection flag that starts unselected, with equality
 * and hashing over both.
 */
package app.selection.model;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class ChooseAccountDTO {
    public final AccountDTO accountDTO;
    /**
     * Part of equals and hashCode, so flipping it while the object sits in a hash-based collection
     * leaves it under its old hash.
     */
    public boolean isSelected;

    public ChooseAccountDTO(AccountDTO accountDTO) {
        Intrinsics.checkNotNullParameter(accountDTO, "accountDTO");
        this.accountDTO = accountDTO;
        this.isSelected = false;
    }

    public String toString() {
        return "ChooseAccountDTO(accountDTO=" + this.accountDTO + ", isSelected=" + this.isSelected + ')';
    }

    public int hashCode() {
        // An account hashing to 10 gives 310 when unselected and 311 when selected.
        int result = this.accountDTO.hashCode() * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return result + selectedHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChooseAccountDTO)) {
            return false;
        } else {
            ChooseAccountDTO that = (ChooseAccountDTO)other;
            if (!Intrinsics.areEqual(this.accountDTO, that.accountDTO)) {
                return false;
            } else {
                return this.isSelected == that.isSelected;
            }
        }
    }
}
