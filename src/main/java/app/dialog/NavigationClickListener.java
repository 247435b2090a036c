/*
 * One click listener serves three uses, chosen by variant: 0 invokes a dialog callback, 1 runs an
 * optional listener and then dismisses the dialog, and any other value pops a child navigation
 * stack. The two fields have broad types so that either a Dialog or a TransferScreen fits in host.
 * The constructor must receive objects that match the variant, because onClick casts them and
 * throws ClassCastException otherwise.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.TransferScreen;

public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Holds a Function1, a View.OnClickListener or a NavController, depending on variant.
     */
    public final Object target;
    public final View.OnCreateContextMenuListener host;

    public NavigationClickListener(Object obj, View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.variant = i;
        this.target = obj;
        this.host = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Function1 action = (Function1) this.target;
                // Variant 0 leaves the dialog open, so the question dialog's yes callback must
                // close it.
                Dialog dialog = (Dialog) this.host;
                Intrinsics.checkNotNullParameter(action, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke(dialog);
                return;
            case 1:
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                Dialog dialog2 = (Dialog) this.host;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // A null listener is allowed and skipped, and the dialog is still dismissed.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dialog2.dismiss();
                return;
            default:
                NavController navController = (NavController) this.target;
                NavigationFragment transferScreen = (TransferScreen) this.host;
                TransferScreen.Companion transferArgHolder = TransferScreen.Companion;
                Intrinsics.checkNotNullParameter(navController, "$childNavController");
                Intrinsics.checkNotNullParameter(transferScreen, "this$0");
                // Child navigation could not go back, so the screen itself navigates
                if (!navController.popBackStack()) {
                    transferScreen.getNavController().navigateUp();
                }
                return;
        }
    }
}
