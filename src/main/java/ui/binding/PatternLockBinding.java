package ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.andrognito.patternlockview.PatternLockView;

import d2.a_2;
import uz.ziraat.core.view.toolbar.ImageToolbar;

public final class PatternLockBinding implements a_2 {
    public final PatternLockView patternLockView;
    public final AppCompatTextView textView;
    public final ImageToolbar toolbar;

    /**
     * Text view, pattern view, then toolbar. This binding takes an ImageToolbar rather than the
     * SampleToolbar used by the others.
     */
    public PatternLockBinding(AppCompatTextView appCompatTextView, PatternLockView patternLockView2, ImageToolbar imageToolbar) {
        this.textView = appCompatTextView;
        this.patternLockView = patternLockView2;
        this.toolbar = imageToolbar;
    }
}
