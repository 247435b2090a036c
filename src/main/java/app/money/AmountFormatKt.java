/*
 * Formats expiry strings and monetary amounts for display. Double, Long and String amounts are all
 * stored in hundredths and divided by 100. One shared DecimalFormat gives comma grouping and
 * exactly two decimals, with separators from the default locale. A null amount becomes "0.0".
 * Values between -1 and 0 are multiplied by 10 instead of divided. The WithCurrency and Uzs
 * variants append a space and a currency code to these results.
 */
package app.money;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class AmountFormatKt {
    /**
     * Groups the integer part in threes and always shows two decimals, so 1234.5 prints as
     * "1,234.50".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");

    // Inserts a slash after the month, e.g. "MMYY" -> "MM/YY"
    public static final String formatExpiry(String expiry) {
        // Strings shorter than 4 chars, such as "082", are returned unchanged; longer ones still
        // get the slash after their first two chars.
        if (expiry.length() >= 4) {
            expiry = new StringBuilder(expiry).insert(2, "/").toString();
            Intrinsics.checkNotNullExpressionValue(expiry, "StringBuilder(this).insert(2, \"/\").toString()");
        }
        return expiry;
    }

    public static final String formatAmount(final Double amount) {
        String formatted;
        // The null result "0.0" has one decimal, unlike the two-decimal output of the pattern.
        if (amount == null) {
            formatted = "0.0";
        } else {
            String expression;
            // Amounts strictly between -1 and 0 are scaled up by 10 rather than down by 100; -0.5
            // gives "-5.00".
            if (amount < 0.0 && amount > -1.0) {
                formatted = decimalFormat.format(amount * 10);
                expression = "dec.format(this.toDouble() * 10)";
            } else {
                // Other amounts are hundredths; 123456.0 gives "1,234.56", and DecimalFormat
                // rounds half-even by default.
                formatted = decimalFormat.format(amount / 100);
                expression = "dec.format(this / 100)";
            }
            Intrinsics.checkNotNullExpressionValue(formatted, expression);
        }
        return formatted;
    }

    public static final String formatAmountWithCurrency(final Double amount, final String currency) {
        String result;
        if (currency != null) {
            String withCurrency;
            // Appends a space and the currency; 150000.0 with "UZS" gives "1,500.00 UZS".
            result = (withCurrency = formatAmount(amount) + " " + currency) != null ? withCurrency : formatAmount(amount);
        } else {
            result = formatAmount(amount);
        }
        return result;
    }

    public static final String formatLongAmount(final Long amount) {
        String formatted;
        if (amount == null) {
            formatted = "0.0";
        } else {
            String expression;
            // For a Long only 0 satisfies both conditions, producing "0.00"; every negative value
            // takes the divide branch, so -50 gives "-0.50".
            if (amount <= 0L && amount > -1L) {
                formatted = decimalFormat.format((double) amount * 10);
                expression = "dec.format(this.toDouble() * 10)";
            } else {
                formatted = decimalFormat.format((double) amount / 100);
                expression = "dec.format(this.toDouble() / 100)";
            }
            Intrinsics.checkNotNullExpressionValue(formatted, expression);
        }
        return formatted;
    }

    public static final String formatLongAmountWithCurrency(final Long amount, final String currency) {
        String result;
        if (currency != null) {
            String withCurrency;
            result = (withCurrency = formatLongAmount(amount) + " " + currency) != null ? withCurrency : formatLongAmount(amount);
        } else {
            result = formatLongAmount(amount);
        }
        return result;
    }

    /**
     * The string is parsed as a double, so non-numeric input throws NumberFormatException;
     * "250000" gives "2,500.00" and "-0.25" gives "-2.50".
     */
    public static final String formatStringAmount(final String amount) {
        String formatted;
        if (amount == null) {
            formatted = "0.0";
        } else {
            String expression;
            if (Double.parseDouble(amount) < 0.0 && Double.parseDouble(amount) > -1.0) {
                formatted = decimalFormat.format(Double.parseDouble(amount) * 10);
                expression = "dec.format(this.toDouble() * 10)";
            } else {
                formatted = decimalFormat.format(Double.parseDouble(amount) / 100);
                expression = "dec.format(this.toDouble() / 100)";
            }
            Intrinsics.checkNotNullExpressionValue(formatted, expression);
        }
        return formatted;
    }

    public static final String formatWithUzs(final String amount) {
        // Always appends " UZS", so null input gives "0.0 UZS".
        String formatted = formatStringAmount(amount) + " UZS";
        if (formatted == null) {
            formatted = formatStringAmount(amount);
        }
        return formatted;
    }

}
