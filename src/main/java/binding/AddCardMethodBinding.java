package binding;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of dialog_add_card_method that the add-card method sheet uses: the NFC and camera
 * choices and the close button.
 */
public final class AddCardMethodBinding {
    public final AppCompatButton actionNfc;
    public final AppCompatButton actionOpenCamera;
    public final AppCompatButton close;

    public AddCardMethodBinding(AppCompatButton actionNfc, AppCompatButton actionOpenCamera, AppCompatButton close) {
        this.actionNfc = actionNfc;
        this.actionOpenCamera = actionOpenCamera;
        this.close = close;
    }
}
