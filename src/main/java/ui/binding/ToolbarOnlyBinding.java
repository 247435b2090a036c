package ui.binding;

import uz.ziraat.core.view.toolbar.SampleToolbar;

import d2.a_2;

/**
 * Holds only the toolbar view, fixed at construction.
 */
public final class ToolbarOnlyBinding implements a_2 {
    public final SampleToolbar toolbar;

    public ToolbarOnlyBinding(SampleToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
