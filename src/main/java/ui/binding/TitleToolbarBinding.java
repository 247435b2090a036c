package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class TitleToolbarBinding implements ViewBinding {

    public final AppCompatTextView subtitleText;
    public final SampleToolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * Argument order is title, subtitle, toolbar, differing from field declaration order;
     * references are unchecked.
     */
    public TitleToolbarBinding(AppCompatTextView titleText, AppCompatTextView subtitleText, SampleToolbar toolbar) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return subtitleText;
    }
}
