/*
 * Plain holder pairing a card reference string with an expiry date string.
 */
package dcbp;

public class CardInfo {
    public String cardRef;
    public String expiryDate;
}
