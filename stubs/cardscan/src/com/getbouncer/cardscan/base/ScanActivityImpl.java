// Stand-in for Bouncer CardScan (com.getbouncer:cardscan-base, not served by any registry here):
// the card-scanning camera screen. This plain stand-in has no camera scanner: it closes at once
// with RESULT_CANCELED, so the caller falls back to typing the card number.
package com.getbouncer.cardscan.base;

import android.app.Activity;
import android.os.Bundle;

public class ScanActivityImpl extends ScanBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
