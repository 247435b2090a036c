/*
 * Immutable record of a currency name, a currency code, a balance and a rate, with value equality.
 * equals compares the doubles through Double.compare and hashCode folds their raw bit patterns, so
 * equal records always produce equal hashes.
 */
package asset;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertRes {

    public final String currency;

    public final String currencyName;


    public final double balance;

    public final double rate;

    /**
     * Parameters come in the order name, code, balance, rate, which differs from the order the
     * fields are declared in.
     */
    public ConvertRes(String currencyName, String currency, double xValue, double rate) {
        this.currencyName = currencyName;
        this.currency = currency;
        this.balance = xValue;
        this.rate = rate;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConvertRes)) {
            return false;
        }
        ConvertRes obj = (ConvertRes) object;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, in line with
        // the bit-based hash below.
        if (!Intrinsics.areEqual(this.currencyName, obj.currencyName) || !Intrinsics.areEqual(this.currency, obj.currency) || Double.compare(this.balance, obj.balance) != 0 || Double.compare(this.rate, obj.rate) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.currencyName;
        int currencyHash = 0;
        // A null name or code adds 0 to the hash.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String code = this.currency;
        if (code != null) {
            currencyHash = code.hashCode();
        }
        // Each double is folded to an int by XORing the high and low 32 bits of its bit pattern;
        // for 1.0 the bits are 0x3FF0000000000000, which folds to 0x3FF00000.
        long balanceBits = Double.doubleToLongBits(this.balance);
        long rateBits = Double.doubleToLongBits(this.rate);
        return ((((hashCode + currencyHash) * 31) + (int) (balanceBits ^ (balanceBits >>> 32))) * 31) + (int) (rateBits ^ (rateBits >>> 32));
    }

    public String toString() {
        return "ConvertRes(currencyName=" + this.currencyName + ", currency=" + this.currency + ", balance=" + this.balance + ", rate=" + this.rate + ')';
    }
}
