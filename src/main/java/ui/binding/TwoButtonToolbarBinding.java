package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

import d2.a_2;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class TwoButtonToolbarBinding implements a_2 {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final SampleToolbar toolbar;

    /**
     * Two buttons, then the toolbar; firstButton and secondButton follow the argument order.
     */
    public TwoButtonToolbarBinding(AppCompatButton appCompatButton, AppCompatButton appCompatButton2, SampleToolbar sampleToolbar) {
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.toolbar = sampleToolbar;
    }
}
