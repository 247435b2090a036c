/*
 * One listener class serves several screens and adapters. The constructor stores an owner, a kind
 * and a payload, and onClick switches on kind, casts owner and payload to the types that branch
 * needs and runs its action. Branches 0, 2 and 3 end by dismissing the dialog held in payload, 1
 * and the default pass the item to an adapter's listener, and 4 and 5 navigate to the payment
 * services screen for the chosen category.
 */
package ui.handlers;

import android.app.Dialog;
import android.view.View;

import in.AccountAdapter;

import payments.navigation2.ToServicesDirections;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;

import app.paymentcategory.ActionToPaymentServiceScreenArgs;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;
import uz.ziraat.mobile.ui.deposits.offline_deposit.adapters.DepositsAdapter;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO;

/** Click listener whose action is selected by {@code kind}. */
public final class ClickDispatcherA implements View.OnClickListener {

	public final int kind;
	public final Object owner;
	public final Object payload;

	@Override
	public void onClick(final View v) {
		// owner and payload must match kind, or the casts throw ClassCastException. The pairs are:
		// 0, ScreenFiltering and a bottom sheet; 1, DepositsAdapter and DepositDTO; 2, Function1 and
		// Dialog; 3, an optional listener and Dialog; 4, CategoryPaymentsScreen and
		// PaymentCategoryDTO; 5, PaymentCategoryScreen and PaymentCategoryDTO.
		switch (kind) {
			case 0: {
				ScreenFiltering screen = (ScreenFiltering) owner;
				AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
				// Writes the deposit label into the screen's transaction type field, then closes
				// the sheet.
				screen.getBinding().transactionType.setText(screen.requireContext().getString(R.string.lbl_deposit));
				dialog.dismiss();
				break;
			}
			case 1: {
				DepositsAdapter adapter = (DepositsAdapter) owner;
				DepositDTO deposit = (DepositDTO) payload;
				adapter.getListener().onDepositClick(deposit);
				break;
			}
			case 2: {
				Function1 action = (Function1) owner;
				Dialog dialog = (Dialog) payload;
				action.invoke(dialog);
				// Dismissed only after the action returns; if the action throws, the dialog stays
				// open.
				dialog.dismiss();
				break;
			}
			case 3: {
				View.OnClickListener listener = (View.OnClickListener) owner;
				Dialog dialog = (Dialog) payload;
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
				break;
			}
			case 4: {
				CategoryPaymentsScreen screen = (CategoryPaymentsScreen) owner;
				PaymentCategoryDTO item = (PaymentCategoryDTO) payload;
				// The check data carries only the chosen category; the other six arguments are
				// null and 126 goes in last, exactly as in case 5.
				PaymentCheckData data = new PaymentCheckData(item, null, null, null, null, null, null, 126);
				ToServicesDirections direction = new ToServicesDirections(data);
				screen.getNavController().navigate(direction);
				break;
			}
			case 5: {
				PaymentCategoryScreen screen = (PaymentCategoryScreen) owner;
				PaymentCategoryDTO item = (PaymentCategoryDTO) payload;
				PaymentCheckData data = new PaymentCheckData(item, null, null, null, null, null, null, 126);
				ActionToPaymentServiceScreenArgs direction = new ActionToPaymentServiceScreenArgs(data);
				screen.getNavController().navigate(direction);
				break;
			}
			// Every kind outside 0 to 5 lands here, so owner must be an AccountAdapter and payload
			// an AccountDTO.
			default: {
				AccountAdapter adapter = (AccountAdapter) owner;
				AccountDTO account = (AccountDTO) payload;
				adapter.listener.onAccountClick(account);
			}
		}
	}

	/**
	 * Nothing is checked here; a wrong owner or payload for the kind only fails when the view is
	 * clicked.
	 */
	public ClickDispatcherA(final Object owner, final int kind, final Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}
}
