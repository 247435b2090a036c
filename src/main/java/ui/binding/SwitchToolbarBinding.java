/*
 * Pairs a SwitchCompat with a toolbar, both given to the constructor, and reports the switch as
 * the root; the toolbar is reachable only through its field.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class SwitchToolbarBinding implements ViewBinding {

    public final SwitchCompat switchControl;
    public final SampleToolbar toolbar;

    public SwitchToolbarBinding(SwitchCompat switchControl, SampleToolbar toolbar) {
        this.switchControl = switchControl;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return switchControl;
    }
}
