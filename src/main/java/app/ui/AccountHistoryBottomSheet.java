package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.listeners.AccountHistoryClickListener;
import app.listeners.ClickAction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

/**
 * Sheet with download, print, email and close actions for account history. The listener is given
 * at construction; a sheet the system re-creates takes the screen that shows it
 */
public final class AccountHistoryBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = Reflection.getOrCreateKotlinClass(AccountHistoryTag.class).getSimpleName();

    public AccountHistoryListener listener;

    /**
     * The system re-creates the sheet with this constructor; onAttach then gives it its listener
     */
    public AccountHistoryBottomSheet() {
    }

    public AccountHistoryBottomSheet(AccountHistoryListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A re-created sheet reports to the screen that shows it on its childFragmentManager
        if (this.listener == null) {
            this.listener = (AccountHistoryListener) getParentFragment();
        }
    }

    /**
     * The listener gets onDismissed every time this method runs, once the view is torn down
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.listener.onDismissed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_acount_statement_share, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The id of the first missing child view is reported in the exception below
        int id = R.id.close_dialog;
        // Lookups run in the order close, download, print, email. id is updated before each one,
        // so the exception names the first view that is null
        View closeDialog = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_dialog);
        if (closeDialog != null) {
            id = R.id.downloadAccountHistory;
            View downloadAccountHistory = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.downloadAccountHistory);
            if (downloadAccountHistory != null) {
                id = R.id.printAccountHistory;
                View printAccountHistory = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.printAccountHistory);
                if (printAccountHistory != null) {
                    id = R.id.sendEmailAccountHistory;
                    View sendEmailAccountHistory = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sendEmailAccountHistory);
                    if (sendEmailAccountHistory != null) {
                        // The layout root must be a LinearLayoutCompat
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        // Listeners are attached only once all four views resolved. Download uses
                        // ClickDispatcher2 action 0, which calls listener.onDownloadRequested
                        downloadAccountHistory.setOnClickListener(new ClickDispatcher2(0, this));
                        printAccountHistory.setOnClickListener(new AccountHistoryClickListener(1, this));
                        sendEmailAccountHistory.setOnClickListener(new ClickAction(2, this));
                        closeDialog.setOnClickListener(new ClickDispatcher(1, this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface AccountHistoryListener {

        void onDismissed();

        void onDownloadRequested(AccountHistoryBottomSheet dialog);

        void onPrintRequested(AccountHistoryBottomSheet dialog);

        void onSendEmailRequested(AccountHistoryBottomSheet dialog);
    }

    public static final class AccountHistoryTag {
    }
}
