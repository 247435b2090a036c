/*
 * Holds two int ids as an immutable value; equals, hashCode and toString all use both fields, so
 * instances with the same pair compare equal and can serve as map keys.
 */
package lang;

/**
 * A pair of string resources: the short label (currency) and the title (name).
 */
public final class LangResource {
    public final int currency;
    public final int name;

    public LangResource(int currency, int name) {
        this.currency = currency;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LangResource)) {
            return false;
        }
        LangResource that = (LangResource) other;
        return currency == that.currency && name == that.name;
    }

    @Override
    public int hashCode() {
        // Example: currency 2 and name 5 give 2 * 31 + 5 = 67; large ids just wrap on int
        // overflow.
        return currency * 31 + name;
    }

    @Override
    public String toString() {
        return "LangResource(currency=" + currency + ", name=" + name + ')';
    }
}
