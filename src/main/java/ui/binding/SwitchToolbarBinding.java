package ui.binding;

import androidx.appcompat.widget.SwitchCompat;

import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Pairs a SwitchCompat with a SampleToolbar; both are stored as passed without checks.
 */
public final class SwitchToolbarBinding implements d2.a_2 {

    public final SwitchCompat switchControl;
    public final SampleToolbar toolbar;

    public SwitchToolbarBinding(SwitchCompat switchControl, SampleToolbar toolbar) {
        this.switchControl = switchControl;
        this.toolbar = toolbar;
    }

}
