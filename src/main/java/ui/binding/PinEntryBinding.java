/*
 * Groups a PinViewDots, a label, a PinView and a toolbar, all supplied through the constructor
 * with no checks. The PinViewDots is what getRoot returns, so hosting code receives that view as
 * the root.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import mr.adkhambek.pinview.view.PinView;
import mr.adkhambek.pinview.view.PinViewDots;

import uz.ziraat.core.view.toolbar.ImageToolbar;

public final class PinEntryBinding implements ViewBinding {

    public final PinViewDots dots;
    public final AppCompatTextView label;
    public final PinView pinView;
    public final ImageToolbar toolbar;

    public PinEntryBinding(PinViewDots dots, AppCompatTextView label, PinView pinView, ImageToolbar toolbar) {
        this.dots = dots;
        this.label = label;
        this.pinView = pinView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return dots;
    }
}
