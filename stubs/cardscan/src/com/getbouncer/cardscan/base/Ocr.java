// Stand-in for Bouncer CardScan (com.getbouncer:cardscan-base, not served by any registry here):
// the card-number recognition models; this stand-in loads none, so both stay null.
package com.getbouncer.cardscan.base;

public final class Ocr {
    public static Object findFour;
    public static Object recognizedDigitsModel;

    private Ocr() {
    }
}
