/*
 * Classifies a transaction as low, high or unknown value, either from a ValueInfo or from a value
 * check with an optional conclusion.
 */
package dcbp;

public enum TransactionValue {
    LOW_VALUE,
    HIGH_VALUE,
    UNKNOWN;

    public static TransactionValue fromValueInfo(ValueInfo valueInfo) {
        // A null ValueInfo gives UNKNOWN. Otherwise the result is LOW_VALUE or HIGH_VALUE.
        if (valueInfo == null) {
            return UNKNOWN;
        }
        return valueInfo.isLowValue() ? LOW_VALUE : HIGH_VALUE;
    }

    public static TransactionValue fromValueCheck(ValueCheck valueCheck, ValueConclusion conclusion) {
        // A decided conclusion takes precedence. Without one, the check can only yield HIGH_VALUE
        // or UNKNOWN, never LOW_VALUE.
        if (conclusion != null && conclusion.isDecided()) {
            if (conclusion.isLowValue()) return LOW_VALUE;
            if (conclusion.isHighValue()) return HIGH_VALUE;
            return UNKNOWN;
        }
        return valueCheck.isHighValue() ? HIGH_VALUE : UNKNOWN;
    }
}
