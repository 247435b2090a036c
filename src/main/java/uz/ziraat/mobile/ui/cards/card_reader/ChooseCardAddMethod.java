/*
 * Bottom sheet dialog with three buttons that reports which one the user pressed. onViewCreated
 * finds the camera, NFC and close buttons in the inflated layout, keeps them in a binding and
 * makes the fragment itself their click handler. onClick maps the clicked view's ID to the
 * matching callback of the optional listener and then always dismisses the sheet. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package uz.ziraat.mobile.ui.cards.card_reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.AddCardMethodBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class ChooseCardAddMethod extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Null when the no-argument constructor is used; every callback is null-checked, so a click
     * then only dismisses the sheet.
     */
    public final CardAddMethodListener listener;

    public AddCardMethodBinding binding;

    public interface CardAddMethodListener {
        void onCameraSelected();

        void onCloseSelected();

        void onNfcSelected();
    }

    /**
     * Passes mask 1 to the mask constructor, which sets the listener to null.
     */
    public ChooseCardAddMethod() {
        this(null, 1, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.dialog_add_card_method, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the ID being looked up, so the exception below names the first
        // absent button; for example, if actionNFC is found but actionOpenCamera is not, the
        // message names actionOpenCamera.
        int missingId = R.id.actionNFC;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionNFC);
        if (appCompatButton != null) {
            missingId = R.id.actionOpenCamera;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionOpenCamera);
            if (appCompatButton2 != null) {
                missingId = R.id.close;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.close);
                if (appCompatButton3 != null) {
                    // The layout root must be a LinearLayoutCompat.
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    this.binding = new AddCardMethodBinding(appCompatButton, appCompatButton2, appCompatButton3);
                    // The camera button is wired through the local reference; the close and NFC
                    // buttons below go through the binding just assigned, so those null checks
                    // pass here.
                    appCompatButton2.setOnClickListener(this);
                    AddCardMethodBinding addCardMethodBinding = this.binding;
                    if (addCardMethodBinding != null) {
                        View close = addCardMethodBinding.close;
                        if (close != null) {
                            close.setOnClickListener(this);
                        }
                    }
                    AddCardMethodBinding addCardMethodBinding2 = this.binding;
                    if (addCardMethodBinding2 != null) {
                        View actionNfc = addCardMethodBinding2.actionNfc;
                        if (actionNfc != null) {
                            actionNfc.setOnClickListener(this);
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null; getResourceName turns the
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Binding is cleared after super.onDestroyView(), so any later read in this class must expect null.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null ID, which matches no branch, so only the dismiss below runs.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.actionOpenCamera) {
            if (valueOf == null || valueOf.intValue() != R.id.actionNFC) {
                if (valueOf != null && valueOf.intValue() == R.id.close) {
                    CardAddMethodListener cardAddMethodListener = this.listener;
                    if (cardAddMethodListener != null) {
                        cardAddMethodListener.onCloseSelected();
                    }
                }
            } else {
                CardAddMethodListener cardAddMethodListener2 = this.listener;
                if (cardAddMethodListener2 != null) {
                    cardAddMethodListener2.onNfcSelected();
                }
            }
        } else {
            CardAddMethodListener cardAddMethodListener3 = this.listener;
            if (cardAddMethodListener3 != null) {
                cardAddMethodListener3.onCameraSelected();
            }
        }
        dismiss();
    }

    public ChooseCardAddMethod(CardAddMethodListener cardAddMethodListener) {
        this.listener = cardAddMethodListener;
    }

    /**
     * When bit 1 of mask is set, the given listener is discarded and null is used; the marker is
     * ignored.
     */
    public ChooseCardAddMethod(CardAddMethodListener cardAddMethodListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cardAddMethodListener);
    }
}
