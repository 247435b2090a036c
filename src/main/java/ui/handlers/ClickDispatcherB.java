/*
 * Routes a click by kind. Kind 0 writes the excluded label into the filter screen's transaction
 * type and dismisses the bottom sheet, 1 hands a loan to the loan adapter's listener, and any
 * other kind handles a tapped card.
 */
package ui.handlers;

import android.view.View;

import in.CardAdapter;

import androidx.appcompat.app.AppCompatDialog;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.loans.adapters.LoanAdapter;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

/** Click listener whose action is selected by {@code kind}. */
public final class ClickDispatcherB implements View.OnClickListener {

	public final int kind;
	public final Object owner;
	public final Object payload;

	@Override
	public void onClick(final View v) {
		switch (kind) {
			case 0: {
				ScreenFiltering screen = (ScreenFiltering) owner;
				AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
				screen.getBinding().transactionType.setText(screen.requireContext().getString(R.string.lbl_excluded));
				dialog.dismiss();
				break;
			}
			case 1: {
				LoanAdapter adapter = (LoanAdapter) owner;
				LoanDTO loan = (LoanDTO) payload;
				adapter.listener.onLoanClick(loan);
				break;
			}
			// Roles are swapped here: owner is the CardDTO and payload the CardAdapter. Only the
			// exact status ACTIVE opens the card; any other status, null included, goes to the
			// inactive callback.
			default: {
				CardDTO card = (CardDTO) owner;
				CardAdapter adapter = (CardAdapter) payload;
				if ("ACTIVE".equals(card.status)) {
					adapter.listener.onCardClick(card);
				} else {
					adapter.listener.onInactiveCardClicked();
				}
			}
		}
	}

	public ClickDispatcherB(final Object owner, final int kind, final Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}
}
