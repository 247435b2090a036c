/*
 * Groups a message text, two buttons and a toolbar, all built elsewhere and passed in through the
 * constructor, and uses the message text as the root.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import uz.ziraat.core.view.toolbar.ImageToolbar;

public final class DualButtonBinding implements ViewBinding {

    public final TextView messageText;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final ImageToolbar toolbar;

    /**
     * The parameter order differs from the field order: the buttons come first, then the toolbar,
     * then the message text.
     */
    public DualButtonBinding(AppCompatButton negativeButton, AppCompatButton positiveButton,
                             ImageToolbar toolbar, TextView messageText) {
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return messageText;
    }
}
