package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import listeners.ToolbarLeftClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

/**
 * Sheet with copy, share and close buttons. The listener is given at construction (a sheet the
 * system re-creates takes the screen that shows it) and held for the sheet's lifetime
 */
public final class ShareIbanBottomSheet extends BottomSheetDialogFragment {

    /**
     * ShareIbanTag is empty and is used only as the argument for computing TAG
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ShareIbanTag.class).getSimpleName();

    public ShareIbanListener listener;

    /**
     * The system re-creates the sheet with this constructor; onAttach then gives it its listener
     */
    public ShareIbanBottomSheet() {
    }

    public ShareIbanBottomSheet(ShareIbanListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A re-created sheet reports to the screen that shows it on its childFragmentManager
        if (this.listener == null) {
            this.listener = (ShareIbanListener) getParentFragment();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_share_iban, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The id of the first missing child view is reported in the exception below
        int id = R.id.close_dialog;
        // Lookups run in the order close, copy, share. id is set before each one, so it always
        // names the view whose lookup returned null
        View closeDialog = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_dialog);
        if (closeDialog != null) {
            id = R.id.copyAccountNumber;
            View copyAccountNumber = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.copyAccountNumber);
            if (copyAccountNumber != null) {
                id = R.id.share_account_number;
                View shareAccountNumber = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_account_number);
                if (shareAccountNumber != null) {
                    // The layout root must be a LinearLayoutCompat
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    // Click listeners are attached only after all three views resolve. If any is
                    // missing, none is wired and the method throws instead
                    copyAccountNumber.setOnClickListener(new ScreenClickDispatcher(0, this));
                    shareAccountNumber.setOnClickListener(new ScreenActionDispatcher(0, this));
                    closeDialog.setOnClickListener(new ToolbarLeftClickListener(1, this));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of that
        // view's id
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface ShareIbanListener {
        void onCopyRequested(ShareIbanBottomSheet shareIbanBottomSheet);

        void onShareRequested(ShareIbanBottomSheet dialog);
    }

    public static final class ShareIbanTag {
    }
}
