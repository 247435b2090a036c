/*
 * Holds the preview page's buttons and text views as final fields, set once by the constructor.
 * The constructor takes the texts under layout-style names and stores them under shorter tv names,
 * so parameter order matters. getRoot keeps no root field; it climbs from the back button to the
 * first ScrollView ancestor.
 */
package binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the transfer preview page (page_preview) as PreViewPage builds it: the buttons the
 * page wires up and the texts the preview observer fills (sender, receiver, amount, commission,
 * total).
 */
public final class PreViewBinding implements ViewBinding {

    /**
     * backBtn also anchors getRoot, so it must sit inside the page's ScrollView for getRoot to
     * return that ScrollView.
     */
    public final AppCompatButton backBtn;
    public final AppCompatImageButton imageIconEditPen;
    public final AppCompatImageButton imageIconEditPenReceiver;
    public final AppCompatImageButton imageIconEditPenSum;
    public final AppCompatButton nextBtn;
    /** text_amount_sender */
    public final AppCompatTextView tvAmount;
    /** text_card_number */
    public final AppCompatTextView tvSender;
    /** text_commision */
    public final AppCompatTextView tvCommission;
    /** text_name */
    public final AppCompatTextView tvSenderOwner;
    /** text_receiver_card */
    public final AppCompatTextView tvReceiver;
    /** text_receiver_name */
    public final AppCompatTextView tvReceiverOwner;
    /** total_sum_amount */
    public final AppCompatTextView tvTotal;

    /**
     * Seven parameters share the AppCompatTextView type, so swapping two of them at a call site
     * still compiles but shows the texts in the wrong views.
     */
    public PreViewBinding(AppCompatButton backBtn, AppCompatImageButton imageIconEditPen,
                          AppCompatImageButton imageIconEditPenReceiver,
                          AppCompatImageButton imageIconEditPenSum, AppCompatButton nextBtn,
                          AppCompatTextView textAmountSender, AppCompatTextView textCardNumber,
                          AppCompatTextView textCommision, AppCompatTextView textName,
                          AppCompatTextView textReceiverCard, AppCompatTextView textReceiverName,
                          AppCompatTextView totalSumAmount) {
        this.backBtn = backBtn;
        this.imageIconEditPen = imageIconEditPen;
        this.imageIconEditPenReceiver = imageIconEditPenReceiver;
        this.imageIconEditPenSum = imageIconEditPenSum;
        this.nextBtn = nextBtn;
        // From here on, each layout-named parameter is stored under its tv name, as the javadoc on
        // each field records.
        this.tvAmount = textAmountSender;
        this.tvSender = textCardNumber;
        this.tvCommission = textCommision;
        this.tvSenderOwner = textName;
        this.tvReceiver = textReceiverCard;
        this.tvReceiverOwner = textReceiverName;
        this.tvTotal = totalSumAmount;
    }

    /** The page's root: the ScrollView the back button sits in. */
    @Override
    public View getRoot() {
        // The walk starts at the back button, which is not itself a ScrollView, and moves up one
        // parent per step.
        View view = backBtn;
        // If no ScrollView is found, the walk stops at the highest ancestor whose parent is not a
        // View, and that ancestor is returned instead.
        while (!(view instanceof ScrollView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
