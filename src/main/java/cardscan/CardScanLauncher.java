package cardscan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.getbouncer.cardscan.base.ScanActivityImpl;
import com.getbouncer.cardscan.base.l_2;
import com.getbouncer.cardscan.base.o_2;
import com.getbouncer.cardscan.base.y_2;

public final class CardScanLauncher {

    // reading y_2.R makes class y_2 initialise together with this class
    static {
        final l_2 modelRunner = y_2.R;
    }

    /**
     * Builds an intent for ScanActivityImpl and makes sure one runner thread exists for y_2.R.
     */
    public static Intent createScanIntent(final FragmentActivity activity) {

        // The request below stores this context, so the application context is used rather than
        // the activity.
        final Context context = activity.getApplicationContext();

        float HIGH_QUALITY_PREVIEW_SCALE = 0.5F;

        // Created and started on first use; later calls reuse the same runner.
        if (y_2.R == null) {
            y_2.R = new l_2();
            new Thread(y_2.R).start();
        }
        final l_2 modelRunner = y_2.R;

        // queue a single request for the background worker while nothing is loaded and the queue is empty
        synchronized (modelRunner) {
            final boolean modelLoaded = o_2.e != null && o_2.f != null;
            if (!modelLoaded && modelRunner.a.isEmpty()) {
                modelRunner.a.push(
                        new l_2.a_2(
                                null,
                                0,
                                0,
                                0,
                                90,
                                null,
                                context,
                                HIGH_QUALITY_PREVIEW_SCALE
                        )
                );
                // notify wakes a thread waiting on this same monitor and must run while holding
                // its lock.
                modelRunner.notify();
            }
        }

        // build the scan activity intent
        final Intent intent = new Intent(activity, ScanActivityImpl.class);
        // The apiKey extra is present, with a null value.
        intent.putExtra("apiKey", (String) null);

        return intent;
    }
}
