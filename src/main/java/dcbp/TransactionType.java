/*
 * Classifies a transaction from its type byte, terminal country code and merchant category code
 * bytes. A transit merchant category takes precedence over the type byte; otherwise the type byte
 * selects purchase, refund, cash or unknown.
 */
package dcbp;

public enum TransactionType {
    PURCHASE,
    REFUND,
    CASH_OR_CASH_BACK,
    TRANSIT,
    UNKNOWN;

    /**
     * The four transit category codes, compared with the short read from offset 0 of the category
     * code bytes.
     */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4111 = 0x4111;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4131 = 0x4131;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4784 = 0x4784;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_7523 = 0x7523;



    public static TransactionType of(byte transactionTypeValue, byte[] terminalCountryCode, byte[] mccc) {

        // The transit check runs only when category bytes are present and set and a country code
        // is present; the country code's contents are not examined.
        if ((mccc != null && ByteUtils2.isSet(mccc)) && terminalCountryCode != null) {

            short mccValue = ByteUtils2.readShort(mccc, 0);

            if (mccValue == MERCHANT_CATEGORY_CODE_TRANSIT_4111 ||
                    mccValue == MERCHANT_CATEGORY_CODE_TRANSIT_4131 ||
                    mccValue == MERCHANT_CATEGORY_CODE_TRANSIT_4784 ||
                    mccValue == MERCHANT_CATEGORY_CODE_TRANSIT_7523)
                return TRANSIT;

        }

        // Case values are decimal, so 32 is 0x20. Types 1 and 9 both give CASH_OR_CASH_BACK; e.g.
        // type 0 with a transit category still returns TRANSIT.
        switch (transactionTypeValue) {
            case 1:
            case 9:
                return CASH_OR_CASH_BACK;
            case 32:
                return REFUND;
            case 0:
                return PURCHASE;
            default:
                return UNKNOWN;

        }
    }
}
