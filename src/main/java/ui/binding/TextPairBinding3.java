/*
 * Holds two text views passed in by the caller and returns the first as the root, so getRoot and
 * firstText give the same view.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding3 implements ViewBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TextPairBinding3(AppCompatTextView firstText, AppCompatTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return firstText;
    }
}
