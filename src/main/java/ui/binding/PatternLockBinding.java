/*
 * Holds a text view, a pattern lock view and an image toolbar, and returns the pattern lock view
 * as root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import com.andrognito.patternlockview.PatternLockView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.ImageToolbar;

public final class PatternLockBinding implements ViewBinding {
    public final PatternLockView patternLockView;
    public final AppCompatTextView textView;
    public final ImageToolbar toolbar;

    /**
     * Arguments arrive as text, pattern view, toolbar, and each goes to its own field.
     */
    public PatternLockBinding(AppCompatTextView appCompatTextView, PatternLockView patternLockView2, ImageToolbar imageToolbar) {
        this.textView = appCompatTextView;
        this.patternLockView = patternLockView2;
        this.toolbar = imageToolbar;
    }

    @Override
    public View getRoot() {
        // The pattern lock view is the root.
        return patternLockView;
    }
}
