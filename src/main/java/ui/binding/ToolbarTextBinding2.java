/*
 * Gives screen code a toolbar and two text views as public fields.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTextBinding2 implements ViewBinding {

    public final androidx.appcompat.widget.AppCompatTextView firstText;

    public final androidx.appcompat.widget.AppCompatTextView secondText;

    public final SampleToolbar toolbar;

    /**
     * The toolbar is passed first, but getRoot returns firstText, not the toolbar.
     */
    public ToolbarTextBinding2(SampleToolbar toolbar, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return firstText;
    }
}
