/*
 * Shows a bottom sheet with card action rows (payment, CVV, NFC pay, money transfer, delete) and a
 * cancel button. The caller supplies one click listener for all action rows and two flags that
 * show or hide the delete and transfer rows. onViewCreated finds every row in the inflated layout,
 * builds the binding from them, attaches the shared listener, wires cancel separately and applies
 * the two flags. onDestroy drops the binding.
 */
package cards.dialog;

import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ext.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import uz.ziraat.mobile.databinding.DialogOperationBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.navigation.OnClickDispatcher;

import uz.ziraat.mobile.R;

public final class CardOperationsDialog extends BottomSheetDialogFragment {
    /**
     * Tag string equal to the simple name of the empty nested CardOperationsTag class.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(CardOperationsTag.class).getSimpleName();

    /**
     * Shared by every action row; the cancel button does not use it.
     */
    public final View.OnClickListener listener;

    /**
     * When false the delete row is hidden, and when true it is shown; the transfer flag below
     * works the same way for the transfer row.
     */
    public final boolean showDeleteOption;

    public final boolean showTransferOption;

    /**
     * Set in onViewCreated once every row is found and cleared in onDestroy, so it is null before
     * the view exists and after destruction.
     */
    public DialogOperationBinding binding;

    /**
     * The system re-creates the sheet with this constructor. Its listener and flags are gone, and
     * the screen no longer holds it to close it, so onCreate closes it at once.
     */
    public CardOperationsDialog() {
        this.listener = null;
        this.showDeleteOption = false;
        this.showTransferOption = false;
    }

    /**
     * Rejects a null listener at once, since every action row gets it.
     */
    public CardOperationsDialog(View.OnClickListener listener, boolean showDeleteOption, boolean showTransferOption) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.showDeleteOption = showDeleteOption;
        this.showTransferOption = showTransferOption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The custom bottom sheet theme must be set before the dialog is built, which is why this
        // call sits in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the parent; the fragment framework adds the returned view
        // itself.
        return layoutInflater.inflate(R.layout.dialog_operation, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        NfcAdapter.getDefaultAdapter(requireContext());
        // i always holds the id of the view being looked up, so if a lookup returns null, the
        // exception below names that id.
        int i = R.id.btnDialogCancel;
        // findChildViewById returns null when the layout has no view with this id; each nested
        // check stops the chain at the first missing row.
        AppCompatButton cardDialogCancel = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnDialogCancel);
        if (cardDialogCancel != null) {
            i = R.id.btnLayoutCardCvv;
            LinearLayoutCompat btnCardCvv = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnLayoutCardCvv);
            if (btnCardCvv != null) {
                i = R.id.btnLayoutDeleteCard;
                LinearLayoutCompat btnDelete = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnLayoutDeleteCard);
                if (btnDelete != null) {
                    i = R.id.btnLayoutPayNFS;
                    LinearLayoutCompat btnPayNfs = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnLayoutPayNFS);
                    if (btnPayNfs != null) {
                        i = R.id.btnLayoutPayment;
                        LinearLayoutCompat btnPayment = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnLayoutPayment);
                        if (btnPayment != null) {
                            i = R.id.btnLayoutTransfersMoney;
                            LinearLayoutCompat btnTransferMoney = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnLayoutTransfersMoney);
                            if (btnTransferMoney != null) {
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                // The binding is built only after all six views are found, so its
                                // fields start non-null.
                                this.binding = new DialogOperationBinding(cardDialogCancel, btnCardCvv, btnDelete, btnPayNfs, btnPayment, btnTransferMoney);
                                btnTransferMoney.setOnClickListener(this.listener);
                                // Each use re-reads the field and checks both it and the view for
                                // null before wiring.
                                DialogOperationBinding current = this.binding;
                                // The payment, CVV, transfer and delete rows share the listener.
                                // So does the NFC-pay row.
                                if (!(current == null || current.btnLayoutCardCvv == null)) {
                                    current.btnLayoutCardCvv.setOnClickListener(this.listener);
                                }
                                current = this.binding;
                                if (!(current == null || current.btnLayoutPayNFS == null)) {
                                    current.btnLayoutPayNFS.setOnClickListener(this.listener);
                                }
                                current = this.binding;
                                if (!(current == null || current.btnLayoutPayment == null)) {
                                    current.btnLayoutPayment.setOnClickListener(this.listener);
                                }
                                current = this.binding;
                                if (!(current == null || current.btnLayoutTransfersMoney == null)) {
                                    current.btnLayoutTransfersMoney.setOnClickListener(this.listener);
                                }
                                current = this.binding;
                                if (!(current == null || current.btnLayoutDeleteCard == null)) {
                                    current.btnLayoutDeleteCard.setOnClickListener(this.listener);
                                }
                                current = this.binding;
                                if (!(current == null || current.btnDialogCancel == null)) {
                                    // Cancel gets its own handler, an OnClickDispatcher built with
                                    // this dialog, in place of the shared listener.
                                    current.btnDialogCancel.setOnClickListener(new OnClickDispatcher(9, this));
                                }
                                // Visibility follows the constructor flag. With the no-argument
                                // constructor both flags are false, so both rows are hidden.
                                if (this.showDeleteOption) {
                                    current = this.binding;
                                    if (!(current == null || current.btnLayoutDeleteCard == null)) {
                                        ViewUtils.show(current.btnLayoutDeleteCard);
                                    }
                                } else {
                                    current = this.binding;
                                    if (!(current == null || current.btnLayoutDeleteCard == null)) {
                                        ViewUtils.hide(current.btnLayoutDeleteCard);
                                    }
                                }
                                if (this.showTransferOption) {
                                    current = this.binding;
                                    if (!(current == null || current.btnLayoutTransfersMoney == null)) {
                                        ViewUtils.show(current.btnLayoutTransfersMoney);
                                    }
                                } else {
                                    current = this.binding;
                                    if (!(current == null || current.btnLayoutTransfersMoney == null)) {
                                        ViewUtils.hide(current.btnLayoutTransfersMoney);
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id in i into
        // its resource name for the message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the binding so it stops holding the views after the fragment is destroyed.
        this.binding = null;
    }

    public static final class CardOperationsTag {
    }
}
