package cardscan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.getbouncer.cardscan.base.ScanActivityImpl;
import com.getbouncer.cardscan.base.MachineLearningThread;
import com.getbouncer.cardscan.base.Ocr;
import com.getbouncer.cardscan.base.ScanBaseActivity;

public final class CardScanLauncher {

    // reading y_2.R makes class y_2 initialise together with this class
    static {
        final MachineLearningThread modelRunner = ScanBaseActivity.machineLearningThread;
    }

    /**
     * Builds an intent for ScanActivityImpl and makes sure one runner thread exists for ScanBaseActivity.machineLearningThread.
     */
    public static Intent createScanIntent(final FragmentActivity activity) {

        // The request below stores this context, so the application context is used rather than
        // the activity.
        final Context context = activity.getApplicationContext();

        float HIGH_QUALITY_PREVIEW_SCALE = 0.5F;

        // Created and started on first use; later calls reuse the same runner.
        if (ScanBaseActivity.machineLearningThread == null) {
            ScanBaseActivity.machineLearningThread = new MachineLearningThread();
            new Thread(ScanBaseActivity.machineLearningThread).start();
        }
        final MachineLearningThread modelRunner = ScanBaseActivity.machineLearningThread;

        // queue a single request for the background worker while nothing is loaded and the queue is empty
        synchronized (modelRunner) {
            final boolean modelLoaded = Ocr.findFour != null && Ocr.recognizedDigitsModel != null;
            if (!modelLoaded && modelRunner.queue.isEmpty()) {
                modelRunner.queue.push(
                        new MachineLearningThread.RunArguments(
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
