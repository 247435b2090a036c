/*
 * Wraps a lone toolbar, which also serves as the binding's root view.
 */
package ui.binding;

import android.view.View;
import uz.ziraat.core.view.toolbar.SampleToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarOnlyBinding implements ViewBinding {
    public final SampleToolbar toolbar;

    public ToolbarOnlyBinding(SampleToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return toolbar;
    }
}
