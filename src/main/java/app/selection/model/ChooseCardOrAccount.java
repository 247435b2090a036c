/*
 * Holds two independent flags saying whether a card or an account is to be chosen; both start
 * false and are compared and hashed by value.
 */
package app.selection.model;

public final class ChooseCardOrAccount {
    public boolean selectCard = false;
    public boolean selectAccount = false;

    public String toString() {
        return "ChooseCardOrAccount(selectCard=" + this.selectCard + ", selectAccount=" + this.selectAccount + ')';
    }

    public int hashCode() {
        int selectCardHash = this.selectCard ? 1 : 0;
        // The card flag weighs 31 and the account flag 1, so the four combinations hash to 0, 1,
        // 31 and 32.
        int result = selectCardHash * 31;
        int selectAccountHash = this.selectAccount ? 1 : 0;
        return result + selectAccountHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChooseCardOrAccount)) {
            return false;
        } else {
            ChooseCardOrAccount that = (ChooseCardOrAccount)other;
            if (this.selectCard != that.selectCard) {
                return false;
            } else {
                return this.selectAccount == that.selectAccount;
            }
        }
    }
}
