/*
 * Holds two buttons and a toolbar, and returns the first button as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class TwoButtonToolbarBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final SampleToolbar toolbar;

    /**
     * The two buttons share a type, so their argument order alone decides which becomes
     * firstButton.
     */
    public TwoButtonToolbarBinding(AppCompatButton appCompatButton, AppCompatButton appCompatButton2, SampleToolbar sampleToolbar) {
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // The first button is the root.
        return firstButton;
    }
}
