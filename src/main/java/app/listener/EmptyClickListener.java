package app.listener;

import android.view.View;

/**
 * Click listener that does nothing; a placeholder until the screen sets its own.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
