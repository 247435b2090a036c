/*
 * Holds four rich text views passed in by the caller and reports the first of them as the root, so
 * getRoot and first always return the same view.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;

public final class FourDrawablesHolder implements ViewBinding {

    public final TextViewDrawable first, second, third, fourth;

    public FourDrawablesHolder(TextViewDrawable first, TextViewDrawable second, TextViewDrawable third, TextViewDrawable fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public View getRoot() {
        return first;
    }
}
