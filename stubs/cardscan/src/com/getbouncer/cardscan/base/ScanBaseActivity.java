// Stand-in for Bouncer CardScan (com.getbouncer:cardscan-base, not served by any registry here):
// the base of the scanning screen; holds the one model-runner thread of the process.
package com.getbouncer.cardscan.base;

import android.app.Activity;

public abstract class ScanBaseActivity extends Activity {
    public static MachineLearningThread machineLearningThread;
}
